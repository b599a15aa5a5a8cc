/*
 * Lets a screen get pictures from the album picker or the camera and upload one to a server.
 * showPopwindow, imageSelect or createCameraIntent start the picker or the camera for a result.
 * For the camera, getPhotoSavaPath first creates an empty JPEG in the external cache dir and keeps
 * its path in mCameraFilePath. getResultPicPaths returns that path afterwards and doOnCameraCancle
 * deletes the file, so the same instance must handle both the launch and the result. mSrcFrom
 * records which source was chosen last, while the static uploadFile waits for a file to stop
 * growing, compresses it with Luban when large and posts it as multipart data through xUtils.
 */
package com.rt.gmaid.widget.multipleimageselect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.ApiUrlInterceptor;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.multipleimageselect.activities.ImageSelectActivity;
import com.rt.gmaid.widget.multipleimageselect.models.Image;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import top.zibin.luban.Luban;

public class PicturePickWidget {

    /**
     * Values stored in mSrcFrom to mark the chosen source; they are not the request codes given to
     * startActivityForResult, which come from the caller.
     */
    public static final int REQUEST_CODE_CAMEAR = 501;

    public static final int REQUEST_CODE_PHOTO = 502;

    public static final int REQUEST_CODE = 200;

    /**
     * Absolute path of the file the camera writes to; set by getPhotoSavaPath and cleared at the
     * start of each showPopwindow.
     */
    private String mCameraFilePath;

    /**
     * 0 until a source is picked, then REQUEST_CODE_PHOTO or REQUEST_CODE_CAMEAR.
     */
    private int mSrcFrom = 0;

    /**
     * FileProvider authority used for the camera output Uri on API 24 and up; getUriForFile needs
     * it to match a provider declared by the app.
     */
    private final String FILEP_ROVIDER = "com.feiniu.gmaid.internal.fileprovider";

    /**
     * 调用相机/相册选择的popview
     *
     * @param activity    当前activity
     * @param vid         弹框显示的位置
     * @param requestCode 回调码
     * @param limit       允许选择的数量
     */
    public void showPopwindow(final Activity activity, int vid, final int requestCode, final int limit) {

        // Short form: no fragment, a plain shadow backdrop, and true for both the check and
        // destroy extras.
        showPopwindow(activity, vid, requestCode, limit, null, false, null, true, true);
    }

    /**
     * 调用相机/相册选择的popview
     *
     * @param activity    当前activity
     * @param vid         弹框显示的位置
     * @param requestCode 回调码
     * @param limit       允许选择的数量
     */
    public void showPopwindow(final Activity activity, int vid, final int requestCode, final int limit,
                              final Fragment fragment, boolean showBg, String bgImgUrl, boolean isCheck, boolean isDestroy) {
        try {

            // Cleared first so getResultPicPaths cannot return the photo path of an earlier
            // capture.
            mCameraFilePath = null;

            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.widget_choose_action, null);
            // Full-screen and focusable; taps around the menu land on its own backdrop views,
            // which close it.
            final PopupWindow window = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹框可获得焦点
            window.setFocusable(true);
            // 设置弹框处以外区域可点击
            window.setOutsideTouchable(true);
            // vid must name a view in the activity's layout, since the popup takes its window from
            // that view; if showing fails, the catch below logs it.
            window.showAtLocation((View) activity.findViewById(vid), Gravity.TOP, 0, 0);

            //相册
            View imagePick = view.findViewById(R.id.imagePick);
            imagePick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Set before the permission check, so the choice is recorded even when only
                    // the permission prompt appears.
                    mSrcFrom = REQUEST_CODE_PHOTO;
                    //动态请求手机权限
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Without the permission nothing is launched and the popup stays open, so
                        // after granting the user taps the album option again.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                PicturePickWidget.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    } else {
                        // With a fragment the result goes to the fragment's onActivityResult,
                        // otherwise to the activity's.
                        if (activity instanceof FragmentActivity && fragment != null) {
                            Intent intent = new Intent(fragment.getActivity(),
                                    ImageSelectActivity.class);
                            intent.putExtra("limit", limit);
                            intent.putExtra("check", isCheck);
                            intent.putExtra("Image_select_destroy", isDestroy);
                            fragment.startActivityForResult(intent, requestCode);
                        } else {
                            Intent intent = new Intent(activity,
                                    ImageSelectActivity.class);
                            intent.putExtra("limit", limit);
                            intent.putExtra("check", isCheck);
                            intent.putExtra("Image_select_destroy", isDestroy);
                            activity.startActivityForResult(intent, requestCode);

                        }

                        window.dismiss();
                    }

                }
            });
            //拍照
            View cameraView = view.findViewById(R.id.cameraView);
            cameraView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mSrcFrom = REQUEST_CODE_CAMEAR;
                    // The intent, with its empty output file, is built only once permission is
                    // granted. doOnCameraCancle removes that file.

                    //动态请求手机权限
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The popup stays open here as well, and MY_PERMISSIONS_REQUEST_CAMERA
                        // lets the permission callback recognise this request.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                                PicturePickWidget.MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        // Creates the output file and sets mCameraFilePath before the camera
                        // starts.
                        Intent intent = createCameraIntent(activity);

                        if (activity instanceof FragmentActivity && fragment != null) {
                            fragment.startActivityForResult(intent, requestCode);
                        } else {
                            activity.startActivityForResult(intent, requestCode);
                        }

                        window.dismiss();
                    }

                }
            });
            //取消
            View popup_close = view.findViewById(R.id.popup_close);
            popup_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    window.dismiss();
                }
            });
            //背景

            ImageView shadow_img = (ImageView) view.findViewById(R.id.shadow_img);
            LinearLayout ll_shadow_img = (LinearLayout) view.findViewById(R.id.ll_shadow_img);
            View shadow = view.findViewById(R.id.shadow);
            // With showBg the backdrop is the bgImgUrl picture, falling back to a default icon,
            // instead of the plain shadow; tapping either backdrop closes the popup.
            if (showBg) {

                GlideUtil.show(activity, bgImgUrl, shadow_img, R.drawable.icon_uc_user_def2);
                shadow.setVisibility(View.GONE);
                ll_shadow_img.setVisibility(View.VISIBLE);
                shadow_img.setVisibility(View.VISIBLE);

                ll_shadow_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        window.dismiss();
                    }
                });
            } else {
                ll_shadow_img.setVisibility(View.GONE);
                shadow.setVisibility(View.VISIBLE);
                shadow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        window.dismiss();
                    }
                });
            }

            //关闭键盘
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the soft keyboard so it does not cover the menu.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }

        } catch (Exception e) {
            // Any failure while building or showing the popup is logged, not thrown to the caller.
            LogServiceHelper.getInstance().error(e);
        }

    }

    /**
     * 相册选择
     * @param activity
     * @param requestCode 回调码
     * @param limit       允许选择的数量
     */
    public void imageSelect(Activity activity, int requestCode, int limit, boolean isCheck) {

        // Short form: no fragment, and isDestroy true.
        imageSelect(activity,requestCode,limit,isCheck,null,true);
    }

    /**
     * 相册选择
     * @param activity
     * @param requestCode 回调码
     * @param limit       允许选择的数量
     */
    public void imageSelect(Activity activity, int requestCode, int limit, boolean isCheck, Fragment fragment, boolean isDestroy) {

        // Starts the picker directly, with no popup and no permission check.
        mSrcFrom = REQUEST_CODE_PHOTO;

        if(fragment != null){

            Intent intent = new Intent(fragment.getActivity(),
                    ImageSelectActivity.class);
            intent.putExtra("limit", limit);
            intent.putExtra("check", isCheck);
            intent.putExtra("Image_select_destroy", isDestroy);
            fragment.startActivityForResult(intent, requestCode);
        }else {

            Intent intent = new Intent(activity.getApplicationContext(), ImageSelectActivity.class);
            intent.putExtra("limit", limit);//批量选择照片
            intent.putExtra("check", isCheck);
            intent.putExtra("Image_select_destroy", isDestroy);
            activity.startActivityForResult(intent,requestCode);
        }
    }

    /**
     * 拍照取消
     * 清除空数据
     */
    public void doOnCameraCancle() {

        // The camera file exists, empty, before capture; after a cancel it would stay in the
        // directory queryAppCache lists. mCameraFilePath itself is left set.
        if (StringUtil.isNotBlank(mCameraFilePath)) {

            File outputImg = new File(mCameraFilePath);

            if (outputImg.exists()) {

                outputImg.delete();
            }
        }
    }

    /**
     * 选择和拍照返回results
     *
     * @param data
     * @return
     */
    public List<String> getResultPicPaths(Intent data) {

        List<String> pics = new ArrayList<String>();

        // A null Intent is taken as a camera result; mCameraFilePath is added as it is, null
        // included when no camera file was made since the last showPopwindow.
        if (data == null) {//拍照返回
            pics.add(mCameraFilePath);
        } else {

            // Picker results arrive as Image parcelables under "images"; only their paths are
            // kept.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");

            if (images != null && images.size() > 0) {

                for (Image img : images) {
                    pics.add(img.path);
                }
            }
        }

        // Covers a camera result delivered with a non-null Intent: when no images were found, the
        // remembered camera path is used.
        if ((pics == null || pics.size() == 0) && StringUtil.isNotBlank(mCameraFilePath)) {//如果为空并且mCameraFilePath不为空，那么将mCameraFilePath作为返回值

            pics.add(mCameraFilePath);
        }

        // An empty result is logged as an error but still returned as an empty list, not null.
        if (pics == null || pics.size() == 0) {//已选择图片为空

            LogServiceHelper.getInstance().error(new Exception("INTENT_EXTRA_IMAGES 图片为空，相册选择图片异常"));
        }

        return pics;
    }

    /**
     * 创建一个Intent事件
     */
    public Intent createCameraIntent(Activity activity) {

        //拍照
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//启动相机的Intent

        // Also creates the empty output file and replaces mCameraFilePath, so each call changes
        // the path getResultPicPaths will return.
        Uri uri = getPhotoSavaPath(activity);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        return cameraIntent;
    }

    /**
     * Request codes passed to requestPermissions, so the activity's permission callback can tell
     * camera and storage requests apart.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 10001;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 10002;

    /**
     * 在外部缓存目录创建照片文件并返回其Uri
     * 7.0之后File类型不允许exposed从而导致crash，使用FileProvider代替
     */
    private Uri getPhotoSavaPath(Activity activity) {

        Uri imageUri;//照相之后图片的输出地址

        // Named by the current time in milliseconds plus .jpg, in the same directory queryAppCache
        // scans.
        File outputImg = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        mCameraFilePath = outputImg.getAbsolutePath();

        try {
            // A leftover file with the same name is replaced by a new empty one; an IOException is
            // only printed and the Uri is still returned.
            if (outputImg.exists()) {
                outputImg.delete();

            }
            outputImg.createNewFile();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // From API 24 the camera app gets a content Uri through the FileProvider; earlier versions
        // get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, FILEP_ROVIDER, outputImg);
        } else {
            imageUri = Uri.fromFile(outputImg);
        }

        return imageUri;
    }

    public String getmCameraFilePath() {

        // Null until a camera intent is built after the latest showPopwindow.
        return mCameraFilePath;
    }

    /**
     * 本地自己获取图片 并且判断是否选中
     * @param activity
     * @param selectedImages
     * @return
     */
    public static ArrayList<Image> queryAppCache(Activity activity, final HashSet <String> selectedImages){

        // Builds Image entries for the .jpg files in the external cache dir, where camera captures
        // are written, marking those whose absolute path is in selectedImages; a null set marks
        // none.
        ArrayList<Image> temp = new ArrayList<Image>();

        File cacheDir = activity.getExternalCacheDir();

        if (cacheDir.exists() && cacheDir.isDirectory()){

            File[] tempPics = cacheDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {

                    if(name.endsWith(".jpg")){

                        return true;
                    }else{

                        return false;
                    }
                }
            });

            if(tempPics != null){

                for (File pic: tempPics) {

                    // The cast drops the fraction added by Math.random(), which is below 1, so the
                    // id equals the current millisecond count, e.g. 1000 + 0.7 gives 1000.
                    long id = (long) (System.currentTimeMillis() + Math.random());

                    String name = pic.getName();

                    String path = pic.getAbsolutePath();

                    boolean isSelected = false;

                    if(selectedImages != null){
                        isSelected = selectedImages.contains(path);
                    }

                    // The file's last-modified time in milliseconds serves as the entry's creation
                    // time.
                    long createTime = pic.lastModified();

                    File file = new File(path);

                    // Checks again that the file exists before adding it.
                    if(file.exists()){

                        temp.add(new Image(id, name, path, isSelected, createTime));
                    }
                }
            }
        }

        return temp;
    }

    /**
     * 上传图片
     * @param mContext
     * @param imagefile
     */
    public static void uploadFile(final Context mContext, final File imagefile, final UploadCallBack callBack){

        // The URL comes from ApiUrlInterceptor.apiUrlsMap under "uploadFile". When it is blank,
        // a toast is shown and callBack.onLoadError is called.
        String url = null;

        if ( ApiUrlInterceptor.apiUrlsMap.get("uploadFile") != null) {

            url = ApiUrlInterceptor.apiUrlsMap.get("uploadFile");
        }

        final String uploadurl = url;

        if(StringUtil.isBlank(url)){

            Toast.makeText(mContext, "接口出错，图片上传地址为空", Toast.LENGTH_SHORT).show();

            callBack.onLoadError();

        }else{
            // The wait and the compression run on a background thread; onPostExecute then starts
            // the xUtils request from the main thread.
            final AsyncTask<Void, Integer, Boolean> uploadTask = new AsyncTask<Void, Integer, Boolean>() {

                // The file actually uploaded: the compressed copy when compression ran, otherwise
                // imagefile.
                private File zipFile = null;

                // 等待文件大小稳定且非空，超过最大次数仍未稳定则返回false
                private boolean waitFileCompleted(File file) {
                    // Samples the length, sleeps one second and repeats until two samples match
                    // and are above zero. A stable non-empty file returns true after one pass.
                    // Otherwise the 21st pass exceeds max_times and returns false after about 21
                    // seconds of sleeping, and a null or missing file returns false at once.
                    boolean ret = false;
                    if (file != null && file.exists()) {
                        int max_times = 20;
                        int try_times = 0;
                        long old_length;
                        do {
                            old_length = file.length();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            Log.i("waitFileCompleted: ", old_length + " " + file.length());
                            if (++try_times > max_times) {
                                return ret;
                            }
                        } while (old_length != file.length() || file.length() <= 0);

                        ret = true;
                    }

                    return ret;
                }

                @Override
                protected Boolean doInBackground(Void... params) {

                    // Compression runs even when the wait failed; the wait's result only decides
                    // in onPostExecute whether to upload.
                    boolean isCompleted =  waitFileCompleted(imagefile);

                    try {

                        // 300 * 1024 = 307200 bytes; files at or below this size are sent as they
                        // are.
                        if (imagefile.length() > 300 * 1024) {

                            zipFile =  Luban.with(mContext).load(imagefile).get();

                            // The compressed file is renamed to its own path plus .jpg;
                            // deleteOnExit is registered on the old File object, and zipFile then
                            // points to the renamed file.
                            File newName = new File(zipFile.getPath() + ".jpg");

                            zipFile.renameTo(newName);

                            zipFile.deleteOnExit();

                            zipFile = newName;
                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                    }finally {

                        // If compression was skipped or threw, the original file is uploaded.
                        if(zipFile == null){

                            zipFile = imagefile;
                        }
                    }
                    return isCompleted;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {

                    // false means the file never reached a stable non-empty size, so no request is
                    // sent.
                    if(!aBoolean){

                        callBack.onLoadError();

                    }else{

                        RequestParams params = new RequestParams(uploadurl);

                        params.setAsJsonContent(true);

                        List<KeyValue> list = new ArrayList<>();

                        // The file is sent in the multipart field userfile, with UTF-8 encoding.
                        list.add(new KeyValue("userfile",zipFile));

                        MultipartBody body = new MultipartBody(list, "UTF-8");

                        params.setRequestBody(body);

                        // Each xUtils callback is forwarded to the matching UploadCallBack method;
                        // onSuccess also logs the raw response.
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {

                                LogServiceHelper.getInstance().log("请求结果：" + result);

                                callBack.onSuccess(result);
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {

                                // Request errors reach the caller's onError, which tells the screen.
                                callBack.onError(ex, isOnCallback);
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                                callBack.onCancelled();
                            }

                            @Override
                            public void onFinished() {

                                callBack.onFinished();
                            }

                        });

                    }
                }
            };

            uploadTask.execute();
        }
    }


    /**
     * Results of uploadFile: onLoadError for a blank upload URL or a file that never settled, the
     * other methods mirroring the xUtils request callbacks.
     */
    public interface UploadCallBack{

        void onLoadError();

        void  onSuccess(String json);

        void onCancelled();

        void onFinished();

        void onError(Throwable ex, boolean isOnCallback);

    }

    /**
     * Lets the caller tell album results from camera results when both used the same request code.
     */
    public int getmSrcFrom() {
        return mSrcFrom;
    }

    /**
     * Overrides the value that showPopwindow and imageSelect set.
     */
    public void setmSrcFrom(int mSrcFrom) {
        this.mSrcFrom = mSrcFrom;
    }
}

/*
 * Grid of picked photos for upload, ending with an add tile while it holds fewer than maxImgNum
 * photos. Each change to the list, whether from addPic or from deleting a tile, rebuilds the data
 * in assembleData. The rebuild also sets a fresh adapter whose listener handles delete, add and
 * preview, and notifies the ClickCallBack. imagesUpload sends each photo file through
 * PicturePickWidget.uploadFile and collects the returned URLs in imageNetUrls. It then posts an
 * EventCenterVo carrying eventType on EventBus: "1" once every photo has a URL, "2" on a failure.
 * fileIsUploading tells callers whether uploads are still running.
 */
package com.rt.gmaid.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.UploadImageRespEntity;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.widget.adpater.ImageUploadGridViewAdapter;
import com.rt.gmaid.widget.multipleimageselect.PicturePickWidget;
import com.rt.gmaid.widget.multipleimageselect.activities.GoodPicsViewActivity;
import com.rt.gmaid.widget.vo.EventCenterVo;
import com.rt.gmaid.widget.vo.ImageUploadGridViewItemVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageUploadGridViewWidget extends GridView {

    /**
     * Photo items in grid order; when the add tile is present, assembleData always keeps it as the
     * last entry.
     */
    private List<ImageUploadGridViewItemVo> datas = new ArrayList<>();
    /**
     * Server URLs collected by imagesUpload in the order the upload callbacks deliver them.
     */
    private List<String> imageNetUrls = new ArrayList<>();
    private ImageUploadGridViewAdapter adapter;
    private Context mContext;
    private PicturePickWidget pickUtil;
    /**
     * Called with null after every rebuild of the grid.
     */
    private ClickCallBack callback;
    /**
     * Set true as each upload starts, and false on completion or on any failure callback.
     */
    private boolean fileIsUploading = false;
    private int maxImgNum = 5;//最多选择图片数量
    private int eventType = 0;//图片上传事件类型


    public interface ClickCallBack {
        void call(Object data);
    }

    public ImageUploadGridViewWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        pickUtil = new PicturePickWidget();
        // The first build happens before setParams can run, so it uses the default maxImgNum of 5
        // and shows only the add tile.
        showImageGridView(null);

    }

    public ImageUploadGridViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        pickUtil = new PicturePickWidget();
        showImageGridView(null);

    }

    public ImageUploadGridViewWidget(Context context) {
        super(context);
        mContext = context;
        pickUtil = new PicturePickWidget();
        showImageGridView(null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 fits in the size bits of a measure spec; with AT_MOST, the
        // GridView measures the full height of all its rows instead of a scrolling height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * @param maxImgNum 最多选择图片数量
     * @param eventType 图片上传事件类型
     * @param callback  选择完图片后的回调
     */
    public void setParams(int maxImgNum, int eventType, ClickCallBack callback) {
        this.maxImgNum = maxImgNum;
        this.eventType = eventType;
        this.callback = callback;
    }

    /**
     * 公共添加图片入口
     */
    public void addPic(Intent data, boolean requestStatus) {
        if (requestStatus) {
            List<String> addImgUrls = pickUtil.getResultPicPaths(data);
            showImageGridView(addImgUrls);
        } else {
            pickUtil.doOnCameraCancle();

        }


    }


    /**
     * 处理后，显示照片控件
     *
     * @param addImgUrls 添加的图片路径s
     */
    private void showImageGridView(List<String> addImgUrls) {
        assembleData(addImgUrls);

        final ImageUploadGridViewWidget widget = this;
        // A new adapter is made on each rebuild over the same datas list, so adds and deletes show
        // once it is set.
        adapter = new ImageUploadGridViewAdapter(mContext, datas, new ImageUploadViewlistener() {

            @Override
            public void deletePic(ImageUploadGridViewItemVo itemVo) {
                // The tile is removed by object and the grid rebuilt, which puts the add tile back
                // if the limit had dropped it.
                datas.remove(itemVo);
                showImageGridView(null);
            }

            @Override
            public void addPic() {
                // The soft keyboard is hidden before the picker opens.
                InputMethodManager imm = (InputMethodManager) ActivityHelper.getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(ActivityHelper.getCurrentActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
                // The picker is asked for at most the free slots: with maxImgNum 5 and datas
                // holding 3 photos plus the add tile, that is 5 - (4 - 1) = 2.
                pickUtil.showPopwindow(ActivityHelper.getCurrentActivity(), widget.getId(), 200, maxImgNum - (datas.size() - 1));
            }

            @Override
            public void previewPic(int currentItem, ArrayList<String> pics) {
                Activity ac = ActivityHelper.getCurrentActivity();
                // The preview activity gets the path list as "pics" and the tapped index as
                // "position".
                Intent intent = new Intent(ac, GoodPicsViewActivity.class);
                intent.putStringArrayListExtra("pics", pics);
                intent.putExtra("position", currentItem);
                ac.startActivity(intent);

            }
        });

        setAdapter(adapter);
        if (callback != null) {
            callback.call(null);
        }
    }

    /**
     * Strips a trailing add tile, appends new paths until maxImgNum photos are held, then re-adds
     * the add tile only if still below the limit. With maxImgNum 5, two photos held and four new
     * paths, currentSize is 2. Paths i = 0..2 are added, since 2+2+1 = 5 is still allowed. At i =
     * 3, 6 > 5 stops the loop, leaving five photos and no add tile.
     */
    private void assembleData(List<String> addImgUrls) {
        //去除最后一个按钮
        if (datas.size() > 0 && datas.get(datas.size() - 1).isAddBtn()) {
            datas.remove(datas.size() - 1);
        }
        int currentSize = datas.size();
        if (addImgUrls != null && addImgUrls.size() > 0) {
            for (int i = 0; i < addImgUrls.size(); i++) {
                if (currentSize + i + 1 > maxImgNum) {
                    break;
                }
                ImageUploadGridViewItemVo itemVo = new ImageUploadGridViewItemVo();
                itemVo.setAddBtn(false);
                String picUrl = addImgUrls.get(i);
                itemVo.setPicUrl(picUrl);
                datas.add(itemVo);


            }
        }
        if (datas.size() < maxImgNum) {
            ImageUploadGridViewItemVo itemVo = new ImageUploadGridViewItemVo();
            itemVo.setAddBtn(true);
            datas.add(itemVo);
        }

    }

    /**
     * Starts one upload per photo and skips the add tile. The URL list is cleared first, so a
     * repeated call collects from zero. With no photos, no event is posted and fileIsUploading
     * keeps its value.
     */
    public void imagesUpload() {
        imageNetUrls.clear();

        try {
            if (datas != null && datas.size() > 0) {
                for (final ImageUploadGridViewItemVo vo : datas) {
                    if (!vo.isAddBtn()) {
                        fileIsUploading = true;
                        final String imgUrl = vo.getPicUrl();
                        PicturePickWidget.uploadFile(mContext, new File(imgUrl), new PicturePickWidget.UploadCallBack() {
                            @Override
                            public void onLoadError() {
                                Toast.makeText(mContext, "文件路径出错:" + imgUrl, Toast.LENGTH_SHORT).show();
                                fileIsUploading = false;
                                // A path error posts the failure status "2" for this eventType.
                                EventBus.getDefault().post(new EventCenterVo(eventType, "2"));

                            }

                            @Override
                            public void onSuccess(String respStr) {
                                try {
                                    RespEntity<UploadImageRespEntity> resp = new Gson().fromJson(respStr,
                                            new TypeToken<RespEntity<UploadImageRespEntity>>() {
                                            }.getType());
                                    // errorCode 0 counts as success, and only the first URL in the
                                    // response body is kept for each photo.
                                    if (resp.getErrorCode() == 0) {
                                        imageNetUrls.add(resp.getBody().getImgUrls().get(0));
                                    } else {
                                        Toast.makeText(mContext, resp.getErrorDesc(), Toast.LENGTH_SHORT).show();
                                        fileIsUploading = false;
                                        LoadingHelper.getInstance().hideLoading();
                                        EventBus.getDefault().post(new EventCenterVo(eventType, "2"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    fileIsUploading = false;
                                    EventBus.getDefault().post(new EventCenterVo(eventType, "2"));
                                }

                            }

                            @Override
                            public void onFinished() {
                                // After each upload, the expected count is datas.size() minus one
                                // when the last item is the add tile, else datas.size(). For
                                // example, three photos plus the add tile need three URLs before
                                // "1" is posted.
                                if (datas.get(datas.size() - 1).isAddBtn()) {
                                    if (imageNetUrls.size() == datas.size() - 1) {
                                        fileIsUploading = false;
                                        EventCenterVo eventCenterVo = new EventCenterVo(eventType, "1");
                                        EventBus.getDefault().post(eventCenterVo);
                                    }
                                } else if (imageNetUrls.size() == datas.size()) {
                                    fileIsUploading = false;
                                    EventCenterVo eventCenterVo = new EventCenterVo(eventType, "1");
                                    EventBus.getDefault().post(eventCenterVo);

                                }

                            }

                            @Override
                            public void onCancelled() {
                                fileIsUploading = false;
                                Toast.makeText(mContext, "图片取消上传", Toast.LENGTH_SHORT).show();
                                EventCenterVo eventCenterVo = new EventCenterVo(eventType, "2");
                                EventBus.getDefault().post(eventCenterVo);


                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                fileIsUploading = false;
                                Toast.makeText(mContext, "亲，您的网络不稳定哦", Toast.LENGTH_SHORT).show();
                                EventCenterVo eventCenterVo = new EventCenterVo(eventType, "2");
                                EventBus.getDefault().post(eventCenterVo);


                            }
                        });
                    }
                }

            }
        } catch (Exception e) {
            // An exception thrown while starting the uploads only shows a toast here; no EventBus
            // event is posted.
            e.printStackTrace();
            Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Tile actions the adapter calls back into; showImageGridView implements it anonymously on
     * each rebuild.
     */
    public interface ImageUploadViewlistener {


        void deletePic(ImageUploadGridViewItemVo itemVo);

        void addPic();

        void previewPic(int itemVoId, ArrayList<String> pics);

    }

    public boolean isFileIsUploading() {
        return fileIsUploading;
    }

    /**
     * Returns the live list, which the next imagesUpload call clears.
     */
    public List<String> getImageNetUrls() {
        return imageNetUrls;
    }
}

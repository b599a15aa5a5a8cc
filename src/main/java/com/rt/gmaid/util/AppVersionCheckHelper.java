/*
 * Checks the server for a newer app version, shows a notice dialog, and downloads and installs the
 * APK. checkNewVersion queries PersonalModel on an IO thread and passes a successful body to
 * showUpdateDialog on the main thread. The update button then leads through beginDownLoad (storage
 * and permission checks), writeToSdCard and downLoadFile, which streams the file on a worker
 * thread and then calls installUpdate. The one shared instance keeps the current notice dialog,
 * progress dialog and download thread, so a new result stops any running download before its
 * dialog appears.
 */
package com.rt.gmaid.util;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.GetNewVersionRespEntity;
import com.rt.gmaid.widget.NoticeDialogWidget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppVersionCheckHelper {
    /**
     * Created on the first getInstance call and reused afterwards, so dialog and download state
     * carry over from one check to the next.
     */
    private static AppVersionCheckHelper mHelper = null;

    private PersonalModel mPersonalModel;

    /**
     * Path of the APK relative to the external storage directory; downLoadFile writes it and
     * installUpdate opens it, so both must use this same value.
     */
    private String mLocalAppPath = "rt/gmaid.apk";

    /**
     * Progress dialog of the current download; closed when the download completes or fails, or
     * when showUpdateDialog handles a new result.
     */
    private ProgressDialog pBar;

    /**
     * Worker thread of the current download; showUpdateDialog interrupts it, and the read loop in
     * downLoadFile checks for that between chunks.
     */
    private Thread downloadThread;

    /**
     * Request code for the install-permission request made by checkIsAndroidO; the activity
     * receives the result under this code.
     */
    public static final int INSTALL_PACKAGES_REQUESTCODE = 0;
    public static final int GET_UNKNOWN_APP_SOURCES = 1;

    /**
     * Request code for the storage permission requests in beginDownLoad and showPermissionAlert.
     */
    private final int REQUEST_WRITE = 1;

    public static AppVersionCheckHelper getInstance()
    {
        if (mHelper == null)
        {
            mHelper = new AppVersionCheckHelper();
        }

        return mHelper;
    }

    private AppVersionCheckHelper()
    {
        // Uses the shared PersonalModel instance for the version API.
        mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);
    }

    /**
     * isBackend marks an automatic check: it sends the stored ignored version and shows nothing
     * when already up to date. A manual check sends an empty string and reports an up-to-date
     * result too.
     */
    public void checkNewVersion(final boolean isBackend)
    {
        String ignoreVersionNo = "";
        if (isBackend)
        {
            // Version number the user skipped with the negative button; an empty string if none
            // was stored.
            ignoreVersionNo = PreferencesUtil.readString(PreferencesUtil.PREFERENCES_IGNORE_VERSION);
        }

        // The request runs on an IO thread and the result is handled on the main thread, where
        // dialogs and toasts are shown.
        mPersonalModel.getNewVersion(ignoreVersionNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((respEntity) ->
                        {
                            // A success code with a non-null body leads to the dialog; a success
                            // code with a null body does nothing.
                            if (respEntity != null && respEntity.getErrorCode() == Constant.ApiResponseCode.HTTP_SUCCESS)
                            {
                                GetNewVersionRespEntity resp = respEntity.getBody();
                                if (resp != null)
                                {
                                    showUpdateDialog(resp, isBackend);
                                }
                            }
                            else
                            {
                                // Any response other than success shows the server's error
                                // description as a toast.
                                Toast.makeText(ActivityHelper.getCurrentActivity(), respEntity.getErrorDesc(), Toast.LENGTH_SHORT).show();
                            }
                        },
                        (err) ->
                        {
                            // Network or parsing errors are both shown as a toast and logged
                            // through LogServiceHelper.
                            Toast.makeText(ActivityHelper.getCurrentActivity(), "版本检测更新失败", Toast.LENGTH_SHORT).show();
                            LogServiceHelper.getInstance().error(err, "版本检测更新失败");
                        }
                );
    }

    /**
     * Dialog from the latest check, kept so the next check can dismiss it before showing a new
     * one.
     */
    private NoticeDialogWidget mNoticeDialog = null;
    private void showUpdateDialog(final GetNewVersionRespEntity resp, boolean isBackend)
    {
        // A new result stops any download in progress; the thread sees the interrupt at its next
        // chunk and returns.
        if (downloadThread != null)
        {
            downloadThread.interrupt();
        }
        // Cancelled here because the catch block in downLoadFile skips the cancel once its thread
        // is interrupted.
        if (pBar != null)
        {
            pBar.cancel();
        }

        // Precondition: the current activity must be a BaseActivity, since its fragment manager
        // and visibility are used below.
        BaseActivity currentActivity = (BaseActivity) ActivityHelper.getCurrentActivity();

        // The old dialog is dismissed only while it is attached and the activity is visible;
        // dismissAllowingStateLoss avoids the exception thrown after the activity's state has been
        // saved.
        if (mNoticeDialog != null && mNoticeDialog.isAdded() && currentActivity.getVisible())
        {
            mNoticeDialog.dismissAllowingStateLoss();
        }

        mNoticeDialog = new NoticeDialogWidget();

        mNoticeDialog.setTitle(resp.getTitle());
        mNoticeDialog.setContent(resp.getContent());
        // "0" in isLatestVersion means an update is offered; any other value is handled as already
        // up to date in the branch below.
        if (StringUtil.equals(resp.getIsLatestVersion(), "0"))
        {
            // Without a download URL only a toast appears, and no dialog is shown.
            if (StringUtil.isBlank(resp.getDownloadUrl()))
            {
                Toast.makeText(currentActivity,"无可用的下载地址，请检查API",Toast.LENGTH_SHORT).show();
                return;
            }

            // isForce "0" makes the update optional: the negative button stores the latest version
            // number, which later automatic checks send as the version to ignore. Any other value
            // leaves only the update button.
            if (StringUtil.equals(resp.getIsForce(), "0"))
            {
                mNoticeDialog.setNegative(true);
                mNoticeDialog.setNegativeListener("以后再说", new NoticeDialogWidget.DialogListener()
                {
                    @Override
                    public void onClick()
                    {
                        PreferencesUtil.writeString(PreferencesUtil.PREFERENCES_IGNORE_VERSION, resp.getLatestVersionNo());
                    }
                });
            }

            // The update button passes the URL to beginDownLoad, which checks storage and
            // permission before downloading.
            mNoticeDialog.setPositiveListener("立即更新", new NoticeDialogWidget.DialogListener()
            {
                @Override
                public void onClick()
                {
                    beginDownLoad(resp.getDownloadUrl());
                }
            });

            mNoticeDialog.show(currentActivity.getSupportFragmentManager(), "NoticeDialog");
        }
        else if (!isBackend)
        {
            // Up to date and checked by hand: when the server sent no content, a message with the
            // local version name is used. Automatic checks that are up to date reach neither
            // branch.
            if (StringUtil.isBlank(resp.getContent()))
            {
                mNoticeDialog.setContent("当前版本V" + MobileClientConfig.getInstance().getVersionName() + "已是最新版本");
            }

            // The confirm button has no action of its own.
            mNoticeDialog.setPositiveListener("确定", new NoticeDialogWidget.DialogListener()
            {
                @Override
                public void onClick()
                {
                }
            });

            mNoticeDialog.show(currentActivity.getSupportFragmentManager(),"NoticeDialog");
        }
    }

    /**
     * Downloads only when external storage is mounted and, from API 23 on, write permission is
     * already granted; otherwise it asks for the permission or shows a toast and returns without
     * downloading.
     */
    private void beginDownLoad(String url) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT>=23){
                if (ContextCompat.checkSelfPermission(ActivityHelper.getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    // When the system reports that a rationale is due because the user denied
                    // before, the explanation dialog comes first and its confirm button repeats
                    // the request.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(ActivityHelper.getCurrentActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        Log.i("readTosdCard","我们需要这个权限给你提供存储服务");
                        showPermissionAlert();
                    }else{
                        ActivityCompat.requestPermissions(ActivityHelper.getCurrentActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_WRITE);
                    }
                }else{
                    writeToSdCard(url);
                }
            }else{
                writeToSdCard(url);
            }
        } else {
            Toast.makeText(ActivityHelper.getCurrentActivity(), "SD卡不可用，请插入SD卡",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handler() binds to the calling thread's looper, the main thread when reached from the dialog
     * button, so downLoadFile and its ProgressDialog run on that thread after the current click
     * has been handled.
     */
    private void writeToSdCard(String url) {
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                downLoadFile(url);
            }
        });
    }

    /**
     * Explains the storage permission; confirm repeats the request with REQUEST_WRITE, and cancel
     * ends the flow without downloading.
     */
    private void showPermissionAlert() {
        AlertDialog tDialog;
        tDialog = new AlertDialog.Builder(ActivityHelper.getCurrentActivity())

                .setTitle("权限说明")
                .setMessage("我们需要这个权限给你提供存储服务")
                .setIcon(R.drawable.icon_logo_none)

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        ActivityCompat.requestPermissions(ActivityHelper.getCurrentActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_WRITE);

                    }
                })

                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })

                .create();
        tDialog.show();
    }
    /**
     * Shows a progress dialog, then streams the URL into mLocalAppPath on a new thread and opens
     * the installer once the whole body is written.
     */
    private void downLoadFile(final String url) {

        pBar = new ProgressDialog(ActivityHelper.getCurrentActivity());

        pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBar.setTitle("正在下载");
        pBar.setMessage("请稍候...");
        // The user cannot dismiss this dialog; only this method's thread or showUpdateDialog
        // closes it.
        pBar.setCancelable(false);
        pBar.setProgress(0);
        pBar.show();

        downloadThread = new Thread() {
            @Override
            public void run() {
                // A thread interrupted before its run begins does nothing.
                if (!Thread.currentThread().isInterrupted()) {
                    HttpURLConnection connection = null;
                    BufferedInputStream bis = null;
                    FileOutputStream fos = null;
                    try {
                        URL realUrl = new URL(url);
                        connection = (HttpURLConnection) realUrl.openConnection();
                        // 设置通用的请求属性
                        connection.setRequestProperty("accept", "*/*");
                        connection.setRequestProperty("connection", "Keep-Alive");
                        connection.connect();

                        // 获取文件总长度
                        int fileLength = connection.getContentLength();
                        // Progress is counted in KiB: a 5,242,880-byte file gives a max of 5120.
                        // When the server sends no length, getContentLength returns -1 and integer
                        // division gives a max of 0.
                        pBar.setMax(fileLength / 1024);

                        bis = new BufferedInputStream(
                                connection.getInputStream());

                        // The file goes under the external storage root at mLocalAppPath and
                        // replaces any earlier download; the parent folder is created when
                        // missing.
                        File file = new File(Environment.getExternalStorageDirectory(), mLocalAppPath);

                        if (!file.getParentFile().exists()){
                            file.getParentFile().mkdirs();
                        }

                        fos = new FileOutputStream(file);

                        byte[] buf = new byte[1024];
                        int process = 0;
                        int ch = -1;
                        while ((ch = bis.read(buf)) != -1) {
                            // Checked once per chunk: after an interrupt from showUpdateDialog the
                            // thread stops writing and returns, and finally still releases the
                            // streams and connection.
                            if (Thread.currentThread().isInterrupted()) {
                                return;
                            }
                            fos.write(buf, 0, ch);
                            process += ch;
                            // Bytes so far in KiB: after 2,097,152 bytes of the 5,242,880-byte
                            // example the bar shows 2048 of 5120.
                            pBar.setProgress(process / 1024);
                        }

                        fos.flush();
                        bis.close();
                        fos.close();
                        connection.disconnect();

                        pBar.cancel();
                        // Runs on the download thread, only after the file is complete and closed.
                        installUpdate();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An interrupted thread leaves the dialog alone, since showUpdateDialog
                        // has already cancelled it.
                        if (!Thread.currentThread().isInterrupted()) {
                            pBar.cancel();
                        }
                    } finally {
                        // Runs on every exit, including the early return on interrupt; close
                        // errors are ignored so the connection is still released.
                        try {
                            if (bis != null) {
                                bis.close();
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (Exception ignored) {
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            }
        };

        downloadThread.start();

    }

    /**
     * From Android O, installing needs the unknown-sources permission: install right away if it is
     * granted, otherwise request it under INSTALL_PACKAGES_REQUESTCODE. Below O this method does
     * nothing.
     */
    public void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = BaseApplication.sContext.getPackageManager().canRequestPackageInstalls();
            if (b) {
                installUpdate();
            }else{
                ActivityCompat.requestPermissions(ActivityHelper.getCurrentActivity(), new String[]{android.Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }
    }

    /**
     * Opens the system installer for the APK at mLocalAppPath, which must already exist; NEW_TASK
     * starts the installer in its own task.
     */
    public void installUpdate() {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            installIntent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), mLocalAppPath)),
                    "application/vnd.android.package-archive");
        } else {
            // The authority is the package name plus ".fileprovider", and it must match a
            // FileProvider registered for the app whose paths cover this file.
            Uri uriForFile = FileProvider.getUriForFile(
                    ActivityHelper.getCurrentActivity(),
                    ActivityHelper.getCurrentActivity().getApplicationContext().getPackageName() + ".fileprovider",
                    new File(Environment.getExternalStorageDirectory(), mLocalAppPath));
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the content resolver for the provider URI.
            installIntent.setDataAndType(uriForFile, ActivityHelper.getCurrentActivity().getContentResolver().getType(uriForFile));
        }

        ActivityHelper.getCurrentActivity().startActivity(installIntent);
    }
}

package com.rt.gmaid.util;

import android.app.Activity;

import com.rt.gmaid.widget.LoadingDialogWidget;

/**
 * One loading dialog (LoadingDialogWidget, style LoadingDialog) shown over the current activity.
 */
public class LoadingHelper {

    private static final String TAG_LOADING = "LoadingDialog";

    private static LoadingHelper sInstance;

    private LoadingDialogWidget mLoadingDialog;
    private Activity mLoadingActivity;

    private LoadingHelper() {
    }

    public static synchronized LoadingHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LoadingHelper();
        }
        return sInstance;
    }

    /**
     * Shows the dialog over ActivityHelper.getCurrentActivity(); does nothing while it already
     * shows there, or when no activity is alive.
     */
    public void showLoading() {
        Activity activity = ActivityHelper.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (mLoadingDialog != null) {
            if (mLoadingActivity == activity) {
                return;
            }
            hideLoading();
        }
        mLoadingDialog = new LoadingDialogWidget();
        mLoadingActivity = activity;
        activity.getFragmentManager().beginTransaction()
                .add(mLoadingDialog, TAG_LOADING)
                .commitAllowingStateLoss();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            // No fragment manager: its activity is gone, and the dialog with it.
            if (mLoadingDialog.getFragmentManager() != null) {
                mLoadingDialog.dismissAllowingStateLoss();
            }
            mLoadingDialog = null;
            mLoadingActivity = null;
        }
    }
}

/*
 * Butter Knife binder for WaitingPickActivity. It resolves the header widget and the
 * pull-to-refresh list by id under a root view and stores them in the activity's fields. unbind
 * sets them back to null and may be called once.
 */
package com.rt.gmaid.main.monitor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class WaitingPickActivity_ViewBinding implements Unbinder {
    private WaitingPickActivity target;

    @UiThread
    public WaitingPickActivity_ViewBinding(WaitingPickActivity target) {
        // Without an explicit root, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitingPickActivity_ViewBinding(WaitingPickActivity target, View source) {
        this.target = target;

        // Fails with an exception if the id is absent or has the wrong type; the quoted field name
        // identifies the failing field.
        target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
        target.mDatasRlv = Utils.findRequiredViewAsType(source, R.id.rlv_datas, "field 'mDatasRlv'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingPickActivity target = this.target;
        // Because target is cleared below, a repeated unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadTitleWdg = null;
        target.mDatasRlv = null;
    }
}

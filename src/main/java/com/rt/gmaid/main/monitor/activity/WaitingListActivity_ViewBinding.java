/*
 * Butter Knife binder for WaitingListActivity. It looks up the header, the pull-to-refresh list
 * and the two banner views by id under a root view, then writes them into the activity's protected
 * fields. unbind clears those fields and this binder's reference to the activity.
 */
package com.rt.gmaid.main.monitor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class WaitingListActivity_ViewBinding implements Unbinder {
    private WaitingListActivity target;

    @UiThread
    public WaitingListActivity_ViewBinding(WaitingListActivity target) {
        // With no explicit root, lookup starts from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitingListActivity_ViewBinding(WaitingListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error message.
        target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
        target.mDatasRlv = Utils.findRequiredViewAsType(source, R.id.rlv_datas, "field 'mDatasRlv'", PullToRefreshListView.class);
        target.mBannerContent = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContent'", TextView.class);
        target.mBannerContentLv = Utils.findRequiredViewAsType(source, R.id.lv_banner_content, "field 'mBannerContentLv'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected even if the activity object
        // outlives them.
        target.mHeadTitleWdg = null;
        target.mDatasRlv = null;
        target.mBannerContent = null;
        target.mBannerContentLv = null;
    }
}

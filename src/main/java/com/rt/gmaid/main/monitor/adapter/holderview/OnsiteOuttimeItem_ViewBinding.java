/*
 * Binds the ten views of an OnsiteOuttimeItem to its fields by resource id, and nulls them on
 * unbind. The lookups need the item's layout to be inflated already, since each view must be found
 * under source. The content list is bound as a ListView, and the stall, status and wave rows are
 * bound both as their containers and as their text views. A binding unbinds only once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

/**
 * 厂区超时Item
 */

public class OnsiteOuttimeItem_ViewBinding implements Unbinder {
    private OnsiteOuttimeItem target;

    @UiThread
    public OnsiteOuttimeItem_ViewBinding(OnsiteOuttimeItem target) {
        // The item itself is the root, so every id is looked up among its own children.
        this(target, target);
    }

    @UiThread
    public OnsiteOuttimeItem_ViewBinding(OnsiteOuttimeItem target, View source) {
        // The target is kept so unbind can clear the same object's fields later.
        this.target = target;

        // A missing id or a view of another type makes this lookup throw, with the quoted field
        // name in the message.
        target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
        target.mStallNoTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no_title, "field 'mStallNoTitleTv'", TextView.class);
        target.mOperateOrderWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_operate_order_warn_time, "field 'mOperateOrderWarnTimeTv'", TextView.class);
        target.mContentNameTv = Utils.findRequiredViewAsType(source, R.id.tv_contentName, "field 'mContentNameTv'", TextView.class);
        target.mStatusNameTv = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'mStatusNameTv'", TextView.class);
        target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_order_no, "field 'mWaveOrderNoTv'", TextView.class);
        // The list must be a ListView in the layout for this typed lookup to succeed.
        target.mContentLv = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mContentLv'", ListView.class);
        target.mContentViewLl = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mContentViewLl'", LinearLayout.class);
        target.mWaveOrderNoLl = Utils.findRequiredViewAsType(source, R.id.ll_wave_order_no, "field 'mWaveOrderNoLl'", LinearLayout.class);
        // The status row is bound as a LinearLayout, so bind can hide the whole row and not just
        // its text.
        target.mStatusNameLl = Utils.findRequiredViewAsType(source, R.id.ll_status_name, "field 'mStatusNameLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnsiteOuttimeItem target = this.target;
        // A second unbind throws instead of clearing an already empty binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means this binding drops its reference to the item even if a later
        // line fails.
        this.target = null;

        target.mStallNoTv = null;
        target.mStallNoTitleTv = null;
        target.mOperateOrderWarnTimeTv = null;
        target.mContentNameTv = null;
        target.mStatusNameTv = null;
        target.mWaveOrderNoTv = null;
        target.mContentLv = null;
        target.mContentViewLl = null;
        target.mWaveOrderNoLl = null;
        target.mStatusNameLl = null;
    }
}

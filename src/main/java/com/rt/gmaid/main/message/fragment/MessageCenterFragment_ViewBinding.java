/*
 * Looks up the fragment's head title and list by id in the inflated source view and assigns them
 * to its fields. Unbind detaches the target first and then clears both fields, so a second unbind
 * throws instead of running again.
 */
package com.rt.gmaid.main.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class MessageCenterFragment_ViewBinding implements Unbinder {
    private MessageCenterFragment target;

    @UiThread
    public MessageCenterFragment_ViewBinding(MessageCenterFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field when the id is missing or the view has another
        // type, so the layout must contain both views.
        target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
        target.mMsgRlv = Utils.findRequiredViewAsType(source, R.id.rlv_msg, "field 'mMsgRlv'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHeadTitleWdg = null;
        target.mMsgRlv = null;
    }
}

/*
 * Acts as the ButterKnife Unbinder for OverTimeUndeliveryOrderItem. Its constructor resolves each
 * annotated field by resource id from the row's layout, and unbind nulls them all. Each binding
 * can be unbound only once.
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

public class OverTimeUndeliveryOrderItem_ViewBinding implements Unbinder {
  /**
   * The row whose fields were filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private OverTimeUndeliveryOrderItem target;

  @UiThread
  public OverTimeUndeliveryOrderItem_ViewBinding(OverTimeUndeliveryOrderItem target) {
    // Uses the row itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public OverTimeUndeliveryOrderItem_ViewBinding(OverTimeUndeliveryOrderItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field description goes into the message. The layout must
    // therefore contain every id looked up below.
    target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stallNo, "field 'mStallNoTv'", TextView.class);
    target.mWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_warnTime, "field 'mWarnTimeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mContentViewLl = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mContentViewLl'", LinearLayout.class);
    target.mContentNameTv = Utils.findRequiredViewAsType(source, R.id.tv_contentName, "field 'mContentNameTv'", TextView.class);
    target.mContentLv = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mContentLv'", ListView.class);
    target.mDispatchAccountUsernameLl = Utils.findRequiredViewAsType(source, R.id.ll_dispatchAccountUsername, "field 'mDispatchAccountUsernameLl'", LinearLayout.class);
    target.mDispatchAccountUsernameTv = Utils.findRequiredViewAsType(source, R.id.tv_dispatchAccountUsername, "field 'mDispatchAccountUsernameTv'", TextView.class);
    target.mDeliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'mDeliveryTimeTv'", TextView.class);
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'mOrderNoTv'", TextView.class);
    target.mSourceFromTv = Utils.findRequiredViewAsType(source, R.id.tv_sourceFrom, "field 'mSourceFromTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUndeliveryOrderItem target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the row's references to its views.
    target.mStallNoTv = null;
    target.mWarnTimeTv = null;
    target.mStatusTv = null;
    target.mContentViewLl = null;
    target.mContentNameTv = null;
    target.mContentLv = null;
    target.mDispatchAccountUsernameLl = null;
    target.mDispatchAccountUsernameTv = null;
    target.mDeliveryTimeTv = null;
    target.mOrderNoTv = null;
    target.mSourceFromTv = null;
  }
}

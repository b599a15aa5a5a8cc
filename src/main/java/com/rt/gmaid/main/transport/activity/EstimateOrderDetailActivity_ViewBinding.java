/*
 * Connects each view field of EstimateOrderDetailActivity to its view in the layout, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up all fifteen ids under the given root and fails if any is
 * missing or of the wrong type. unbind nulls the same fifteen fields and can succeed only once per
 * binding.
 */
package com.rt.gmaid.main.transport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class EstimateOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private EstimateOrderDetailActivity target;

  @UiThread
  public EstimateOrderDetailActivity_ViewBinding(EstimateOrderDetailActivity target) {
    // The decor view is the search root, so the activity's content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimateOrderDetailActivity_ViewBinding(EstimateOrderDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mEstimateModifyLl = Utils.findRequiredViewAsType(source, R.id.estimate_modify_ll, "field 'mEstimateModifyLl'", LinearLayout.class);
    target.mTotalEstimateOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_total_estimate_order, "field 'mTotalEstimateOrderTv'", TextView.class);
    target.mTotalEstimateOrderTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_total_estimate_order_title, "field 'mTotalEstimateOrderTitleTv'", TextView.class);
    target.mTXDEstimateOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_estimate_order, "field 'mTXDEstimateOrderTv'", TextView.class);
    target.mTXDEstimateOrderTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_estimate_order_title, "field 'mTXDEstimateOrderTitleTv'", TextView.class);
    target.mYXEstimateOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_yx_estimate_order, "field 'mYXEstimateOrderTv'", TextView.class);
    target.mYXEstimateOrderTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_yx_estimate_order_title, "field 'mYXEstimateOrderTitleTv'", TextView.class);
    target.mDTEstimateOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_dt_estimate_order, "field 'mDTEstimateOrderTv'", TextView.class);
    target.mDTEstimateOrderTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dt_estimate_order_title, "field 'mDTEstimateOrderTitleTv'", TextView.class);
    target.mStoreTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_store_type, "field 'mStoreTypeRv'", RecyclerView.class);
    target.mModifyRecordLv = Utils.findRequiredViewAsType(source, R.id.lv_modify_record, "field 'mModifyRecordLv'", ListView.class);
    target.mTxdTimeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_time_value, "field 'mTxdTimeValueTv'", TextView.class);
    target.mTxdLimitValueTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_limit_value, "field 'mTxdLimitValueTv'", TextView.class);
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first and then every view field is cleared, so the activity
    // stops holding the view tree.
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mEstimateModifyLl = null;
    target.mTotalEstimateOrderTv = null;
    target.mTotalEstimateOrderTitleTv = null;
    target.mTXDEstimateOrderTv = null;
    target.mTXDEstimateOrderTitleTv = null;
    target.mYXEstimateOrderTv = null;
    target.mYXEstimateOrderTitleTv = null;
    target.mDTEstimateOrderTv = null;
    target.mDTEstimateOrderTitleTv = null;
    target.mStoreTypeRv = null;
    target.mModifyRecordLv = null;
    target.mTxdTimeValueTv = null;
    target.mTxdLimitValueTv = null;
    target.mEditLl = null;
  }
}

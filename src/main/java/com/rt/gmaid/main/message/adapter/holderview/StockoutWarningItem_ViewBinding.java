/*
 * Connects a StockoutWarningItem's view fields to child views found by id, and later clears them.
 * The constructor must run before the item's fields are read, and unbind may run only once per
 * binding. Unbind detaches this binder from its target before clearing anything, so a second call
 * fails instead of nulling the fields again.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class StockoutWarningItem_ViewBinding implements Unbinder {
    private StockoutWarningItem target;

    @UiThread
    public StockoutWarningItem_ViewBinding(StockoutWarningItem target) {
        // Uses the item as its own search root, which compiles only because StockoutWarningItem is
        // a View subclass.
        this(target, target);
    }

    @UiThread
    public StockoutWarningItem_ViewBinding(StockoutWarningItem target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under source or the
        // view found is of another type.
        target.mGoodsPicIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mGoodsPicIv'", ImageView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsNameTv'", TextView.class);
        target.mRtNoTv = Utils.findRequiredViewAsType(source, R.id.tv_rt_no, "field 'mRtNoTv'", TextView.class);
        target.mCourseTv = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mCourseTv'", TextView.class);
        target.mStockTv = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mStockTv'", TextView.class);
        target.mStockLl = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'mStockLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockoutWarningItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGoodsPicIv = null;
        target.mGoodsNameTv = null;
        target.mRtNoTv = null;
        target.mCourseTv = null;
        target.mStockTv = null;
        target.mStockLl = null;
    }
}

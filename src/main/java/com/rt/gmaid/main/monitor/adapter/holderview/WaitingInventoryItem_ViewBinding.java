/*
 * Binds the nine views of a WaitingInventoryItem's layout, one ImageView and eight TextViews, into
 * its protected fields by id, and clears them on unbind. With the one-argument constructor the
 * item is both the target and the search root, since its layout was inflated into it. Each id here
 * must exist in the inflated layout with the requested type.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitingInventoryItem_ViewBinding implements Unbinder {
    private WaitingInventoryItem target;

    @UiThread
    public WaitingInventoryItem_ViewBinding(WaitingInventoryItem target) {
        this(target, target);
    }

    @UiThread
    public WaitingInventoryItem_ViewBinding(WaitingInventoryItem target, View source) {
        this.target = target;

        // Only the image view is looked up as ImageView and the rest as TextView; a type mismatch
        // in the layout makes the lookup throw with the quoted field description.
        target.mGoodsPicIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mGoodsPicIv'", ImageView.class);
        target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
        target.mRtNoTv = Utils.findRequiredViewAsType(source, R.id.tv_rt_no, "field 'mRtNoTv'", TextView.class);
        // The id tv_pic_area_name fills mPicAreaNameTv, which bind uses for the pick area name.
        target.mPicAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pic_area_name, "field 'mPicAreaNameTv'", TextView.class);
        target.mMaterialPositionNoTv = Utils.findRequiredViewAsType(source, R.id.tv_material_position_no, "field 'mMaterialPositionNoTv'", TextView.class);
        target.mClassNoTv = Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'mClassNoTv'", TextView.class);
        target.mPickPersonNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_person_name, "field 'mPickPersonNameTv'", TextView.class);
        target.mJobNoTv = Utils.findRequiredViewAsType(source, R.id.tv_job_no, "field 'mJobNoTv'", TextView.class);
        target.mPickStockTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_stock_time, "field 'mPickStockTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingInventoryItem target = this.target;
        // Guards against clearing twice: after the first unbind, target is null and any further
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are reset to null so the item stops referring to its views; bind must
        // not be called after this, since it dereferences these fields.
        target.mGoodsPicIv = null;
        target.mProductNameTv = null;
        target.mRtNoTv = null;
        target.mPicAreaNameTv = null;
        target.mMaterialPositionNoTv = null;
        target.mClassNoTv = null;
        target.mPickPersonNameTv = null;
        target.mJobNoTv = null;
        target.mPickStockTimeTv = null;
    }
}

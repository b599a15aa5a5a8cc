/*
 * Binds the three views of a MonitorModuleHeadOutStockItem to its fields by resource id, and
 * clears them on unbind. The constructor has to run after the item's layout is inflated, because
 * each lookup searches source for a view that must already exist. unbind can succeed only once per
 * binding.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class MonitorModuleHeadOutStockItem_ViewBinding implements Unbinder{
    private MonitorModuleHeadOutStockItem target;

    @UiThread
    public MonitorModuleHeadOutStockItem_ViewBinding(MonitorModuleHeadOutStockItem target) {
        // Uses the item itself as the search root, so the ids are looked up among its own inflated
        // children.
        this(target, target);
    }

    @UiThread
    public MonitorModuleHeadOutStockItem_ViewBinding(MonitorModuleHeadOutStockItem target, View source) {
        this.target = target;

        // The description string names the field in the error that the lookup raises when the id
        // is missing or has the wrong view type.
        target.mOutStockLl = Utils.findRequiredViewAsType(source, R.id.ll_out_stock, "field 'mOutStockLl'", LinearLayout.class);
        target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
        target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTotalNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorModuleHeadOutStockItem target = this.target;
        // A second call finds target already null and throws, rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are nulled, so this binding no longer holds the
        // item.
        this.target = null;

        target.mOutStockLl = null;
        target.mModuleNameTv = null;
        target.mTotalNumTv = null;
    }
}

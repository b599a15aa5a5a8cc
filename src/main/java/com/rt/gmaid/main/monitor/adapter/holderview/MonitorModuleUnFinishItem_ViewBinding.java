/*
 * Binds the six views of a MonitorModuleUnFinishItem to its fields by resource id, including the
 * header row, the arrow icon, the value grid and the foldable content. unbind nulls them again.
 * Each lookup needs the item's layout to be inflated already, so binding must follow inflation. A
 * binding can be unbound only once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class MonitorModuleUnFinishItem_ViewBinding implements Unbinder{
    private MonitorModuleUnFinishItem target;

    @UiThread
    public MonitorModuleUnFinishItem_ViewBinding(MonitorModuleUnFinishItem target) {
        // Uses the item itself as the root, so ids are searched in its inflated children.
        this(target, target);
    }

    @UiThread
    public MonitorModuleUnFinishItem_ViewBinding(MonitorModuleUnFinishItem target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in the quoted description, when the id is
        // absent or the view is of another type.
        target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
        target.mDownUpll = Utils.findRequiredViewAsType(source, R.id.ll_down_up, "field 'mDownUpll'", LinearLayout.class);
        target.mOpenWindowRl = Utils.findRequiredViewAsType(source, R.id.rl_open_window, "field 'mOpenWindowRl'", RelativeLayout.class);
        target.mDownUpIv = Utils.findRequiredViewAsType(source, R.id.iv_down_up, "field 'mDownUpIv'", ImageView.class);
        // The grid is typed as NoScrollGridView, so the layout must declare that class at
        // gv_values.
        target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
        target.mUnfinishContextll = Utils.findRequiredViewAsType(source, R.id.ll_unfinish_context, "field 'mUnfinishContextll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorModuleUnFinishItem target = this.target;
        // Guards against a double unbind, which would otherwise go unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first releases the item before its fields are emptied.
        this.target = null;

        target.mModuleNameTv = null;
        target.mDownUpll = null;
        target.mOpenWindowRl = null;
        target.mDownUpIv = null;
        target.mValuesGv = null;
        target.mUnfinishContextll = null;
    }
}

/*
 * Butter Knife binder for AreaActivity. The constructor finds each bound view by its id under a
 * root view and assigns it to the matching activity field, and unbind later clears those fields.
 * The activity's content view must already be set before a binder is constructed. unbind may only
 * be called once.
 */
package com.rt.gmaid.main.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class AreaActivity_ViewBinding implements Unbinder {
  private AreaActivity target;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mQueryTv = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mQueryTv'", TextView.class);
    target.mAreaRlv = Utils.findRequiredViewAsType(source, R.id.rlv_area, "field 'mAreaRlv'", PullToRefreshListView.class);
    target.mIndexesLv = Utils.findRequiredViewAsType(source, R.id.lv_indexes, "field 'mIndexesLv'", ListView.class);
    target.mSectionNameLl = Utils.findRequiredViewAsType(source, R.id.ll_section_name, "field 'mSectionNameLl'", LinearLayout.class);
    target.mSectionNameTv = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mSectionNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mHeadTitleWdg = null;
    target.mTitleTv = null;
    target.mQueryTv = null;
    target.mAreaRlv = null;
    target.mIndexesLv = null;
    target.mSectionNameLl = null;
    target.mSectionNameTv = null;
  }
}

/*
 * Connects FeedBackActivity's view fields to the views in its layout by id. It also wires the OK
 * button and the type row to the activity's click handlers through debouncing listeners. The
 * constructor does all the lookups. unbind clears the fields and listeners and works only once.
 */
package com.rt.gmaid.main.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.ClearEditTextWidget;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.ImageUploadGridViewWidget;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FeedBackActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View okBtnView;
  private View typeLlView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTypeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTypeNameTv'", TextView.class);
    target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mContentEdt'", EditText.class);
    target.mLeftWordCountTv = Utils.findRequiredViewAsType(source, R.id.tv_left_word_count, "field 'mLeftWordCountTv'", TextView.class);
    target.mTelEdt = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'mTelEdt'", ClearEditTextWidget.class);
    target.imageUploadGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'imageUploadGridView'", ImageUploadGridViewWidget.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOkBtn' and method 'okBtnOnClick'");
    target.mOkBtn = Utils.castView(view, R.id.btn_ok, "field 'mOkBtn'", Button.class);
    okBtnView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okBtnOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'typeLlOnClick'");
    typeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeLlOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTypeNameTv = null;
    target.mContentEdt = null;
    target.mLeftWordCountTv = null;
    target.mTelEdt = null;
    target.imageUploadGridView = null;
    target.mOkBtn = null;

    // Removing the listeners drops their references to the activity.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    typeLlView.setOnClickListener(null);
    typeLlView = null;
  }
}

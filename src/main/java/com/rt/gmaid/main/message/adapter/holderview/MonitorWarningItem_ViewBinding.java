/*
 * Connects MonitorWarningItem's single text field to the view with the message-content id, and
 * clears it on unbind. Binding fails with an error naming the field if that view is missing or is
 * not a TextView.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class MonitorWarningItem_ViewBinding implements Unbinder {
  private MonitorWarningItem target;

  @UiThread
  public MonitorWarningItem_ViewBinding(MonitorWarningItem target) {
    this(target, target);
  }

  @UiThread
  public MonitorWarningItem_ViewBinding(MonitorWarningItem target, View source) {
    this.target = target;

    target.mMessageContentTv = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mMessageContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorWarningItem target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageContentTv = null;
  }
}

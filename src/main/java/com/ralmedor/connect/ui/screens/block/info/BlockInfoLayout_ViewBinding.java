/*
 * Uses ButterKnife to connect each bound field of BlockInfoLayout to its view in the layout, and
 * to release those fields again. The constructor looks up every required view under the source and
 * assigns it to the target. unbind nulls the same fields and allows only one call per binding.
 */
package com.ralmedor.connect.ui.screens.block.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;

public class BlockInfoLayout_ViewBinding implements Unbinder {
  public BlockInfoLayout target;

  @UiThread
  public BlockInfoLayout_ViewBinding(BlockInfoLayout target) {
    // The layout is its own source, so views are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public BlockInfoLayout_ViewBinding(BlockInfoLayout target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
    // type, and the field description is used in that error. A binding never leaves a field null.
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.block_type_label, "field 'typeLabel'", TextView.class);
    target.typeIndicator = Utils.findRequiredView(source, R.id.block_card_indicator, "field 'typeIndicator'");
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.block_card_title, "field 'titleLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.block_card_date, "field 'dateLabel'", TextView.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.block_card_time, "field 'timeLabel'", TextView.class);
    target.recurringLabel = Utils.findRequiredViewAsType(source, R.id.block_card_recurring, "field 'recurringLabel'", TextView.class);
    target.employeeContainer = Utils.findRequiredViewAsType(source, R.id.block_card_employee_container, "field 'employeeContainer'", ViewGroup.class);
    target.employeeAvatar = Utils.findRequiredViewAsType(source, R.id.block_card_employee_avatar, "field 'employeeAvatar'", AvatarView2.class);
    target.employeeLabel = Utils.findRequiredViewAsType(source, R.id.block_card_employee, "field 'employeeLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockInfoLayout target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any setter on the layout that touches these fields would hit a
    // NullPointerException until the layout is bound again.
    target.typeLabel = null;
    target.typeIndicator = null;
    target.titleLabel = null;
    target.dateLabel = null;
    target.timeLabel = null;
    target.recurringLabel = null;
    target.employeeContainer = null;
    target.employeeAvatar = null;
    target.employeeLabel = null;
  }
}

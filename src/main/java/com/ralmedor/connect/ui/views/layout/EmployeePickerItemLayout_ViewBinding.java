/*
 * Wires an EmployeePickerItemLayout's four @BindView fields to their child views and clears them
 * again. The constructor looks up each id under source, which defaults to the layout itself, and
 * casts the view to the field's type. unbind nulls the fields and works once.
 */
package com.ralmedor.connect.ui.views.layout;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.AvatarView2;

public class EmployeePickerItemLayout_ViewBinding implements Unbinder {

  public EmployeePickerItemLayout target;

  @UiThread
  public EmployeePickerItemLayout_ViewBinding(EmployeePickerItemLayout target) {
    this(target, target);
  }

  @UiThread
  public EmployeePickerItemLayout_ViewBinding(EmployeePickerItemLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.avatar =
        Utils.findRequiredViewAsType(
            source, R.id.employee_picker_avatar, "field 'avatar'", AvatarView2.class);
    target.nameLabel =
        Utils.findRequiredViewAsType(
            source, R.id.employee_picker_name, "field 'nameLabel'", TextView.class);
    target.radioButton =
        Utils.findRequiredViewAsType(
            source, R.id.employee_picker_radio, "field 'radioButton'", RadioButton.class);
    target.preselectedLabel =
        Utils.findRequiredViewAsType(
            source,
            R.id.employee_picker_preselected,
            "field 'preselectedLabel'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeePickerItemLayout target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nameLabel = null;
    target.radioButton = null;
    target.preselectedLabel = null;
  }
}

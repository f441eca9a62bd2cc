/*
 * Looks up the hour, minute and AM/PM wheels of an EmployeeTimePicker by id in a source view and
 * assigns them to its fields. Utils.findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind sets all three fields back to null.
 */
package com.ralmedor.connect.ui.views.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class EmployeeTimePicker_ViewBinding implements Unbinder {
  public EmployeeTimePicker target;

  @UiThread
  public EmployeeTimePicker_ViewBinding(EmployeeTimePicker target) {
    // With one argument, the picker itself is the view searched.
    this(target, target);
  }

  @UiThread
  public EmployeeTimePicker_ViewBinding(EmployeeTimePicker target, View source) {
    this.target = target;

    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.time_picker_hour, "field 'hourPicker'", NumberPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_minute, "field 'minutePicker'", NumberPicker.class);
    target.ampmPicker = Utils.findRequiredViewAsType(source, R.id.time_picker_ampm, "field 'ampmPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeTimePicker target = this.target;
    // unbind clears target, so calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourPicker = null;
    target.minutePicker = null;
    target.ampmPicker = null;
  }
}

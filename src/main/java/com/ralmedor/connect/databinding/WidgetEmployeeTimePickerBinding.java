/*
 * Holds three NumberPickers, for hour, minute and an am/pm column, inside an EmployeeTimePicker
 * root. inflate loads the layout and passes it to bind. bind finds each picker by id and returns
 * the binding only when all three exist; otherwise it throws with the name of the first missing
 * id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.EmployeeTimePicker;
import com.ralmedor.connect.ui.views.widget.NumberPicker;

/**
 * Binding class for {@link com.ralmedor.connect.ui.views.widget.EmployeeTimePicker}
 */
public final class WidgetEmployeeTimePickerBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final EmployeeTimePicker rootView;

  @NonNull
  public final NumberPicker timePickerAmpm;

  @NonNull
  public final NumberPicker timePickerHour;

  @NonNull
  public final NumberPicker timePickerMinute;

  /**
   * Stores the pickers as given; presence is checked only in bind.
   */
  public WidgetEmployeeTimePickerBinding(@NonNull EmployeeTimePicker rootView,
      @NonNull NumberPicker timePickerAmpm, @NonNull NumberPicker timePickerHour,
      @NonNull NumberPicker timePickerMinute) {
    this.rootView = rootView;
    this.timePickerAmpm = timePickerAmpm;
    this.timePickerHour = timePickerHour;
    this.timePickerMinute = timePickerMinute;
  }

  /**
   * Returns the EmployeeTimePicker type itself, so callers need no cast from View.
   */
  @Override
  @NonNull
  public EmployeeTimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmployeeTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmployeeTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching through addView means a null parent is allowed only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.widget_employee_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmployeeTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is ampm, hour, minute; a tree holding only the minute picker fails at the first step
    // and reports time_picker_ampm, never reaching the rest.
    missingId: {
      id = R.id.time_picker_ampm;
      NumberPicker timePickerAmpm = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAmpm == null) {
        break missingId;
      }

      id = R.id.time_picker_hour;
      NumberPicker timePickerHour = ViewBindings.findChildViewById(rootView, id);
      if (timePickerHour == null) {
        break missingId;
      }

      id = R.id.time_picker_minute;
      NumberPicker timePickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (timePickerMinute == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not an EmployeeTimePicker.
      return new WidgetEmployeeTimePickerBinding((EmployeeTimePicker) rootView, timePickerAmpm,
          timePickerHour, timePickerMinute);
    }
    // A name in the form package:id/time_picker_hour becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

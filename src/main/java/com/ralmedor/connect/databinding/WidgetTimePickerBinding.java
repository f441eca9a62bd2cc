/*
 * Gives typed access to the time picker layout, whose root is a TimePicker holding separate
 * NumberPickers named ampm, hour and minute. inflate builds the tree without attaching it inside
 * the inflater, optionally adds it to parent, and passes it to bind. bind finds the three pickers
 * in a fixed order and returns the binding, or throws a NullPointerException naming the first id
 * it could not find.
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
import com.ralmedor.connect.ui.views.widget.NumberPicker;
import com.ralmedor.connect.ui.views.widget.TimePicker;

public final class WidgetTimePickerBinding implements ViewBinding {
  @NonNull
  public final TimePicker rootView;

  @NonNull
  public final NumberPicker timePickerAmpm;

  @NonNull
  public final NumberPicker timePickerHour;

  @NonNull
  public final NumberPicker timePickerMinute;

  public WidgetTimePickerBinding(@NonNull TimePicker rootView,
      @NonNull NumberPicker timePickerAmpm, @NonNull NumberPicker timePickerHour,
      @NonNull NumberPicker timePickerMinute) {
    // Stores the references only; no lookups or checks happen here.
    this.rootView = rootView;
    this.timePickerAmpm = timePickerAmpm;
    this.timePickerHour = timePickerHour;
    this.timePickerMinute = timePickerMinute;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TimePicker itself rather than parent, so bind's
    // cast holds; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is ampm, hour, minute; if both hour and minute are missing, id stops at
    // time_picker_hour because the break happens at the first null.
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

      // After all three lookups have passed, a root of any type other than TimePicker throws
      // ClassCastException here.
      return new WidgetTimePickerBinding((TimePicker) rootView, timePickerAmpm, timePickerHour,
          timePickerMinute);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

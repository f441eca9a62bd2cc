/*
 * Binds the schedule time-picker layout, whose root is a ScheduleTimePicker, to its three
 * NumberPicker children for am/pm, hour and minute. Both inflate overloads end in bind. bind finds
 * each child by id and either returns a binding with all three set or throws a
 * NullPointerException naming the first id it could not find.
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
import com.ralmedor.connect.ui.views.widget.ScheduleTimePicker;

public final class EmployeeScheduleTimePickerBinding implements ViewBinding {
  /**
   * Typed as ScheduleTimePicker, so bind works only when the given view is of that class. Any
   * other root fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final ScheduleTimePicker rootView;

  @NonNull
  public final NumberPicker timePickerAmpm;

  @NonNull
  public final NumberPicker timePickerHour;

  @NonNull
  public final NumberPicker timePickerMinute;

  public EmployeeScheduleTimePickerBinding(@NonNull ScheduleTimePicker rootView,
      @NonNull NumberPicker timePickerAmpm, @NonNull NumberPicker timePickerHour,
      @NonNull NumberPicker timePickerMinute) {
    this.rootView = rootView;
    this.timePickerAmpm = timePickerAmpm;
    this.timePickerHour = timePickerHour;
    this.timePickerMinute = timePickerMinute;
  }

  @Override
  @NonNull
  public ScheduleTimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against the parent without attaching, so the returned view is the
   * picker itself. With attachToParent true, parent must be non-null, since addView is then called
   * on it.
   */
  @NonNull
  public static EmployeeScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.employee_schedule_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is am/pm, then hour, then minute. Only the first missing one is reported, even if
   * more are absent.
   */
  @NonNull
  public static EmployeeScheduleTimePickerBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id still in "id".
    int id;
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

      return new EmployeeScheduleTimePickerBinding((ScheduleTimePicker) rootView, timePickerAmpm,
          timePickerHour, timePickerMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a single weekday button layout whose root is a RecurrencePickerDialog.WeekButton and which
 * has no child views to look up. bind only checks for null and casts, and
 * WidgetRecurrencePickerBinding uses it for each of its seven day views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.RecurrencePickerDialog;

public final class WidgetRecurrenceWeekdayButtonBinding implements ViewBinding {
  @NonNull
  public final RecurrencePickerDialog.WeekButton rootView;

  public WidgetRecurrenceWeekdayButtonBinding(@NonNull RecurrencePickerDialog.WeekButton rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecurrencePickerDialog.WeekButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecurrenceWeekdayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecurrenceWeekdayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the button itself so bind can cast it; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_recurrence_weekday_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecurrenceWeekdayButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with a null root, so null is rejected here
    // first, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type other than WeekButton throws ClassCastException.
    return new WidgetRecurrenceWeekdayButtonBinding((RecurrencePickerDialog.WeekButton) rootView);
  }
}

/*
 * Gives typed access to the screen_schedule layout: a RecyclerView and two TextViews under a
 * ScheduleLayout root. inflate builds the tree and calls bind, which finds the three children by
 * id in a fixed order. If one is missing, bind throws a NullPointerException naming it instead of
 * returning a binding.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.schedule.ScheduleLayout;

public final class ScreenScheduleBinding implements ViewBinding {
  @NonNull
  public final ScheduleLayout rootView;

  @NonNull
  public final RecyclerView scheduleContainer;

  @NonNull
  public final TextView scheduleStartDate;

  @NonNull
  public final TextView scheduleTotalWorkingHoursCount;

  /**
   * Stores the references unchecked; bind ensures each one is non-null before calling this.
   */
  public ScreenScheduleBinding(@NonNull ScheduleLayout rootView,
      @NonNull RecyclerView scheduleContainer, @NonNull TextView scheduleStartDate,
      @NonNull TextView scheduleTotalWorkingHoursCount) {
    this.rootView = rootView;
    this.scheduleContainer = scheduleContainer;
    this.scheduleStartDate = scheduleStartDate;
    this.scheduleTotalWorkingHoursCount = scheduleTotalWorkingHoursCount;
  }

  @Override
  @NonNull
  public ScheduleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the root is added to it
   * afterwards, and only when attachToParent is true, in which case the parent must be non-null.
   */
  @NonNull
  public static ScreenScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenScheduleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the first missing id.
    // For example, if only schedule_total_working_hours_count is absent, the first two lookups
    // pass and that id is reported.
    missingId: {
      id = R.id.schedule_container;
      RecyclerView scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.schedule_start_date;
      TextView scheduleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStartDate == null) {
        break missingId;
      }

      id = R.id.schedule_total_working_hours_count;
      TextView scheduleTotalWorkingHoursCount = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTotalWorkingHoursCount == null) {
        break missingId;
      }

      // Casting rootView means bind accepts only trees whose root is a ScheduleLayout; any other
      // root throws ClassCastException.
      return new ScreenScheduleBinding((ScheduleLayout) rootView, scheduleContainer,
          scheduleStartDate, scheduleTotalWorkingHoursCount);
    }
    // Turns the integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

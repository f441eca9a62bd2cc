/*
 * Inflates the schedule_screen_time_selector_item layout, or wraps one already inflated, and
 * exposes its ConstraintLayout root and child views as final fields. Two children,
 * filter_from_hour and filter_to_hour, are not stored as views. bind finds each of them and wraps
 * it in its own EmployeeScheduleTimePickerBinding, giving callers nested bindings for the from and
 * to pickers. bind checks each id in order and throws a NullPointerException naming the first one
 * absent, so a returned instance has no null fields.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScheduleScreenTimeSelectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the nested binding built over the from-time picker view, not the view itself.
   */
  @NonNull
  public final EmployeeScheduleTimePickerBinding filterFromHour;

  @NonNull
  public final ImageView filterTimeBorder;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View filterTimeDivider;

  @NonNull
  public final EmployeeScheduleTimePickerBinding filterToHour;

  @NonNull
  public final ImageView filtersClearTime;

  @NonNull
  public final CheckBox scheduleCheckbox;

  @NonNull
  public final View scheduleSeparator;

  @NonNull
  public final TextView scheduleWeekDay;

  @NonNull
  public final TextView selectedScheduleTime;

  @NonNull
  public final View timeRowHitbox;

  @NonNull
  public final View timeSelectionHitbox;

  public ScheduleScreenTimeSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull EmployeeScheduleTimePickerBinding filterFromHour,
      @NonNull ImageView filterTimeBorder, @NonNull View filterTimeDivider,
      @NonNull EmployeeScheduleTimePickerBinding filterToHour,
      @NonNull ImageView filtersClearTime, @NonNull CheckBox scheduleCheckbox,
      @NonNull View scheduleSeparator, @NonNull TextView scheduleWeekDay,
      @NonNull TextView selectedScheduleTime, @NonNull View timeRowHitbox,
      @NonNull View timeSelectionHitbox) {
    this.rootView = rootView;
    this.container = container;
    this.filterFromHour = filterFromHour;
    this.filterTimeBorder = filterTimeBorder;
    this.filterTimeDivider = filterTimeDivider;
    this.filterToHour = filterToHour;
    this.filtersClearTime = filtersClearTime;
    this.scheduleCheckbox = scheduleCheckbox;
    this.scheduleSeparator = scheduleSeparator;
    this.scheduleWeekDay = scheduleWeekDay;
    this.selectedScheduleTime = selectedScheduleTime;
    this.timeRowHitbox = timeRowHitbox;
    this.timeSelectionHitbox = timeSelectionHitbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleScreenTimeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleScreenTimeSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent, which bind requires;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.schedule_screen_time_selector_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleScreenTimeSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as container because findChildViewById searches only descendants
      // and would not match the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Looked up as a plain View because the concrete child types come from the nested binding
      // built from it.
      id = R.id.filter_from_hour;
      View filterFromHour = ViewBindings.findChildViewById(rootView, id);
      if (filterFromHour == null) {
        break missingId;
      }
      // Bound right after the view is found and before the next lookup, so the nested binding is
      // built from exactly this view.
      EmployeeScheduleTimePickerBinding binding_filterFromHour = EmployeeScheduleTimePickerBinding.bind(filterFromHour);

      id = R.id.filter_time_border;
      ImageView filterTimeBorder = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeBorder == null) {
        break missingId;
      }

      id = R.id.filter_time_divider;
      View filterTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeDivider == null) {
        break missingId;
      }

      id = R.id.filter_to_hour;
      View filterToHour = ViewBindings.findChildViewById(rootView, id);
      if (filterToHour == null) {
        break missingId;
      }
      // Follows the same pattern as the from-hour picker; the two nested bindings are built from
      // different views under different ids.
      EmployeeScheduleTimePickerBinding binding_filterToHour = EmployeeScheduleTimePickerBinding.bind(filterToHour);

      id = R.id.filters_clear_time;
      ImageView filtersClearTime = ViewBindings.findChildViewById(rootView, id);
      if (filtersClearTime == null) {
        break missingId;
      }

      id = R.id.schedule_checkbox;
      CheckBox scheduleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCheckbox == null) {
        break missingId;
      }

      id = R.id.schedule_separator;
      View scheduleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSeparator == null) {
        break missingId;
      }

      id = R.id.schedule_week_day;
      TextView scheduleWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWeekDay == null) {
        break missingId;
      }

      id = R.id.selected_schedule_time;
      TextView selectedScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedScheduleTime == null) {
        break missingId;
      }

      id = R.id.time_row_hitbox;
      View timeRowHitbox = ViewBindings.findChildViewById(rootView, id);
      if (timeRowHitbox == null) {
        break missingId;
      }

      // Last lookup. If only time_selection_hitbox is absent, all earlier views and both nested
      // bindings are built, then id is left at this id and the code after the block throws for it.
      id = R.id.time_selection_hitbox;
      View timeSelectionHitbox = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionHitbox == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields hold the same
      // ConstraintLayout.
      return new ScheduleScreenTimeSelectorItemBinding((ConstraintLayout) rootView, container,
          binding_filterFromHour, filterTimeBorder, filterTimeDivider, binding_filterToHour,
          filtersClearTime, scheduleCheckbox, scheduleSeparator, scheduleWeekDay,
          selectedScheduleTime, timeRowHitbox, timeSelectionHitbox);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated recurrence picker layout, whose root is a
 * RecurrencePickerDialog.RecurrencePicker, in an object with typed references to its days
 * container, four frequency containers, item text, two week groups and seven weekday buttons. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child in a fixed order and either returns a filled binding or throws, naming the first id it
 * could not find. Each weekday button is wrapped in its own WidgetRecurrenceWeekdayButtonBinding,
 * so the seven day fields are nested bindings rather than plain views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.RecurrencePickerDialog;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class WidgetRecurrencePickerBinding implements ViewBinding {
  @NonNull
  public final RecurrencePickerDialog.RecurrencePicker rootView;

  @NonNull
  public final FrameLayout recurrencePickerDaysContainer;

  @NonNull
  public final FrameLayout recurrencePickerFrequencyBiweekly;

  @NonNull
  public final FrameLayout recurrencePickerFrequencyDaily;

  @NonNull
  public final FrameLayout recurrencePickerFrequencyNever;

  @NonNull
  public final FrameLayout recurrencePickerFrequencyWeekly;

  @NonNull
  public final TextView recurrencePickerItemText;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay1;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay2;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay3;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay4;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay5;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay6;

  @NonNull
  public final WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay7;

  @NonNull
  public final LinearLayout recurrencePickerWeekGroup;

  @NonNull
  public final LinearLayout recurrencePickerWeekGroup2;

  public WidgetRecurrencePickerBinding(@NonNull RecurrencePickerDialog.RecurrencePicker rootView,
      @NonNull FrameLayout recurrencePickerDaysContainer,
      @NonNull FrameLayout recurrencePickerFrequencyBiweekly,
      @NonNull FrameLayout recurrencePickerFrequencyDaily,
      @NonNull FrameLayout recurrencePickerFrequencyNever,
      @NonNull FrameLayout recurrencePickerFrequencyWeekly,
      @NonNull TextView recurrencePickerItemText,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay1,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay2,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay3,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay4,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay5,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay6,
      @NonNull WidgetRecurrenceWeekdayButtonBinding recurrencePickerWeekDay7,
      @NonNull LinearLayout recurrencePickerWeekGroup,
      @NonNull LinearLayout recurrencePickerWeekGroup2) {
    // The constructor only stores the references it is given and checks nothing; bind calls it
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.recurrencePickerDaysContainer = recurrencePickerDaysContainer;
    this.recurrencePickerFrequencyBiweekly = recurrencePickerFrequencyBiweekly;
    this.recurrencePickerFrequencyDaily = recurrencePickerFrequencyDaily;
    this.recurrencePickerFrequencyNever = recurrencePickerFrequencyNever;
    this.recurrencePickerFrequencyWeekly = recurrencePickerFrequencyWeekly;
    this.recurrencePickerItemText = recurrencePickerItemText;
    this.recurrencePickerWeekDay1 = recurrencePickerWeekDay1;
    this.recurrencePickerWeekDay2 = recurrencePickerWeekDay2;
    this.recurrencePickerWeekDay3 = recurrencePickerWeekDay3;
    this.recurrencePickerWeekDay4 = recurrencePickerWeekDay4;
    this.recurrencePickerWeekDay5 = recurrencePickerWeekDay5;
    this.recurrencePickerWeekDay6 = recurrencePickerWeekDay6;
    this.recurrencePickerWeekDay7 = recurrencePickerWeekDay7;
    this.recurrencePickerWeekGroup = recurrencePickerWeekGroup;
    this.recurrencePickerWeekGroup2 = recurrencePickerWeekGroup2;
  }

  @Override
  @NonNull
  public RecurrencePickerDialog.RecurrencePicker getRoot() {
    // Returns the same object passed at construction, not a copy.
    return rootView;
  }

  @NonNull
  public static WidgetRecurrencePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent supply layout params while inflate still returns
    // the layout's own root; attaching here would make inflate return parent instead, and bind's
    // cast to RecurrencePicker would then fail.
    View root = inflater.inflate(R.layout.widget_recurrence_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the picker view itself; the final cast throws ClassCastException for any
   * other type, and that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static WidgetRecurrencePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the daily container is absent, the days container and biweekly lookups pass, id
    // is set to recurrence_picker_frequency_daily, that lookup returns null, and the break skips
    // the rest, so the message names that id.
    missingId: {
      // Each id is assigned before its lookup, so after a break it still holds the id of the
      // lookup that failed.
      id = R.id.recurrence_picker_days_container;
      FrameLayout recurrencePickerDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerDaysContainer == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_frequency_biweekly;
      FrameLayout recurrencePickerFrequencyBiweekly = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerFrequencyBiweekly == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_frequency_daily;
      FrameLayout recurrencePickerFrequencyDaily = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerFrequencyDaily == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_frequency_never;
      FrameLayout recurrencePickerFrequencyNever = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerFrequencyNever == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_frequency_weekly;
      FrameLayout recurrencePickerFrequencyWeekly = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerFrequencyWeekly == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_item_text;
      TextView recurrencePickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerItemText == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_week_day_1;
      View recurrencePickerWeekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay1 == null) {
        break missingId;
      }
      // The child that was found is wrapped by the nested binding's bind, which casts it to
      // RecurrencePickerDialog.WeekButton; a view with this id but of another type throws
      // ClassCastException here rather than the missing-view error.
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay1 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay1);

      id = R.id.recurrence_picker_week_day_2;
      View recurrencePickerWeekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay2 == null) {
        break missingId;
      }
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay2 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay2);

      id = R.id.recurrence_picker_week_day_3;
      View recurrencePickerWeekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay3 == null) {
        break missingId;
      }
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay3 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay3);

      id = R.id.recurrence_picker_week_day_4;
      View recurrencePickerWeekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay4 == null) {
        break missingId;
      }
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay4 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay4);

      id = R.id.recurrence_picker_week_day_5;
      View recurrencePickerWeekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay5 == null) {
        break missingId;
      }
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay5 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay5);

      id = R.id.recurrence_picker_week_day_6;
      View recurrencePickerWeekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay6 == null) {
        break missingId;
      }
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay6 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay6);

      id = R.id.recurrence_picker_week_day_7;
      View recurrencePickerWeekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekDay7 == null) {
        break missingId;
      }
      WidgetRecurrenceWeekdayButtonBinding binding_recurrencePickerWeekDay7 = WidgetRecurrenceWeekdayButtonBinding.bind(recurrencePickerWeekDay7);

      // Because the rows are checked after all seven days, a missing row is reported only when
      // every day button was found.
      id = R.id.recurrence_picker_week_group;
      LinearLayout recurrencePickerWeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekGroup == null) {
        break missingId;
      }

      id = R.id.recurrence_picker_week_group2;
      LinearLayout recurrencePickerWeekGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (recurrencePickerWeekGroup2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so every constructor argument is
      // non-null.
      return new WidgetRecurrencePickerBinding((RecurrencePickerDialog.RecurrencePicker) rootView, recurrencePickerDaysContainer,
          recurrencePickerFrequencyBiweekly, recurrencePickerFrequencyDaily,
          recurrencePickerFrequencyNever, recurrencePickerFrequencyWeekly,
          recurrencePickerItemText, binding_recurrencePickerWeekDay1, binding_recurrencePickerWeekDay2,
          binding_recurrencePickerWeekDay3, binding_recurrencePickerWeekDay4,
          binding_recurrencePickerWeekDay5, binding_recurrencePickerWeekDay6,
          binding_recurrencePickerWeekDay7, recurrencePickerWeekGroup, recurrencePickerWeekGroup2);
    }
    // Converts the numeric id into its full resource name so the message is readable; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_remove_time_off layout, whose root is a RemoveTimeOffDialog.RemoveTimeOffView,
 * to five required children: a checkbox, start and end date texts, the end date's label layout and
 * an error text. inflate creates the tree and passes it to bind, which finds each child by ID and
 * throws on the first that is absent; getRoot returns the cast root. The date and error texts use
 * the app's own TextView widget, not the platform one, so the layout must declare that class under
 * their IDs.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.RemoveTimeOffDialog;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class DialogRemoveTimeOffBinding implements ViewBinding {
  @NonNull
  public final RemoveTimeOffDialog.RemoveTimeOffView rootView;

  /**
   * Checkbox under remove_time_off_custom_working_hours_checkbox; it is the one child this binding
   * has beyond those of DialogTimeOffBinding.
   */
  @NonNull
  public final CheckBox removeTimeOffCustomWorkingHoursCheckbox;

  @NonNull
  public final TextView timeOffEndDate;

  @NonNull
  public final LabelLayout timeOffEndDateLabelLayout;

  @NonNull
  public final TextView timeOffMaximumTimeOffError;

  @NonNull
  public final TextView timeOffStartDate;

  /**
   * Assigns the views unchanged; bind is the path that guarantees none is null.
   */
  public DialogRemoveTimeOffBinding(@NonNull RemoveTimeOffDialog.RemoveTimeOffView rootView,
      @NonNull CheckBox removeTimeOffCustomWorkingHoursCheckbox, @NonNull TextView timeOffEndDate,
      @NonNull LabelLayout timeOffEndDateLabelLayout,
      @NonNull TextView timeOffMaximumTimeOffError, @NonNull TextView timeOffStartDate) {
    this.rootView = rootView;
    this.removeTimeOffCustomWorkingHoursCheckbox = removeTimeOffCustomWorkingHoursCheckbox;
    this.timeOffEndDate = timeOffEndDate;
    this.timeOffEndDateLabelLayout = timeOffEndDateLabelLayout;
    this.timeOffMaximumTimeOffError = timeOffMaximumTimeOffError;
    this.timeOffStartDate = timeOffStartDate;
  }

  @Override
  @NonNull
  public RemoveTimeOffDialog.RemoveTimeOffView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached here; a true attachToParent with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_remove_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveTimeOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.remove_time_off_custom_working_hours_checkbox;
      CheckBox removeTimeOffCustomWorkingHoursCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (removeTimeOffCustomWorkingHoursCheckbox == null) {
        break missingId;
      }

      id = R.id.time_off_end_date;
      TextView timeOffEndDate = ViewBindings.findChildViewById(rootView, id);
      if (timeOffEndDate == null) {
        break missingId;
      }

      id = R.id.time_off_end_date_label_layout;
      LabelLayout timeOffEndDateLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffEndDateLabelLayout == null) {
        break missingId;
      }

      id = R.id.time_off_maximum_time_off_error;
      TextView timeOffMaximumTimeOffError = ViewBindings.findChildViewById(rootView, id);
      if (timeOffMaximumTimeOffError == null) {
        break missingId;
      }

      id = R.id.time_off_start_date;
      TextView timeOffStartDate = ViewBindings.findChildViewById(rootView, id);
      if (timeOffStartDate == null) {
        break missingId;
      }

      // The cast demands that the layout root is a RemoveTimeOffDialog.RemoveTimeOffView; a
      // different root class throws ClassCastException.
      return new DialogRemoveTimeOffBinding((RemoveTimeOffDialog.RemoveTimeOffView) rootView,
          removeTimeOffCustomWorkingHoursCheckbox, timeOffEndDate, timeOffEndDateLabelLayout,
          timeOffMaximumTimeOffError, timeOffStartDate);
    }
    // id holds the first ID not found, for example time_off_end_date when the checkbox exists but
    // the end date does not, since lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

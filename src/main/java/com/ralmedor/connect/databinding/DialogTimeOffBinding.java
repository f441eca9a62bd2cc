/*
 * Binds the dialog_time_off layout, rooted in a TimeOffDialog.TimeOffView, to four required
 * children: start and end date texts, the end date's label layout and an error text. inflate
 * builds the tree and calls bind, which resolves each child by ID in a fixed order and throws on
 * the first absent one. getRoot returns the root as its dialog view type.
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
import com.ralmedor.connect.ui.dialogs.TimeOffDialog;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class DialogTimeOffBinding implements ViewBinding {
  @NonNull
  public final TimeOffDialog.TimeOffView rootView;

  @NonNull
  public final TextView timeOffEndDate;

  @NonNull
  public final LabelLayout timeOffEndDateLabelLayout;

  @NonNull
  public final TextView timeOffMaximumTimeOffError;

  @NonNull
  public final TextView timeOffStartDate;

  /**
   * Stores the views without checks; only bind verifies that each was found.
   */
  public DialogTimeOffBinding(@NonNull TimeOffDialog.TimeOffView rootView, @NonNull TextView timeOffEndDate,
      @NonNull LabelLayout timeOffEndDateLabelLayout,
      @NonNull TextView timeOffMaximumTimeOffError, @NonNull TextView timeOffStartDate) {
    this.rootView = rootView;
    this.timeOffEndDate = timeOffEndDate;
    this.timeOffEndDateLabelLayout = timeOffEndDateLabelLayout;
    this.timeOffMaximumTimeOffError = timeOffMaximumTimeOffError;
    this.timeOffStartDate = timeOffStartDate;
  }

  @Override
  @NonNull
  public TimeOffDialog.TimeOffView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used just to build layout params; attachment happens in addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.time_off_end_date;
      // The assignment casts to the app's TextView widget, so a platform TextView under this ID
      // throws ClassCastException rather than yielding null.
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

      return new DialogTimeOffBinding((TimeOffDialog.TimeOffView) rootView, timeOffEndDate,
          timeOffEndDateLabelLayout, timeOffMaximumTimeOffError, timeOffStartDate);
    }
    // Runs only after a break, with id naming the missing view; if only time_off_start_date is
    // absent, the three earlier lookups pass and the message names time_off_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

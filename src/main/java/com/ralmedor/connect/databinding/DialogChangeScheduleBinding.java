/*
 * Gives typed access to the views of the change-schedule dialog layout. Either inflate overload
 * produces the root view and hands it to bind, which looks up six descendant views by id in a
 * fixed order and stores them, with the root, in final fields. The first id that finds no view
 * stops the search, and its resource name goes into a NullPointerException, so a binding object
 * exists only when every view was found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.dialogs.ChangeScheduleDialog;

/**
 * Holds the root and six child views in final fields set once in the constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
public final class DialogChangeScheduleBinding implements ViewBinding {
  @NonNull
  public final ChangeScheduleDialog.ChangeScheduleDialogView rootView;

  @NonNull
  public final FrameLayout dialogChangeScheduleNewScheduleContainer;

  @NonNull
  public final FrameLayout dialogChangeScheduleSalonOpeningHoursContainer;

  @NonNull
  public final TextView dialogChangeScheduleStartingDate;

  @NonNull
  public final RadioButton dialogNewScheduleRadio;

  @NonNull
  public final RadioButton dialogSalonOpeningHoursRadio;

  @NonNull
  public final TextView dialogWorkingTimeCustomRadioLabel;

  /**
   * Stores the references as given without checks; bind is the path that confirms each view exists
   * before calling it.
   */
  public DialogChangeScheduleBinding(@NonNull ChangeScheduleDialog.ChangeScheduleDialogView rootView,
                                      @NonNull FrameLayout dialogChangeScheduleNewScheduleContainer,
                                      @NonNull FrameLayout dialogChangeScheduleSalonOpeningHoursContainer,
                                      @NonNull TextView dialogChangeScheduleStartingDate,
                                      @NonNull RadioButton dialogNewScheduleRadio,
                                      @NonNull RadioButton dialogSalonOpeningHoursRadio,
                                      @NonNull TextView dialogWorkingTimeCustomRadioLabel) {
    this.rootView = rootView;
    this.dialogChangeScheduleNewScheduleContainer = dialogChangeScheduleNewScheduleContainer;
    this.dialogChangeScheduleSalonOpeningHoursContainer = dialogChangeScheduleSalonOpeningHoursContainer;
    this.dialogChangeScheduleStartingDate = dialogChangeScheduleStartingDate;
    this.dialogNewScheduleRadio = dialogNewScheduleRadio;
    this.dialogSalonOpeningHoursRadio = dialogSalonOpeningHoursRadio;
    this.dialogWorkingTimeCustomRadioLabel = dialogWorkingTimeCustomRadioLabel;
  }

  @Override
  @NonNull
  public ChangeScheduleDialog.ChangeScheduleDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_change_schedule, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so the caller must pass a non-null parent in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeScheduleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first and breaks out of the labeled block on null, so afterwards id
    // names the view that was missing; e.g. if the starting-date TextView is absent, both
    // containers are found, id stays at dialog_change_schedule_starting_date and the last three
    // lookups never run.
    missingId: {
      id = R.id.dialog_change_schedule_new_schedule_container;
      FrameLayout dialogChangeScheduleNewScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeScheduleNewScheduleContainer == null) {
        break missingId;
      }

      id = R.id.dialog_change_schedule_salon_opening_hours_container;
      FrameLayout dialogChangeScheduleSalonOpeningHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeScheduleSalonOpeningHoursContainer == null) {
        break missingId;
      }

      id = R.id.dialog_change_schedule_starting_date;
      TextView dialogChangeScheduleStartingDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeScheduleStartingDate == null) {
        break missingId;
      }

      id = R.id.dialog_new_schedule_radio;
      RadioButton dialogNewScheduleRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewScheduleRadio == null) {
        break missingId;
      }

      id = R.id.dialog_salon_opening_hours_radio;
      RadioButton dialogSalonOpeningHoursRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogSalonOpeningHoursRadio == null) {
        break missingId;
      }

      id = R.id.dialog_working_time_custom_radio_label;
      TextView dialogWorkingTimeCustomRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWorkingTimeCustomRadioLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ChangeScheduleDialogView; any other root type throws
      // ClassCastException here even when all six children exist.
      return new DialogChangeScheduleBinding((ChangeScheduleDialog.ChangeScheduleDialogView) rootView, dialogChangeScheduleNewScheduleContainer, dialogChangeScheduleSalonOpeningHoursContainer, dialogChangeScheduleStartingDate, dialogNewScheduleRadio, dialogSalonOpeningHoursRadio, dialogWorkingTimeCustomRadioLabel);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

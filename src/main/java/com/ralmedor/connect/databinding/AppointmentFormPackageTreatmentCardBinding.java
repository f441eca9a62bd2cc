/*
 * Wraps the appointment_form_package_treatment_card layout and gives typed access to the card root
 * and eighteen child views. Callers go through one of two paths. They can call inflate, which
 * builds the view tree and then hands it to bind. They can also call bind directly on a tree that
 * was built elsewhere. bind looks up each child by its resource id and passes the results to the
 * constructor. If any required view is absent, bind throws before any binding object exists, so a
 * returned binding never holds a null field.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Each instance is an immutable set of final references into one inflated card, and it holds no
 * other state. The views themselves stay mutable and belong to the view hierarchy, not to this
 * object.
 */
public final class AppointmentFormPackageTreatmentCardBinding implements ViewBinding {
  /**
   * Typed as EditablePackageTreatmentCardView, so bind's cast works only when the layout's
   * outermost element is that class.
   */
  @NonNull
  public final EditablePackageTreatmentCardView rootView;

  @NonNull
  public final LinearLayout appointmentAvailabilityCheckWarning;

  @NonNull
  public final TextView appointmentAvailabilityCheckWarningMessage;

  @NonNull
  public final TextView appointmentFormCardDate;

  @NonNull
  public final LabelLayout appointmentFormCardDateLayout;

  @NonNull
  public final TextView appointmentFormCardDuration;

  @NonNull
  public final LabelLayout appointmentFormCardDurationLayout;

  @NonNull
  public final TextView appointmentFormCardEmployees;

  @NonNull
  public final LabelLayout appointmentFormCardEmployeesLayout;

  @NonNull
  public final LabelLayout appointmentFormCardFinishingLayout;

  @NonNull
  public final TextView appointmentFormCardFinishingTime;

  @NonNull
  public final LabelLayout appointmentFormCardProcessingLayout;

  @NonNull
  public final TextView appointmentFormCardProcessingTime;

  /**
   * Button and the TextView fields below use the project's own widget classes from
   * ui.views.widget, not the android.widget ones.
   */
  @NonNull
  public final Button appointmentFormCardRemoveBtn;

  @NonNull
  public final TextView appointmentFormCardService;

  @NonNull
  public final LabelLayout appointmentFormCardServiceLayout;

  @NonNull
  public final LabelLayout appointmentFormCardStartTimeLayout;

  @NonNull
  public final TextView appointmentFormCardTime;

  @NonNull
  public final LinearLayout appointmentFormCardTimeLayout;

  /**
   * Stores every argument as given and does no null checks of its own. The non-null guarantee
   * comes from bind, which calls this only after all eighteen lookups have succeeded.
   */
  public AppointmentFormPackageTreatmentCardBinding(
      @NonNull EditablePackageTreatmentCardView rootView,
      @NonNull LinearLayout appointmentAvailabilityCheckWarning,
      @NonNull TextView appointmentAvailabilityCheckWarningMessage,
      @NonNull TextView appointmentFormCardDate, @NonNull LabelLayout appointmentFormCardDateLayout,
      @NonNull TextView appointmentFormCardDuration,
      @NonNull LabelLayout appointmentFormCardDurationLayout,
      @NonNull TextView appointmentFormCardEmployees,
      @NonNull LabelLayout appointmentFormCardEmployeesLayout,
      @NonNull LabelLayout appointmentFormCardFinishingLayout,
      @NonNull TextView appointmentFormCardFinishingTime,
      @NonNull LabelLayout appointmentFormCardProcessingLayout,
      @NonNull TextView appointmentFormCardProcessingTime,
      @NonNull Button appointmentFormCardRemoveBtn, @NonNull TextView appointmentFormCardService,
      @NonNull LabelLayout appointmentFormCardServiceLayout,
      @NonNull LabelLayout appointmentFormCardStartTimeLayout,
      @NonNull TextView appointmentFormCardTime,
      @NonNull LinearLayout appointmentFormCardTimeLayout) {
    this.rootView = rootView;
    this.appointmentAvailabilityCheckWarning = appointmentAvailabilityCheckWarning;
    this.appointmentAvailabilityCheckWarningMessage = appointmentAvailabilityCheckWarningMessage;
    this.appointmentFormCardDate = appointmentFormCardDate;
    this.appointmentFormCardDateLayout = appointmentFormCardDateLayout;
    this.appointmentFormCardDuration = appointmentFormCardDuration;
    this.appointmentFormCardDurationLayout = appointmentFormCardDurationLayout;
    this.appointmentFormCardEmployees = appointmentFormCardEmployees;
    this.appointmentFormCardEmployeesLayout = appointmentFormCardEmployeesLayout;
    this.appointmentFormCardFinishingLayout = appointmentFormCardFinishingLayout;
    this.appointmentFormCardFinishingTime = appointmentFormCardFinishingTime;
    this.appointmentFormCardProcessingLayout = appointmentFormCardProcessingLayout;
    this.appointmentFormCardProcessingTime = appointmentFormCardProcessingTime;
    this.appointmentFormCardRemoveBtn = appointmentFormCardRemoveBtn;
    this.appointmentFormCardService = appointmentFormCardService;
    this.appointmentFormCardServiceLayout = appointmentFormCardServiceLayout;
    this.appointmentFormCardStartTimeLayout = appointmentFormCardStartTimeLayout;
    this.appointmentFormCardTime = appointmentFormCardTime;
    this.appointmentFormCardTimeLayout = appointmentFormCardTimeLayout;
  }

  /**
   * Returns the card view itself, the same object that bind received and cast. It is not a wrapper
   * or a parent container.
   */
  @Override
  @NonNull
  public EditablePackageTreatmentCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The returned root therefore has no layout
   * params from any container, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static AppointmentFormPackageTreatmentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false. Otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static AppointmentFormPackageTreatmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams that match the parent's type
    // from the root's layout attributes, without attaching yet. Attaching is done separately
    // below, so the single root is known either way.
    View root = inflater.inflate(R.layout.appointment_form_package_treatment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds to the inflated root rather than to parent, so getRoot is the card even when it was
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves all eighteen child views under rootView and fails fast on the first one it cannot
   * find.
   */
  @NonNull
  public static AppointmentFormPackageTreatmentCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break skips the return and falls through to the throw at the end of the method. Normal
    // completion always exits through the return.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // both the date layout and the remove button are absent, id is left at
      // appointment_form_card_date_layout when the break happens, so only that one is named.
      id = R.id.appointment_availability_check_warning;
      // A view that has this id but a different class produces ClassCastException here, not the
      // missing-view NullPointerException.
      LinearLayout appointmentAvailabilityCheckWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentAvailabilityCheckWarning == null) {
        break missingId;
      }

      id = R.id.appointment_availability_check_warning_message;
      TextView appointmentAvailabilityCheckWarningMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentAvailabilityCheckWarningMessage == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_date;
      TextView appointmentFormCardDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDate == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_date_layout;
      LabelLayout appointmentFormCardDateLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDateLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_duration;
      TextView appointmentFormCardDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDuration == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_duration_layout;
      LabelLayout appointmentFormCardDurationLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDurationLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_employees;
      TextView appointmentFormCardEmployees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardEmployees == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_employees_layout;
      LabelLayout appointmentFormCardEmployeesLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardEmployeesLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_finishing_layout;
      LabelLayout appointmentFormCardFinishingLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardFinishingLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_finishing_time;
      TextView appointmentFormCardFinishingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardFinishingTime == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_processing_layout;
      LabelLayout appointmentFormCardProcessingLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardProcessingLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_processing_time;
      TextView appointmentFormCardProcessingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardProcessingTime == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_remove_btn;
      Button appointmentFormCardRemoveBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardRemoveBtn == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_service;
      TextView appointmentFormCardService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardService == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_service_layout;
      LabelLayout appointmentFormCardServiceLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardServiceLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_start_time_layout;
      LabelLayout appointmentFormCardStartTimeLayout = (LabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_time;
      TextView appointmentFormCardTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardTime == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_time_layout;
      LinearLayout appointmentFormCardTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardTimeLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast throws
      // ClassCastException if the outermost view is not an EditablePackageTreatmentCardView.
      return new AppointmentFormPackageTreatmentCardBinding((EditablePackageTreatmentCardView) rootView,
          appointmentAvailabilityCheckWarning, appointmentAvailabilityCheckWarningMessage,
          appointmentFormCardDate, appointmentFormCardDateLayout, appointmentFormCardDuration,
          appointmentFormCardDurationLayout, appointmentFormCardEmployees,
          appointmentFormCardEmployeesLayout, appointmentFormCardFinishingLayout,
          appointmentFormCardFinishingTime, appointmentFormCardProcessingLayout,
          appointmentFormCardProcessingTime, appointmentFormCardRemoveBtn,
          appointmentFormCardService, appointmentFormCardServiceLayout,
          appointmentFormCardStartTimeLayout, appointmentFormCardTime, appointmentFormCardTimeLayout);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. getResourceName itself throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type that signals a missing required view. Callers that catch it
    // can read the resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the appointment_form_card layout to typed references for its twenty child views, under a
 * root that must be an EditableAppointmentCardView. Both inflate overloads end in bind, which
 * looks up each child by resource ID in a fixed order. bind stops at the first ID it cannot find
 * and throws, so a binding object only exists when every listed view is present. The fields are
 * final and set once in the constructor, so callers read widgets straight from them and never call
 * findViewById themselves.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Pairs one inflated card with its child widgets; each public field points at a view that lives
 * inside getRoot().
 */
public final class AppointmentFormCardBinding implements ViewBinding {
  /**
   * Typed as the app's card view rather than View, so callers can use its own methods without a
   * cast; bind performs the cast once.
   */
  @NonNull
  public final EditableAppointmentCardView rootView;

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

  /**
   * The only text-entry field in this binding; the other value holders are the app's TextView
   * widget.
   */
  @NonNull
  public final EditText appointmentFormCardNotes;

  @NonNull
  public final LabelLayout appointmentFormCardNotesLabel;

  @NonNull
  public final LabelLayout appointmentFormCardProcessingLayout;

  @NonNull
  public final TextView appointmentFormCardProcessingTime;

  /**
   * Uses the app's own Button widget class, so the layout must declare that class for this ID, or
   * bind's typed lookup will not match it.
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
   * Stores the given views without checking them; bind is the path that has already rejected
   * nulls, so direct callers must pass views from the same card themselves.
   */
  public AppointmentFormCardBinding(@NonNull EditableAppointmentCardView rootView,
      @NonNull LinearLayout appointmentAvailabilityCheckWarning,
      @NonNull TextView appointmentAvailabilityCheckWarningMessage,
      @NonNull TextView appointmentFormCardDate,
      @NonNull LabelLayout appointmentFormCardDateLayout,
      @NonNull TextView appointmentFormCardDuration,
      @NonNull LabelLayout appointmentFormCardDurationLayout,
      @NonNull TextView appointmentFormCardEmployees,
      @NonNull LabelLayout appointmentFormCardEmployeesLayout,
      @NonNull LabelLayout appointmentFormCardFinishingLayout,
      @NonNull TextView appointmentFormCardFinishingTime, @NonNull EditText appointmentFormCardNotes,
      @NonNull LabelLayout appointmentFormCardNotesLabel,
      @NonNull LabelLayout appointmentFormCardProcessingLayout,
      @NonNull TextView appointmentFormCardProcessingTime, @NonNull Button appointmentFormCardRemoveBtn,
      @NonNull TextView appointmentFormCardService,
      @NonNull LabelLayout appointmentFormCardServiceLayout,
      @NonNull LabelLayout appointmentFormCardStartTimeLayout,
      @NonNull TextView appointmentFormCardTime, @NonNull LinearLayout appointmentFormCardTimeLayout) {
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
    this.appointmentFormCardNotes = appointmentFormCardNotes;
    this.appointmentFormCardNotesLabel = appointmentFormCardNotesLabel;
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
   * Narrows the ViewBinding return type to EditableAppointmentCardView, which is the same object
   * as the rootView field.
   */
  @Override
  @NonNull
  public EditableAppointmentCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static AppointmentFormCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added with
   * parent.addView.
   */
  @NonNull
  public static AppointmentFormCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, but still passes parent so that LayoutInflater
    // builds the root's layout params from it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.appointment_form_card, parent, false);
    // Adds the root as the parent's last child only after inflation, so bind then runs on a view
    // that is already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind, so the inflate paths and the bind path share one lookup and
    // error routine.
    return bind(root);
  }

  /**
   * Builds a binding for a view that was already inflated elsewhere; the view must hold every
   * required child ID and must itself be an EditableAppointmentCardView.
   */
  @NonNull
  public static AppointmentFormCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message below.
    int id;
    // Every break leaves this block with id still holding the ID that just failed, and the lines
    // after the block turn it into an exception; only a full run reaches the return.
    missingId: {
      // id is assigned before each lookup, so the error always names the first missing view in
      // this order, even if later ones are missing too.
      id = R.id.appointment_availability_check_warning;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no match is found; it does not throw.
      LinearLayout appointmentAvailabilityCheckWarning = ViewBindings.findChildViewById(rootView, id);
      if (appointmentAvailabilityCheckWarning == null) {
        break missingId;
      }

      id = R.id.appointment_availability_check_warning_message;
      TextView appointmentAvailabilityCheckWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentAvailabilityCheckWarningMessage == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_date;
      TextView appointmentFormCardDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDate == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_date_layout;
      LabelLayout appointmentFormCardDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDateLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_duration;
      TextView appointmentFormCardDuration = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDuration == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_duration_layout;
      LabelLayout appointmentFormCardDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardDurationLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_employees;
      TextView appointmentFormCardEmployees = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardEmployees == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_employees_layout;
      LabelLayout appointmentFormCardEmployeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardEmployeesLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_finishing_layout;
      LabelLayout appointmentFormCardFinishingLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardFinishingLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_finishing_time;
      TextView appointmentFormCardFinishingTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardFinishingTime == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_notes;
      EditText appointmentFormCardNotes = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardNotes == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_notes_label;
      LabelLayout appointmentFormCardNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardNotesLabel == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_processing_layout;
      LabelLayout appointmentFormCardProcessingLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardProcessingLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_processing_time;
      TextView appointmentFormCardProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardProcessingTime == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_remove_btn;
      Button appointmentFormCardRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardRemoveBtn == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_service;
      TextView appointmentFormCardService = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardService == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_service_layout;
      LabelLayout appointmentFormCardServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardServiceLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_start_time_layout;
      LabelLayout appointmentFormCardStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_time;
      TextView appointmentFormCardTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardTime == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_time_layout;
      LinearLayout appointmentFormCardTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardTimeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is any other class, even when
      // all child lookups succeeded.
      return new AppointmentFormCardBinding((EditableAppointmentCardView) rootView,
          appointmentAvailabilityCheckWarning, appointmentAvailabilityCheckWarningMessage,
          appointmentFormCardDate, appointmentFormCardDateLayout, appointmentFormCardDuration,
          appointmentFormCardDurationLayout, appointmentFormCardEmployees,
          appointmentFormCardEmployeesLayout, appointmentFormCardFinishingLayout,
          appointmentFormCardFinishingTime, appointmentFormCardNotes, appointmentFormCardNotesLabel,
          appointmentFormCardProcessingLayout, appointmentFormCardProcessingTime,
          appointmentFormCardRemoveBtn, appointmentFormCardService,
          appointmentFormCardServiceLayout, appointmentFormCardStartTimeLayout,
          appointmentFormCardTime, appointmentFormCardTimeLayout);
    }
    // For example, if the first two lookups succeed and appointment_form_card_date is missing, id
    // holds R.id.appointment_form_card_date, and getResourceName yields a name in the form
    // package:id/appointment_form_card_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so no caller ever gets a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

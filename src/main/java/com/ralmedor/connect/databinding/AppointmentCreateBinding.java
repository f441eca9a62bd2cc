/*
 * Inflates or wraps the appointment_create layout and keeps its root plus eight required children,
 * among them the add button, customer filler, suggestions RecyclerView, recurrence text and a
 * ScrollView. inflate builds the view tree and passes it to bind. bind looks up each child by ID
 * and returns a complete binding, or throws naming the first missing ID. The root is stored twice,
 * as root and as appointmentEditScrollView, and both fields point at the same
 * AppointmentCreateLayout.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreateLayout;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.CustomerFillerView;
import com.ralmedor.connect.ui.views.widget.TextView;

/** A {@link ViewBinding} for appointment_create. */
public final class AppointmentCreateBinding implements ViewBinding {
  /**
   * Same object as appointmentEditScrollView; both come from casting the view passed to bind.
   */
  public final AppointmentCreateLayout root;

  /** @see #root */
  @NonNull public final AppointmentCreateLayout appointmentEditScrollView;

  /** @see #root */
  @NonNull public final Button appointmentFormAddButton;

  /** @see #root */
  @NonNull public final LinearLayout appointmentFormCardContainer;

  /** @see #root */
  @NonNull public final CustomerFillerView appointmentFormCustomerFiller;

  /** @see #root */
  @NonNull public final RecyclerView appointmentFormCustomerSuggestions;

  /** @see #root */
  @NonNull public final LinearLayout appointmentFormDetailsContainer;

  /** @see #root */
  @NonNull public final TextView appointmentFormRecurrence;

  /** @see #root */
  @NonNull public final android.widget.TextView appointmentFormRepeatDetailsLabel;

  /** @see #root */
  @NonNull public final ScrollView appointmentFormScrollview;

  /**
   * Argument order must match the call in bind. Several parameters share a type: two
   * AppointmentCreateLayouts and two LinearLayouts. Swapping them would still compile but bind
   * fields to the wrong views.
   */
  public AppointmentCreateBinding(
      AppointmentCreateLayout root,
      AppointmentCreateLayout appointmentEditScrollView,
      Button appointmentFormAddButton,
      LinearLayout appointmentFormCardContainer,
      CustomerFillerView appointmentFormCustomerFiller,
      RecyclerView appointmentFormCustomerSuggestions,
      LinearLayout appointmentFormDetailsContainer,
      TextView appointmentFormRecurrence,
      android.widget.TextView appointmentFormRepeatDetailsLabel,
      ScrollView appointmentFormScrollview) {
    this.root = root;
    this.appointmentEditScrollView = appointmentEditScrollView;
    this.appointmentFormAddButton = appointmentFormAddButton;
    this.appointmentFormCardContainer = appointmentFormCardContainer;
    this.appointmentFormCustomerFiller = appointmentFormCustomerFiller;
    this.appointmentFormCustomerSuggestions = appointmentFormCustomerSuggestions;
    this.appointmentFormDetailsContainer = appointmentFormDetailsContainer;
    this.appointmentFormRecurrence = appointmentFormRecurrence;
    this.appointmentFormRepeatDetailsLabel = appointmentFormRepeatDetailsLabel;
    this.appointmentFormScrollview = appointmentFormScrollview;
  }

  @Override
  @NonNull
  public AppointmentCreateLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppointmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here a non-null parent supplies layout params only; when attachToParent is true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.appointment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentCreateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block carries the failing ID to the
    // exception below.
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppointmentCreateLayout throws
      // ClassCastException even when every child exists.
      AppointmentCreateLayout appointmentEditScrollView = (AppointmentCreateLayout) rootView;

      id = R.id.appointment_form_add_button;
      Button appointmentFormAddButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormAddButton == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_container;
      LinearLayout appointmentFormCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardContainer == null) {
        break missingId;
      }

      id = R.id.appointment_form_customer_filler;
      CustomerFillerView appointmentFormCustomerFiller = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCustomerFiller == null) {
        break missingId;
      }

      id = R.id.appointment_form_customer_suggestions;
      RecyclerView appointmentFormCustomerSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCustomerSuggestions == null) {
        break missingId;
      }

      id = R.id.appointment_form_details_container;
      LinearLayout appointmentFormDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormDetailsContainer == null) {
        break missingId;
      }

      id = R.id.appointment_form_recurrence;
      // This target type is the project's TextView imported above. The next lookup needs the
      // framework android.widget.TextView, written out in full because the short name is taken by
      // that import.
      TextView appointmentFormRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormRecurrence == null) {
        break missingId;
      }

      id = R.id.appointment_form_repeat_details_label;
      android.widget.TextView appointmentFormRepeatDetailsLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormRepeatDetailsLabel == null) {
        break missingId;
      }

      id = R.id.appointment_form_scrollview;
      ScrollView appointmentFormScrollview = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormScrollview == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as appointmentEditScrollView, so root
      // and appointmentEditScrollView end up identical.
      return new AppointmentCreateBinding(
          (AppointmentCreateLayout) rootView,
          appointmentEditScrollView,
          appointmentFormAddButton,
          appointmentFormCardContainer,
          appointmentFormCustomerFiller,
          appointmentFormCustomerSuggestions,
          appointmentFormDetailsContainer,
          appointmentFormRecurrence,
          appointmentFormRepeatDetailsLabel,
          appointmentFormScrollview);
    }
    // Example: a layout lacking only appointment_form_scrollview passes seven checks and breaks at
    // the last one. id is then R.id.appointment_form_scrollview, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

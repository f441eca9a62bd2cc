/*
 * Binds the appointment-cancel confirmation layout. inflate builds it from
 * R.layout.screen_appointment_cancel_confirmation, and bind looks up three TextViews and one
 * LinearLayout by id, casts the root to AppointmentCancelConfirmationLayout and keeps them in
 * final fields. If any lookup returns null, bind throws with the missing id's resource name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelConfirmationLayout;

public final class ScreenAppointmentCancelConfirmationBinding implements ViewBinding {
  public final AppointmentCancelConfirmationLayout rootView;

  @NonNull
  public final TextView cancelAppointmentConfirmReason;

  @NonNull
  public final TextView cancelAppointmentConfirmationCharge;

  @NonNull
  public final TextView cancelAppointmentContentConfirmationDescription;

  /**
   * This is the only container held here, and its id lacks the cancel_appointment_ prefix the
   * other views share, so it appears under customer_day_checkout_container in the layout.
   */
  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  public ScreenAppointmentCancelConfirmationBinding(
      @NonNull AppointmentCancelConfirmationLayout rootView,
      @NonNull TextView cancelAppointmentConfirmReason,
      @NonNull TextView cancelAppointmentConfirmationCharge,
      @NonNull TextView cancelAppointmentContentConfirmationDescription,
      @NonNull LinearLayout customerDayCheckoutContainer) {
    this.rootView = rootView;
    this.cancelAppointmentConfirmReason = cancelAppointmentConfirmReason;
    this.cancelAppointmentConfirmationCharge = cancelAppointmentConfirmationCharge;
    this.cancelAppointmentContentConfirmationDescription = cancelAppointmentContentConfirmationDescription;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
  }

  @Override
  @NonNull
  public AppointmentCancelConfirmationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppointmentCancelConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAppointmentCancelConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id differs from the other screens' inflate. parent supplies LayoutParams,
    // and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.screen_appointment_cancel_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAppointmentCancelConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null in field order. If both the charge text and the container
    // were missing, only cancel_appointment_confirmation_charge would be named.
    missingId: {
      id = R.id.cancel_appointment_confirm_reason;
      TextView cancelAppointmentConfirmReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentConfirmReason == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_confirmation_charge;
      TextView cancelAppointmentConfirmationCharge = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentConfirmationCharge == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_content_confirmation_description;
      TextView cancelAppointmentContentConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentContentConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      // The root is cast only once all four views have been found, so a wrong root class surfaces
      // as ClassCastException rather than as a missing-id error.
      return new ScreenAppointmentCancelConfirmationBinding((AppointmentCancelConfirmationLayout) rootView,
          cancelAppointmentConfirmReason, cancelAppointmentConfirmationCharge,
          cancelAppointmentContentConfirmationDescription, customerDayCheckoutContainer);
    }
    // Converts the failing id to its readable resource name so that the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the screen_appt_cancel_confirmation_after_cancellation_period layout to typed
 * final fields. Inflating goes through bind, which checks ten child IDs in a fixed order and
 * requires the root to be a RelativeLayout. A missing ID ends the lookups at once and raises an
 * exception that names the ID; otherwise every found view goes to the constructor.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/**
 * getRoot exposes the RelativeLayout root through the ViewBinding interface and holds no other
 * state.
 */
public final class ScreenApptCancelConfirmationAfterCancellationPeriodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAppointmentAfterPeriodBookingSource;

  @NonNull
  public final TextView cancelAppointmentAfterPeriodButton;

  @NonNull
  public final TextView cancelAppointmentAfterPeriodPaymentType;

  @NonNull
  public final LinearLayout cancelAppointmentBookingInfoContainer;

  /**
   * The radio group and its two buttons are looked up independently, and bind does not check that
   * the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup cancelAppointmentConfirmationReasonRadioGroup;

  @NonNull
  public final TextView cancelAppointmentContentDescription;

  @NonNull
  public final TextView cancelAppointmentContentTitle;

  @NonNull
  public final RadioButton cancelAppointmentReasonRadioClient;

  @NonNull
  public final RadioButton cancelAppointmentReasonRadioVenue;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  /**
   * Assigns each argument to its field without checks, so non-null fields are guaranteed only on
   * the bind path.
   */
  public ScreenApptCancelConfirmationAfterCancellationPeriodBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView cancelAppointmentAfterPeriodBookingSource,
      @NonNull TextView cancelAppointmentAfterPeriodButton,
      @NonNull TextView cancelAppointmentAfterPeriodPaymentType,
      @NonNull LinearLayout cancelAppointmentBookingInfoContainer,
      @NonNull RadioGroup cancelAppointmentConfirmationReasonRadioGroup,
      @NonNull TextView cancelAppointmentContentDescription,
      @NonNull TextView cancelAppointmentContentTitle,
      @NonNull RadioButton cancelAppointmentReasonRadioClient,
      @NonNull RadioButton cancelAppointmentReasonRadioVenue,
      @NonNull LinearLayout customerDayCheckoutContainer) {
    this.rootView = rootView;
    this.cancelAppointmentAfterPeriodBookingSource = cancelAppointmentAfterPeriodBookingSource;
    this.cancelAppointmentAfterPeriodButton = cancelAppointmentAfterPeriodButton;
    this.cancelAppointmentAfterPeriodPaymentType = cancelAppointmentAfterPeriodPaymentType;
    this.cancelAppointmentBookingInfoContainer = cancelAppointmentBookingInfoContainer;
    this.cancelAppointmentConfirmationReasonRadioGroup = cancelAppointmentConfirmationReasonRadioGroup;
    this.cancelAppointmentContentDescription = cancelAppointmentContentDescription;
    this.cancelAppointmentContentTitle = cancelAppointmentContentTitle;
    this.cancelAppointmentReasonRadioClient = cancelAppointmentReasonRadioClient;
    this.cancelAppointmentReasonRadioVenue = cancelAppointmentReasonRadioVenue;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
  }

  /**
   * Returns the same root object that bind cast, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ScreenApptCancelConfirmationAfterCancellationPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ScreenApptCancelConfirmationAfterCancellationPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.screen_appt_cancel_confirmation_after_cancellation_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing ID in lookup order is the one reported. If both the booking source and
   * checkout container are absent, the booking source ID is named. A root that is not a
   * RelativeLayout throws ClassCastException only after all ten lookups succeed.
   */
  @NonNull
  public static ScreenApptCancelConfirmationAfterCancellationPeriodBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break it still names the view that was
      // not found.
      id = R.id.cancel_appointment_after_period_booking_source;
      TextView cancelAppointmentAfterPeriodBookingSource = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentAfterPeriodBookingSource == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_after_period_button;
      TextView cancelAppointmentAfterPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentAfterPeriodButton == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_after_period_payment_type;
      TextView cancelAppointmentAfterPeriodPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentAfterPeriodPaymentType == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_booking_info_container;
      LinearLayout cancelAppointmentBookingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentBookingInfoContainer == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_confirmation_reason_radio_group;
      RadioGroup cancelAppointmentConfirmationReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentConfirmationReasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_content_description;
      TextView cancelAppointmentContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentContentDescription == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_content_title;
      TextView cancelAppointmentContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentContentTitle == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_reason_radio_client;
      RadioButton cancelAppointmentReasonRadioClient = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentReasonRadioClient == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_reason_radio_venue;
      RadioButton cancelAppointmentReasonRadioVenue = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentReasonRadioVenue == null) {
        break missingId;
      }

      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      // Only reached once all ten views are found, with arguments in constructor parameter order.
      return new ScreenApptCancelConfirmationAfterCancellationPeriodBinding((RelativeLayout) rootView,
          cancelAppointmentAfterPeriodBookingSource, cancelAppointmentAfterPeriodButton,
          cancelAppointmentAfterPeriodPaymentType, cancelAppointmentBookingInfoContainer,
          cancelAppointmentConfirmationReasonRadioGroup, cancelAppointmentContentDescription,
          cancelAppointmentContentTitle, cancelAppointmentReasonRadioClient,
          cancelAppointmentReasonRadioVenue, customerDayCheckoutContainer);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main appointment cancellation confirmation screen, rooted in a RelativeLayout, to
 * fifteen typed child views found by resource id. Both inflate overloads inflate the layout and
 * then hand it to bind; bind can also be called on a root that is already inflated. The lookups
 * run in a fixed order, the binding is built only when all fifteen are present, and otherwise the
 * first absent id is reported through a NullPointerException.
 * cancel_appointment_booking_info_container and customer_day_checkout_container are resolved by
 * the same ids in the after-cancellation-period binding, so code written against those fields can
 * work with either screen.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScreenApptCancelConfirmationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelAppointmentBookingInfoContainer;

  /**
   * Held as a TextView, so any tap handling goes through TextView; the layout element with this id
   * must be a TextView or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView cancelAppointmentConfirmationRescheduleButton;

  @NonNull
  public final TextView cancelAppointmentSalonLedButton;

  @NonNull
  public final TextView cancelConfirmationBookingSource;

  @NonNull
  public final LinearLayout cancelConfirmationEmail;

  /**
   * The only CheckBox in this binding; its checked state is read and changed through this
   * reference, since the class itself keeps no copy of it.
   */
  @NonNull
  public final CheckBox cancelConfirmationIncludeRecurring;

  @NonNull
  public final LinearLayout cancelConfirmationInfoContainer;

  @NonNull
  public final TextView cancelConfirmationNextActionsLabel;

  @NonNull
  public final TextView cancelConfirmationPaymentType;

  @NonNull
  public final LinearLayout cancelConfirmationPlacementMarketplace;

  @NonNull
  public final LinearLayout cancelConfirmationRecommendationAdvert;

  @NonNull
  public final LinearLayout cancelConfirmationRefundCustomer;

  @NonNull
  public final LinearLayout cancelConfirmationWillChargeCommission;

  @NonNull
  public final LinearLayout cancelConfirmationWontChargeCommission;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  /**
   * Assigns each view unchanged without validating it; a binding built here directly, rather than
   * through bind, can hold nulls despite the annotations.
   */
  public ScreenApptCancelConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelAppointmentBookingInfoContainer,
      @NonNull TextView cancelAppointmentConfirmationRescheduleButton,
      @NonNull TextView cancelAppointmentSalonLedButton,
      @NonNull TextView cancelConfirmationBookingSource, @NonNull LinearLayout cancelConfirmationEmail,
      @NonNull CheckBox cancelConfirmationIncludeRecurring,
      @NonNull LinearLayout cancelConfirmationInfoContainer,
      @NonNull TextView cancelConfirmationNextActionsLabel,
      @NonNull TextView cancelConfirmationPaymentType,
      @NonNull LinearLayout cancelConfirmationPlacementMarketplace,
      @NonNull LinearLayout cancelConfirmationRecommendationAdvert,
      @NonNull LinearLayout cancelConfirmationRefundCustomer,
      @NonNull LinearLayout cancelConfirmationWillChargeCommission,
      @NonNull LinearLayout cancelConfirmationWontChargeCommission,
      @NonNull LinearLayout customerDayCheckoutContainer) {
    this.rootView = rootView;
    this.cancelAppointmentBookingInfoContainer = cancelAppointmentBookingInfoContainer;
    this.cancelAppointmentConfirmationRescheduleButton = cancelAppointmentConfirmationRescheduleButton;
    this.cancelAppointmentSalonLedButton = cancelAppointmentSalonLedButton;
    this.cancelConfirmationBookingSource = cancelConfirmationBookingSource;
    this.cancelConfirmationEmail = cancelConfirmationEmail;
    this.cancelConfirmationIncludeRecurring = cancelConfirmationIncludeRecurring;
    this.cancelConfirmationInfoContainer = cancelConfirmationInfoContainer;
    this.cancelConfirmationNextActionsLabel = cancelConfirmationNextActionsLabel;
    this.cancelConfirmationPaymentType = cancelConfirmationPaymentType;
    this.cancelConfirmationPlacementMarketplace = cancelConfirmationPlacementMarketplace;
    this.cancelConfirmationRecommendationAdvert = cancelConfirmationRecommendationAdvert;
    this.cancelConfirmationRefundCustomer = cancelConfirmationRefundCustomer;
    this.cancelConfirmationWillChargeCommission = cancelConfirmationWillChargeCommission;
    this.cancelConfirmationWontChargeCommission = cancelConfirmationWontChargeCommission;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the inflated root therefore gets no
   * LayoutParams from the layout's layout_ attributes until a container assigns them.
   */
  @NonNull
  public static ScreenApptCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent fails at addView after the layout has already been
   * inflated.
   */
  @NonNull
  public static ScreenApptCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so inflate returns the layout root itself rather
    // than parent, which is what bind has to receive.
    View root = inflater.inflate(R.layout.screen_appt_cancel_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen ids one after another and returns a binding only if every one is found. For
   * example, with the first five present and cancel_confirmation_include_recurring absent, id is
   * left on that sixth id, the block is exited, and the message ends in a name of the form
   * package:id/cancel_confirmation_include_recurring; the nine ids after it are never looked up.
   */
  @NonNull
  public static ScreenApptCancelConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check jumps to the statements after this block, skipping the
    // constructor call, so the throw runs only on a failed lookup.
    missingId: {
      id = com.ralmedor.connect.R.id.cancel_appointment_booking_info_container;
      LinearLayout cancelAppointmentBookingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentBookingInfoContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_confirmation_reschedule_button;
      TextView cancelAppointmentConfirmationRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentConfirmationRescheduleButton == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_salon_led_button;
      TextView cancelAppointmentSalonLedButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentSalonLedButton == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_booking_source;
      TextView cancelConfirmationBookingSource = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationBookingSource == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_email;
      LinearLayout cancelConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationEmail == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_include_recurring;
      // The lookup returns its result cast to CheckBox, so a view with this id of another class
      // throws ClassCastException here before the null check.
      CheckBox cancelConfirmationIncludeRecurring = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationIncludeRecurring == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_info_container;
      LinearLayout cancelConfirmationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationInfoContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_next_actions_label;
      TextView cancelConfirmationNextActionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationNextActionsLabel == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_payment_type;
      TextView cancelConfirmationPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationPaymentType == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_placement_marketplace;
      LinearLayout cancelConfirmationPlacementMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationPlacementMarketplace == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_recommendation_advert;
      LinearLayout cancelConfirmationRecommendationAdvert = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationRecommendationAdvert == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_refund_customer;
      LinearLayout cancelConfirmationRefundCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationRefundCustomer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_will_charge_commission;
      LinearLayout cancelConfirmationWillChargeCommission = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationWillChargeCommission == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_confirmation_wont_charge_commission;
      LinearLayout cancelConfirmationWontChargeCommission = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmationWontChargeCommission == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, after every child lookup has
      // already succeeded.
      return new ScreenApptCancelConfirmationBinding((RelativeLayout) rootView,
          cancelAppointmentBookingInfoContainer, cancelAppointmentConfirmationRescheduleButton,
          cancelAppointmentSalonLedButton, cancelConfirmationBookingSource, cancelConfirmationEmail,
          cancelConfirmationIncludeRecurring, cancelConfirmationInfoContainer,
          cancelConfirmationNextActionsLabel, cancelConfirmationPaymentType,
          cancelConfirmationPlacementMarketplace, cancelConfirmationRecommendationAdvert,
          cancelConfirmationRefundCustomer, cancelConfirmationWillChargeCommission,
          cancelConfirmationWontChargeCommission, customerDayCheckoutContainer);
    }
    // id holds the value of the failed lookup; converting it with getResourceName gives a readable
    // package:type/entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a screen whose root is a RelativeLayout to typed references for seventeen of its
 * descendant views, each looked up by resource id. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind resolves the ids in a fixed order inside a labeled block and constructs the
 * binding only after every lookup has succeeded. The first id that resolves to nothing leaves the
 * block and becomes a NullPointerException that carries its resource name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, and the one getRoot returns; bind casts the given root
   * to RelativeLayout, so a layout with any other root type fails at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView accountCreationBasicAccessHeader;

  @NonNull
  public final TextView accountCreationBasicAccessHeaderChargeClient;

  @NonNull
  public final LinearLayout appointmentNoShowConfirmationContainer;

  @NonNull
  public final TextView appointmentNoShowNextActionsLabel;

  @NonNull
  public final LinearLayout bookingTermsAndPaymentProtectionProtectionContainer;

  @NonNull
  public final TextView bookingTermsDescription;

  @NonNull
  public final TextView cancelAppointmentAfterPeriodPaymentProtectionBookingSource;

  /**
   * Typed as a TextView even though its name calls it a button, so click handling is attached
   * through the TextView API; bind needs the view with this id to be a TextView or a subclass.
   */
  @NonNull
  public final TextView cancelAppointmentAfterPeriodPaymentProtectionButton;

  @NonNull
  public final TextView cancelAppointmentAfterPeriodPaymentProtectionPaymentType;

  @NonNull
  public final LinearLayout cancelAppointmentBookingInfoContainer;

  @NonNull
  public final RelativeLayout chargeClientContainer;

  /**
   * This field and dontChargeClientRadioButton are held separately, and nothing in this class
   * links their checked states, so any exclusion between them has to come from the layout or the
   * caller.
   */
  @NonNull
  public final RadioButton chargeClientRadioButton;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  @NonNull
  public final RelativeLayout dontChargeClientContainer;

  @NonNull
  public final RadioButton dontChargeClientRadioButton;

  @NonNull
  public final TextView noShowPaymentProtectionLabel;

  @NonNull
  public final LinearLayout paymentProtectionLabel;

  public ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView accountCreationBasicAccessHeader,
      @NonNull TextView accountCreationBasicAccessHeaderChargeClient,
      @NonNull LinearLayout appointmentNoShowConfirmationContainer,
      @NonNull TextView appointmentNoShowNextActionsLabel,
      @NonNull LinearLayout bookingTermsAndPaymentProtectionProtectionContainer,
      @NonNull TextView bookingTermsDescription,
      @NonNull TextView cancelAppointmentAfterPeriodPaymentProtectionBookingSource,
      @NonNull TextView cancelAppointmentAfterPeriodPaymentProtectionButton,
      @NonNull TextView cancelAppointmentAfterPeriodPaymentProtectionPaymentType,
      @NonNull LinearLayout cancelAppointmentBookingInfoContainer,
      @NonNull RelativeLayout chargeClientContainer, @NonNull RadioButton chargeClientRadioButton,
      @NonNull LinearLayout customerDayCheckoutContainer,
      @NonNull RelativeLayout dontChargeClientContainer,
      @NonNull RadioButton dontChargeClientRadioButton,
      @NonNull TextView noShowPaymentProtectionLabel,
      @NonNull LinearLayout paymentProtectionLabel) {
    this.rootView = rootView;
    this.accountCreationBasicAccessHeader = accountCreationBasicAccessHeader;
    this.accountCreationBasicAccessHeaderChargeClient = accountCreationBasicAccessHeaderChargeClient;
    this.appointmentNoShowConfirmationContainer = appointmentNoShowConfirmationContainer;
    this.appointmentNoShowNextActionsLabel = appointmentNoShowNextActionsLabel;
    this.bookingTermsAndPaymentProtectionProtectionContainer = bookingTermsAndPaymentProtectionProtectionContainer;
    this.bookingTermsDescription = bookingTermsDescription;
    this.cancelAppointmentAfterPeriodPaymentProtectionBookingSource = cancelAppointmentAfterPeriodPaymentProtectionBookingSource;
    this.cancelAppointmentAfterPeriodPaymentProtectionButton = cancelAppointmentAfterPeriodPaymentProtectionButton;
    this.cancelAppointmentAfterPeriodPaymentProtectionPaymentType = cancelAppointmentAfterPeriodPaymentProtectionPaymentType;
    this.cancelAppointmentBookingInfoContainer = cancelAppointmentBookingInfoContainer;
    this.chargeClientContainer = chargeClientContainer;
    this.chargeClientRadioButton = chargeClientRadioButton;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
    this.dontChargeClientContainer = dontChargeClientContainer;
    this.dontChargeClientRadioButton = dontChargeClientRadioButton;
    this.noShowPaymentProtectionLabel = noShowPaymentProtectionLabel;
    this.paymentProtectionLabel = paymentProtectionLabel;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Because parent is null here, the inflater does not turn the root element's layout_ attributes
   * into LayoutParams, so a caller that later adds getRoot() to a container has to supply layout
   * parameters itself.
   */
  @NonNull
  public static ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it; when
   * attachToParent is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent's type, and it returns the layout's own root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.screen_appt_cancel_confirmation_after_cancellation_period_payment_protection, parent, false);
    // Attaching by hand after inflation still hands bind the layout root; the lookups search only
    // that root's subtree, so the attachment does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seventeen ids against rootView in declaration order. For example, if the first
   * two lookups succeed but appointment_no_show_confirmation_container is absent, id still holds
   * that third id when the block is left, and the exception reads "Missing required view with ID:
   * " followed by a name of the form package:id/appointment_no_show_confirmation_container. Only
   * the first absent id is reported, even when later ones are absent as well.
   */
  @NonNull
  public static ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break missingId skips the return at the end of this block and lands on the throw
    // below; the block cannot complete normally because it ends in a return.
    missingId: {
      id = com.ralmedor.connect.R.id.account_creation_basic_access_header;
      // The lookup hands back the found view as the declared type without checking it, so a view
      // of an incompatible class raises ClassCastException at this assignment and never reaches
      // the null check.
      TextView accountCreationBasicAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationBasicAccessHeader == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.account_creation_basic_access_header_charge_client;
      TextView accountCreationBasicAccessHeaderChargeClient = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationBasicAccessHeaderChargeClient == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.appointment_no_show_confirmation_container;
      LinearLayout appointmentNoShowConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowConfirmationContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.appointment_no_show_next_actions_label;
      TextView appointmentNoShowNextActionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowNextActionsLabel == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.booking_terms_and_payment_protection_protection_container;
      LinearLayout bookingTermsAndPaymentProtectionProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingTermsAndPaymentProtectionProtectionContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.booking_terms_description;
      TextView bookingTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingTermsDescription == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_after_period_payment_protection_booking_source;
      TextView cancelAppointmentAfterPeriodPaymentProtectionBookingSource = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentAfterPeriodPaymentProtectionBookingSource == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_after_period_payment_protection_button;
      TextView cancelAppointmentAfterPeriodPaymentProtectionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentAfterPeriodPaymentProtectionButton == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_after_period_payment_protection_payment_type;
      TextView cancelAppointmentAfterPeriodPaymentProtectionPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentAfterPeriodPaymentProtectionPaymentType == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_booking_info_container;
      LinearLayout cancelAppointmentBookingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentBookingInfoContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.charge_client_container;
      RelativeLayout chargeClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeClientContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.charge_client_radio_button;
      RadioButton chargeClientRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeClientRadioButton == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.dont_charge_client_container;
      RelativeLayout dontChargeClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (dontChargeClientContainer == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.dont_charge_client_radio_button;
      RadioButton dontChargeClientRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dontChargeClientRadioButton == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.no_show_payment_protection_label;
      TextView noShowPaymentProtectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noShowPaymentProtectionLabel == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.payment_protection_label;
      LinearLayout paymentProtectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentProtectionLabel == null) {
        break missingId;
      }

      // Even when all seventeen children were found, this cast rejects a root that is not a
      // RelativeLayout.
      return new ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding((RelativeLayout) rootView,
          accountCreationBasicAccessHeader, accountCreationBasicAccessHeaderChargeClient,
          appointmentNoShowConfirmationContainer, appointmentNoShowNextActionsLabel,
          bookingTermsAndPaymentProtectionProtectionContainer, bookingTermsDescription,
          cancelAppointmentAfterPeriodPaymentProtectionBookingSource,
          cancelAppointmentAfterPeriodPaymentProtectionButton,
          cancelAppointmentAfterPeriodPaymentProtectionPaymentType,
          cancelAppointmentBookingInfoContainer, chargeClientContainer, chargeClientRadioButton,
          customerDayCheckoutContainer, dontChargeClientContainer, dontChargeClientRadioButton,
          noShowPaymentProtectionLabel, paymentProtectionLabel);
    }
    // Reached only through a break, with id left at the lookup that returned null; getResourceName
    // turns that integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so it never yields a binding with only some fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

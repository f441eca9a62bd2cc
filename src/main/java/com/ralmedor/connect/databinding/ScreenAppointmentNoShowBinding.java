/*
 * Binds the views of the screen_appointment_no_show layout to typed final fields, so callers reach
 * each view without their own findViewById calls. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up 26 child IDs in a fixed order, stops
 * at the first one it cannot find, and otherwise hands the root and every found view to the
 * constructor. The root is cast to AppointmentNoShowLayout, so bind needs a tree whose root has
 * that type. A finished binding only holds view references and keeps no other state.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.appt.noshow.AppointmentNoShowLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot, while the narrower
 * field and return type let callers use AppointmentNoShowLayout members without a cast.
 */
public final class ScreenAppointmentNoShowBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to its subtype rather than wrapped or copied.
   */
  @NonNull
  public final AppointmentNoShowLayout rootView;

  @NonNull
  public final TextView appointmentNoShowBookingSource;

  @NonNull
  public final LinearLayout appointmentNoShowButtonContainer;

  @NonNull
  public final TextView appointmentNoShowConfirmButton;

  @NonNull
  public final LinearLayout appointmentNoShowConfirmationContainer;

  @NonNull
  public final TextView appointmentNoShowFirstAction;

  @NonNull
  public final LinearLayout appointmentNoShowFirstActionContainer;

  @NonNull
  public final LinearLayout appointmentNoShowInfoContainer;

  @NonNull
  public final ImageView appointmentNoShowNextActions;

  @NonNull
  public final TextView appointmentNoShowNextActionsLabel;

  @NonNull
  public final TextView appointmentNoShowPaymentType;

  @NonNull
  public final TextView appointmentNoShowSecondAction;

  @NonNull
  public final LinearLayout appointmentNoShowSecondActionContainer;

  @NonNull
  public final TextView appointmentNoShowThirdAction;

  @NonNull
  public final LinearLayout appointmentNoShowThirdActionContainer;

  @NonNull
  public final LinearLayout bookingTermsAndPaymentProtectionProtectionContainer;

  @NonNull
  public final TextView bookingTermsDescription;

  @NonNull
  public final RelativeLayout chargeClientContainer;

  @NonNull
  public final TextView chargeClientDescriptionDescription;

  @NonNull
  public final TextView chargeClientHeader;

  /**
   * The two radio buttons are held as separate fields, and the binding does not link their checked
   * state, so any exclusive selection between them comes from the layout or from callers.
   */
  @NonNull
  public final RadioButton chargeClientRadioButton;

  @NonNull
  public final RelativeLayout dontChargeClientContainer;

  @NonNull
  public final TextView dontChargeClientDescription;

  @NonNull
  public final TextView dontChargeClientHeader;

  @NonNull
  public final RadioButton dontChargeClientRadioButton;

  @NonNull
  public final TextView noShowPaymentProtectionLabel;

  @NonNull
  public final LinearLayout paymentProtectionLabel;

  /**
   * Stores the given views as they are, with no lookups or checks, so the non-null promise holds
   * only when the arguments come from bind; its final call must keep this exact parameter order.
   */
  public ScreenAppointmentNoShowBinding(@NonNull AppointmentNoShowLayout rootView,
      @NonNull TextView appointmentNoShowBookingSource,
      @NonNull LinearLayout appointmentNoShowButtonContainer,
      @NonNull TextView appointmentNoShowConfirmButton,
      @NonNull LinearLayout appointmentNoShowConfirmationContainer,
      @NonNull TextView appointmentNoShowFirstAction,
      @NonNull LinearLayout appointmentNoShowFirstActionContainer,
      @NonNull LinearLayout appointmentNoShowInfoContainer,
      @NonNull ImageView appointmentNoShowNextActions,
      @NonNull TextView appointmentNoShowNextActionsLabel,
      @NonNull TextView appointmentNoShowPaymentType,
      @NonNull TextView appointmentNoShowSecondAction,
      @NonNull LinearLayout appointmentNoShowSecondActionContainer,
      @NonNull TextView appointmentNoShowThirdAction,
      @NonNull LinearLayout appointmentNoShowThirdActionContainer,
      @NonNull LinearLayout bookingTermsAndPaymentProtectionProtectionContainer,
      @NonNull TextView bookingTermsDescription, @NonNull RelativeLayout chargeClientContainer,
      @NonNull TextView chargeClientDescriptionDescription, @NonNull TextView chargeClientHeader,
      @NonNull RadioButton chargeClientRadioButton,
      @NonNull RelativeLayout dontChargeClientContainer,
      @NonNull TextView dontChargeClientDescription, @NonNull TextView dontChargeClientHeader,
      @NonNull RadioButton dontChargeClientRadioButton,
      @NonNull TextView noShowPaymentProtectionLabel,
      @NonNull LinearLayout paymentProtectionLabel) {
    this.rootView = rootView;
    this.appointmentNoShowBookingSource = appointmentNoShowBookingSource;
    this.appointmentNoShowButtonContainer = appointmentNoShowButtonContainer;
    this.appointmentNoShowConfirmButton = appointmentNoShowConfirmButton;
    this.appointmentNoShowConfirmationContainer = appointmentNoShowConfirmationContainer;
    this.appointmentNoShowFirstAction = appointmentNoShowFirstAction;
    this.appointmentNoShowFirstActionContainer = appointmentNoShowFirstActionContainer;
    this.appointmentNoShowInfoContainer = appointmentNoShowInfoContainer;
    this.appointmentNoShowNextActions = appointmentNoShowNextActions;
    this.appointmentNoShowNextActionsLabel = appointmentNoShowNextActionsLabel;
    this.appointmentNoShowPaymentType = appointmentNoShowPaymentType;
    this.appointmentNoShowSecondAction = appointmentNoShowSecondAction;
    this.appointmentNoShowSecondActionContainer = appointmentNoShowSecondActionContainer;
    this.appointmentNoShowThirdAction = appointmentNoShowThirdAction;
    this.appointmentNoShowThirdActionContainer = appointmentNoShowThirdActionContainer;
    this.bookingTermsAndPaymentProtectionProtectionContainer = bookingTermsAndPaymentProtectionProtectionContainer;
    this.bookingTermsDescription = bookingTermsDescription;
    this.chargeClientContainer = chargeClientContainer;
    this.chargeClientDescriptionDescription = chargeClientDescriptionDescription;
    this.chargeClientHeader = chargeClientHeader;
    this.chargeClientRadioButton = chargeClientRadioButton;
    this.dontChargeClientContainer = dontChargeClientContainer;
    this.dontChargeClientDescription = dontChargeClientDescription;
    this.dontChargeClientHeader = dontChargeClientHeader;
    this.dontChargeClientRadioButton = dontChargeClientRadioButton;
    this.noShowPaymentProtectionLabel = noShowPaymentProtectionLabel;
    this.paymentProtectionLabel = paymentProtectionLabel;
  }

  /**
   * Java's covariant return types allow the AppointmentNoShowLayout return type here, and it is
   * the same root that bind received.
   */
  @Override
  @NonNull
  public AppointmentNoShowLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached, so the
   * caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ScreenAppointmentNoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it; if
   * it is false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static ScreenAppointmentNoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here so that inflate returns the layout's own root and not
    // parent; bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.screen_appointment_no_show, parent, false);
    if (attachToParent) {
      // The root is attached as parent's last child only after the reference to it is already
      // held.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are missing, only the first one in lookup order is reported. For example,
   * if both the payment type and third action views are absent, the payment type ID appears in the
   * message, because it is checked first. On success, a root of any type other than
   * AppointmentNoShowLayout throws ClassCastException.
   */
  @NonNull
  public static ScreenAppointmentNoShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block lets each lookup keep its own typed local, and the success path returns from
    // inside it, so only a break reaches the code after the block.
    missingId: {
      id = R.id.appointment_no_show_booking_source;
      // findChildViewById returns null when no view has this ID, which each null check relies on;
      // a found view of another class fails the cast to the declared type with ClassCastException
      // instead of breaking out.
      TextView appointmentNoShowBookingSource = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowBookingSource == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_button_container;
      LinearLayout appointmentNoShowButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowButtonContainer == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_confirm_button;
      TextView appointmentNoShowConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowConfirmButton == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_confirmation_container;
      LinearLayout appointmentNoShowConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_first_action;
      TextView appointmentNoShowFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowFirstAction == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_first_action_container;
      LinearLayout appointmentNoShowFirstActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowFirstActionContainer == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_info_container;
      LinearLayout appointmentNoShowInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowInfoContainer == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_next_actions;
      ImageView appointmentNoShowNextActions = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowNextActions == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_next_actions_label;
      TextView appointmentNoShowNextActionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowNextActionsLabel == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_payment_type;
      TextView appointmentNoShowPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowPaymentType == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_second_action;
      TextView appointmentNoShowSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowSecondAction == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_second_action_container;
      LinearLayout appointmentNoShowSecondActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowSecondActionContainer == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_third_action;
      TextView appointmentNoShowThirdAction = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowThirdAction == null) {
        break missingId;
      }

      id = R.id.appointment_no_show_third_action_container;
      LinearLayout appointmentNoShowThirdActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNoShowThirdActionContainer == null) {
        break missingId;
      }

      id = R.id.booking_terms_and_payment_protection_protection_container;
      LinearLayout bookingTermsAndPaymentProtectionProtectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingTermsAndPaymentProtectionProtectionContainer == null) {
        break missingId;
      }

      id = R.id.booking_terms_description;
      TextView bookingTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingTermsDescription == null) {
        break missingId;
      }

      id = R.id.charge_client_container;
      RelativeLayout chargeClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeClientContainer == null) {
        break missingId;
      }

      id = R.id.charge_client_description_description;
      TextView chargeClientDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (chargeClientDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.charge_client_header;
      TextView chargeClientHeader = ViewBindings.findChildViewById(rootView, id);
      if (chargeClientHeader == null) {
        break missingId;
      }

      id = R.id.charge_client_radio_button;
      RadioButton chargeClientRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeClientRadioButton == null) {
        break missingId;
      }

      id = R.id.dont_charge_client_container;
      RelativeLayout dontChargeClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (dontChargeClientContainer == null) {
        break missingId;
      }

      id = R.id.dont_charge_client_description;
      TextView dontChargeClientDescription = ViewBindings.findChildViewById(rootView, id);
      if (dontChargeClientDescription == null) {
        break missingId;
      }

      id = R.id.dont_charge_client__header;
      TextView dontChargeClientHeader = ViewBindings.findChildViewById(rootView, id);
      if (dontChargeClientHeader == null) {
        break missingId;
      }

      id = R.id.dont_charge_client_radio_button;
      RadioButton dontChargeClientRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dontChargeClientRadioButton == null) {
        break missingId;
      }

      id = R.id.no_show_payment_protection_label;
      TextView noShowPaymentProtectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noShowPaymentProtectionLabel == null) {
        break missingId;
      }

      id = R.id.payment_protection_label;
      LinearLayout paymentProtectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentProtectionLabel == null) {
        break missingId;
      }

      // This point is reached only after every lookup above has found its view, so all 26
      // constructor arguments are non-null.
      return new ScreenAppointmentNoShowBinding((AppointmentNoShowLayout) rootView,
          appointmentNoShowBookingSource, appointmentNoShowButtonContainer,
          appointmentNoShowConfirmButton, appointmentNoShowConfirmationContainer,
          appointmentNoShowFirstAction, appointmentNoShowFirstActionContainer,
          appointmentNoShowInfoContainer, appointmentNoShowNextActions,
          appointmentNoShowNextActionsLabel, appointmentNoShowPaymentType,
          appointmentNoShowSecondAction, appointmentNoShowSecondActionContainer,
          appointmentNoShowThirdAction, appointmentNoShowThirdActionContainer,
          bookingTermsAndPaymentProtectionProtectionContainer, bookingTermsDescription,
          chargeClientContainer, chargeClientDescriptionDescription, chargeClientHeader,
          chargeClientRadioButton, dontChargeClientContainer, dontChargeClientDescription,
          dontChargeClientHeader, dontChargeClientRadioButton, noShowPaymentProtectionLabel,
          paymentProtectionLabel);
    }
    // getResourceName turns the numeric ID of the failed lookup into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads get this exception instead of a partly filled
    // binding, because no binding exists until every view has been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

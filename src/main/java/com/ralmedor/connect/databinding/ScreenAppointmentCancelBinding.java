/*
 * Binds the appointment-cancel screen, whose layout holds eight included sub-screens, each wrapped
 * in its own binding object instead of being exposed as a plain view. The inflate overloads build
 * the tree from R.layout.screen_appointment_cancel and pass it to bind. bind finds each include's
 * root by id, passes it to that sub-binding's bind, then casts the root to AppointmentCancelLayout
 * and stores everything in final fields. Callers reach a sub-screen's views in two steps: first
 * the field here, then a field of the nested binding.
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
import com.ralmedor.connect.ui.screens.appt.cancel.AppointmentCancelLayout;

public final class ScreenAppointmentCancelBinding implements ViewBinding {
  public final AppointmentCancelLayout rootView;

  /**
   * Field names follow the include ids, not the binding class names, so the two can disagree. For
   * example, screenApptCancel holds a ScreenApptCancelPayAtVenueBinding, and the PaymentProtected
   * field holds a PaymentProtectionBinding.
   */
  @NonNull
  public final ScreenApptCancelPayAtVenueBinding screenApptCancel;

  @NonNull
  public final ScreenApptCancelConfirmationAfterCancellationPeriodBinding screenApptCancelConfirmationAfterCancellationPeriod;

  @NonNull
  public final ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected;

  @NonNull
  public final ScreenApptCancelConfirmationCancellationPeriodBinding screenApptCancelConfirmationCancellationPeriod;

  /**
   * This field's type is ScreenApptCancelConfirmationBinding, a different class from
   * ScreenAppointmentCancelConfirmationBinding, which none of these fields hold.
   */
  @NonNull
  public final ScreenApptCancelConfirmationBinding screenCancellationConfirmation;

  @NonNull
  public final ScreenAppointmentCancelReasonBinding screenCancellationReason;

  @NonNull
  public final ScreenCancellationContactingCustomerBinding screenContactingCustomerCancellation;

  @NonNull
  public final ScreenMarketplaceApptDefaultCancelBinding screenMarketplaceCancel;

  /**
   * Every parameter has a distinct type, so a wrong order here fails to compile. The order must
   * still match the argument list built at the end of bind.
   */
  public ScreenAppointmentCancelBinding(@NonNull AppointmentCancelLayout rootView,
      @NonNull ScreenApptCancelPayAtVenueBinding screenApptCancel,
      @NonNull ScreenApptCancelConfirmationAfterCancellationPeriodBinding screenApptCancelConfirmationAfterCancellationPeriod,
      @NonNull ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected,
      @NonNull ScreenApptCancelConfirmationCancellationPeriodBinding screenApptCancelConfirmationCancellationPeriod,
      @NonNull ScreenApptCancelConfirmationBinding screenCancellationConfirmation,
      @NonNull ScreenAppointmentCancelReasonBinding screenCancellationReason,
      @NonNull ScreenCancellationContactingCustomerBinding screenContactingCustomerCancellation,
      @NonNull ScreenMarketplaceApptDefaultCancelBinding screenMarketplaceCancel) {
    this.rootView = rootView;
    this.screenApptCancel = screenApptCancel;
    this.screenApptCancelConfirmationAfterCancellationPeriod = screenApptCancelConfirmationAfterCancellationPeriod;
    this.screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected = screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected;
    this.screenApptCancelConfirmationCancellationPeriod = screenApptCancelConfirmationCancellationPeriod;
    this.screenCancellationConfirmation = screenCancellationConfirmation;
    this.screenCancellationReason = screenCancellationReason;
    this.screenContactingCustomerCancellation = screenContactingCustomerCancellation;
    this.screenMarketplaceCancel = screenMarketplaceCancel;
  }

  @Override
  @NonNull
  public AppointmentCancelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppointmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAppointmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other screens, parent only supplies LayoutParams and the root is attached by
    // hand afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_appointment_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAppointmentCancelBinding bind(@NonNull View rootView) {
    // Only ids looked up directly in this method pass through id. The exception below can
    // therefore name a missing include, but never a view missing inside one.
    int id;
    missingId: {
      id = R.id.screen_appt_cancel;
      // The include is kept as a plain View because the nested bind takes the include's root view
      // and does its own lookups under it.
      View screenApptCancel = ViewBindings.findChildViewById(rootView, id);
      if (screenApptCancel == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found, and may throw its own exception if
      // that sub-layout lacks a view. Earlier includes have already been bound by then, but
      // nothing is returned, so no partial binding reaches the caller.
      ScreenApptCancelPayAtVenueBinding binding_screenApptCancel = ScreenApptCancelPayAtVenueBinding.bind(screenApptCancel);

      id = R.id.screen_appt_cancel_confirmation_after_cancellation_period;
      View screenApptCancelConfirmationAfterCancellationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (screenApptCancelConfirmationAfterCancellationPeriod == null) {
        break missingId;
      }
      ScreenApptCancelConfirmationAfterCancellationPeriodBinding binding_screenApptCancelConfirmationAfterCancellationPeriod = ScreenApptCancelConfirmationAfterCancellationPeriodBinding.bind(screenApptCancelConfirmationAfterCancellationPeriod);

      id = R.id.screen_appt_cancel_confirmation_after_cancellation_period_payment_protected;
      View screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected = ViewBindings.findChildViewById(rootView, id);
      if (screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected == null) {
        break missingId;
      }
      ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding binding_screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected = ScreenApptCancelConfirmationAfterCancellationPeriodPaymentProtectionBinding.bind(screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected);

      id = R.id.screen_appt_cancel_confirmation_cancellation_period;
      View screenApptCancelConfirmationCancellationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (screenApptCancelConfirmationCancellationPeriod == null) {
        break missingId;
      }
      ScreenApptCancelConfirmationCancellationPeriodBinding binding_screenApptCancelConfirmationCancellationPeriod = ScreenApptCancelConfirmationCancellationPeriodBinding.bind(screenApptCancelConfirmationCancellationPeriod);

      id = R.id.screen_cancellation_confirmation;
      View screenCancellationConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (screenCancellationConfirmation == null) {
        break missingId;
      }
      ScreenApptCancelConfirmationBinding binding_screenCancellationConfirmation = ScreenApptCancelConfirmationBinding.bind(screenCancellationConfirmation);

      id = R.id.screen_cancellation_reason;
      View screenCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (screenCancellationReason == null) {
        break missingId;
      }
      ScreenAppointmentCancelReasonBinding binding_screenCancellationReason = ScreenAppointmentCancelReasonBinding.bind(screenCancellationReason);

      id = R.id.screen_contacting_customer_cancellation;
      View screenContactingCustomerCancellation = ViewBindings.findChildViewById(rootView, id);
      if (screenContactingCustomerCancellation == null) {
        break missingId;
      }
      ScreenCancellationContactingCustomerBinding binding_screenContactingCustomerCancellation = ScreenCancellationContactingCustomerBinding.bind(screenContactingCustomerCancellation);

      id = R.id.screen_marketplace_cancel;
      View screenMarketplaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (screenMarketplaceCancel == null) {
        break missingId;
      }
      ScreenMarketplaceApptDefaultCancelBinding binding_screenMarketplaceCancel = ScreenMarketplaceApptDefaultCancelBinding.bind(screenMarketplaceCancel);

      // Reaching this point means all eight includes were found and bound. The root cast throws
      // ClassCastException if the view is not an AppointmentCancelLayout.
      return new ScreenAppointmentCancelBinding((AppointmentCancelLayout) rootView,
          binding_screenApptCancel, binding_screenApptCancelConfirmationAfterCancellationPeriod,
          binding_screenApptCancelConfirmationAfterCancellationPeriodPaymentProtected,
          binding_screenApptCancelConfirmationCancellationPeriod, binding_screenCancellationConfirmation,
          binding_screenCancellationReason, binding_screenContactingCustomerCancellation,
          binding_screenMarketplaceCancel);
    }
    // The message carries the include's full resource name. If the reason include were absent from
    // the layout, for example, it would end in :id/screen_cancellation_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the within-cancellation-period confirmation screen, rooted in a RelativeLayout, to four
 * typed child views found by resource id. The inflate overloads inflate the layout and pass it to
 * bind, which resolves the four ids in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScreenApptCancelConfirmationCancellationPeriodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAppointmentContentTitle;

  @NonNull
  public final TextView cancelAppointmentWithinPeriodButton;

  @NonNull
  public final TextView cancelAppointmentWithinPeriodDescription;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  /**
   * Keeps the four views as given, with no null checks; bind is the path that ensures each one is
   * present.
   */
  public ScreenApptCancelConfirmationCancellationPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAppointmentContentTitle,
      @NonNull TextView cancelAppointmentWithinPeriodButton,
      @NonNull TextView cancelAppointmentWithinPeriodDescription,
      @NonNull LinearLayout customerDayCheckoutContainer) {
    this.rootView = rootView;
    this.cancelAppointmentContentTitle = cancelAppointmentContentTitle;
    this.cancelAppointmentWithinPeriodButton = cancelAppointmentWithinPeriodButton;
    this.cancelAppointmentWithinPeriodDescription = cancelAppointmentWithinPeriodDescription;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenApptCancelConfirmationCancellationPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenApptCancelConfirmationCancellationPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs, and parent,
    // when given, only shapes its LayoutParams; attaching is done by addView just below.
    View root = inflater.inflate(R.layout.screen_appt_cancel_confirmation_cancellation_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four ids in declaration order. For example, if cancel_appointment_content_title
   * is found but cancel_appointment_within_period_button is not, id stays at the second id, and
   * the message ends in a name of the form package:id/cancel_appointment_within_period_button.
   */
  @NonNull
  public static ScreenApptCancelConfirmationCancellationPeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.ralmedor.connect.R.id.cancel_appointment_content_title;
      TextView cancelAppointmentContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentContentTitle == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_within_period_button;
      TextView cancelAppointmentWithinPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentWithinPeriodButton == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.cancel_appointment_within_period_description;
      TextView cancelAppointmentWithinPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentWithinPeriodDescription == null) {
        break missingId;
      }

      id = com.ralmedor.connect.R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      // Casting here means a root of any type other than RelativeLayout throws ClassCastException,
      // even when all four children exist.
      return new ScreenApptCancelConfirmationCancellationPeriodBinding((RelativeLayout) rootView,
          cancelAppointmentContentTitle, cancelAppointmentWithinPeriodButton,
          cancelAppointmentWithinPeriodDescription, customerDayCheckoutContainer);
    }
    // Runs only after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

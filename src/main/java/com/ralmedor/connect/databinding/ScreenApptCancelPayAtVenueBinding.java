/*
 * Wraps one inflated screen_appt_cancel_pay_at_venue view tree and gives direct references to its
 * RelativeLayout root and five named children. Callers either let inflate build the tree from the
 * layout resource, optionally adding it to a parent, or pass an existing tree to bind. Both paths
 * end in bind, which resolves every child by ID once and throws NullPointerException naming the
 * first ID it cannot find. Every field is final and set once in the constructor, so the references
 * never change after bind returns.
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

/**
 * ViewBinding for the screen_appt_cancel_pay_at_venue layout.
 *
 * <p>Provides type-safe access to the views of the layout.</p>
 */
public final class ScreenApptCancelPayAtVenueBinding implements ViewBinding {
  // Root view of the layout
  public final RelativeLayout rootLayout;

  /**
   * Found under R.id.cancel_appointment_cancelation_button; bind builds no object unless this
   * lookup succeeds.
   */
  @NonNull
  public final TextView cancelAppointmentCancelationButton;

  @NonNull
  public final TextView cancelAppointmentContentTitle;

  @NonNull
  public final TextView cancelAppointmentInitialContentDescription;

  @NonNull
  public final TextView cancelAppointmentWidgetRescheduleButton;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  /**
   * Stores its arguments without checking them; only the path through bind guarantees that each
   * one is non-null.
   */
  public ScreenApptCancelPayAtVenueBinding(RelativeLayout rootLayout,
                                           TextView cancelAppointmentCancelationButton,
                                           TextView cancelAppointmentContentTitle,
                                           TextView cancelAppointmentInitialContentDescription,
                                           TextView cancelAppointmentWidgetRescheduleButton,
                                           LinearLayout customerDayCheckoutContainer) {
    this.rootLayout = rootLayout;
    this.cancelAppointmentCancelationButton = cancelAppointmentCancelationButton;
    this.cancelAppointmentContentTitle = cancelAppointmentContentTitle;
    this.cancelAppointmentInitialContentDescription = cancelAppointmentInitialContentDescription;
    this.cancelAppointmentWidgetRescheduleButton = cancelAppointmentWidgetRescheduleButton;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind cast from its argument, so it is the view a caller adds to a
    // window or container.
    return rootLayout;
  }

  @NonNull
  public static ScreenApptCancelPayAtVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenApptCancelPayAtVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while always passing false lets the inflater shape the root's layout
    // params for that parent's type without adding it; the add is left to the step below.
    View root = inflater.inflate(R.layout.screen_appt_cancel_pay_at_venue, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the returned root equal to the layout's own root, whereas
      // inflating with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all five IDs to be present among rootView's descendants, and requires rootView itself
   * to be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ScreenApptCancelPayAtVenueBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn
    int id;
    // Each lookup stores its ID in id before testing, so breaking out of this labeled block leaves
    // id holding the first missing view; if the title and the reschedule button are both absent,
    // the title check breaks first and only the title's ID is reported.
    missingId: {
      id = R.id.cancel_appointment_cancelation_button;
      TextView cancelAppointmentCancelationButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentCancelationButton == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_content_title;
      TextView cancelAppointmentContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentContentTitle == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_initial_content_description;
      TextView cancelAppointmentInitialContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentInitialContentDescription == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_widget_reschedule_button;
      TextView cancelAppointmentWidgetRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentWidgetRescheduleButton == null) {
        break missingId;
      }

      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new ScreenApptCancelPayAtVenueBinding((RelativeLayout) rootView,
          cancelAppointmentCancelationButton,
          cancelAppointmentContentTitle,
          cancelAppointmentInitialContentDescription,
          cancelAppointmentWidgetRescheduleButton,
          customerDayCheckoutContainer);
    }

    // Report the first missing view
    String missingIdName = rootView.getResources().getResourceName(id);
    // getResourceName has turned the int ID into its full package:id/name form, so the message
    // names the view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

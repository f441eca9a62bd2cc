/*
 * Wraps a screen_cancellation_contacting_customer view tree with a RelativeLayout root and nine
 * named children: a title, a description, a button, the client's name and number with their icons,
 * and two containers. inflate builds the tree from the layout resource and optionally adds it to a
 * parent before handing it to bind. bind looks up every child by ID once, in a fixed order, and
 * throws NullPointerException naming the first missing ID. Several IDs also appear in the
 * pay-at-venue cancel binding, but each binding resolves them only within the tree it was given.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ScreenCancellationContactingCustomerBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a layout with a different root class fails with
   * ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAppointmentContactingCustomerButton;

  /**
   * Shares its ID with the pay-at-venue cancel screen; the lookup searches only this binding's
   * tree, so the two screens never pick up each other's views.
   */
  @NonNull
  public final TextView cancelAppointmentContentTitle;

  @NonNull
  public final TextView cancelAppointmentInitialContentDescription;

  @NonNull
  public final TextView contactingCustomerClientName;

  @NonNull
  public final TextView contactingCustomerClientNumber;

  @NonNull
  public final RelativeLayout contactingCustomerInfoContainer;

  @NonNull
  public final ImageView contactingCustomerPhoneIcon;

  /**
   * Looked up under R.id.contating_customer_client_icon; the field and the ID are spelled alike,
   * so renaming one means renaming the other in both the layout and bind.
   */
  @NonNull
  public final ImageView contatingCustomerClientIcon;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  /**
   * Takes its arguments as given; only bind checks each one for null before calling.
   */
  public ScreenCancellationContactingCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAppointmentContactingCustomerButton,
      @NonNull TextView cancelAppointmentContentTitle,
      @NonNull TextView cancelAppointmentInitialContentDescription,
      @NonNull TextView contactingCustomerClientName,
      @NonNull TextView contactingCustomerClientNumber,
      @NonNull RelativeLayout contactingCustomerInfoContainer,
      @NonNull ImageView contactingCustomerPhoneIcon, @NonNull ImageView contatingCustomerClientIcon,
      @NonNull LinearLayout customerDayCheckoutContainer) {
    this.rootView = rootView;
    this.cancelAppointmentContactingCustomerButton = cancelAppointmentContactingCustomerButton;
    this.cancelAppointmentContentTitle = cancelAppointmentContentTitle;
    this.cancelAppointmentInitialContentDescription = cancelAppointmentInitialContentDescription;
    this.contactingCustomerClientName = contactingCustomerClientName;
    this.contactingCustomerClientNumber = contactingCustomerClientNumber;
    this.contactingCustomerInfoContainer = contactingCustomerInfoContainer;
    this.contactingCustomerPhoneIcon = contactingCustomerPhoneIcon;
    this.contatingCustomerClientIcon = contatingCustomerClientIcon;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same instance bind received and cast.
    return rootView;
  }

  @NonNull
  public static ScreenCancellationContactingCustomerBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCancellationContactingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the constant false stops the inflater from
    // attaching, so the next step decides.
    View root = inflater.inflate(R.layout.screen_cancellation_contacting_customer, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view as the layout's own root, not the parent, which
      // the cast in bind requires.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all nine IDs to be present among rootView's descendants, each of a type its variable
   * accepts.
   */
  @NonNull
  public static ScreenCancellationContactingCustomerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported.
    int id;
    // Each step records its ID in id before the null test, so a break leaves id naming the first
    // missing view; if both the phone icon and the client name are absent, the client name is
    // checked first and is reported.
    missingId: {
      id = R.id.cancel_appointment_contacting_customer_button;
      TextView cancelAppointmentContactingCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentContactingCustomerButton == null) {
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

      id = R.id.contacting_customer_client_name;
      TextView contactingCustomerClientName = ViewBindings.findChildViewById(rootView, id);
      if (contactingCustomerClientName == null) {
        break missingId;
      }

      id = R.id.contacting_customer_client_number;
      TextView contactingCustomerClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactingCustomerClientNumber == null) {
        break missingId;
      }

      id = R.id.contacting_customer_info_container;
      RelativeLayout contactingCustomerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactingCustomerInfoContainer == null) {
        break missingId;
      }

      id = R.id.contacting_customer_phone_icon;
      ImageView contactingCustomerPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactingCustomerPhoneIcon == null) {
        break missingId;
      }

      id = R.id.contating_customer_client_icon;
      ImageView contatingCustomerClientIcon = ViewBindings.findChildViewById(rootView, id);
      if (contatingCustomerClientIcon == null) {
        break missingId;
      }

      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups have found views.
      return new ScreenCancellationContactingCustomerBinding((RelativeLayout) rootView,
          cancelAppointmentContactingCustomerButton, cancelAppointmentContentTitle,
          cancelAppointmentInitialContentDescription, contactingCustomerClientName,
          contactingCustomerClientNumber, contactingCustomerInfoContainer,
          contactingCustomerPhoneIcon, contatingCustomerClientIcon, customerDayCheckoutContainer);
    }
    // getResourceName gives the package:id/name text for the failing ID, which makes the message
    // readable without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the appointment_event_list_item row, a ConstraintLayout, and keeps eleven
 * required children: text views, image views, two containers and two Guidelines. The root also
 * appears as productListItem. inflate builds the row and passes it to bind. bind looks up each
 * child by ID and either returns a complete binding or throws naming the first missing ID.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/** A {@link ViewBinding} for appointment_event_list_item. */
public final class AppointmentEventListItemBinding implements ViewBinding {
  /**
   * Same object as productListItem; bind passes the single cast reference into both parameters.
   */
  public final ConstraintLayout root;

  /** @see #root */
  @NonNull public final TextView apptEventCustomer;

  /** @see #root */
  @NonNull public final TextView apptEventDate;

  /** @see #root */
  @NonNull public final TextView apptEventDateAdditional;

  /** @see #root */
  @NonNull public final LinearLayout apptEventDateContainer;

  /** @see #root */
  @NonNull public final ImageView apptEventDateSeparator;

  /** @see #root */
  @NonNull public final ImageView apptEventIcon;

  /** @see #root */
  @NonNull public final LinearLayout apptEventIconContainer;

  /** @see #root */
  @NonNull public final TextView apptEventRecency;

  /** @see #root */
  @NonNull public final TextView apptEventTitle;

  /** @see #root */
  @NonNull public final Guideline guideline75;

  /** @see #root */
  @NonNull public final Guideline guideline80;

  /** @see #root */
  @NonNull public final ConstraintLayout productListItem;

  /**
   * Five parameters are TextView, two ImageView, two LinearLayout, two Guideline and two
   * ConstraintLayout, so argument order must match the call in bind exactly. A swap would compile
   * and silently bind the wrong views.
   */
  public AppointmentEventListItemBinding(
      ConstraintLayout root,
      TextView apptEventCustomer,
      TextView apptEventDate,
      TextView apptEventDateAdditional,
      LinearLayout apptEventDateContainer,
      ImageView apptEventDateSeparator,
      ImageView apptEventIcon,
      LinearLayout apptEventIconContainer,
      TextView apptEventRecency,
      TextView apptEventTitle,
      Guideline guideline75,
      Guideline guideline80,
      ConstraintLayout productListItem) {
    this.root = root;
    this.apptEventCustomer = apptEventCustomer;
    this.apptEventDate = apptEventDate;
    this.apptEventDateAdditional = apptEventDateAdditional;
    this.apptEventDateContainer = apptEventDateContainer;
    this.apptEventDateSeparator = apptEventDateSeparator;
    this.apptEventIcon = apptEventIcon;
    this.apptEventIconContainer = apptEventIconContainer;
    this.apptEventRecency = apptEventRecency;
    this.apptEventTitle = apptEventTitle;
    this.guideline75 = guideline75;
    this.guideline80 = guideline80;
    this.productListItem = productListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppointmentEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentEventListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent supplies layout params only; attachToParent true needs a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.appointment_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentEventListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break carries the first missing ID out to
    // the exception.
    missingId: {
      id = R.id.appt_event_customer;
      TextView apptEventCustomer = ViewBindings.findChildViewById(rootView, id);
      if (apptEventCustomer == null) {
        break missingId;
      }

      id = R.id.appt_event_date;
      TextView apptEventDate = ViewBindings.findChildViewById(rootView, id);
      if (apptEventDate == null) {
        break missingId;
      }

      id = R.id.appt_event_date_additional;
      TextView apptEventDateAdditional = ViewBindings.findChildViewById(rootView, id);
      if (apptEventDateAdditional == null) {
        break missingId;
      }

      id = R.id.appt_event_date_container;
      LinearLayout apptEventDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (apptEventDateContainer == null) {
        break missingId;
      }

      id = R.id.appt_event_date_separator;
      ImageView apptEventDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (apptEventDateSeparator == null) {
        break missingId;
      }

      id = R.id.appt_event_icon;
      ImageView apptEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (apptEventIcon == null) {
        break missingId;
      }

      id = R.id.appt_event_icon_container;
      LinearLayout apptEventIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (apptEventIconContainer == null) {
        break missingId;
      }

      id = R.id.appt_event_recency;
      TextView apptEventRecency = ViewBindings.findChildViewById(rootView, id);
      if (apptEventRecency == null) {
        break missingId;
      }

      id = R.id.appt_event_title;
      TextView apptEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (apptEventTitle == null) {
        break missingId;
      }

      // The two Guideline lookups are required like the visible views; a layout without either
      // guideline makes bind throw.
      id = R.id.guideline_75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline_80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so missing children are reported
      // before a wrong root type would raise ClassCastException.
      ConstraintLayout productListItem = (ConstraintLayout) rootView;

      // productListItem is passed twice, so root and the productListItem field hold the same
      // object.
      return new AppointmentEventListItemBinding(productListItem, apptEventCustomer, apptEventDate,
          apptEventDateAdditional, apptEventDateContainer, apptEventDateSeparator, apptEventIcon,
          apptEventIconContainer, apptEventRecency, apptEventTitle, guideline75, guideline80,
          productListItem);
    }
    // Example: if appt_event_recency and guideline_80 are both missing, the recency check comes
    // first and breaks. The message then names appt_event_recency in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

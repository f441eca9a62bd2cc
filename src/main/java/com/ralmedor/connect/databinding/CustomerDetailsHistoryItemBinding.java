/*
 * Binds the customer_details_history_item layout, a RelativeLayout entry with date, details,
 * service, employee, notes, a source badge, a status view and a divider, to typed fields. inflate
 * builds the view tree from the resource and sends its root to bind, which resolves eight children
 * by ID in a fixed order and passes them with the root to the constructor. clientHistoryStatus and
 * divider are held as plain View, so callers get only base View operations on them without a cast.
 * Binding stops at the first child that is missing and throws a NullPointerException naming that
 * resource.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CustomerSourceBadge;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CustomerDetailsHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView clientHistoryDate;

  @NonNull
  public final LinearLayout clientHistoryDetails;

  @NonNull
  public final TextView clientHistoryEmployee;

  @NonNull
  public final TextView clientHistoryNotes;

  @NonNull
  public final TextView clientHistoryService;

  @NonNull
  public final CustomerSourceBadge clientHistorySource;

  /**
   * Typed as View, so bind accepts whatever view class the layout places at this ID.
   */
  @NonNull
  public final View clientHistoryStatus;

  @NonNull
  public final View divider;

  public CustomerDetailsHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clientHistoryDate, @NonNull LinearLayout clientHistoryDetails,
      @NonNull TextView clientHistoryEmployee, @NonNull TextView clientHistoryNotes,
      @NonNull TextView clientHistoryService, @NonNull CustomerSourceBadge clientHistorySource,
      @NonNull View clientHistoryStatus, @NonNull View divider) {
    this.rootView = rootView;
    this.clientHistoryDate = clientHistoryDate;
    this.clientHistoryDetails = clientHistoryDetails;
    this.clientHistoryEmployee = clientHistoryEmployee;
    this.clientHistoryNotes = clientHistoryNotes;
    this.clientHistoryService = clientHistoryService;
    this.clientHistorySource = clientHistorySource;
    this.clientHistoryStatus = clientHistoryStatus;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the entry is returned detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the entry root rather than the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.customer_details_history_item, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break leaves it at the first view not found. If
    // client_history_source is missing, date, details, employee, notes and service were found,
    // status and divider are skipped, and the message names client_history_source.
    missingId: {
      id = R.id.client_history_date;
      TextView clientHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (clientHistoryDate == null) {
        break missingId;
      }

      id = R.id.client_history_details;
      LinearLayout clientHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (clientHistoryDetails == null) {
        break missingId;
      }

      id = R.id.client_history_employee;
      TextView clientHistoryEmployee = ViewBindings.findChildViewById(rootView, id);
      if (clientHistoryEmployee == null) {
        break missingId;
      }

      id = R.id.client_history_notes;
      TextView clientHistoryNotes = ViewBindings.findChildViewById(rootView, id);
      if (clientHistoryNotes == null) {
        break missingId;
      }

      id = R.id.client_history_service;
      TextView clientHistoryService = ViewBindings.findChildViewById(rootView, id);
      if (clientHistoryService == null) {
        break missingId;
      }

      id = R.id.client_history_source;
      CustomerSourceBadge clientHistorySource = ViewBindings.findChildViewById(rootView, id);
      if (clientHistorySource == null) {
        break missingId;
      }

      id = R.id.client_history_status;
      View clientHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientHistoryStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found, so a root of
      // another type fails here with ClassCastException.
      return new CustomerDetailsHistoryItemBinding((RelativeLayout) rootView, clientHistoryDate,
          clientHistoryDetails, clientHistoryEmployee, clientHistoryNotes, clientHistoryService,
          clientHistorySource, clientHistoryStatus, divider);
    }
    // Only reached by a break; the ID of the missing view becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

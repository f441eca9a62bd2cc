/*
 * Inflates or wraps the appointment_event_separator_list_item layout, a LinearLayout, and keeps
 * its root and one required TextView. inflate builds the view and passes it to bind. bind finds
 * the TextView by ID, then casts the root and returns the binding, or throws naming the ID when
 * the TextView is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/** A {@link ViewBinding} for appointment_event_separator_list_item. */
public final class AppointmentEventSeparatorListItemBinding implements ViewBinding {
  public final LinearLayout root;

  /** @see #root */
  @NonNull public final TextView apptEventSeparator;

  /**
   * Stores both references unchecked; bind only calls this after the TextView lookup returned
   * non-null.
   */
  public AppointmentEventSeparatorListItemBinding(LinearLayout root,
      TextView apptEventSeparator) {
    this.root = root;
    this.apptEventSeparator = apptEventSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppointmentEventSeparatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentEventSeparatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent supply layout params only; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.appointment_event_separator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentEventSeparatorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appt_event_separator;
      TextView apptEventSeparator = ViewBindings.findChildViewById(rootView, id);
      if (apptEventSeparator == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds; the local name productListItem refers to
      // the same object that becomes root.
      LinearLayout productListItem = (LinearLayout) rootView;

      return new AppointmentEventSeparatorListItemBinding(productListItem, apptEventSeparator);
    }
    // With one lookup there is one failure case: id is always R.id.appt_event_separator here, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

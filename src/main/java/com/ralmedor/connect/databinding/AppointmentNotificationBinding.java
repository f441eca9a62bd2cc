/*
 * Wraps the appointment_notification layout, whose root is a LinearLayout holding one notification
 * TextView. inflate builds the tree and passes it to bind, which finds the TextView by id or
 * throws. The container reference is the root itself rather than a separately looked-up child.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Holds three final view references. Two of them, rootView and the container, always point to the
 * same LinearLayout.
 */
public final class AppointmentNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appointmentFormCardServiceNotification;

  @NonNull
  public final LinearLayout appointmentFormCardServiceNotificationContainer;

  /**
   * Assigns as given, with no checks. Only bind guarantees that the references are non-null and
   * that the root and container are the same object.
   */
  public AppointmentNotificationBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView appointmentFormCardServiceNotification,
      @NonNull LinearLayout appointmentFormCardServiceNotificationContainer) {
    this.rootView = rootView;
    this.appointmentFormCardServiceNotification = appointmentFormCardServiceNotification;
    this.appointmentFormCardServiceNotificationContainer = appointmentFormCardServiceNotificationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching and is added afterwards only on request.
   * A true flag with a null parent throws at addView.
   */
  @NonNull
  public static AppointmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single lookup exit to the shared throw with id still set.
    missingId: {
      id = R.id.appointment_form_card_service_notification;
      TextView appointmentFormCardServiceNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardServiceNotification == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root cast to LinearLayout. A root of any
      // other class throws ClassCastException, both here and in the constructor call.
      LinearLayout appointmentFormCardServiceNotificationContainer = (LinearLayout) rootView;

      return new AppointmentNotificationBinding((LinearLayout) rootView,
          appointmentFormCardServiceNotification, appointmentFormCardServiceNotificationContainer);
    }
    // Reached only when the notification TextView is missing. The id names that view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

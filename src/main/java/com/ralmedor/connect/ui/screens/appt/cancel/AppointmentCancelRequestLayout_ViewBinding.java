/*
 * Connects an AppointmentCancelRequestLayout to its views. The call and email buttons are stored
 * on the target and given debounced click listeners that call onCallClick and onSendEmailClick.
 * The charging text view is stored without a listener. unbind clears the three fields and both
 * listeners, and throws if called a second time.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class AppointmentCancelRequestLayout_ViewBinding implements Unbinder {
  public AppointmentCancelRequestLayout target;

  public View callButtonView;

  public View emailButtonView;

  @UiThread
  public AppointmentCancelRequestLayout_ViewBinding(AppointmentCancelRequestLayout target) {
    this(target, target);
  }

  @UiThread
  public AppointmentCancelRequestLayout_ViewBinding(final AppointmentCancelRequestLayout target,
      View source) {
    this.target = target;

    View view;
    // Each button is also kept as a View in its own field so unbind can detach its listener later.
    // A missing id throws with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.cancel_appointment_number_button, "field 'callButton' and method 'onCallClick'");
    target.callButton = Utils.castView(view, R.id.cancel_appointment_number_button, "field 'callButton'", TextView.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_appointment_email_button, "field 'emailButton' and method 'onSendEmailClick'");
    target.emailButton = Utils.castView(view, R.id.cancel_appointment_email_button, "field 'emailButton'", TextView.class);
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendEmailClick();
      }
    });
    // Bound only as a field, so unbind has no listener to remove for it.
    target.chargingView = Utils.findRequiredViewAsType(source, R.id.cancel_appointment_content_charge, "field 'chargingView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCancelRequestLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callButton = null;
    target.emailButton = null;
    target.chargingView = null;

    callButtonView.setOnClickListener(null);
    callButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
  }
}

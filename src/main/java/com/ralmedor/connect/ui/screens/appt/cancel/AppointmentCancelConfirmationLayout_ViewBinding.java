/*
 * Binds the confirmation layout's two text views and its confirm button by id, and wires the
 * button's clicks to the layout's handler; unbind undoes all three and may run only once.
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

public class AppointmentCancelConfirmationLayout_ViewBinding implements Unbinder {
  public AppointmentCancelConfirmationLayout target;

  public View confirmButton;

  @UiThread
  public AppointmentCancelConfirmationLayout_ViewBinding(AppointmentCancelConfirmationLayout target) {
    // The layout is its own view root, so it serves both as the target and as the source searched
    // for the ids.
    this(target, target);
  }

  @UiThread
  public AppointmentCancelConfirmationLayout_ViewBinding(final AppointmentCancelConfirmationLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.description = Utils.findRequiredViewAsType(source, R.id.cancel_appointment_content_confirmation_description, "field 'description'", TextView.class);
    target.chargeText = Utils.findRequiredViewAsType(source, R.id.cancel_appointment_confirmation_charge, "field 'chargeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_appointment_confirm_reason, "method 'onConfirmAppoitmentCancellationClick'");
    confirmButton = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled after the
    // previous one, so a quick double tap does not call doCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmAppoitmentCancellationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCancelConfirmationLayout target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.chargeText = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}

/*
 * Wires an AppointmentCancelReasonLayout to its child views with ButterKnife. The constructor
 * finds the radio group, the two radio buttons and the continue button by id and stores them on
 * the target. It also attaches a debounced click listener that forwards taps to
 * onConfirmCancellationReasonClick. unbind undoes this by clearing the target's fields and
 * removing the listener, and it works only once per binding.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class AppointmentCancelReasonLayout_ViewBinding implements Unbinder {
  public AppointmentCancelReasonLayout target;

  public View continueButtonView;

  @UiThread
  public AppointmentCancelReasonLayout_ViewBinding(AppointmentCancelReasonLayout target) {
    // Uses the layout itself as the root to search, so its children must already be inflated when
    // this runs.
    this(target, target);
  }

  @UiThread
  public AppointmentCancelReasonLayout_ViewBinding(final AppointmentCancelReasonLayout target,
      View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.cancel_appointment_reason_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioButtonCoronavirus = Utils.findRequiredViewAsType(source, R.id.cancel_appointment_reason_radio_coronavirus, "field 'radioButtonCoronavirus'", RadioButton.class);
    target.radioButtonVenue = Utils.findRequiredViewAsType(source, R.id.cancel_appointment_reason_radio_venue, "field 'radioButtonVenue'", RadioButton.class);
    // The continue button is found once as a plain View so the same reference both fills the cast
    // field and keeps the click listener. A missing id throws with the quoted field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.cancel_appointment_confirm_reason, "field 'continueButton' and method 'onConfirmCancellationReasonClick'");
    target.continueButton = Utils.castView(view, R.id.cancel_appointment_confirm_reason, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCancellationReasonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCancelReasonLayout target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioButtonCoronavirus = null;
    target.radioButtonVenue = null;
    target.continueButton = null;

    // Removing the listener drops the anonymous listener's reference to the target, which it
    // captured in the constructor.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}

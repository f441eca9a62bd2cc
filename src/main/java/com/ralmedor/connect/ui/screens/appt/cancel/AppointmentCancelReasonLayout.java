/*
 * Reason picker: a radio group offers the cancellation reasons, any change of selection enables
 * the continue button, and tapping continue turns the checked button into a CancellationReason
 * passed to the presenter's handleCheckedRadioButton.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout;
import com.ralmedor.core.DaggerService;

public class AppointmentCancelReasonLayout extends ProgressFrameLayout<AppointmentCancelReasonScreen.Presenter> {

  @BindView(R.id.cancel_appointment_confirm_reason) Button continueButton;
  @BindView(R.id.cancel_appointment_reason_radio_group) RadioGroup radioGroup;
  @BindView(R.id.cancel_appointment_reason_radio_venue) RadioButton radioButtonVenue;
  @BindView(R.id.cancel_appointment_reason_radio_coronavirus) RadioButton radioButtonCoronavirus;
  public CancellationReason selectedReason;

  public AppointmentCancelReasonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    AppointmentCancelReasonScreen.Component component =
            DaggerService.getDaggerComponent(context);
    component.inject(this);
  }

  /**
   * Both listener arguments are ignored: any checked change enables the button, and nothing here
   * disables it again.
   */
  private void enableContinueButton(RadioGroup group, int checkedId) {
    continueButton.setEnabled(true);
  }

  @OnClick(R.id.cancel_appointment_confirm_reason)
  public void onConfirmCancellationReasonClick() {
    // Coronavirus is tested first, then venue; with neither checked the reason falls back to
    // CUSTOMER.
    if (radioButtonCoronavirus.isChecked()) {
      selectedReason = CancellationReason.CORONAVIRUS;
    } else if (radioButtonVenue.isChecked()) {
      selectedReason = CancellationReason.VENUE;
    } else {
      selectedReason = CancellationReason.CUSTOMER;
    }
    presenter.handleCheckedRadioButton(selectedReason);
  }

  @Override
  public void onFinishInflate() {
    ButterKnife.bind(this);
    super.onFinishInflate();
    // Registered after binding, because radioGroup is null until ButterKnife.bind has run.
    radioGroup.setOnCheckedChangeListener(this::enableContinueButton);
  }

}

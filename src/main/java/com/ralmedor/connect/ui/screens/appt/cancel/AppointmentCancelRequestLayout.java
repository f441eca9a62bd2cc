/*
 * Frame layout for the screen that directs cancellation to support by phone or email. It injects
 * its presenter from the Dagger component in its context and binds its views once inflated. It
 * then labels the two buttons with the support contacts and forwards their taps to the presenter.
 * The presenter can reveal a charging notice through enableChargingField.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout;
import com.ralmedor.core.DaggerService;

public class AppointmentCancelRequestLayout
		extends ProgressFrameLayout<AppointmentCancelRequestScreen.Presenter> {

	@BindView(R.id.cancel_appointment_number_button) TextView callButton;

	@BindView(R.id.cancel_appointment_email_button) TextView emailButton;

	@BindView(R.id.cancel_appointment_content_charge) TextView chargingView;

	public AppointmentCancelRequestLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The context must carry this screen's component; injection here sets presenter before
		// onFinishInflate reads it.
		AppointmentCancelRequestScreen.Component component = DaggerService.getDaggerComponent(context);
		component.inject(this);
	}

	@OnClick(R.id.cancel_appointment_number_button)
	public void onCallClick() {
		presenter.dialNumber();
	}

	@OnClick(R.id.cancel_appointment_email_button)
	public void onSendEmailClick() {
		presenter.sendEmail();
	}

	@Override
	public void onFinishInflate() {
		// Binding must come before the text setup below, which writes to callButton and
		// emailButton.
		ButterKnife.bind(this);
		super.onFinishInflate();

		// When settings are not prefetched, the presenter returns an empty string, so the label
		// ends with a trailing space.
		callButton.setText(getResources().getString(lib.com.ralmedor.connect.R.string.appointment_cancel_request_number_button_text)
			+ " " + presenter.getSupportPhoneNumber());
		emailButton.setText(getResources().getString(lib.com.ralmedor.connect.R.string.appointment_cancel_request_email_button_text)
			+ " " + presenter.getSupportEmail());
	}

	public void enableChargingField() {
		chargingView.setVisibility(VISIBLE);
	}
}

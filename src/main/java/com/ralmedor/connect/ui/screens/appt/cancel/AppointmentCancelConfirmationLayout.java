/*
 * Confirmation view for cancelling an appointment: it shows a description and an optional charge
 * line whose string resource ids the presenter supplies, and passes the confirm tap to the
 * presenter's doCancel.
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

public class AppointmentCancelConfirmationLayout extends ProgressFrameLayout<AppointmentCancelConfirmationScreen.Presenter> {

  @BindView(R.id.cancel_appointment_content_confirmation_description) TextView description;
  @BindView(R.id.cancel_appointment_confirmation_charge) TextView chargeText;

  public AppointmentCancelConfirmationLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The Dagger component is taken from the context and injected in the constructor, so presenter
    // is set before any click can reach onConfirmAppoitmentCancellationClick.
    AppointmentCancelConfirmationScreen.Component component =
            DaggerService.getDaggerComponent(context);
    component.inject(this);
  }

  @OnClick(R.id.cancel_appointment_confirm_reason)
  public void onConfirmAppoitmentCancellationClick() {
    presenter.doCancel();
  }

  @Override
  public void onFinishInflate() {
    ButterKnife.bind(this);
    super.onFinishInflate();
  }

  public void setDescriptionText(int descriptionText) {
    description.setText(getResources().getString(descriptionText));
  }

  public void setCommisionText(int text) {
    chargeText.setVisibility(VISIBLE);
    // getText rather than getString keeps any styling in the resource, and this call is the only
    // place that makes the charge line visible.
    chargeText.setText(getResources().getText(text));
  }
}

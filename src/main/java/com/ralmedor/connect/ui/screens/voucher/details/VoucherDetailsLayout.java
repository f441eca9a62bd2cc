/*
 * Shows one voucher's recipient and status, and lets an active voucher be redeemed. The
 * constructor injects the presenter and records the screen height, and onFinishInflate binds the
 * views. After that the presenter drives the display through the three setters, while a tap on the
 * redeem button calls presenter.redeemVoucher.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.view.PresentedLinearLayout;

public class VoucherDetailsLayout extends PresentedLinearLayout<VoucherDetailsScreen.Presenter> implements VoucherDetailsView {
	@BindView(R.id.voucher_redeem_switcher) ViewSwitcher redeemAndProgressSwitcher;
	@BindView(R.id.voucher_redeem_submit) View redeemSubmit;

	@BindView(R.id.voucher_redeemed_label) View redeemedLabel;

	@BindView(R.id.voucher_details_status_icon) ImageView statusIcon;
	@BindView(R.id.voucher_details_recipient) TextView recipientLabel;
	@BindView(R.id.voucher_details_status) TextView statusLabel;

	public int screenHeight;

	public float yFraction;

	public VoucherDetailsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		((VoucherDetailsScreen.Component) DaggerService.getDaggerComponent(context)).inject(this);
		screenHeight = ScreenHelper.getScreenHeight(getContext());
	}

	@Override public void onFinishInflate() {
		ButterKnife.bind(this);
		super.onFinishInflate();
	}

	@Override public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Hides the soft keyboard 350 ms after attachment, so a keyboard still open when this view
		// appears gets closed.
		postDelayed(() -> hideKeyboard(), 350);
	}

	private void hideKeyboard() {
		SoftKeyboardUtils.hideSoftKeyboard((ViewGroup) getRootView());
	}
	@OnClick(R.id.voucher_redeem_submit)
	public void onClickRedeem() {
		presenter.redeemVoucher();
	}

	@Override public float getYFraction() {
		return yFraction;
	}

	@Override public void setRedeemEnabled(boolean enabled) {
		// showNext moves to the other child on every call, regardless of enabled, so successive
		// calls alternate between the switcher's two children.
		redeemAndProgressSwitcher.showNext();
		redeemSubmit.setEnabled(enabled);
	}

	@Override public void setVoucherDetails(EVoucher.StatusCode status, String date, String firstName) {
		recipientLabel.setText(firstName);

		boolean statusActive = status == EVoucher.StatusCode.ACTIVE;
		boolean statusReserved = status == EVoucher.StatusCode.RESERVED;
		// Anything that is neither ACTIVE nor RESERVED counts as unavailable, null included. For
		// example, REDEEMED gets the unavailable colour and icon.
		boolean statusUnavailable = !statusActive && !statusReserved;

		// color resource ids for the unavailable and available states
		statusLabel.setTextColor(getResources().getColor(statusUnavailable ? 2131099753 : 2131099684));
		statusIcon.setImageResource(statusUnavailable ? lib.com.ralmedor.connect.R.drawable.ic_voucher_unavailable : lib.com.ralmedor.connect.R.drawable.ic_voucher_available);

		// Only ACTIVE keeps the redeem controls visible; RESERVED shows the available look without
		// them.
		redeemAndProgressSwitcher.setVisibility(statusActive ? View.VISIBLE : View.GONE);

		// A null status skips the switch, so the text keeps its previous value while the colour
		// and icon switch to unavailable.
		if (status != null) switch (status) {
		case ACTIVE:
			statusLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.voucher_status_expires, date));
			break;
		case RESERVED:
			statusLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.voucher_status_reserved));
			break;
		case REDEEMED:
			statusLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.voucher_status_redeemed, date));
			break;
		case EXPIRED:
			statusLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.voucher_status_expired, date));
			break;
		case VOIDED:
			statusLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.voucher_status_voided));
			break;
		default:
		}
	}

	@Override public void setVoucherRedeemed() {
		// The redeem controls fade out over 200 ms and leave the layout when that fade ends. The
		// redeemed label is made visible as its own 300 ms fade-in starts. Both animations start
		// together.
		redeemAndProgressSwitcher.animate()
				.alpha(0f)
				.setDuration(200L)
				.setListener(new AnimatorListenerAdapter() {
					@Override public void onAnimationEnd(Animator animation) {
						redeemAndProgressSwitcher.setVisibility(GONE);
					}
				}).start();
		redeemedLabel.animate()
				.alpha(1f)
				.setDuration(300L)
				.setListener(new AnimatorListenerAdapter() {
					@Override public void onAnimationStart(Animator animation) {
						redeemedLabel.setVisibility(VISIBLE);
					}
				}).start();
	}

	@Override public void setYFraction(float yFraction) {
		this.yFraction = yFraction;
		// Converts the fraction to pixels: 0.5 on a 1920-pixel screen gives y = 960, while a
		// height of 0 keeps the view at 0.
		setY(screenHeight > 0 ? yFraction * screenHeight : 0);
	}
}

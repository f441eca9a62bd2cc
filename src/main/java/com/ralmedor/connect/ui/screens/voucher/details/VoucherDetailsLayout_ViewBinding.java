/*
 * Binds the child views of a VoucherDetailsLayout to its fields and wires the redeem button's
 * click to onClickRedeem, then undoes both in unbind. The constructor must run first, and unbind
 * works only once, because it clears target and a second call finds it null.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class VoucherDetailsLayout_ViewBinding implements Unbinder {
  public VoucherDetailsLayout target;

  /**
   * Kept apart from target.redeemSubmit so unbind can still remove the click listener after the
   * target's field has been nulled.
   */
  public View redeemSubmitView;

  @UiThread
  public VoucherDetailsLayout_ViewBinding(VoucherDetailsLayout target) {
    // The layout itself is the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public VoucherDetailsLayout_ViewBinding(final VoucherDetailsLayout target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent, and the quoted text names the field in
    // that error.
    target.redeemAndProgressSwitcher = Utils.findRequiredViewAsType(source, R.id.voucher_redeem_switcher, "field 'redeemAndProgressSwitcher'", ViewSwitcher.class);
    target.redeemedLabel = Utils.findRequiredView(source, R.id.voucher_redeemed_label, "field 'redeemedLabel'");
    view = Utils.findRequiredView(source, R.id.voucher_redeem_submit, "field 'redeemSubmit' and method 'onClickRedeem'");
    target.redeemSubmit = view;
    redeemSubmitView = view;
    // Debouncing drops repeat taps that come before the previous click has been handled, so one
    // tap starts one redeem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRedeem();
      }
    });
    target.recipientLabel = Utils.findRequiredViewAsType(source, R.id.voucher_details_recipient, "field 'recipientLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.voucher_details_status, "field 'statusLabel'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.voucher_details_status_icon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherDetailsLayout target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redeemAndProgressSwitcher = null;
    target.redeemedLabel = null;
    target.redeemSubmit = null;
    target.recipientLabel = null;
    target.statusLabel = null;
    target.statusIcon = null;

    // Removing the listener drops the anonymous class's reference to the target layout.
    redeemSubmitView.setOnClickListener(null);
    redeemSubmitView = null;
  }
}

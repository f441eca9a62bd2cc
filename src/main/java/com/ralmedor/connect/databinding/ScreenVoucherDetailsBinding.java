/*
 * Binds the voucher-details screen. inflate builds screen_voucher_details and passes the root to
 * bind, which looks up ten required views and wraps them with the root. The views cover the
 * recipient row, the status row, and the redeem controls: a progress widget, a submit button, a
 * ViewSwitcher and a redeemed label. bind throws with the first missing id's name, so a returned
 * binding always holds all ten views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.voucher.details.VoucherDetailsLayout;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenVoucherDetailsBinding implements ViewBinding {
  @NonNull
  public final VoucherDetailsLayout rootView;

  /**
   * TextView here is com.ralmedor.connect.ui.views.widget.TextView, not android.widget.TextView,
   * so every TextView field requires the layout to use that class for its id.
   */
  @NonNull
  public final TextView voucherDetailsRecipient;

  @NonNull
  public final ImageView voucherDetailsRecipientIcon;

  @NonNull
  public final TextView voucherDetailsRecipientLabel;

  @NonNull
  public final TextView voucherDetailsStatus;

  @NonNull
  public final ImageView voucherDetailsStatusIcon;

  @NonNull
  public final TextView voucherDetailsStatusLabel;

  @NonNull
  public final ZenritoProgress voucherRedeemProgress;

  /**
   * Button likewise is the widget class from the same package, not android.widget.Button.
   */
  @NonNull
  public final Button voucherRedeemSubmit;

  /**
   * Typed as ViewSwitcher, so the layout may use it or a subclass such as TextSwitcher or
   * ImageSwitcher under this id.
   */
  @NonNull
  public final ViewSwitcher voucherRedeemSwitcher;

  @NonNull
  public final TextView voucherRedeemedLabel;

  /**
   * Stores the root and the ten views without checking them; going through bind is what ensures
   * each is present.
   */
  public ScreenVoucherDetailsBinding(@NonNull VoucherDetailsLayout rootView,
      @NonNull TextView voucherDetailsRecipient, @NonNull ImageView voucherDetailsRecipientIcon,
      @NonNull TextView voucherDetailsRecipientLabel, @NonNull TextView voucherDetailsStatus,
      @NonNull ImageView voucherDetailsStatusIcon, @NonNull TextView voucherDetailsStatusLabel,
      @NonNull ZenritoProgress voucherRedeemProgress, @NonNull Button voucherRedeemSubmit,
      @NonNull ViewSwitcher voucherRedeemSwitcher, @NonNull TextView voucherRedeemedLabel) {
    this.rootView = rootView;
    this.voucherDetailsRecipient = voucherDetailsRecipient;
    this.voucherDetailsRecipientIcon = voucherDetailsRecipientIcon;
    this.voucherDetailsRecipientLabel = voucherDetailsRecipientLabel;
    this.voucherDetailsStatus = voucherDetailsStatus;
    this.voucherDetailsStatusIcon = voucherDetailsStatusIcon;
    this.voucherDetailsStatusLabel = voucherDetailsStatusLabel;
    this.voucherRedeemProgress = voucherRedeemProgress;
    this.voucherRedeemSubmit = voucherRedeemSubmit;
    this.voucherRedeemSwitcher = voucherRedeemSwitcher;
    this.voucherRedeemedLabel = voucherRedeemedLabel;
  }

  @Override
  @NonNull
  public VoucherDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than parent while still using parent for
    // layout params; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_voucher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenVoucherDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Checks run from the recipient row through the status row to the redeem controls; the first
    // null breaks out with id naming that view.
    missingId: {
      id = R.id.voucher_details_recipient;
      // Because the local is the widget-package TextView type, a plain android.widget.TextView
      // under this id would throw ClassCastException here instead of the missing-view error.
      TextView voucherDetailsRecipient = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsRecipient == null) {
        break missingId;
      }

      id = R.id.voucher_details_recipient_icon;
      ImageView voucherDetailsRecipientIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsRecipientIcon == null) {
        break missingId;
      }

      id = R.id.voucher_details_recipient_label;
      TextView voucherDetailsRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsRecipientLabel == null) {
        break missingId;
      }

      id = R.id.voucher_details_status;
      TextView voucherDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsStatus == null) {
        break missingId;
      }

      id = R.id.voucher_details_status_icon;
      ImageView voucherDetailsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsStatusIcon == null) {
        break missingId;
      }

      id = R.id.voucher_details_status_label;
      TextView voucherDetailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.voucher_redeem_progress;
      ZenritoProgress voucherRedeemProgress = ViewBindings.findChildViewById(rootView, id);
      if (voucherRedeemProgress == null) {
        break missingId;
      }

      id = R.id.voucher_redeem_submit;
      Button voucherRedeemSubmit = ViewBindings.findChildViewById(rootView, id);
      if (voucherRedeemSubmit == null) {
        break missingId;
      }

      id = R.id.voucher_redeem_switcher;
      ViewSwitcher voucherRedeemSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (voucherRedeemSwitcher == null) {
        break missingId;
      }

      id = R.id.voucher_redeemed_label;
      TextView voucherRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherRedeemedLabel == null) {
        break missingId;
      }

      // The root must itself be a VoucherDetailsLayout; the cast throws ClassCastException
      // otherwise, even if all ten children were found.
      return new ScreenVoucherDetailsBinding((VoucherDetailsLayout) rootView,
          voucherDetailsRecipient, voucherDetailsRecipientIcon, voucherDetailsRecipientLabel,
          voucherDetailsStatus, voucherDetailsStatusIcon, voucherDetailsStatusLabel,
          voucherRedeemProgress, voucherRedeemSubmit, voucherRedeemSwitcher, voucherRedeemedLabel);
    }
    // For example, a layout without voucher_redeem_switcher passes eight lookups, breaks at the
    // ninth, and the thrown message ends in id/voucher_redeem_switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

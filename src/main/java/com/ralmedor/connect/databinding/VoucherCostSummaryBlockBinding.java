/*
 * Holds the views of a voucher price summary: unit price, total, a discount row with title and
 * amount, and a remove-voucher control in its own container. inflate builds the tree and passes it
 * to bind. bind checks seven children in a fixed order and returns the binding only when all
 * exist; otherwise it throws, naming the first missing id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/**
 * Binding class for the voucher_cost_summary_block layout.
 */
public final class VoucherCostSummaryBlockBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountTitle;

  /**
   * Declared with the app's own TextView class, fully qualified because the simple name TextView
   * here means android.widget.TextView; a view of another class at this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView removeVoucher;

  @NonNull
  public final LinearLayout removeVoucherContainer;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView voucherTotal;

  /**
   * Stores the views exactly as given; an instance built here without bind carries no check that
   * the views are present.
   */
  public VoucherCostSummaryBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountAmount, @NonNull LinearLayout discountContainer,
      @NonNull TextView discountTitle,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView removeVoucher,
      @NonNull LinearLayout removeVoucherContainer, @NonNull TextView unitPrice,
      @NonNull TextView voucherTotal) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.discountContainer = discountContainer;
    this.discountTitle = discountTitle;
    this.removeVoucher = removeVoucher;
    this.removeVoucherContainer = removeVoucherContainer;
    this.unitPrice = unitPrice;
    this.voucherTotal = voucherTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, which leaves both attaching and layout params to the
   * caller.
   */
  @NonNull
  public static VoucherCostSummaryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCostSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the root take layout params fitting that parent while
    // attachment waits for the explicit addView; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.voucher_cost_summary_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCostSummaryBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If unit_price and voucher_total are both absent, id holds R.id.unit_price at the break, so
    // only that name is reported.
    missingId: {
      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.remove_voucher;
      com.ralmedor.connect.ui.views.widget.TextView removeVoucher =
          ViewBindings.findChildViewById(rootView, id);
      if (removeVoucher == null) {
        break missingId;
      }

      id = R.id.remove_voucher_container;
      LinearLayout removeVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeVoucherContainer == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.voucher_total;
      TextView voucherTotal = ViewBindings.findChildViewById(rootView, id);
      if (voucherTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view message.
      return new VoucherCostSummaryBlockBinding((LinearLayout) rootView, discountAmount,
          discountContainer, discountTitle, removeVoucher, removeVoucherContainer, unitPrice,
          voucherTotal);
    }
    // Resolves the id to a name such as package:id/unit_price for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

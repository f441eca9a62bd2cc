/*
 * Binds the screen_payment_summary layout to typed fields, one of which is itself a nested binding
 * for an included snippet. inflate creates the view tree and calls bind. bind looks up five
 * children in order and wraps the auto-print container with SnippetAutoPrintingBinding.bind. It
 * then builds the binding with the root cast to PaymentSummaryLayout. The first absent child ends
 * the lookups and causes a NullPointerException naming its resource id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.payment.PaymentSummaryLayout;
import com.ralmedor.connect.ui.screens.receipt.TransactionSummaryWidget;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenPaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final PaymentSummaryLayout rootView;

  /**
   * Holds the nested binding, not the container view; that binding is built from the view found
   * under payment_summary_auto_print_container.
   */
  @NonNull
  public final SnippetAutoPrintingBinding paymentSummaryAutoPrintContainer;

  @NonNull
  public final CardView paymentSummaryCardContainer;

  @NonNull
  public final TransactionSummaryWidget paymentSummaryContent;

  /**
   * Typed as the app's own TextView widget class, not android.widget.TextView, so bind looks it up
   * as that type.
   */
  @NonNull
  public final TextView paymentSummaryPrintReceipt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View paymentSummaryPrintReceiptDivider;

  public ScreenPaymentSummaryBinding(@NonNull PaymentSummaryLayout rootView,
      @NonNull SnippetAutoPrintingBinding paymentSummaryAutoPrintContainer,
      @NonNull CardView paymentSummaryCardContainer,
      @NonNull TransactionSummaryWidget paymentSummaryContent,
      @NonNull TextView paymentSummaryPrintReceipt, @NonNull View paymentSummaryPrintReceiptDivider) {
    this.rootView = rootView;
    this.paymentSummaryAutoPrintContainer = paymentSummaryAutoPrintContainer;
    this.paymentSummaryCardContainer = paymentSummaryCardContainer;
    this.paymentSummaryContent = paymentSummaryContent;
    this.paymentSummaryPrintReceipt = paymentSummaryPrintReceipt;
    this.paymentSummaryPrintReceiptDivider = paymentSummaryPrintReceiptDivider;
  }

  @Override
  @NonNull
  public PaymentSummaryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params; attachment, if asked for,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentSummaryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.payment_summary_auto_print_container;
      // Found as a plain View because it is only handed on to SnippetAutoPrintingBinding.bind,
      // which builds the nested binding from it.
      View paymentSummaryAutoPrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryAutoPrintContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is already built when a later
      // lookup fails and the result is dropped.
      SnippetAutoPrintingBinding binding_paymentSummaryAutoPrintContainer = SnippetAutoPrintingBinding.bind(paymentSummaryAutoPrintContainer);

      id = R.id.payment_summary_card_container;
      CardView paymentSummaryCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryCardContainer == null) {
        break missingId;
      }

      id = R.id.payment_summary_content;
      TransactionSummaryWidget paymentSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryContent == null) {
        break missingId;
      }

      id = R.id.payment_summary_print_receipt;
      TextView paymentSummaryPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryPrintReceipt == null) {
        break missingId;
      }

      id = R.id.payment_summary_print_receipt_divider;
      View paymentSummaryPrintReceiptDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryPrintReceiptDivider == null) {
        break missingId;
      }

      // The root must be a PaymentSummaryLayout, or this cast throws ClassCastException.
      return new ScreenPaymentSummaryBinding((PaymentSummaryLayout) rootView,
          binding_paymentSummaryAutoPrintContainer, paymentSummaryCardContainer,
          paymentSummaryContent, paymentSummaryPrintReceipt, paymentSummaryPrintReceiptDivider);
    }
    // id still holds whichever lookup broke out of the block: for example
    // payment_summary_card_container when only the auto-print container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

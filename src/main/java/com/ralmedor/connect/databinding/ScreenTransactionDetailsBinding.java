/*
 * Binds the screen_transaction_details layout: inflate creates the tree and passes its root to
 * bind, which looks up a divider, a refund TextView and a ReceiptDetailsWidget by id, in that
 * order, and stores them with the root in final fields. The lookups stop at the first absent view,
 * and its resource name goes into a NullPointerException. The refund view is typed as this app's
 * TextView class from ui.views.widget, not android.widget.TextView, so the layout must declare
 * that class or a subclass for the cast to succeed.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsWidget;
import com.ralmedor.connect.ui.screens.receipt.TransactionDetailsLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenTransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final TransactionDetailsLayout rootView;

  @NonNull
  public final View transactionDetailsButtonDivider;

  @NonNull
  public final TextView transactionDetailsButtonRefund;

  @NonNull
  public final ReceiptDetailsWidget transactionDetailsWidget;

  public ScreenTransactionDetailsBinding(@NonNull TransactionDetailsLayout rootView,
      @NonNull View transactionDetailsButtonDivider,
      @NonNull TextView transactionDetailsButtonRefund,
      @NonNull ReceiptDetailsWidget transactionDetailsWidget) {
    this.rootView = rootView;
    this.transactionDetailsButtonDivider = transactionDetailsButtonDivider;
    this.transactionDetailsButtonRefund = transactionDetailsButtonRefund;
    this.transactionDetailsWidget = transactionDetailsWidget;
  }

  @Override
  @NonNull
  public TransactionDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself for bind; attaching happens
    // next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.screen_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTransactionDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.transaction_details_button_divider;
      View transactionDetailsButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsButtonDivider == null) {
        break missingId;
      }

      // This point is reached only once the divider has been found. If the refund view is also
      // missing, id now names transaction_details_button_refund, so the exception reports the
      // first gap in this order, not every gap.
      id = R.id.transaction_details_button_refund;
      TextView transactionDetailsButtonRefund =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsButtonRefund == null) {
        break missingId;
      }

      id = R.id.transaction_details_widget;
      ReceiptDetailsWidget transactionDetailsWidget =
          (ReceiptDetailsWidget) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsWidget == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root cast still throws ClassCastException if the
      // layout's root is not a TransactionDetailsLayout.
      return new ScreenTransactionDetailsBinding((TransactionDetailsLayout) rootView,
          transactionDetailsButtonDivider, transactionDetailsButtonRefund,
          transactionDetailsWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the receipt_payment_item layout: name, price and tips-label text views under a
 * RelativeLayout root. The inflate methods build the row and delegate to bind. bind finds the
 * three children by id, in order, and either returns a holder with all of them or throws, naming
 * the first one it could not find. Fields are final, so a binding always refers to one tree.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ReceiptPaymentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView receiptPaymentItemName;

  @NonNull
  public final TextView receiptPaymentItemPrice;

  @NonNull
  public final TextView receiptPaymentItemTipsLabel;

  /**
   * Stores the arguments unchecked; bind does the existence checks before calling this.
   */
  public ReceiptPaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receiptPaymentItemName, @NonNull TextView receiptPaymentItemPrice,
      @NonNull TextView receiptPaymentItemTipsLabel) {
    this.rootView = rootView;
    this.receiptPaymentItemName = receiptPaymentItemName;
    this.receiptPaymentItemPrice = receiptPaymentItemPrice;
    this.receiptPaymentItemTipsLabel = receiptPaymentItemTipsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view. The add below runs only when
    // asked, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.receipt_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order name, price, tips label. Because id is set before each lookup, if price
    // and tips label are both absent the error names price.
    missingId: {
      id = R.id.receipt_payment_item_name;
      TextView receiptPaymentItemName = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentItemName == null) {
        break missingId;
      }

      id = R.id.receipt_payment_item_price;
      TextView receiptPaymentItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentItemPrice == null) {
        break missingId;
      }

      id = R.id.receipt_payment_item_tips_label;
      TextView receiptPaymentItemTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentItemTipsLabel == null) {
        break missingId;
      }

      // The cast fixes the root type as RelativeLayout; a different root throws
      // ClassCastException.
      return new ReceiptPaymentItemBinding((RelativeLayout) rootView, receiptPaymentItemName,
          receiptPaymentItemPrice, receiptPaymentItemTipsLabel);
    }
    // Builds the exception text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

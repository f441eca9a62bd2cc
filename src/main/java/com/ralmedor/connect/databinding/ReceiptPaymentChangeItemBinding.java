/*
 * Wraps the receipt_payment_change_item layout, a RelativeLayout holding a single price text view.
 * inflate builds the tree and hands the root to bind. bind looks up that one view and either
 * returns the holder or throws, naming its id.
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

public final class ReceiptPaymentChangeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView receiptPaymentChangeItemPrice;

  public ReceiptPaymentChangeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receiptPaymentChangeItemPrice) {
    this.rootView = rootView;
    this.receiptPaymentChangeItemPrice = receiptPaymentChangeItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPaymentChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptPaymentChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_payment_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPaymentChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the id reported on failure can only be
    // receipt_payment_change_item_price.
    missingId: {
      id = R.id.receipt_payment_change_item_price;
      TextView receiptPaymentChangeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentChangeItemPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ReceiptPaymentChangeItemBinding((RelativeLayout) rootView,
          receiptPaymentChangeItemPrice);
    }
    // Resolves the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

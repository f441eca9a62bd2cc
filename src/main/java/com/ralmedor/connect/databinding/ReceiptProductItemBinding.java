/*
 * Wraps the receipt_product_item layout: a name, a price and a quantity-and-price text view inside
 * a RelativeLayout. inflate creates the tree and hands it to bind. bind checks for each child in
 * order and constructs the holder only when all three exist; a missing one ends in a
 * NullPointerException carrying that view's resource name.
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

public final class ReceiptProductItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView receiptProductItemName;

  @NonNull
  public final TextView receiptProductItemPrice;

  @NonNull
  public final TextView receiptProductItemQuantityAndPrice;

  /**
   * No validation happens here; bind is what guarantees all three text views are present.
   */
  public ReceiptProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receiptProductItemName, @NonNull TextView receiptProductItemPrice,
      @NonNull TextView receiptProductItemQuantityAndPrice) {
    this.rootView = rootView;
    this.receiptProductItemName = receiptProductItemName;
    this.receiptProductItemPrice = receiptProductItemPrice;
    this.receiptProductItemQuantityAndPrice = receiptProductItemQuantityAndPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is always
    // written before the lookup, so it identifies the view that was missing.
    missingId: {
      id = R.id.receipt_product_item_name;
      TextView receiptProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductItemName == null) {
        break missingId;
      }

      id = R.id.receipt_product_item_price;
      TextView receiptProductItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptProductItemPrice == null) {
        break missingId;
      }

      id = R.id.receipt_product_item_quantity_and_price;
      TextView receiptProductItemQuantityAndPrice = ViewBindings.findChildViewById(rootView, id);
      // A view with this id that is not a TextView makes findChildViewById throw
      // ClassCastException rather than return null.
      if (receiptProductItemQuantityAndPrice == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws on this cast.
      return new ReceiptProductItemBinding((RelativeLayout) rootView, receiptProductItemName,
          receiptProductItemPrice, receiptProductItemQuantityAndPrice);
    }
    // The name reported is the first missing id in the order name, price, quantity_and_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

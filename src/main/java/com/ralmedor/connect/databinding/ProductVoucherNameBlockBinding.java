/*
 * Gives callers typed, final references to the product_voucher_name_block layout: a
 * CheckoutItemEditNameLayout root and the itemName TextView inside it. inflate creates the tree
 * and hands it to bind, which casts the root and then looks up item_name. The root appears twice,
 * as rootView and checkoutItemNameEditBlock, and both are always the same object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout;

public final class ProductVoucherNameBlockBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemEditNameLayout rootView;

  @NonNull
  public final CheckoutItemEditNameLayout checkoutItemNameEditBlock;

  @NonNull
  public final TextView itemName;

  public ProductVoucherNameBlockBinding(@NonNull CheckoutItemEditNameLayout rootView,
      @NonNull CheckoutItemEditNameLayout checkoutItemNameEditBlock, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.checkoutItemNameEditBlock = checkoutItemNameEditBlock;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CheckoutItemEditNameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVoucherNameBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVoucherNameBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_voucher_name_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVoucherNameBlockBinding bind(@NonNull View rootView) {
    // Only one lookup can break out of the block, so when the exception line runs, id is always
    // R.id.item_name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CheckoutItemEditNameLayout throws
      // ClassCastException before item_name is looked up.
      CheckoutItemEditNameLayout checkoutItemNameEditBlock = (CheckoutItemEditNameLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ProductVoucherNameBlockBinding((CheckoutItemEditNameLayout) rootView,
          checkoutItemNameEditBlock, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a checkout product section: a LinearLayout root with a product-add label, a product
 * container and a voucher-add label. Both inflate overloads end in bind, which finds the three
 * children by id in that order. It builds a binding holding them plus the root, or throws a
 * NullPointerException naming the first id with no matching descendant.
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

public final class CheckoutProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkoutProductAdd;

  @NonNull
  public final LinearLayout checkoutProductContainer;

  @NonNull
  public final TextView checkoutVoucherAdd;

  public CheckoutProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkoutProductAdd, @NonNull LinearLayout checkoutProductContainer,
      @NonNull TextView checkoutVoucherAdd) {
    this.rootView = rootView;
    this.checkoutProductAdd = checkoutProductAdd;
    this.checkoutProductContainer = checkoutProductContainer;
    this.checkoutVoucherAdd = checkoutVoucherAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attaching, when requested, happens
    // through addView, so the value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.checkout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's descendants. A result of the wrong class fails with
      // ClassCastException at the assignment rather than taking the missing-id path.
      id = R.id.checkout_product_add;
      TextView checkoutProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProductAdd == null) {
        break missingId;
      }

      id = R.id.checkout_product_container;
      LinearLayout checkoutProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProductContainer == null) {
        break missingId;
      }

      id = R.id.checkout_voucher_add;
      TextView checkoutVoucherAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherAdd == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new CheckoutProductBinding((LinearLayout) rootView, checkoutProductAdd,
          checkoutProductContainer, checkoutVoucherAdd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

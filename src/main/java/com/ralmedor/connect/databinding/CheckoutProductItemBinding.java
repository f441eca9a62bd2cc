/*
 * Binds a checkout product row whose RelativeLayout root holds a product-name label and a price
 * label, both of the app's widget TextView class. inflate inflates the layout and hands its root
 * to bind. bind looks up the name first and then the price, and returns a binding holding both
 * with the root. If either lookup finds nothing, bind throws a NullPointerException whose message
 * carries that id's resource name.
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

public final class CheckoutProductItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView checkoutProductName;

  @NonNull
  public final TextView checkoutProductPrice;

  public CheckoutProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkoutProductName, @NonNull TextView checkoutProductPrice) {
    this.rootView = rootView;
    this.checkoutProductName = checkoutProductName;
    this.checkoutProductPrice = checkoutProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.checkout_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkout_product_name;
      TextView checkoutProductName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProductName == null) {
        break missingId;
      }

      id = R.id.checkout_product_price;
      TextView checkoutProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProductPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here.
      return new CheckoutProductItemBinding((RelativeLayout) rootView, checkoutProductName,
          checkoutProductPrice);
    }
    // If both labels are absent, only the name's id is reported, since the price lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

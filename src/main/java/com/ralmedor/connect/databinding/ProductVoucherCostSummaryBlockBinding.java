/*
 * Gives callers typed, final references to the views of the product_voucher_cost_summary_block
 * layout, whose root is a LinearLayout. Either inflate overload creates the tree and passes it to
 * bind, which looks up six children in a fixed order and builds the binding only when all of them
 * are present. The first missing child ends bind with a NullPointerException naming its id, so a
 * returned binding never holds a null field. removeProduct has the app's own TextView type, which
 * is why that field and its local are written with a fully qualified name.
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

public final class ProductVoucherCostSummaryBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final com.ralmedor.connect.ui.views.widget.TextView removeProduct;

  @NonNull
  public final TextView unitPrice;

  public ProductVoucherCostSummaryBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountAmount, @NonNull LinearLayout discountContainer,
      @NonNull TextView discountTitle, @NonNull TextView productTotal,
      @NonNull com.ralmedor.connect.ui.views.widget.TextView removeProduct,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.discountContainer = discountContainer;
    this.discountTitle = discountTitle;
    this.productTotal = productTotal;
    this.removeProduct = removeProduct;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVoucherCostSummaryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVoucherCostSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without
    // attaching it, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.product_voucher_cost_summary_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVoucherCostSummaryBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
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

      id = R.id.product_total;
      TextView productTotal = ViewBindings.findChildViewById(rootView, id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.remove_product;
      // findChildViewById is generic in its return type, so the same call yields the app's
      // TextView here, and a view of another class under this id throws ClassCastException at this
      // assignment.
      com.ralmedor.connect.ui.views.widget.TextView removeProduct =
          ViewBindings.findChildViewById(rootView, id);
      if (removeProduct == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a root of the wrong type.
      return new ProductVoucherCostSummaryBlockBinding((LinearLayout) rootView, discountAmount,
          discountContainer, discountTitle, productTotal, removeProduct, unitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

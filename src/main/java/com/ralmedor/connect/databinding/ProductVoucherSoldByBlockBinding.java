/*
 * Gives callers typed, final references to the product_voucher_sold_by_block layout, whose root is
 * a CheckoutItemEmployeePickerLayout containing the sold_by TextView and the sold_by_container
 * LinearLayout. inflate creates the tree and hands it to bind, which looks up both children before
 * casting the root. The root is exposed twice, as rootView and unitEmployeePickerBlock, and both
 * always point to the same object. A missing child ends bind with a NullPointerException naming
 * its id.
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
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEmployeePickerLayout;

public final class ProductVoucherSoldByBlockBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemEmployeePickerLayout rootView;

  @NonNull
  public final TextView soldBy;

  @NonNull
  public final LinearLayout soldByContainer;

  @NonNull
  public final CheckoutItemEmployeePickerLayout unitEmployeePickerBlock;

  public ProductVoucherSoldByBlockBinding(@NonNull CheckoutItemEmployeePickerLayout rootView,
      @NonNull TextView soldBy, @NonNull LinearLayout soldByContainer,
      @NonNull CheckoutItemEmployeePickerLayout unitEmployeePickerBlock) {
    this.rootView = rootView;
    this.soldBy = soldBy;
    this.soldByContainer = soldByContainer;
    this.unitEmployeePickerBlock = unitEmployeePickerBlock;
  }

  @Override
  @NonNull
  public CheckoutItemEmployeePickerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVoucherSoldByBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVoucherSoldByBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_voucher_sold_by_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVoucherSoldByBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.sold_by;
      TextView soldBy = ViewBindings.findChildViewById(rootView, id);
      if (soldBy == null) {
        break missingId;
      }

      id = R.id.sold_by_container;
      LinearLayout soldByContainer = ViewBindings.findChildViewById(rootView, id);
      if (soldByContainer == null) {
        break missingId;
      }

      // unitEmployeePickerBlock is the root itself, so it is obtained by a cast. Because both
      // lookups come first, a missing child is reported before a root of the wrong type.
      CheckoutItemEmployeePickerLayout unitEmployeePickerBlock = (CheckoutItemEmployeePickerLayout) rootView;

      return new ProductVoucherSoldByBlockBinding((CheckoutItemEmployeePickerLayout) rootView,
          soldBy, soldByContainer, unitEmployeePickerBlock);
    }
    // With sold_by present but sold_by_container absent, id is R.id.sold_by_container here and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

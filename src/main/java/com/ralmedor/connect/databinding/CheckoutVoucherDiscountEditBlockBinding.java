/*
 * Binds checkout_voucher_discount_edit_block, whose root is a CheckoutItemDiscountLayout holding a
 * DiscountEditText and a plain EditText under item_discount_disabled. The inflate overloads build
 * the tree and call bind. bind looks up the two children, reuses the root as itemDiscountBlock,
 * and throws a NullPointerException naming the missing ID if either child is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemDiscountLayout;

import lib.com.ralmedor.connect.ui.views.widget.DiscountEditText;

public final class CheckoutVoucherDiscountEditBlockBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemDiscountLayout rootView;

  @NonNull
  public final DiscountEditText itemDiscount;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final CheckoutItemDiscountLayout itemDiscountBlock;

  /**
   * Typed as the platform EditText, unlike itemDiscount, so the layout may place any EditText
   * under this ID.
   */
  @NonNull
  public final EditText itemDiscountDisabled;

  public CheckoutVoucherDiscountEditBlockBinding(@NonNull CheckoutItemDiscountLayout rootView,
      @NonNull DiscountEditText itemDiscount,
      @NonNull CheckoutItemDiscountLayout itemDiscountBlock,
      @NonNull EditText itemDiscountDisabled) {
    this.rootView = rootView;
    this.itemDiscount = itemDiscount;
    this.itemDiscountBlock = itemDiscountBlock;
    this.itemDiscountDisabled = itemDiscountDisabled;
  }

  @Override
  @NonNull
  public CheckoutItemDiscountLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutVoucherDiscountEditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutVoucherDiscountEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value for bind. The caller's
    // attachToParent flag is honored separately.
    View root = inflater.inflate(R.layout.checkout_voucher_discount_edit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutVoucherDiscountEditBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so when both children are missing the exception names item_discount rather
      // than the disabled field.
      id = R.id.item_discount;
      DiscountEditText itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      // The root layout itself is the discount block
      CheckoutItemDiscountLayout itemDiscountBlock = (CheckoutItemDiscountLayout) rootView;

      id = R.id.item_discount_disabled;
      EditText itemDiscountDisabled = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountDisabled == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top view is not a
      // CheckoutItemDiscountLayout. The same object is passed twice, as rootView and as
      // itemDiscountBlock.
      return new CheckoutVoucherDiscountEditBlockBinding((CheckoutItemDiscountLayout) rootView,
          itemDiscount, itemDiscountBlock, itemDiscountDisabled);
    }
    // id holds whichever of the two IDs failed last before the break. For example, a missing
    // item_discount_disabled yields a message carrying that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

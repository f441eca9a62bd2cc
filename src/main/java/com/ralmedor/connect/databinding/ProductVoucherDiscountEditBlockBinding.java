/*
 * Gives callers typed, final references to the product_voucher_discount_edit_block layout, whose
 * root is a CheckoutItemDiscountLayout holding a DiscountEditText and a plain EditText. inflate
 * creates the tree and passes it to bind, which looks up the two children and casts the root. The
 * root is exposed twice, as rootView and itemDiscountBlock, and both always refer to the same
 * object. A missing child ends bind with a NullPointerException naming its id.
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

public final class ProductVoucherDiscountEditBlockBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemDiscountLayout rootView;

  @NonNull
  public final DiscountEditText itemDiscount;

  @NonNull
  public final CheckoutItemDiscountLayout itemDiscountBlock;

  @NonNull
  public final EditText itemDiscountDisabled;

  public ProductVoucherDiscountEditBlockBinding(@NonNull CheckoutItemDiscountLayout rootView,
      @NonNull DiscountEditText itemDiscount, @NonNull CheckoutItemDiscountLayout itemDiscountBlock,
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
  public static ProductVoucherDiscountEditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVoucherDiscountEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_voucher_discount_edit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVoucherDiscountEditBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.item_discount;
      DiscountEditText itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      // itemDiscountBlock is the root itself, so it comes from a cast rather than a lookup. The
      // cast sits between the two lookups, so a root of another type throws ClassCastException
      // before item_discount_disabled is checked.
      CheckoutItemDiscountLayout itemDiscountBlock = (CheckoutItemDiscountLayout) rootView;

      id = R.id.item_discount_disabled;
      EditText itemDiscountDisabled = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountDisabled == null) {
        break missingId;
      }

      return new ProductVoucherDiscountEditBlockBinding((CheckoutItemDiscountLayout) rootView,
          itemDiscount, itemDiscountBlock, itemDiscountDisabled);
    }
    // id here is either item_discount or item_discount_disabled, whichever lookup broke out of the
    // block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

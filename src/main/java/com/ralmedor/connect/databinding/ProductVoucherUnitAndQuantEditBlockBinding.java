/*
 * Gives callers typed, final references to the product_voucher_unit_and_quant_edit_block layout:
 * the decrease_quantity and increase_quantity ImageViews, the item_inventory TextView, a
 * PriceEditText, a quantity EditText and the CheckoutItemUnitPriceAndQuantLayout root. Either
 * inflate overload creates the tree and passes it to bind, which looks up the five children in a
 * fixed order and casts the root last. The root is exposed twice, as rootView and
 * unitPriceAndQuantBlock, and both are always the same object. The first child not found ends bind
 * with a NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemUnitPriceAndQuantLayout;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class ProductVoucherUnitAndQuantEditBlockBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemUnitPriceAndQuantLayout rootView;

  @NonNull
  public final ImageView decreaseQuantity;

  @NonNull
  public final ImageView increaseQuantity;

  @NonNull
  public final TextView itemInventory;

  @NonNull
  public final PriceEditText itemPrice;

  @NonNull
  public final EditText itemQuantity;

  @NonNull
  public final CheckoutItemUnitPriceAndQuantLayout unitPriceAndQuantBlock;

  public ProductVoucherUnitAndQuantEditBlockBinding(
      @NonNull CheckoutItemUnitPriceAndQuantLayout rootView, @NonNull ImageView decreaseQuantity,
      @NonNull ImageView increaseQuantity, @NonNull TextView itemInventory,
      @NonNull PriceEditText itemPrice, @NonNull EditText itemQuantity,
      @NonNull CheckoutItemUnitPriceAndQuantLayout unitPriceAndQuantBlock) {
    this.rootView = rootView;
    this.decreaseQuantity = decreaseQuantity;
    this.increaseQuantity = increaseQuantity;
    this.itemInventory = itemInventory;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.unitPriceAndQuantBlock = unitPriceAndQuantBlock;
  }

  @Override
  @NonNull
  public CheckoutItemUnitPriceAndQuantLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVoucherUnitAndQuantEditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVoucherUnitAndQuantEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the root detached. Attaching is done below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_voucher_unit_and_quant_edit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVoucherUnitAndQuantEditBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.decrease_quantity;
      ImageView decreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQuantity == null) {
        break missingId;
      }

      id = R.id.increase_quantity;
      ImageView increaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (increaseQuantity == null) {
        break missingId;
      }

      id = R.id.item_inventory;
      TextView itemInventory = ViewBindings.findChildViewById(rootView, id);
      if (itemInventory == null) {
        break missingId;
      }

      id = R.id.item_price;
      // The declared PriceEditText type decides the cast applied to the generic lookup result, so
      // a view of another class under item_price throws ClassCastException here rather than
      // yielding null.
      PriceEditText itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      EditText itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups, so missing children are reported before a
      // root of the wrong type.
      CheckoutItemUnitPriceAndQuantLayout unitPriceAndQuantBlock = (CheckoutItemUnitPriceAndQuantLayout) rootView;

      return new ProductVoucherUnitAndQuantEditBlockBinding(
          (CheckoutItemUnitPriceAndQuantLayout) rootView, decreaseQuantity, increaseQuantity,
          itemInventory, itemPrice, itemQuantity, unitPriceAndQuantBlock);
    }
    // If item_inventory and item_quantity are both absent, the break happens at item_inventory, so
    // only that id is named and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

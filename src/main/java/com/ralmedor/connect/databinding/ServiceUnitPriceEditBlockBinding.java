/*
 * Binds the unit price and quantity edit block, whose root is a
 * CheckoutItemUnitPriceAndQuantLayout containing decrease and increase images, an inventory text,
 * a price field and a quantity field. The inflate overloads feed bind, which requires the five
 * children in a fixed order and throws naming the first one absent. Only then is the root cast,
 * and that single object fills both rootView and unitPriceAndQuantBlock. Callers get typed final
 * references and so need no further lookups.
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

public final class ServiceUnitPriceEditBlockBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemUnitPriceAndQuantLayout rootView;

  /**
   * Only the image view is bound; click handling for quantity changes is not set here.
   */
  @NonNull
  public final ImageView decreaseQuantity;

  @NonNull
  public final ImageView increaseQuantity;

  /**
   * The platform TextView, unlike the app's widget TextView used for titles in the service
   * selection bindings.
   */
  @NonNull
  public final TextView itemInventory;

  /**
   * A PriceEditText from the lib package; its lookup assignment throws ClassCastException if the
   * view with this ID is of another class.
   */
  @NonNull
  public final PriceEditText itemPrice;

  @NonNull
  public final EditText itemQuantity;

  /**
   * The same object as rootView, filled from the one cast in bind.
   */
  @NonNull
  public final CheckoutItemUnitPriceAndQuantLayout unitPriceAndQuantBlock;

  public ServiceUnitPriceEditBlockBinding(@NonNull CheckoutItemUnitPriceAndQuantLayout rootView,
      @NonNull ImageView decreaseQuantity, @NonNull ImageView increaseQuantity,
      @NonNull TextView itemInventory, @NonNull PriceEditText itemPrice,
      @NonNull EditText itemQuantity,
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
  public static ServiceUnitPriceEditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceUnitPriceEditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under attachToParent; a true value needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.service_unit_price_edit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceUnitPriceEditBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.decrease_quantity;
      // The lookup order is decrease, increase, inventory, price, quantity, so if both the
      // quantity buttons and the price are missing, decrease_quantity is the one named.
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
      PriceEditText itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      EditText itemQuantity = ViewBindings.findChildViewById(rootView, id);
      // This is the last lookup, so it fails only when the other four are present.
      if (itemQuantity == null) {
        break missingId;
      }

      // The root itself doubles as the unit price and quantity block.
      CheckoutItemUnitPriceAndQuantLayout checkoutItemUnitPriceAndQuantLayout = (CheckoutItemUnitPriceAndQuantLayout) rootView;

      // The root is cast only after all five children exist, so a missing child is reported before
      // any ClassCastException for a wrong root type.
      return new ServiceUnitPriceEditBlockBinding((CheckoutItemUnitPriceAndQuantLayout) rootView,
          decreaseQuantity, increaseQuantity, itemInventory, itemPrice, itemQuantity,
          checkoutItemUnitPriceAndQuantLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the ID held at the break, for example one
    // ending in id/item_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the checkout_removable_purchasable_item layout, rooted at a
 * RemovableCheckoutPurchasableItem, to eight typed child references held in final fields. The
 * inflate overloads create the view tree and delegate to bind. bind finds each child by ID and
 * stops at the first absent one; otherwise it passes all of them, with the cast root, to the
 * constructor. The shape matches the plain removable item binding, with two differences: it adds a
 * LinearLayout details container, and it types the price as the platform TextView.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.RemovableCheckoutPurchasableItem;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CheckoutRemovablePurchasableItemBinding implements ViewBinding {
  @NonNull
  public final RemovableCheckoutPurchasableItem rootView;

  /**
   * Found under its own ID. The details text is looked up from the root, not through this
   * container, so the two references are resolved independently.
   */
  @NonNull
  public final LinearLayout checkoutRemovableDetailsContainer;

  @NonNull
  public final TextView checkoutRemovableItemDetails;

  @NonNull
  public final TextView checkoutRemovableItemOriginalPrice;

  /**
   * Unlike the details and original price fields, this price is typed as the platform TextView.
   * The widget the layout places under checkout_removable_item_price must be assignable to it, or
   * bind fails when assigning the lookup result.
   */
  @NonNull
  public final android.widget.TextView checkoutRemovableItemPrice;

  @NonNull
  public final TextView checkoutRemovableItemProductEmployee;

  @NonNull
  public final android.widget.TextView checkoutRemovableItemQuantity;

  @NonNull
  public final android.widget.TextView checkoutRemovableItemTitle;

  @NonNull
  public final ImageView checkoutRemovableItemX;

  /**
   * Keeps the references exactly as passed. Non-null values and a shared view tree are ensured
   * only when the instance comes from bind.
   */
  public CheckoutRemovablePurchasableItemBinding(
      @NonNull RemovableCheckoutPurchasableItem rootView,
      @NonNull LinearLayout checkoutRemovableDetailsContainer,
      @NonNull TextView checkoutRemovableItemDetails,
      @NonNull TextView checkoutRemovableItemOriginalPrice,
      @NonNull android.widget.TextView checkoutRemovableItemPrice,
      @NonNull TextView checkoutRemovableItemProductEmployee,
      @NonNull android.widget.TextView checkoutRemovableItemQuantity,
      @NonNull android.widget.TextView checkoutRemovableItemTitle,
      @NonNull ImageView checkoutRemovableItemX) {
    this.rootView = rootView;
    this.checkoutRemovableDetailsContainer = checkoutRemovableDetailsContainer;
    this.checkoutRemovableItemDetails = checkoutRemovableItemDetails;
    this.checkoutRemovableItemOriginalPrice = checkoutRemovableItemOriginalPrice;
    this.checkoutRemovableItemPrice = checkoutRemovableItemPrice;
    this.checkoutRemovableItemProductEmployee = checkoutRemovableItemProductEmployee;
    this.checkoutRemovableItemQuantity = checkoutRemovableItemQuantity;
    this.checkoutRemovableItemTitle = checkoutRemovableItemTitle;
    this.checkoutRemovableItemX = checkoutRemovableItemX;
  }

  @Override
  @NonNull
  public RemovableCheckoutPurchasableItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutRemovablePurchasableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no parent-derived layout parameters and
    // is returned detached inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutRemovablePurchasableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent. The explicit addView below then performs the attachment only when the caller asked
    // for it.
    View root = inflater.inflate(R.layout.checkout_removable_purchasable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutRemovablePurchasableItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order: details container, details, original price, price, product
    // employee, quantity, title and item_x. id is updated before each one, so a break leaves it
    // naming the view that was missing.
    missingId: {
      id = R.id.checkout_removable_details_container;
      LinearLayout checkoutRemovableDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableDetailsContainer == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_details;
      TextView checkoutRemovableItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemDetails == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_original_price;
      TextView checkoutRemovableItemOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemOriginalPrice == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_price;
      android.widget.TextView checkoutRemovableItemPrice =
          ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemPrice == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_product_employee;
      TextView checkoutRemovableItemProductEmployee = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemProductEmployee == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_quantity;
      android.widget.TextView checkoutRemovableItemQuantity =
          ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemQuantity == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_title;
      android.widget.TextView checkoutRemovableItemTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemTitle == null) {
        break missingId;
      }

      id = R.id.checkout_removable_item_x;
      ImageView checkoutRemovableItemX = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemovableItemX == null) {
        break missingId;
      }

      // Runs only after every child is found. Casting the root throws a ClassCastException if the
      // layout's top view is not a RemovableCheckoutPurchasableItem.
      return new CheckoutRemovablePurchasableItemBinding((RemovableCheckoutPurchasableItem) rootView,
          checkoutRemovableDetailsContainer, checkoutRemovableItemDetails,
          checkoutRemovableItemOriginalPrice, checkoutRemovableItemPrice,
          checkoutRemovableItemProductEmployee, checkoutRemovableItemQuantity,
          checkoutRemovableItemTitle, checkoutRemovableItemX);
    }
    // Example: a layout with no details container fails on the very first lookup. id still holds
    // R.id.checkout_removable_details_container, and the message carries its resource name even if
    // later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

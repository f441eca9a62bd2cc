/*
 * Wraps the checkout_removable_item layout, whose root must be a RemovableCheckoutItem, and
 * exposes its seven child views as final fields so callers skip repeated lookups. Both inflate
 * overloads create the view tree and end in bind. bind resolves every child by ID and builds the
 * instance through the constructor. getRoot hands back that same root for adding to a hierarchy.
 * If the layout lacks any required child, bind throws instead of returning a partly filled
 * binding.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.RemovableCheckoutItem;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CheckoutRemovableItemBinding implements ViewBinding {
  @NonNull
  public final RemovableCheckoutItem rootView;

  @NonNull
  public final TextView checkoutRemovableItemDetails;

  @NonNull
  public final TextView checkoutRemovableItemOriginalPrice;

  @NonNull
  public final TextView checkoutRemovableItemPrice;

  /**
   * Like the details and price fields, this is typed as the app's own TextView, while quantity and
   * title below use the platform TextView. Whatever widget the layout declares under each ID must
   * be assignable to the declared type, or bind fails with a ClassCastException when it assigns
   * the lookup result.
   */
  @NonNull
  public final TextView checkoutRemovableItemProductEmployee;

  @NonNull
  public final android.widget.TextView checkoutRemovableItemQuantity;

  @NonNull
  public final android.widget.TextView checkoutRemovableItemTitle;

  @NonNull
  public final ImageView checkoutRemovableItemX;

  /**
   * Stores the references as given without checking them. Only bind guarantees that each one is
   * non-null and belongs to the same inflated tree.
   */
  public CheckoutRemovableItemBinding(@NonNull RemovableCheckoutItem rootView,
      @NonNull TextView checkoutRemovableItemDetails,
      @NonNull TextView checkoutRemovableItemOriginalPrice,
      @NonNull TextView checkoutRemovableItemPrice,
      @NonNull TextView checkoutRemovableItemProductEmployee,
      @NonNull android.widget.TextView checkoutRemovableItemQuantity,
      @NonNull android.widget.TextView checkoutRemovableItemTitle,
      @NonNull ImageView checkoutRemovableItemX) {
    this.rootView = rootView;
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
  public RemovableCheckoutItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutRemovableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutRemovableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, while
    // attachment is left false. Attachment is done separately below so that bind always receives
    // the inflated root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.checkout_removable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutRemovableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before testing its lookup. Breaking out of this labeled block therefore
    // leaves id holding the first ID not found, in the fixed order from details through item_x.
    missingId: {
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
      TextView checkoutRemovableItemPrice = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not a RemovableCheckoutItem.
      return new CheckoutRemovableItemBinding((RemovableCheckoutItem) rootView,
          checkoutRemovableItemDetails, checkoutRemovableItemOriginalPrice,
          checkoutRemovableItemPrice, checkoutRemovableItemProductEmployee,
          checkoutRemovableItemQuantity, checkoutRemovableItemTitle, checkoutRemovableItemX);
    }
    // Example: the details, original price, price, product employee and quantity views are present
    // but the title is absent. Then id is R.id.checkout_removable_item_title here, and
    // getResourceName turns it into that entry's package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

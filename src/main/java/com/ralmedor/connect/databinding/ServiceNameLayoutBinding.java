/*
 * Binds the service name layout, whose root is a CheckoutItemEditNameLayout, and exposes it
 * together with the item name TextView inside it. inflate builds the view and hands it to bind,
 * which casts the root and then requires item_name, throwing if that child is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout;

public final class ServiceNameLayoutBinding implements ViewBinding {
  @NonNull
  public final CheckoutItemEditNameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root in for both fields.
   */
  @NonNull
  public final CheckoutItemEditNameLayout checkoutItemNameEditBlock;

  @NonNull
  public final TextView itemName;

  public ServiceNameLayoutBinding(@NonNull CheckoutItemEditNameLayout rootView,
      @NonNull CheckoutItemEditNameLayout checkoutItemNameEditBlock,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.checkoutItemNameEditBlock = checkoutItemNameEditBlock;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CheckoutItemEditNameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and any attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNameLayoutBinding bind(@NonNull View rootView) {
    // The root itself doubles as the name edit block.
    CheckoutItemEditNameLayout checkoutItemEditNameLayout = (CheckoutItemEditNameLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_name;
      // findChildViewById searches below rootView and skips the root itself, which is why the root
      // is taken by a cast and not by its ID.
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ServiceNameLayoutBinding((CheckoutItemEditNameLayout) rootView,
          checkoutItemEditNameLayout, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

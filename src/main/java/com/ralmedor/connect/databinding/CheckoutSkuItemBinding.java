/*
 * Binds checkout_sku_item, a layout whose only view is the app's TextView acting as the root, so
 * bind does no child lookups and just checks and casts.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CheckoutSkuItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CheckoutSkuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the view is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.checkout_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSkuItemBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here. Without this check, a null would pass the cast
    // silently and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is any other view type.
    return new CheckoutSkuItemBinding((TextView) rootView);
  }
}

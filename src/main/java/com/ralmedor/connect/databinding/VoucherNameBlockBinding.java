/*
 * Wraps a name editor whose root is a CheckoutItemEditNameLayout holding one EditText. bind casts
 * the root and looks up only item_editable_name, so it either returns the binding or throws naming
 * that id.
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
import com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout;

/**
 * Binding class for {@link com.ralmedor.connect.ui.screens.checkout.CheckoutItemEditNameLayout}
 */
public final class VoucherNameBlockBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final CheckoutItemEditNameLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the one cast of the root.
   */
  @NonNull
  public final CheckoutItemEditNameLayout checkoutItemNameEditBlock;

  @NonNull
  public final EditText itemEditableName;

  public VoucherNameBlockBinding(@NonNull CheckoutItemEditNameLayout rootView,
      @NonNull CheckoutItemEditNameLayout checkoutItemNameEditBlock,
      @NonNull EditText itemEditableName) {
    this.rootView = rootView;
    this.checkoutItemNameEditBlock = checkoutItemNameEditBlock;
    this.itemEditableName = itemEditableName;
  }

  @Override
  @NonNull
  public CheckoutItemEditNameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherNameBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherNameBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_name_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherNameBlockBinding bind(@NonNull View rootView) {
    // When the block is left early, id always holds R.id.item_editable_name, because that is the
    // only lookup that can fail.
    int id;
    missingId: {
      // The cast comes first, so a root of any other class throws ClassCastException before the
      // child lookup runs.
      CheckoutItemEditNameLayout checkoutItemNameEditBlock = (CheckoutItemEditNameLayout) rootView;

      id = R.id.item_editable_name;
      EditText itemEditableName = ViewBindings.findChildViewById(rootView, id);
      if (itemEditableName == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object as
      // checkoutItemNameEditBlock.
      return new VoucherNameBlockBinding((CheckoutItemEditNameLayout) rootView,
          checkoutItemNameEditBlock, itemEditableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_sheet_price_edit_dialog layout, a LinearLayout root with a PriceEditText and an
 * app TextView. It follows the same flow as the discount dialog binding and uses the same
 * checkout_appt_item_name id. Each bind searches only its own root, so the shared id does not
 * clash.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class BottomSheetPriceEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PriceEditText bottomSheetPriceEdit;

  /**
   * This is the app's widget TextView, so a plain TextView under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final TextView checkoutApptItemName;

  public BottomSheetPriceEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PriceEditText bottomSheetPriceEdit, @NonNull TextView checkoutApptItemName) {
    this.rootView = rootView;
    this.bottomSheetPriceEdit = bottomSheetPriceEdit;
    this.checkoutApptItemName = checkoutApptItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPriceEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPriceEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without being attached; when parent is non-null, it supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_price_edit_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPriceEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The price field is looked up first, then the item name; the first null stops the lookups
      // and jumps to the throw.
      id = R.id.bottom_sheet_price_edit;
      PriceEditText bottomSheetPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPriceEdit == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_name;
      TextView checkoutApptItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type shows up as
      // ClassCastException rather than as a missing id.
      return new BottomSheetPriceEditDialogBinding((LinearLayout) rootView, bottomSheetPriceEdit,
          checkoutApptItemName);
    }
    // id is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

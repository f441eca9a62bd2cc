/*
 * Binds the bottom_sheet_service_price_edit_dialog layout, a LinearLayout root with a
 * PriceEditText, the Material TextInputLayout that labels it, and an app TextView. Like the plain
 * price dialog binding, it uses the bottom_sheet_price_edit and checkout_appt_item_name ids, and
 * it adds one more lookup for the label. bind checks all three views in order and throws on the
 * first one that is missing.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class BottomSheetServicePriceEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PriceEditText bottomSheetPriceEdit;

  /**
   * A Material TextInputLayout; bind requires the view under checkout_appt_edit_price_label to be
   * of that class.
   */
  @NonNull
  public final TextInputLayout checkoutApptEditPriceLabel;

  /**
   * This is the app's widget TextView, not android.widget.TextView, and the cast in bind depends
   * on that.
   */
  @NonNull
  public final TextView checkoutApptItemName;

  public BottomSheetServicePriceEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PriceEditText bottomSheetPriceEdit,
      @NonNull TextInputLayout checkoutApptEditPriceLabel, @NonNull TextView checkoutApptItemName) {
    this.rootView = rootView;
    this.bottomSheetPriceEdit = bottomSheetPriceEdit;
    this.checkoutApptEditPriceLabel = checkoutApptEditPriceLabel;
    this.checkoutApptItemName = checkoutApptItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServicePriceEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServicePriceEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout parameters here; attachment happens
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_service_price_edit_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServicePriceEditDialogBinding bind(@NonNull View rootView) {
    // Holds the last id tried, for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_price_edit;
      PriceEditText bottomSheetPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPriceEdit == null) {
        break missingId;
      }

      // Checked after the price field and before the item name, so a layout missing both the label
      // and the name reports the label.
      id = R.id.checkout_appt_edit_price_label;
      TextInputLayout checkoutApptEditPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptEditPriceLabel == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_name;
      TextView checkoutApptItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order: root, price field, label, then name.
      return new BottomSheetServicePriceEditDialogBinding((LinearLayout) rootView,
          bottomSheetPriceEdit, checkoutApptEditPriceLabel, checkoutApptItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same exception type and message form as the other bindings, so one catch covers all
    // of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

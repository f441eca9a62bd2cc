/*
 * Binds the bottom_sheet_discount_edit_dialog layout, giving typed access to a DiscountEditText
 * and a TextView from the app's own widget package under a LinearLayout root. The view tree comes
 * either from one of the inflate overloads or from the caller. bind resolves both children by id
 * before it constructs the binding and throws if either one is absent.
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

import lib.com.ralmedor.connect.ui.views.widget.DiscountEditText;

public final class BottomSheetDiscountEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DiscountEditText bottomSheetDiscountEdit;

  /**
   * Typed as the app's own TextView class, not android.widget.TextView, so the view under this id
   * must be that class or the assignment in bind fails on the cast.
   */
  @NonNull
  public final TextView checkoutApptItemName;

  public BottomSheetDiscountEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DiscountEditText bottomSheetDiscountEdit,
      @NonNull TextView checkoutApptItemName) {
    this.rootView = rootView;
    this.bottomSheetDiscountEdit = bottomSheetDiscountEdit;
    this.checkoutApptItemName = checkoutApptItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiscountEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiscountEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; attachment is done separately, so both
    // overloads return through bind.
    View root = inflater.inflate(R.layout.bottom_sheet_discount_edit_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiscountEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only rootView's descendants are searched; the edit field is checked first, so it is the
      // one reported when both views are missing.
      id = R.id.bottom_sheet_discount_edit;
      DiscountEditText bottomSheetDiscountEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDiscountEdit == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_name;
      TextView checkoutApptItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemName == null) {
        break missingId;
      }

      return new BottomSheetDiscountEditDialogBinding((LinearLayout) rootView,
          bottomSheetDiscountEdit, checkoutApptItemName);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

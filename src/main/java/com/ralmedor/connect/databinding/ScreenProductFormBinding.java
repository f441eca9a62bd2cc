/*
 * Binds the screen_product_form layout, turning its ProductFormLayout root and nine required
 * children into public final fields. inflate builds the view tree from the layout and calls bind.
 * bind looks each child up in declaration order and passes them all to the constructor. A missing
 * child stops the lookups at once and throws a NullPointerException whose message carries that
 * id's resource name. A root of any other class fails at the cast.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.productmanagement.ProductFormLayout;
import com.ralmedor.connect.ui.views.widget.QuantityEditText;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class ScreenProductFormBinding implements ViewBinding {
  @NonNull
  public final ProductFormLayout rootView;

  /**
   * This TextView, like the validation error and VAT selector fields, is the app's widget class
   * from ui.views.widget, not the Android one.
   */
  @NonNull
  public final TextView productDelete;

  @NonNull
  public final LinearLayout productDeleteContainer;

  @NonNull
  public final LinearLayout productInitialStockContainer;

  @NonNull
  public final QuantityEditText productInitialStockEditText;

  @NonNull
  public final SwitchCompat productManageInventorySwitch;

  @NonNull
  public final EditText productNameEditText;

  @NonNull
  public final PriceEditText productPriceEditText;

  @NonNull
  public final TextView productValidationError;

  @NonNull
  public final TextView productVatDialogSelector;

  /**
   * The argument order matches both the field order and the order of lookups in bind.
   */
  public ScreenProductFormBinding(@NonNull ProductFormLayout rootView,
      @NonNull TextView productDelete, @NonNull LinearLayout productDeleteContainer,
      @NonNull LinearLayout productInitialStockContainer,
      @NonNull QuantityEditText productInitialStockEditText,
      @NonNull SwitchCompat productManageInventorySwitch, @NonNull EditText productNameEditText,
      @NonNull PriceEditText productPriceEditText, @NonNull TextView productValidationError,
      @NonNull TextView productVatDialogSelector) {
    this.rootView = rootView;
    this.productDelete = productDelete;
    this.productDeleteContainer = productDeleteContainer;
    this.productInitialStockContainer = productInitialStockContainer;
    this.productInitialStockEditText = productInitialStockEditText;
    this.productManageInventorySwitch = productManageInventorySwitch;
    this.productNameEditText = productNameEditText;
    this.productPriceEditText = productPriceEditText;
    this.productValidationError = productValidationError;
    this.productVatDialogSelector = productVatDialogSelector;
  }

  @Override
  @NonNull
  public ProductFormLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProductFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProductFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_product_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ScreenProductFormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; id keeps that
    // lookup's value for the message below.
    missingId: {
      id = R.id.product_delete;
      TextView productDelete = ViewBindings.findChildViewById(rootView, id);
      if (productDelete == null) {
        break missingId;
      }

      id = R.id.product_delete_container;
      LinearLayout productDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDeleteContainer == null) {
        break missingId;
      }

      id = R.id.product_initial_stock_container;
      LinearLayout productInitialStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInitialStockContainer == null) {
        break missingId;
      }

      // Example: if product_delete, product_delete_container and product_initial_stock_container
      // are found but this one is not, the break leaves id equal to
      // R.id.product_initial_stock_edit_text.
      id = R.id.product_initial_stock_edit_text;
      QuantityEditText productInitialStockEditText = ViewBindings.findChildViewById(rootView, id);
      if (productInitialStockEditText == null) {
        break missingId;
      }

      id = R.id.product_manage_inventory_switch;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      SwitchCompat productManageInventorySwitch = ViewBindings.findChildViewById(rootView, id);
      if (productManageInventorySwitch == null) {
        break missingId;
      }

      id = R.id.product_name_edit_text;
      EditText productNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (productNameEditText == null) {
        break missingId;
      }

      id = R.id.product_price_edit_text;
      PriceEditText productPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceEditText == null) {
        break missingId;
      }

      id = R.id.product_validation_error;
      TextView productValidationError = ViewBindings.findChildViewById(rootView, id);
      if (productValidationError == null) {
        break missingId;
      }

      id = R.id.product_vat_dialog_selector;
      TextView productVatDialogSelector = ViewBindings.findChildViewById(rootView, id);
      if (productVatDialogSelector == null) {
        break missingId;
      }

      // The children have all been found by now, so this cast to ProductFormLayout is the last way
      // bind can fail before it returns.
      return new ScreenProductFormBinding((ProductFormLayout) rootView, productDelete,
          productDeleteContainer, productInitialStockContainer, productInitialStockEditText,
          productManageInventorySwitch, productNameEditText, productPriceEditText,
          productValidationError, productVatDialogSelector);
    }
    // Converts id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

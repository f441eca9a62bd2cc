/*
 * Wraps the voucher payment dialog layout: after inflation, bind finds the voucher code EditText,
 * the PriceEditText and the TextInputLayout around it by id and stores them with the LinearLayout
 * root in final fields. Lookups run in that order and stop at the first id with no view, whose
 * resource name is put in a NullPointerException, so bind returns either all three views or
 * nothing.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class DialogCheckoutVoucherPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText checkoutVoucherCode;

  @NonNull
  public final PriceEditText checkoutVoucherPrice;

  @NonNull
  public final TextInputLayout checkoutVoucherPriceContainer;

  public DialogCheckoutVoucherPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText checkoutVoucherCode, @NonNull PriceEditText checkoutVoucherPrice,
      @NonNull TextInputLayout checkoutVoucherPriceContainer) {
    this.rootView = rootView;
    this.checkoutVoucherCode = checkoutVoucherCode;
    this.checkoutVoucherPrice = checkoutVoucherPrice;
    this.checkoutVoucherPriceContainer = checkoutVoucherPriceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent, so the root has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_checkout_voucher_payment, parent, false);
    if (attachToParent) {
      // Adding the view here instead of letting the inflater attach keeps the return value the
      // inflated root; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutVoucherPaymentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if only checkout_voucher_price_container is absent, the first two lookups succeed,
    // id ends as that container's id and the message names it.
    missingId: {
      id = R.id.checkout_voucher_code;
      EditText checkoutVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherCode == null) {
        break missingId;
      }

      id = R.id.checkout_voucher_price;
      PriceEditText checkoutVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherPrice == null) {
        break missingId;
      }

      id = R.id.checkout_voucher_price_container;
      TextInputLayout checkoutVoucherPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutVoucherPriceContainer == null) {
        break missingId;
      }

      return new DialogCheckoutVoucherPaymentBinding((LinearLayout) rootView, checkoutVoucherCode,
          checkoutVoucherPrice, checkoutVoucherPriceContainer);
    }
    // getResourceName converts the int id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

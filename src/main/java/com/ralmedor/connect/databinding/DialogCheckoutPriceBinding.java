/*
 * Binds the checkout price dialog layout: inflate builds the view tree and bind pulls out the
 * price field and its TextInputLayout label by id, keeping them with the LinearLayout root. If
 * either id has no view, bind throws a NullPointerException naming that id, so callers get either
 * a complete binding or an exception.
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

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class DialogCheckoutPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PriceEditText checkoutApptEditPrice;

  @NonNull
  public final TextInputLayout checkoutApptEditPriceLabel;

  public DialogCheckoutPriceBinding(@NonNull LinearLayout rootView,
      @NonNull PriceEditText checkoutApptEditPrice,
      @NonNull TextInputLayout checkoutApptEditPriceLabel) {
    this.rootView = rootView;
    this.checkoutApptEditPrice = checkoutApptEditPrice;
    this.checkoutApptEditPriceLabel = checkoutApptEditPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching happens
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_checkout_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutPriceBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The price field is looked up before its label, so when both are missing the exception names
    // checkout_appt_edit_price.
    missingId: {
      id = R.id.checkout_appt_edit_price;
      PriceEditText checkoutApptEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptEditPrice == null) {
        break missingId;
      }

      id = R.id.checkout_appt_edit_price_label;
      TextInputLayout checkoutApptEditPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptEditPriceLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCheckoutPriceBinding((LinearLayout) rootView, checkoutApptEditPrice,
          checkoutApptEditPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

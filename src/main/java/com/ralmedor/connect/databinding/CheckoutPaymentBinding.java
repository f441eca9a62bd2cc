/*
 * Binds a checkout payment section: a LinearLayout root holding a header label, two nested
 * removable-item rows and a container for payment types. bind resolves the children by id. For the
 * prepayment and subtotal rows, it finds the included view and passes it to
 * CheckoutRemovableItemBinding.bind, storing the resulting child bindings instead of the raw
 * views. Callers reach the views inside those rows through the two nested-binding fields. The root
 * also serves as checkoutPaymentContainer, so both fields name the same LinearLayout.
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

public final class CheckoutPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkoutPaymentContainer;

  @NonNull
  public final TextView checkoutPaymentHeader;

  /**
   * A nested binding rather than a View; its root is the view found under the prepayment id.
   */
  @NonNull
  public final CheckoutRemovableItemBinding checkoutPaymentPrepayment;

  @NonNull
  public final CheckoutRemovableItemBinding checkoutPaymentSubtotal;

  @NonNull
  public final LinearLayout checkoutPaymentTypesContainer;

  public CheckoutPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkoutPaymentContainer, @NonNull TextView checkoutPaymentHeader,
      @NonNull CheckoutRemovableItemBinding checkoutPaymentPrepayment,
      @NonNull CheckoutRemovableItemBinding checkoutPaymentSubtotal,
      @NonNull LinearLayout checkoutPaymentTypesContainer) {
    this.rootView = rootView;
    this.checkoutPaymentContainer = checkoutPaymentContainer;
    this.checkoutPaymentHeader = checkoutPaymentHeader;
    this.checkoutPaymentPrepayment = checkoutPaymentPrepayment;
    this.checkoutPaymentSubtotal = checkoutPaymentSubtotal;
    this.checkoutPaymentTypesContainer = checkoutPaymentTypesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup.
      LinearLayout checkoutPaymentContainer = (LinearLayout) rootView;

      id = R.id.checkout_payment_header;
      TextView checkoutPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentHeader == null) {
        break missingId;
      }

      id = R.id.checkout_payment_prepayment;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind below.
      View checkoutPaymentPrepayment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentPrepayment == null) {
        break missingId;
      }
      // The nested bind runs before the subtotal lookup, so any exception it raises propagates and
      // the later lookups never run.
      CheckoutRemovableItemBinding binding_checkoutPaymentPrepayment = CheckoutRemovableItemBinding.bind(checkoutPaymentPrepayment);

      id = R.id.checkout_payment_subtotal;
      View checkoutPaymentSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSubtotal == null) {
        break missingId;
      }
      CheckoutRemovableItemBinding binding_checkoutPaymentSubtotal = CheckoutRemovableItemBinding.bind(checkoutPaymentSubtotal);

      id = R.id.checkout_payment_types_container;
      LinearLayout checkoutPaymentTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentTypesContainer == null) {
        break missingId;
      }

      // rootView and checkoutPaymentContainer receive the same object.
      return new CheckoutPaymentBinding((LinearLayout) rootView, checkoutPaymentContainer,
          checkoutPaymentHeader, binding_checkoutPaymentPrepayment, binding_checkoutPaymentSubtotal,
          checkoutPaymentTypesContainer);
    }
    // The reported id is that of the first absent view in the order header, prepayment, subtotal,
    // types container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a checkout appointment row whose root is a CheckoutAppointmentItem. The root contains a
 * details container, three labels, a SKU container, a check box and a spacer. inflate builds the
 * layout and passes the root to bind, which resolves the seven children by id in a fixed sequence
 * and constructs the binding only when all are found. The root view is stored twice, as rootView
 * and as checkoutApptItemContainer. The labels use the TextView class from the app's widget
 * package, not android.widget.TextView, so each label in the layout must be of that class.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.CheckoutAppointmentItem;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CheckoutApptItemBinding implements ViewBinding {
  /**
   * Same object as checkoutApptItemContainer; getRoot returns this field.
   */
  @NonNull
  public final CheckoutAppointmentItem rootView;

  @NonNull
  public final CheckoutAppointmentItem checkoutApptItemContainer;

  @NonNull
  public final RelativeLayout checkoutApptItemDetailsContainer;

  @NonNull
  public final TextView checkoutApptItemDiscountedPrice;

  @NonNull
  public final TextView checkoutApptItemName;

  @NonNull
  public final TextView checkoutApptItemPrice;

  @NonNull
  public final LinearLayout checkoutApptItemSkus;

  @NonNull
  public final CheckBox checkoutCheck;

  @NonNull
  public final Space space;

  public CheckoutApptItemBinding(@NonNull CheckoutAppointmentItem rootView,
      @NonNull CheckoutAppointmentItem checkoutApptItemContainer,
      @NonNull RelativeLayout checkoutApptItemDetailsContainer,
      @NonNull TextView checkoutApptItemDiscountedPrice, @NonNull TextView checkoutApptItemName,
      @NonNull TextView checkoutApptItemPrice, @NonNull LinearLayout checkoutApptItemSkus,
      @NonNull CheckBox checkoutCheck, @NonNull Space space) {
    this.rootView = rootView;
    this.checkoutApptItemContainer = checkoutApptItemContainer;
    this.checkoutApptItemDetailsContainer = checkoutApptItemDetailsContainer;
    this.checkoutApptItemDiscountedPrice = checkoutApptItemDiscountedPrice;
    this.checkoutApptItemName = checkoutApptItemName;
    this.checkoutApptItemPrice = checkoutApptItemPrice;
    this.checkoutApptItemSkus = checkoutApptItemSkus;
    this.checkoutCheck = checkoutCheck;
    this.space = space;
  }

  @Override
  @NonNull
  public CheckoutAppointmentItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutApptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutApptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the returned root as the
    // item itself. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.checkout_appt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutApptItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never take the missing-id
      // path. A root of any other class throws ClassCastException here, before any lookup runs.
      CheckoutAppointmentItem checkoutApptItemContainer = (CheckoutAppointmentItem) rootView;

      // Lookups run in this order: details container, discounted price, name, price, SKUs, check
      // box, space. The first one not found stops the sequence, and its id is reported.
      id = R.id.checkout_appt_item_details_container;
      RelativeLayout checkoutApptItemDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemDetailsContainer == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_discounted_price;
      // The found view is cast on assignment to the widget-package TextView. A view of another
      // class here throws ClassCastException instead of reaching the missing-id path.
      TextView checkoutApptItemDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_name;
      TextView checkoutApptItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemName == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_price;
      TextView checkoutApptItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemPrice == null) {
        break missingId;
      }

      id = R.id.checkout_appt_item_skus;
      LinearLayout checkoutApptItemSkus = ViewBindings.findChildViewById(rootView, id);
      if (checkoutApptItemSkus == null) {
        break missingId;
      }

      id = R.id.checkout_check;
      CheckBox checkoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheck == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new CheckoutApptItemBinding((CheckoutAppointmentItem) rootView,
          checkoutApptItemContainer, checkoutApptItemDetailsContainer,
          checkoutApptItemDiscountedPrice, checkoutApptItemName, checkoutApptItemPrice,
          checkoutApptItemSkus, checkoutCheck, space);
    }
    // For example, if every view except the check box is present, id was last set to the check box
    // id, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

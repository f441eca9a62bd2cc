/*
 * Wraps the receipt_service_item layout: a name and a price text view under a RelativeLayout root.
 * inflate builds the row and passes the root to bind. bind finds both children by id and either
 * returns a holder with final references to them or throws, naming the missing id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ReceiptServiceItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView receiptServiceItemName;

  @NonNull
  public final TextView receiptServiceItemPrice;

  /**
   * Takes the views as given; bind supplies them only after finding each one.
   */
  public ReceiptServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView receiptServiceItemName, @NonNull TextView receiptServiceItemPrice) {
    this.rootView = rootView;
    this.receiptServiceItemName = receiptServiceItemName;
    this.receiptServiceItemPrice = receiptServiceItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent contributes only layout params. An attachToParent
    // of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.receipt_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Name is looked up before price. If both are missing, only receipt_service_item_name is
    // reported, because the first break leaves id at that value.
    missingId: {
      id = R.id.receipt_service_item_name;
      TextView receiptServiceItemName = ViewBindings.findChildViewById(rootView, id);
      if (receiptServiceItemName == null) {
        break missingId;
      }

      id = R.id.receipt_service_item_price;
      TextView receiptServiceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptServiceItemPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ReceiptServiceItemBinding((RelativeLayout) rootView, receiptServiceItemName,
          receiptServiceItemPrice);
    }
    // Resolves the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

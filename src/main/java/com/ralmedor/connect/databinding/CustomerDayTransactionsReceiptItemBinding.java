/*
 * Binds the customer_day_transactions_receipt_item layout, a RelativeLayout with an icon plus
 * label, details and total-price texts, to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind, which looks up the four children by ID and stores them
 * with the root in an immutable holder. The icon is found under
 * customer_day_transactions_order_icon, the same ID the order item layout gives its icon. A child
 * that cannot be found ends binding with a NullPointerException that names its resource.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CustomerDayTransactionsReceiptItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView customerDayTransactionsOrderIcon;

  @NonNull
  public final TextView customerDayTransactionsReceiptDetails;

  @NonNull
  public final TextView customerDayTransactionsReceiptLabel;

  @NonNull
  public final TextView customerDayTransactionsReceiptTotalPrice;

  public CustomerDayTransactionsReceiptItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customerDayTransactionsOrderIcon,
      @NonNull TextView customerDayTransactionsReceiptDetails,
      @NonNull TextView customerDayTransactionsReceiptLabel,
      @NonNull TextView customerDayTransactionsReceiptTotalPrice) {
    this.rootView = rootView;
    this.customerDayTransactionsOrderIcon = customerDayTransactionsOrderIcon;
    this.customerDayTransactionsReceiptDetails = customerDayTransactionsReceiptDetails;
    this.customerDayTransactionsReceiptLabel = customerDayTransactionsReceiptLabel;
    this.customerDayTransactionsReceiptTotalPrice = customerDayTransactionsReceiptTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDayTransactionsReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDayTransactionsReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns this layout's root, not the parent; the
    // parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.customer_day_transactions_receipt_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDayTransactionsReceiptItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, details, label, total price; id holds the ID being searched, so on a break
    // it names the first missing view. If only the total price is missing, the first three lookups
    // succeed and the message names customer_day_transactions_receipt_total_price.
    missingId: {
      id = R.id.customer_day_transactions_order_icon;
      ImageView customerDayTransactionsOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsOrderIcon == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_receipt_details;
      TextView customerDayTransactionsReceiptDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsReceiptDetails == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_receipt_label;
      TextView customerDayTransactionsReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsReceiptLabel == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_receipt_total_price;
      TextView customerDayTransactionsReceiptTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsReceiptTotalPrice == null) {
        break missingId;
      }

      // Casting here means a root of any type other than RelativeLayout fails with
      // ClassCastException even when all four children exist.
      return new CustomerDayTransactionsReceiptItemBinding((RelativeLayout) rootView,
          customerDayTransactionsOrderIcon, customerDayTransactionsReceiptDetails,
          customerDayTransactionsReceiptLabel, customerDayTransactionsReceiptTotalPrice);
    }
    // Only a break reaches here; it converts the numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

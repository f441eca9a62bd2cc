/*
 * Binds the customer_day_transactions_order_item layout, a RelativeLayout holding an icon, a name
 * and a details text, to typed fields. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind, which finds the three children by ID in the order details,
 * icon, name and wraps them with the root in an immutable holder. getRoot returns that
 * RelativeLayout so callers can place the whole item in a container.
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

public final class CustomerDayTransactionsOrderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView customerDayTransactionsOrderDetails;

  @NonNull
  public final ImageView customerDayTransactionsOrderIcon;

  @NonNull
  public final TextView customerDayTransactionsOrderName;

  public CustomerDayTransactionsOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerDayTransactionsOrderDetails,
      @NonNull ImageView customerDayTransactionsOrderIcon,
      @NonNull TextView customerDayTransactionsOrderName) {
    this.rootView = rootView;
    this.customerDayTransactionsOrderDetails = customerDayTransactionsOrderDetails;
    this.customerDayTransactionsOrderIcon = customerDayTransactionsOrderIcon;
    this.customerDayTransactionsOrderName = customerDayTransactionsOrderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDayTransactionsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached with no parent layout params; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDayTransactionsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so inflate returns the item root itself, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.customer_day_transactions_order_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDayTransactionsOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing view. If the
    // icon is absent, details has already been found, name is never looked up and the message
    // names customer_day_transactions_order_icon.
    missingId: {
      id = R.id.customer_day_transactions_order_details;
      TextView customerDayTransactionsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsOrderDetails == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_order_icon;
      ImageView customerDayTransactionsOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsOrderIcon == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_order_name;
      TextView customerDayTransactionsOrderName = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsOrderName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type fails this cast with
      // ClassCastException, after all three children were found.
      return new CustomerDayTransactionsOrderItemBinding((RelativeLayout) rootView,
          customerDayTransactionsOrderDetails, customerDayTransactionsOrderIcon,
          customerDayTransactionsOrderName);
    }
    // Turns the failing numeric ID into its resource name, giving the text Missing required view
    // with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

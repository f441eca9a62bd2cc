/*
 * Binds the customer_day_transactions layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which resolves each required child by ID and
 * packs them into one immutable holder. The root LinearLayout fills two fields, rootView and
 * customerDayDetailsContainer, so both refer to the same object. A missing child stops binding
 * with a NullPointerException naming its resource ID.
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

public final class CustomerDayTransactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerDayDetailsContainer;

  @NonNull
  public final LinearLayout customerDayTransactionsOrderContainer;

  @NonNull
  public final TextView customerDayTransactionsOrderHeader;

  public CustomerDayTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerDayDetailsContainer,
      @NonNull LinearLayout customerDayTransactionsOrderContainer,
      @NonNull TextView customerDayTransactionsOrderHeader) {
    this.rootView = rootView;
    this.customerDayDetailsContainer = customerDayDetailsContainer;
    this.customerDayTransactionsOrderContainer = customerDayTransactionsOrderContainer;
    this.customerDayTransactionsOrderHeader = customerDayTransactionsOrderHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDayTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDayTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the attach
    // flag is fixed at false so the call returns the layout root itself rather than the parent,
    // and attaching, if asked, follows by addView.
    View root = inflater.inflate(R.layout.customer_day_transactions, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDayTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id at
    // the first view that was not found and later views go unchecked. For example, if the order
    // container is absent, the header lookup is skipped and the message names
    // customer_day_transactions_order_container.
    missingId: {
      LinearLayout customerDayDetailsContainer = (LinearLayout) rootView;

      id = R.id.customer_day_transactions_order_container;
      LinearLayout customerDayTransactionsOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsOrderContainer == null) {
        break missingId;
      }

      id = R.id.customer_day_transactions_order_header;
      TextView customerDayTransactionsOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerDayTransactionsOrderHeader == null) {
        break missingId;
      }

      return new CustomerDayTransactionsBinding((LinearLayout) rootView, customerDayDetailsContainer,
          customerDayTransactionsOrderContainer, customerDayTransactionsOrderHeader);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

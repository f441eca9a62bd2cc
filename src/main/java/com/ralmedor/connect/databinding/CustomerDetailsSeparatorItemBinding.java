/*
 * Binds the customer_details_separator_item layout, whose root is itself a TextView, to a holder
 * where rootView and customerDetailsSeparatorTitle are the same object. inflate builds the view
 * from the resource and passes it to bind, which casts the root instead of searching for children.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class CustomerDetailsSeparatorItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView customerDetailsSeparatorTitle;

  public CustomerDetailsSeparatorItemBinding(@NonNull TextView rootView,
      @NonNull TextView customerDetailsSeparatorTitle) {
    this.rootView = rootView;
    this.customerDetailsSeparatorTitle = customerDetailsSeparatorTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The separator is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the attach flag false makes inflate return the TextView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.customer_details_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsSeparatorItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just rootView, before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so a root that is not this package's TextView fails with
    // ClassCastException.
    TextView customerDetailsSeparatorTitle = (TextView) rootView;

    return new CustomerDetailsSeparatorItemBinding((TextView) rootView,
        customerDetailsSeparatorTitle);
  }
}

/*
 * Gives typed access to the customer details screen: a CustomerDetailsLayout root with a
 * RecyclerView and a ButteryProgressBar. inflate builds the tree from
 * R.layout.screen_customer_details. bind resolves the list first, then the progress bar, and
 * either returns one instance with final fields or throws on the first id it cannot find.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.customer.details.CustomerDetailsLayout;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;

public final class ScreenCustomerDetailsBinding implements ViewBinding {
  @NonNull
  public final CustomerDetailsLayout rootView;

  @NonNull
  public final RecyclerView customerDetails;

  @NonNull
  public final ButteryProgressBar customerDetailsProgress;

  public ScreenCustomerDetailsBinding(@NonNull CustomerDetailsLayout rootView,
      @NonNull RecyclerView customerDetails,
      @NonNull ButteryProgressBar customerDetailsProgress) {
    this.rootView = rootView;
    this.customerDetails = customerDetails;
    this.customerDetailsProgress = customerDetailsProgress;
  }

  @Override
  @NonNull
  public CustomerDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand next, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCustomerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each test. If the list is present and the progress bar absent, the
    // break leaves id at customer_details_progress, and that is the name reported.
    missingId: {
      id = R.id.customer_details;
      RecyclerView customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.customer_details_progress;
      ButteryProgressBar customerDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CustomerDetailsLayout.
      return new ScreenCustomerDetailsBinding((CustomerDetailsLayout) rootView, customerDetails,
          customerDetailsProgress);
    }
    // The failure surfaces as a NullPointerException carrying the package-qualified name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

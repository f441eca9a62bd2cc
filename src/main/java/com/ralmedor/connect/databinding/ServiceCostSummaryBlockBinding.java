/*
 * Wraps the service cost summary layout, whose LinearLayout root holds a unit price, a service
 * total and a discount container with a title and an amount, and exposes each of those views as a
 * typed final field. Both inflate overloads end in bind, and bind can also be called on a view
 * already inflated from the same layout. bind looks up all five children before it builds
 * anything, so an instance exists only when every field points at a real view; if any child is
 * absent, it throws instead.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ServiceCostSummaryBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView serviceTotal;

  @NonNull
  public final TextView unitPrice;

  public ServiceCostSummaryBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountAmount, @NonNull LinearLayout discountContainer,
      @NonNull TextView discountTitle, @NonNull TextView serviceTotal,
      @NonNull TextView unitPrice) {
    // Each field keeps the reference it is handed as is, so callers of the constructor own the
    // non-null guarantee that bind enforces.
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.discountContainer = discountContainer;
    this.discountTitle = discountTitle;
    this.serviceTotal = serviceTotal;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCostSummaryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCostSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the next step; if attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.service_cost_summary_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCostSummaryBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.service_total;
      TextView serviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotal == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a LinearLayout, and it runs only
      // after all five lookups have succeeded.
      return new ServiceCostSummaryBlockBinding((LinearLayout) rootView, discountAmount,
          discountContainer, discountTitle, serviceTotal, unitPrice);
    }
    // After a break, id still holds the last ID tried, so a layout without discount_title gives a
    // message ending in the full resource name package:id/discount_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

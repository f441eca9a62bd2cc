/*
 * Wraps the quick_search_customer_item layout: three text views, a divider and an image view, all
 * under a LinearLayout root. inflate builds the tree and hands the root to bind. bind finds each
 * child by id and builds the holder only when all five are present; otherwise it throws, naming
 * the first id it could not find. Every field is final, so a binding stays tied to the one tree it
 * was made from.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class QuickSearchCustomerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView prepayRequired;

  /**
   * Takes the views without checks; bind is the path that verifies each one exists before calling
   * this.
   */
  public QuickSearchCustomerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerEmail, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull View divider, @NonNull ImageView prepayRequired) {
    this.rootView = rootView;
    this.customerEmail = customerEmail;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.divider = divider;
    this.prepayRequired = prepayRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params. The explicit addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quick_search_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order email, name, phone, divider, prepay_required. Because id is written
    // before each lookup, the id left after a break is the first one missing. If both phone and
    // divider are absent, only phone is reported.
    missingId: {
      id = R.id.customer_email;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.prepay_required;
      // findChildViewById returns the found view as the declared type, so a view with this id that
      // is not an ImageView fails with ClassCastException rather than a null.
      ImageView prepayRequired = ViewBindings.findChildViewById(rootView, id);
      if (prepayRequired == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new QuickSearchCustomerItemBinding((LinearLayout) rootView, customerEmail, customerName,
          customerPhone, divider, prepayRequired);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the screen_product_edit layout to four typed child fields plus its ProductEditLayout root.
 * inflate produces the view tree and calls bind, which checks for each child in order. bind then
 * either builds the binding or throws a NullPointerException naming the first missing id.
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
import com.ralmedor.connect.ui.screens.checkout.product.ProductEditLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenProductEditBinding implements ViewBinding {
  @NonNull
  public final ProductEditLayout rootView;

  @NonNull
  public final LinearLayout customerDayCheckoutContainer;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ZenritoProgress photoUploadProgress;

  @NonNull
  public final TextView saveChanges;

  /**
   * Takes the views already found by bind and keeps them unchanged in final fields.
   */
  public ScreenProductEditBinding(@NonNull ProductEditLayout rootView,
      @NonNull LinearLayout customerDayCheckoutContainer, @NonNull LinearLayout dataContainer,
      @NonNull ZenritoProgress photoUploadProgress, @NonNull TextView saveChanges) {
    this.rootView = rootView;
    this.customerDayCheckoutContainer = customerDayCheckoutContainer;
    this.dataContainer = dataContainer;
    this.photoUploadProgress = photoUploadProgress;
    this.saveChanges = saveChanges;
  }

  @Override
  @NonNull
  public ProductEditLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_product_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProductEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break here skips the return, so control falls to the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.customer_day_checkout_container;
      LinearLayout customerDayCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDayCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.photo_upload_progress;
      ZenritoProgress photoUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadProgress == null) {
        break missingId;
      }

      // Example: if the first three children exist but save_changes does not, id is
      // R.id.save_changes at the break and the message names it.
      id = R.id.save_changes;
      TextView saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ProductEditLayout.
      return new ScreenProductEditBinding((ProductEditLayout) rootView,
          customerDayCheckoutContainer, dataContainer, photoUploadProgress, saveChanges);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

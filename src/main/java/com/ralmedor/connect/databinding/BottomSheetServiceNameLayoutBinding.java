/*
 * Binds the bottom_sheet_service_name_layout layout, whose root is a RelativeLayout holding two
 * android.widget.TextView children that are found by id. bind fills both rootView and
 * bottomSheetServiceNameContainer with the same root object. It looks up only the two text views,
 * so only they can trigger the missing-view exception.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class BottomSheetServiceNameLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * After bind, this is the same object as rootView, so a change made through either field affects
   * the same view.
   */
  @NonNull
  public final RelativeLayout bottomSheetServiceNameContainer;

  @NonNull
  public final TextView productNameDescription;

  @NonNull
  public final TextView serviceName;

  public BottomSheetServiceNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetServiceNameContainer,
      @NonNull TextView productNameDescription, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.bottomSheetServiceNameContainer = bottomSheetServiceNameContainer;
    this.productNameDescription = productNameDescription;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServiceNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServiceNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_service_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServiceNameLayoutBinding bind(@NonNull View rootView) {
    // Any new break must come after an assignment to id, because the throw after the block reads
    // it and the cast below assigns none.
    int id;
    missingId: {
      // The root view itself serves as the container
      RelativeLayout bottomSheetServiceNameContainer = (RelativeLayout) rootView;

      // Checked before service_name, so if both are missing, product_name_description is the one
      // reported.
      id = R.id.product_name_description;
      TextView productNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (productNameDescription == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new BottomSheetServiceNameLayoutBinding((RelativeLayout) rootView,
          bottomSheetServiceNameContainer, productNameDescription, serviceName);
    }
    // id names the text view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

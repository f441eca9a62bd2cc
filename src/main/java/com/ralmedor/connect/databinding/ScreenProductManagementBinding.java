/*
 * Ties the screen_product_management layout to typed view references. inflate turns the layout
 * resource into a view tree and hands it to bind. bind looks up four required children by id and
 * wraps them, together with the root, in one holder whose fields are final and set once in the
 * constructor. Callers either inflate a new tree or call bind on a tree that is already inflated.
 * On both paths a missing child ends in a NullPointerException that names that child's id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.productmanagement.ProductManagementLayout;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Binding class for R.layout.screen_product_management.
 */
public final class ScreenProductManagementBinding implements ViewBinding {
  /**
   * Typed as ProductManagementLayout because bind casts the passed view to that type; a root of
   * any other type fails in bind with a ClassCastException.
   */
  @NonNull
  public final ProductManagementLayout rootView;

  @NonNull
  public final LinearLayout productManagementNoProductsContainer;

  @NonNull
  public final TextView productManagementNoProductsSuggestion;

  @NonNull
  public final ButteryProgressBar productManagementProgress;

  @NonNull
  public final RecyclerView productManagementRecyclerView;

  public ScreenProductManagementBinding(@NonNull ProductManagementLayout rootView,
      @NonNull LinearLayout productManagementNoProductsContainer,
      @NonNull TextView productManagementNoProductsSuggestion,
      @NonNull ButteryProgressBar productManagementProgress,
      @NonNull RecyclerView productManagementRecyclerView) {
    this.rootView = rootView;
    this.productManagementNoProductsContainer = productManagementNoProductsContainer;
    this.productManagementNoProductsSuggestion = productManagementNoProductsSuggestion;
    this.productManagementProgress = productManagementProgress;
    this.productManagementRecyclerView = productManagementRecyclerView;
  }

  @Override
  @NonNull
  public ProductManagementLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProductManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProductManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps attachment under this method's control, while
    // a given parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.screen_product_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProductManagementBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first child
    // not found. For example, if the container exists but the suggestion text does not, the
    // message names product_management_no_products_suggestion.
    int id;
    missingId: {
      id = R.id.product_management_no_products_container;
      LinearLayout productManagementNoProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productManagementNoProductsContainer == null) {
        break missingId;
      }

      id = R.id.product_management_no_products_suggestion;
      TextView productManagementNoProductsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (productManagementNoProductsSuggestion == null) {
        break missingId;
      }

      id = R.id.product_management_progress;
      ButteryProgressBar productManagementProgress = ViewBindings.findChildViewById(rootView, id);
      if (productManagementProgress == null) {
        break missingId;
      }

      id = R.id.product_management_recycler_view;
      RecyclerView productManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productManagementRecyclerView == null) {
        break missingId;
      }

      return new ScreenProductManagementBinding((ProductManagementLayout) rootView,
          productManagementNoProductsContainer, productManagementNoProductsSuggestion,
          productManagementProgress, productManagementRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the screen_product_list layout, exposing its ProductListLayout root and nine required
 * children as public final fields. inflate turns the layout into a view tree and passes its root
 * to bind. bind looks up the search input, the no-products and not-found containers and messages,
 * the progress bar, the list and the search container, in that order. It builds the binding only
 * when all nine are found; otherwise it throws a NullPointerException naming the first missing id.
 * A root of another class fails at the cast.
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
import com.ralmedor.connect.ui.screens.product.ProductListLayout;
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar;
import com.ralmedor.connect.ui.views.widget.EditTextSearch;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenProductListBinding implements ViewBinding {
  /**
   * Typed as ProductListLayout, so getRoot hands back the root with no cast needed by the caller.
   */
  @NonNull
  public final ProductListLayout rootView;

  @NonNull
  public final EditTextSearch productListInputSearch;

  @NonNull
  public final LinearLayout productListNoProductsContainer;

  /**
   * Typed as the app's TextView widget class, as are the two not-found text fields, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView productListNoProductsMessage;

  @NonNull
  public final TextView productListNotFoundMessage;

  @NonNull
  public final TextView productListNotFoundSuggestion;

  @NonNull
  public final LinearLayout productListProductNotFoundContainer;

  @NonNull
  public final ButteryProgressBar productListProgress;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final LinearLayout productListSearchContainer;

  /**
   * Stores each argument as given; only bind checks that none was missing before calling this.
   */
  public ScreenProductListBinding(@NonNull ProductListLayout rootView,
      @NonNull EditTextSearch productListInputSearch,
      @NonNull LinearLayout productListNoProductsContainer,
      @NonNull TextView productListNoProductsMessage,
      @NonNull TextView productListNotFoundMessage,
      @NonNull TextView productListNotFoundSuggestion,
      @NonNull LinearLayout productListProductNotFoundContainer,
      @NonNull ButteryProgressBar productListProgress,
      @NonNull RecyclerView productListRecyclerView,
      @NonNull LinearLayout productListSearchContainer) {
    this.rootView = rootView;
    this.productListInputSearch = productListInputSearch;
    this.productListNoProductsContainer = productListNoProductsContainer;
    this.productListNoProductsMessage = productListNoProductsMessage;
    this.productListNotFoundMessage = productListNotFoundMessage;
    this.productListNotFoundSuggestion = productListNotFoundSuggestion;
    this.productListProductNotFoundContainer = productListProductNotFoundContainer;
    this.productListProgress = productListProgress;
    this.productListRecyclerView = productListRecyclerView;
    this.productListSearchContainer = productListSearchContainer;
  }

  @Override
  @NonNull
  public ProductListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so the parent only lends layout params; the add
    // follows.
    View root = inflater.inflate(R.layout.screen_product_list, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ScreenProductListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.product_list_input_search;
      EditTextSearch productListInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (productListInputSearch == null) {
        break missingId;
      }

      id = R.id.product_list_no_products_container;
      LinearLayout productListNoProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListNoProductsContainer == null) {
        break missingId;
      }

      id = R.id.product_list_no_products_message;
      TextView productListNoProductsMessage = ViewBindings.findChildViewById(rootView, id);
      if (productListNoProductsMessage == null) {
        break missingId;
      }

      id = R.id.product_list_not_found_message;
      TextView productListNotFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (productListNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.product_list_not_found_suggestion;
      TextView productListNotFoundSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (productListNotFoundSuggestion == null) {
        break missingId;
      }

      // Example: if the first five children are found but this container is missing, id equals
      // R.id.product_list_product_not_found_container at the break, and the message names it.
      id = R.id.product_list_product_not_found_container;
      LinearLayout productListProductNotFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListProductNotFoundContainer == null) {
        break missingId;
      }

      id = R.id.product_list_progress;
      ButteryProgressBar productListProgress = ViewBindings.findChildViewById(rootView, id);
      if (productListProgress == null) {
        break missingId;
      }

      // The generic lookup result is cast to RecyclerView on assignment; a view of another class
      // under this id throws ClassCastException instead of breaking out.
      id = R.id.product_list_recycler_view;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_list_search_container;
      LinearLayout productListSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListSearchContainer == null) {
        break missingId;
      }

      // The root cast requires a ProductListLayout; any other root class throws ClassCastException
      // here.
      return new ScreenProductListBinding((ProductListLayout) rootView, productListInputSearch,
          productListNoProductsContainer, productListNoProductsMessage, productListNotFoundMessage,
          productListNotFoundSuggestion, productListProductNotFoundContainer, productListProgress,
          productListRecyclerView, productListSearchContainer);
    }
    // Maps id to its package:type/name resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the screen_product_search layout to typed references for its root and six required
 * children. inflate builds the tree from the layout resource and always ends in bind. bind looks
 * the children up one at a time in a fixed order and builds the holder only once all six are
 * found. Two separate LinearLayout containers are kept: one for the no-products state and one for
 * the product-not-found state, each with its own text views. A missing child ends in a
 * NullPointerException naming its id, and no holder is built.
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
import com.ralmedor.connect.ui.screens.productmanagement.ProductSearchLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Binding class for R.layout.screen_product_search.
 */
public final class ScreenProductSearchBinding implements ViewBinding {
  /**
   * Typed as ProductSearchLayout because bind casts the root to that type; if the view is of
   * another type, bind fails with a ClassCastException.
   */
  @NonNull
  public final ProductSearchLayout rootView;

  @NonNull
  public final LinearLayout productSearchNoProductsContainer;

  @NonNull
  public final LinearLayout productSearchProductNotFound;

  @NonNull
  public final TextView productSearchProductNotFoundMessage;

  @NonNull
  public final TextView productSearchProductNotFoundSuggestion;

  @NonNull
  public final RecyclerView productSearchRecyclerView;

  @NonNull
  public final TextView productsSearchNoProductsSuggestion;

  /**
   * Takes every reference ready-made and checks nothing; bind is the path that guarantees none of
   * them is null.
   */
  public ScreenProductSearchBinding(@NonNull ProductSearchLayout rootView,
      @NonNull LinearLayout productSearchNoProductsContainer,
      @NonNull LinearLayout productSearchProductNotFound,
      @NonNull TextView productSearchProductNotFoundMessage,
      @NonNull TextView productSearchProductNotFoundSuggestion,
      @NonNull RecyclerView productSearchRecyclerView,
      @NonNull TextView productsSearchNoProductsSuggestion) {
    this.rootView = rootView;
    this.productSearchNoProductsContainer = productSearchNoProductsContainer;
    this.productSearchProductNotFound = productSearchProductNotFound;
    this.productSearchProductNotFoundMessage = productSearchProductNotFoundMessage;
    this.productSearchProductNotFoundSuggestion = productSearchProductNotFoundSuggestion;
    this.productSearchRecyclerView = productSearchRecyclerView;
    this.productsSearchNoProductsSuggestion = productsSearchNoProductsSuggestion;
  }

  @Override
  @NonNull
  public ProductSearchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attachment happens only through
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProductSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id on
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.product_search_no_products_container;
      LinearLayout productSearchNoProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productSearchNoProductsContainer == null) {
        break missingId;
      }

      id = R.id.product_search_product_not_found;
      LinearLayout productSearchProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (productSearchProductNotFound == null) {
        break missingId;
      }

      id = R.id.product_search_product_not_found_message;
      TextView productSearchProductNotFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (productSearchProductNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.product_search_product_not_found_suggestion;
      TextView productSearchProductNotFoundSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (productSearchProductNotFoundSuggestion == null) {
        break missingId;
      }

      id = R.id.product_search_recycler_view;
      RecyclerView productSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productSearchRecyclerView == null) {
        break missingId;
      }

      // The id is products_search_no_products_suggestion, with "products" in the plural, and it
      // must match the layout exactly for this lookup to succeed.
      id = R.id.products_search_no_products_suggestion;
      TextView productsSearchNoProductsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (productsSearchNoProductsSuggestion == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every argument meets the
      // constructor's @NonNull contract.
      return new ScreenProductSearchBinding((ProductSearchLayout) rootView,
          productSearchNoProductsContainer, productSearchProductNotFound,
          productSearchProductNotFoundMessage, productSearchProductNotFoundSuggestion,
          productSearchRecyclerView, productsSearchNoProductsSuggestion);
    }
    // Reached only after a break; the exception message pairs a fixed prefix with the resource
    // name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

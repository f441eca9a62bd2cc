/*
 * Gives callers typed, final references to the views of the product_list_item layout: three
 * Guidelines, the ConstraintLayout root and three TextViews. Inflation goes through the
 * three-argument inflate, which hands the new tree to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks the ids in a fixed order, guidelines first, and stops at the
 * first one not found, so a returned binding never holds a null field. The root is exposed twice,
 * as rootView and as productListItem, and both always refer to the same ConstraintLayout.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ConstraintLayout productListItem;

  @NonNull
  public final TextView productListItemName;

  @NonNull
  public final TextView productListItemPrice;

  @NonNull
  public final TextView productStockIndicator;

  public ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull Guideline guideline85,
      @NonNull Guideline guideline95, @NonNull ConstraintLayout productListItem,
      @NonNull TextView productListItemName, @NonNull TextView productListItemPrice,
      @NonNull TextView productStockIndicator) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.guideline85 = guideline85;
    this.guideline95 = guideline95;
    this.productListItem = productListItem;
    this.productListItemName = productListItemName;
    this.productListItemPrice = productListItemPrice;
    this.productStockIndicator = productStockIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached item with no parent to supply layout params, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_85;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.guideline_95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      // productListItem is the root itself, so it comes from a cast instead of a lookup. The cast
      // runs before the three TextView lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if a text view is also missing.
      ConstraintLayout productListItem = (ConstraintLayout) rootView;

      id = R.id.product_list_item_name;
      TextView productListItemName = ViewBindings.findChildViewById(rootView, id);
      if (productListItemName == null) {
        break missingId;
      }

      id = R.id.product_list_item_price;
      TextView productListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productListItemPrice == null) {
        break missingId;
      }

      id = R.id.product_stock_indicator;
      TextView productStockIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productStockIndicator == null) {
        break missingId;
      }

      return new ProductListItemBinding((ConstraintLayout) rootView, guideline5, guideline85,
          guideline95, productListItem, productListItemName, productListItemPrice,
          productStockIndicator);
    }
    // If both the price and stock views are absent, the break happens at the price check, so only
    // product_list_item_price is named and the stock indicator id is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the portfolio_carousel_list_item layout, rooted at a ConstraintLayout, and holds the
 * PortfolioView with id portfolio_image_list_item found beneath it. Both inflate overloads inflate
 * the layout and pass its root to bind. bind builds the binding when that child exists and
 * otherwise throws a NullPointerException carrying the id's resource name.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.PortfolioView;

public final class PortfolioCarouselListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final PortfolioView portfolioImageListItem;

  public PortfolioCarouselListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortfolioView portfolioImageListItem) {
    this.rootView = rootView;
    this.portfolioImageListItem = portfolioImageListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioCarouselListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so the layout root comes back; the root is
    // then added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.portfolio_carousel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioCarouselListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.portfolio_image_list_item;
      PortfolioView portfolioImageListItem = ViewBindings.findChildViewById(rootView, id);
      if (portfolioImageListItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new PortfolioCarouselListItemBinding((ConstraintLayout) rootView,
          portfolioImageListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed, final references to the root and three child views of the
 * portfolio_photo_list_item layout, so the views are looked up once rather than on every use.
 * Either inflate overload builds the view tree and passes it to bind, and a caller holding an
 * already inflated tree can call bind directly. bind looks up each child by id in a fixed order
 * and calls the constructor only after all three are found, so a returned binding has all four
 * fields set. A missing child ends bind with a NullPointerException that names the missing id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.PortfolioView;

public final class PortfolioPhotoListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PortfolioView portfolioPhotoListItemPhoto;

  @NonNull
  public final ImageView portfolioPhotoListItemPhotoNoTaxonomy;

  @NonNull
  public final PortfolioView portfolioPhotoListItemPhotoOverlay;

  public PortfolioPhotoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortfolioView portfolioPhotoListItemPhoto,
      @NonNull ImageView portfolioPhotoListItemPhotoNoTaxonomy,
      @NonNull PortfolioView portfolioPhotoListItemPhotoOverlay) {
    this.rootView = rootView;
    this.portfolioPhotoListItemPhoto = portfolioPhotoListItemPhoto;
    this.portfolioPhotoListItemPhotoNoTaxonomy = portfolioPhotoListItemPhotoNoTaxonomy;
    this.portfolioPhotoListItemPhotoOverlay = portfolioPhotoListItemPhotoOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without attaching it. Attaching is then done by hand, only on request, so attachToParent may
    // be true only when parent is non-null.
    View root = inflater.inflate(R.layout.portfolio_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioPhotoListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.portfolio_photo_list_item_photo;
      PortfolioView portfolioPhotoListItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPhotoListItemPhoto == null) {
        break missingId;
      }

      id = R.id.portfolio_photo_list_item_photo_no_taxonomy;
      ImageView portfolioPhotoListItemPhotoNoTaxonomy = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPhotoListItemPhotoNoTaxonomy == null) {
        break missingId;
      }

      id = R.id.portfolio_photo_list_item_photo_overlay;
      PortfolioView portfolioPhotoListItemPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPhotoListItemPhotoOverlay == null) {
        break missingId;
      }

      return new PortfolioPhotoListItemBinding((ConstraintLayout) rootView,
          portfolioPhotoListItemPhoto, portfolioPhotoListItemPhotoNoTaxonomy,
          portfolioPhotoListItemPhotoOverlay);
    }
    // Reached only by a break, so id still holds the lookup that returned null: with the overlay
    // missing, id is portfolio_photo_list_item_photo_overlay and the message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

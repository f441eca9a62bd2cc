/*
 * Ties the screen_reviews layout to a holder for its root, a reviews list, a progress view, and an
 * empty-state group made of a container, an image and a title. inflate builds the tree and passes
 * it to bind. bind looks up the five children in a fixed order and builds the holder only once all
 * five are found. Unlike the other holders here, the title is the platform
 * android.widget.TextView.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.review.ReviewsLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

/**
 * Binding class for R.layout.screen_reviews.
 */
public final class ScreenReviewsBinding implements ViewBinding {
  /**
   * Typed as ReviewsLayout because bind casts the root to it; a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final ReviewsLayout rootView;

  @NonNull
  public final ImageView emptyStateImage;

  /**
   * This is android.widget.TextView, imported directly from the platform.
   */
  @NonNull
  public final TextView emptyStateTextTitle;

  @NonNull
  public final RelativeLayout venueReviewsEmptyContainer;

  @NonNull
  public final ZenritoProgress venueReviewsProgress;

  @NonNull
  public final RecyclerView venueReviewsRecyclerView;

  public ScreenReviewsBinding(@NonNull ReviewsLayout rootView, @NonNull ImageView emptyStateImage,
      @NonNull TextView emptyStateTextTitle,
      @NonNull RelativeLayout venueReviewsEmptyContainer,
      @NonNull ZenritoProgress venueReviewsProgress,
      @NonNull RecyclerView venueReviewsRecyclerView) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateTextTitle = emptyStateTextTitle;
    this.venueReviewsEmptyContainer = venueReviewsEmptyContainer;
    this.venueReviewsProgress = venueReviewsProgress;
    this.venueReviewsRecyclerView = venueReviewsRecyclerView;
  }

  @Override
  @NonNull
  public ReviewsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.screen_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenReviewsBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn. For example, if the empty image and title exist but
    // venue_reviews_empty_container is missing, the break leaves id on that container.
    int id;
    missingId: {
      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_text_title;
      TextView emptyStateTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextTitle == null) {
        break missingId;
      }

      id = R.id.venue_reviews_empty_container;
      RelativeLayout venueReviewsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (venueReviewsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.venue_reviews_progress;
      ZenritoProgress venueReviewsProgress = ViewBindings.findChildViewById(rootView, id);
      if (venueReviewsProgress == null) {
        break missingId;
      }

      id = R.id.venue_reviews_recycler_view;
      RecyclerView venueReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (venueReviewsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every constructor argument is
      // present.
      return new ScreenReviewsBinding((ReviewsLayout) rootView, emptyStateImage, emptyStateTextTitle,
          venueReviewsEmptyContainer, venueReviewsProgress, venueReviewsRecyclerView);
    }
    // Only a break reaches this point; the exception message names the first missing child by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reviews_details_venue_item layout, a LinearLayout row with a RatingBar and a TextView
 * label. The inflate overloads inflate the layout and pass the root to bind, which finds both
 * children by ID and throws naming the first absent one, so a returned binding always has both
 * views.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ReviewsDetailsVenueItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar reviewDetailsVenueRating;

  @NonNull
  public final TextView reviewDetailsVenueRatingName;

  public ReviewsDetailsVenueItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar reviewDetailsVenueRating,
      @NonNull TextView reviewDetailsVenueRatingName) {
    this.rootView = rootView;
    this.reviewDetailsVenueRating = reviewDetailsVenueRating;
    this.reviewDetailsVenueRatingName = reviewDetailsVenueRatingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsDetailsVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsDetailsVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of the row root, so false is
    // passed and a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.reviews_details_venue_item, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsDetailsVenueItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The rating is looked up before its name label, so when both are missing the exception names
    // review_details_venue_rating.
    missingId: {
      id = R.id.review_details_venue_rating;
      RatingBar reviewDetailsVenueRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsVenueRating == null) {
        break missingId;
      }

      id = R.id.review_details_venue_rating_name;
      TextView reviewDetailsVenueRatingName = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsVenueRatingName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReviewsDetailsVenueItemBinding((LinearLayout) rootView, reviewDetailsVenueRating,
          reviewDetailsVenueRatingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

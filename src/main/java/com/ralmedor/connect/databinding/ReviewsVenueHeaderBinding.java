/*
 * Binds the reviews_venue_header layout, a LinearLayout holding a review-count TextView, a total
 * label TextView and a total RatingBar. The inflate overloads inflate the layout and pass the root
 * to bind, which finds the three children by ID and throws naming the first absent one. A returned
 * binding therefore holds all three views, ready for callers to fill in the count, label and
 * rating.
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

public final class ReviewsVenueHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView venueRatingReviewCount;

  @NonNull
  public final TextView venueRatingTotalLabel;

  @NonNull
  public final RatingBar venueRatingTotalRatingBar;

  public ReviewsVenueHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView venueRatingReviewCount, @NonNull TextView venueRatingTotalLabel,
      @NonNull RatingBar venueRatingTotalRatingBar) {
    this.rootView = rootView;
    this.venueRatingReviewCount = venueRatingReviewCount;
    this.venueRatingTotalLabel = venueRatingTotalLabel;
    this.venueRatingTotalRatingBar = venueRatingTotalRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsVenueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsVenueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of the header root, so false
    // is passed and attaching is done by hand below.
    View root = inflater.inflate(R.layout.reviews_venue_header, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsVenueHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The count is checked first, then the label, then the rating bar; for example, if only the
    // rating bar is missing, id ends as R.id.venue_rating_total_rating_bar and the message names
    // it.
    missingId: {
      id = R.id.venue_rating_review_count;
      TextView venueRatingReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (venueRatingReviewCount == null) {
        break missingId;
      }

      id = R.id.venue_rating_total_label;
      TextView venueRatingTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (venueRatingTotalLabel == null) {
        break missingId;
      }

      id = R.id.venue_rating_total_rating_bar;
      RatingBar venueRatingTotalRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (venueRatingTotalRatingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReviewsVenueHeaderBinding((LinearLayout) rootView, venueRatingReviewCount,
          venueRatingTotalLabel, venueRatingTotalRatingBar);
    }
    // The resource name gives a readable package:type/entry form of the missing ID instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

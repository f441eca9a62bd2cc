/*
 * Binds the reviews_details_treatment_item layout, a LinearLayout row pairing a TextView name with
 * a RatingBar. Both inflate overloads inflate the layout and hand the root to bind, which looks up
 * the two children by ID and throws if either one is absent, so a returned binding always holds
 * both views.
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

public final class ReviewsDetailsTreatmentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reviewDetailsTreatmentName;

  @NonNull
  public final RatingBar reviewDetailsTreatmentRating;

  public ReviewsDetailsTreatmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewDetailsTreatmentName,
      @NonNull RatingBar reviewDetailsTreatmentRating) {
    this.rootView = rootView;
    this.reviewDetailsTreatmentName = reviewDetailsTreatmentName;
    this.reviewDetailsTreatmentRating = reviewDetailsTreatmentRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsDetailsTreatmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsDetailsTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make inflate return the parent
    // rather than this row's root; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.reviews_details_treatment_item, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsDetailsTreatmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The name is checked before the rating, so if both are missing the exception names
    // review_details_treatment_name.
    missingId: {
      id = R.id.review_details_treatment_name;
      TextView reviewDetailsTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsTreatmentName == null) {
        break missingId;
      }

      id = R.id.review_details_treatment_rating;
      RatingBar reviewDetailsTreatmentRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsTreatmentRating == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReviewsDetailsTreatmentItemBinding((LinearLayout) rootView,
          reviewDetailsTreatmentName, reviewDetailsTreatmentRating);
    }
    // The ID left in id after the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

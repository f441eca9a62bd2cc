/*
 * Binds the views of the screen_reviews_details layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and throws as soon as one is absent, so any
 * binding it returns has every field set. The root must be a ReviewsDetailsLayout, since bind
 * casts it to that type.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.ConnectNotificationWidget;
import com.ralmedor.connect.ui.screens.review.ReviewsDetailsLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Holds the root and eleven child views, all final and assigned once in the constructor.
 */
public final class ScreenReviewsDetailsBinding implements ViewBinding {
  /**
   * The layout's root, typed as the screen's own layout class; getRoot returns this same instance.
   */
  @NonNull
  public final ReviewsDetailsLayout rootView;

  @NonNull
  public final LinearLayout reviewDetailsShareContainer;

  @NonNull
  public final View reviewDetailsShareDivider;

  @NonNull
  public final RelativeLayout reviewDetailsSocialMediaContainer;

  @NonNull
  public final RecyclerView reviewDetailsTreatmentRatingList;

  @NonNull
  public final TextView reviewDetailsTreatmentRatingTitle;

  @NonNull
  public final RecyclerView reviewDetailsVenueRatingList;

  @NonNull
  public final TextView reviewDetailsVenueRatingTitle;

  @NonNull
  public final LinearLayout reviewsDetailsClientHistoryContainer;

  @NonNull
  public final View reviewsDetailsHistorySeparator;

  @NonNull
  public final ScrollView reviewsDetailsScrollContainer;

  @NonNull
  public final ConnectNotificationWidget reviewsNotification;

  /**
   * Does no checking of its own; bind only calls it after every lookup has succeeded, so a direct
   * caller must pass non-null views itself.
   */
  public ScreenReviewsDetailsBinding(@NonNull ReviewsDetailsLayout rootView,
      @NonNull LinearLayout reviewDetailsShareContainer, @NonNull View reviewDetailsShareDivider,
      @NonNull RelativeLayout reviewDetailsSocialMediaContainer,
      @NonNull RecyclerView reviewDetailsTreatmentRatingList,
      @NonNull TextView reviewDetailsTreatmentRatingTitle,
      @NonNull RecyclerView reviewDetailsVenueRatingList,
      @NonNull TextView reviewDetailsVenueRatingTitle,
      @NonNull LinearLayout reviewsDetailsClientHistoryContainer,
      @NonNull View reviewsDetailsHistorySeparator,
      @NonNull ScrollView reviewsDetailsScrollContainer,
      @NonNull ConnectNotificationWidget reviewsNotification) {
    this.rootView = rootView;
    this.reviewDetailsShareContainer = reviewDetailsShareContainer;
    this.reviewDetailsShareDivider = reviewDetailsShareDivider;
    this.reviewDetailsSocialMediaContainer = reviewDetailsSocialMediaContainer;
    this.reviewDetailsTreatmentRatingList = reviewDetailsTreatmentRatingList;
    this.reviewDetailsTreatmentRatingTitle = reviewDetailsTreatmentRatingTitle;
    this.reviewDetailsVenueRatingList = reviewDetailsVenueRatingList;
    this.reviewDetailsVenueRatingTitle = reviewDetailsVenueRatingTitle;
    this.reviewsDetailsClientHistoryContainer = reviewsDetailsClientHistoryContainer;
    this.reviewsDetailsHistorySeparator = reviewsDetailsHistorySeparator;
    this.reviewsDetailsScrollContainer = reviewsDetailsScrollContainer;
    this.reviewsNotification = reviewsNotification;
  }

  @Override
  @NonNull
  public ReviewsDetailsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ScreenReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; with
    // false here the inflater returns the inflated root itself, so bind always receives the
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.screen_reviews_details, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenReviewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the block this still
    // holds the id of the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below; later lookups are skipped once one fails, so only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.review_details_share_container;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id, which is what each null check relies on.
      LinearLayout reviewDetailsShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsShareContainer == null) {
        break missingId;
      }

      id = R.id.review_details_share_divider;
      View reviewDetailsShareDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsShareDivider == null) {
        break missingId;
      }

      id = R.id.review_details_social_media_container;
      RelativeLayout reviewDetailsSocialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsSocialMediaContainer == null) {
        break missingId;
      }

      id = R.id.review_details_treatment_rating_list;
      RecyclerView reviewDetailsTreatmentRatingList = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsTreatmentRatingList == null) {
        break missingId;
      }

      id = R.id.review_details_treatment_rating_title;
      TextView reviewDetailsTreatmentRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsTreatmentRatingTitle == null) {
        break missingId;
      }

      id = R.id.review_details_venue_rating_list;
      RecyclerView reviewDetailsVenueRatingList = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsVenueRatingList == null) {
        break missingId;
      }

      id = R.id.review_details_venue_rating_title;
      TextView reviewDetailsVenueRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsVenueRatingTitle == null) {
        break missingId;
      }

      id = R.id.reviews_details_client_history_container;
      LinearLayout reviewsDetailsClientHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDetailsClientHistoryContainer == null) {
        break missingId;
      }

      id = R.id.reviews_details_history_separator;
      View reviewsDetailsHistorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDetailsHistorySeparator == null) {
        break missingId;
      }

      id = R.id.reviews_details_scroll_container;
      ScrollView reviewsDetailsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDetailsScrollContainer == null) {
        break missingId;
      }

      id = R.id.reviews_notification;
      ConnectNotificationWidget reviewsNotification = ViewBindings.findChildViewById(rootView, id);
      if (reviewsNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is of any type other than
      // ReviewsDetailsLayout, even when every child was found.
      return new ScreenReviewsDetailsBinding((ReviewsDetailsLayout) rootView,
          reviewDetailsShareContainer, reviewDetailsShareDivider, reviewDetailsSocialMediaContainer,
          reviewDetailsTreatmentRatingList, reviewDetailsTreatmentRatingTitle,
          reviewDetailsVenueRatingList, reviewDetailsVenueRatingTitle,
          reviewsDetailsClientHistoryContainer, reviewsDetailsHistorySeparator,
          reviewsDetailsScrollContainer, reviewsNotification);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing view, e.g. "com.ralmedor.connect:id/reviews_notification".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the non-null
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

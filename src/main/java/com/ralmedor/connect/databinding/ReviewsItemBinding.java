/*
 * Binds the reviews_item layout, a LinearLayout showing a review's reviewer, date, employees,
 * content and rating, plus a reply area with its button and container. bind resolves each child by
 * ID in a fixed order and nests a ReviewsItemReplyBinding for the view found under the reply ID,
 * so the reply's own text views are reached through reviewItemReply. The first missing view ends
 * the lookup with an exception naming it. A returned binding has every field filled, and
 * reviewContainer is the root itself.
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

public final class ReviewsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView reviewItemContent;

  @NonNull
  public final TextView reviewItemDate;

  @NonNull
  public final TextView reviewItemEmployees;

  @NonNull
  public final RatingBar reviewItemRatingBar;

  /**
   * A nested binding rather than a view; its getRoot is the view found under
   * R.id.review_item_reply.
   */
  @NonNull
  public final ReviewsItemReplyBinding reviewItemReply;

  @NonNull
  public final TextView reviewItemReplyButton;

  @NonNull
  public final LinearLayout reviewItemReplyContainer;

  @NonNull
  public final TextView reviewItemReviewer;

  public ReviewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewContainer, @NonNull TextView reviewItemContent,
      @NonNull TextView reviewItemDate, @NonNull TextView reviewItemEmployees,
      @NonNull RatingBar reviewItemRatingBar, @NonNull ReviewsItemReplyBinding reviewItemReply,
      @NonNull TextView reviewItemReplyButton,
      @NonNull LinearLayout reviewItemReplyContainer, @NonNull TextView reviewItemReviewer) {
    this.rootView = rootView;
    this.reviewContainer = reviewContainer;
    this.reviewItemContent = reviewItemContent;
    this.reviewItemDate = reviewItemDate;
    this.reviewItemEmployees = reviewItemEmployees;
    this.reviewItemRatingBar = reviewItemRatingBar;
    this.reviewItemReply = reviewItemReply;
    this.reviewItemReplyButton = reviewItemReplyButton;
    this.reviewItemReplyContainer = reviewItemReplyContainer;
    this.reviewItemReviewer = reviewItemReviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root rather than the parent, so bind searches
    // the right view.
    View root = inflater.inflate(R.layout.reviews_item, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so a root that is not a LinearLayout
      // fails here with ClassCastException before any ID check.
      LinearLayout reviewContainer = (LinearLayout) rootView;

      id = R.id.review_item_content;
      TextView reviewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemContent == null) {
        break missingId;
      }

      id = R.id.review_item_date;
      TextView reviewItemDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemDate == null) {
        break missingId;
      }

      id = R.id.review_item_employees;
      TextView reviewItemEmployees = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemEmployees == null) {
        break missingId;
      }

      id = R.id.review_item_rating_bar;
      RatingBar reviewItemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemRatingBar == null) {
        break missingId;
      }

      // Held as a plain View, because only the nested binding below needs its children.
      id = R.id.review_item_reply;
      View reviewItemReply = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemReply == null) {
        break missingId;
      }
      // The nested bind runs right away and throws its own exception if one of the reply's three
      // children is missing, so the lookups after this point are skipped in that case.
      ReviewsItemReplyBinding binding_reviewItemReply = ReviewsItemReplyBinding.bind(reviewItemReply);

      id = R.id.review_item_reply_button;
      TextView reviewItemReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemReplyButton == null) {
        break missingId;
      }

      id = R.id.review_item_reply_container;
      LinearLayout reviewItemReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemReplyContainer == null) {
        break missingId;
      }

      id = R.id.review_item_reviewer;
      TextView reviewItemReviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemReviewer == null) {
        break missingId;
      }

      return new ReviewsItemBinding((LinearLayout) rootView, reviewContainer, reviewItemContent,
          reviewItemDate, reviewItemEmployees, reviewItemRatingBar, binding_reviewItemReply,
          reviewItemReplyButton, reviewItemReplyContainer, reviewItemReviewer);
    }
    // For a missing top-level child, id names it; a missing view inside the reply is reported by
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

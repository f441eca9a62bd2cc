/*
 * Binds the screen_reviews_reply layout's four required child views and its ReviewsReplyLayout
 * root to final fields. The inflate methods load the layout and hand the root to bind, which looks
 * up each child by id and only builds the binding once all four are found; otherwise it throws
 * with the resource name of the first one missing.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.review.ReviewsReplyLayout;

public final class ScreenReviewsReplyBinding implements ViewBinding {
  @NonNull
  public final ReviewsReplyLayout rootView;

  @NonNull
  public final LinearLayout reviewReplyEditInputContainer;

  @NonNull
  public final EditText reviewReplyInputEdit;

  @NonNull
  public final ImageView reviewReplySubmit;

  @NonNull
  public final View view;

  /**
   * Stores the views as given; only bind checks them for null before calling this.
   */
  public ScreenReviewsReplyBinding(@NonNull ReviewsReplyLayout rootView,
      @NonNull LinearLayout reviewReplyEditInputContainer, @NonNull EditText reviewReplyInputEdit,
      @NonNull ImageView reviewReplySubmit, @NonNull View view) {
    this.rootView = rootView;
    this.reviewReplyEditInputContainer = reviewReplyEditInputContainer;
    this.reviewReplyInputEdit = reviewReplyInputEdit;
    this.reviewReplySubmit = reviewReplySubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public ReviewsReplyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenReviewsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenReviewsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; a true
    // flag then adds the root by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_reviews_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenReviewsReplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves the first
    // missing id for the message after the block.
    missingId: {
      id = R.id.review_reply_edit_input_container;
      LinearLayout reviewReplyEditInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewReplyEditInputContainer == null) {
        break missingId;
      }

      id = R.id.review_reply_input_edit;
      EditText reviewReplyInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (reviewReplyInputEdit == null) {
        break missingId;
      }

      id = R.id.review_reply_submit;
      ImageView reviewReplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (reviewReplySubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ReviewsReplyLayout here, so binding any other root type fails with
      // ClassCastException even when all children exist.
      return new ScreenReviewsReplyBinding((ReviewsReplyLayout) rootView,
          reviewReplyEditInputContainer, reviewReplyInputEdit, reviewReplySubmit, view);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

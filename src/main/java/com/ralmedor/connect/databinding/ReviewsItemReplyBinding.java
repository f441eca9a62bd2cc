/*
 * Binds the reviews_item_reply layout, a LinearLayout holding a separator view, an owner-name
 * TextView and a reply-text TextView. It can be inflated on its own, or it is built inside
 * ReviewsItemBinding.bind from the view found under the reply ID. bind checks the three children
 * in order and throws on the first one that is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ReviewsItemReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the separator.
   */
  @NonNull
  public final View replySeparator;

  @NonNull
  public final TextView reviewItemReplyOwnerName;

  @NonNull
  public final TextView reviewItemReplyText;

  public ReviewsItemReplyBinding(@NonNull LinearLayout rootView, @NonNull View replySeparator,
      @NonNull TextView reviewItemReplyOwnerName, @NonNull TextView reviewItemReplyText) {
    this.rootView = rootView;
    this.replySeparator = replySeparator;
    this.reviewItemReplyOwnerName = reviewItemReplyOwnerName;
    this.reviewItemReplyText = reviewItemReplyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.reviews_item_reply, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsItemReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The order is separator, owner name, then reply text, and the first null decides which ID the
    // exception reports.
    missingId: {
      id = R.id.reply_separator;
      View replySeparator = ViewBindings.findChildViewById(rootView, id);
      if (replySeparator == null) {
        break missingId;
      }

      id = R.id.review_item_reply_owner_name;
      TextView reviewItemReplyOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemReplyOwnerName == null) {
        break missingId;
      }

      id = R.id.review_item_reply_text;
      TextView reviewItemReplyText = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemReplyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; that also holds
      // when ReviewsItemBinding passes in the view it found.
      return new ReviewsItemReplyBinding((LinearLayout) rootView, replySeparator,
          reviewItemReplyOwnerName, reviewItemReplyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

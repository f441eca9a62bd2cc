/*
 * Wraps the portfolio_add_photo_list_item layout, whose root is a ConstraintLayout with no child
 * lookups. bind checks the view for null and casts it. Both inflate overloads end in bind after
 * inflating and, when asked, attaching to parent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

public final class PortfolioAddPhotoListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout portfolioListItemAddPhotoContainer;

  public PortfolioAddPhotoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout portfolioListItemAddPhotoContainer) {
    this.rootView = rootView;
    this.portfolioListItemAddPhotoContainer = portfolioListItemAddPhotoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioAddPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioAddPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root is returned; attaching to parent happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.portfolio_add_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioAddPhotoListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout portfolioListItemAddPhotoContainer = (ConstraintLayout) rootView;

    return new PortfolioAddPhotoListItemBinding((ConstraintLayout) rootView,
        portfolioListItemAddPhotoContainer);
  }
}

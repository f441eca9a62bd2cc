/*
 * Wraps the portfolio_lookbook_tag_item layout, rooted at a LinearLayout, and holds the view with
 * id portfolio_lookbook_tag_name. The inflate overloads inflate the layout, attach it to parent by
 * hand when asked, and hand the root to bind. bind looks up that one view and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/**
 * Holds the views of R.layout.portfolio_lookbook_tag_item. The tag name field is the platform
 * android.widget.TextView, not the com.ralmedor.connect.ui.views.widget.TextView used by the card
 * bindings.
 */
public final class PortfolioLookbookTagItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView portfolioLookbookTagName;

  public PortfolioLookbookTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView portfolioLookbookTagName) {
    this.rootView = rootView;
    this.portfolioLookbookTagName = portfolioLookbookTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioLookbookTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioLookbookTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the LinearLayout root, not parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.portfolio_lookbook_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioLookbookTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.portfolio_lookbook_tag_name;
      // The lookup searches the views beneath rootView. Any android.widget.TextView or subclass
      // satisfies the assignment here, while another view type at this id causes a
      // ClassCastException.
      TextView portfolioLookbookTagName = ViewBindings.findChildViewById(rootView, id);
      if (portfolioLookbookTagName == null) {
        break missingId;
      }

      return new PortfolioLookbookTagItemBinding((LinearLayout) rootView, portfolioLookbookTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

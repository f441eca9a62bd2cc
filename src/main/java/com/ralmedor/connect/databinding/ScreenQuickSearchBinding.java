/*
 * Ties the screen_quick_search layout to typed references for its root, the results list, and an
 * empty-state group made of a container, an icon and a title. inflate builds the view tree and
 * passes it to bind. bind looks up the four children in a fixed order and fills a holder whose
 * final fields are set once. The first child it cannot find ends the lookup with a
 * NullPointerException naming its id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.search.QuickSearchLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Binding class for R.layout.screen_quick_search.
 */
public final class ScreenQuickSearchBinding implements ViewBinding {
  /**
   * Typed as QuickSearchLayout because bind casts the root to it; a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final QuickSearchLayout rootView;

  @NonNull
  public final LinearLayout quickSearchEmptyContainer;

  @NonNull
  public final ImageView quickSearchEmptyIcon;

  @NonNull
  public final TextView quickSearchEmptyTitle;

  @NonNull
  public final RecyclerView quickSearchResultsList;

  public ScreenQuickSearchBinding(@NonNull QuickSearchLayout rootView,
      @NonNull LinearLayout quickSearchEmptyContainer, @NonNull ImageView quickSearchEmptyIcon,
      @NonNull TextView quickSearchEmptyTitle, @NonNull RecyclerView quickSearchResultsList) {
    this.rootView = rootView;
    this.quickSearchEmptyContainer = quickSearchEmptyContainer;
    this.quickSearchEmptyIcon = quickSearchEmptyIcon;
    this.quickSearchEmptyTitle = quickSearchEmptyTitle;
    this.quickSearchResultsList = quickSearchResultsList;
  }

  @Override
  @NonNull
  public QuickSearchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, then adds the view explicitly. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.screen_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenQuickSearchBinding bind(@NonNull View rootView) {
    // id always tracks the current lookup. If the icon is absent, for example, the break leaves id
    // equal to quick_search_empty_icon, and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.quick_search_empty_container;
      LinearLayout quickSearchEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchEmptyContainer == null) {
        break missingId;
      }

      id = R.id.quick_search_empty_icon;
      ImageView quickSearchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchEmptyIcon == null) {
        break missingId;
      }

      id = R.id.quick_search_empty_title;
      TextView quickSearchEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchEmptyTitle == null) {
        break missingId;
      }

      id = R.id.quick_search_results_list;
      RecyclerView quickSearchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchResultsList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no null reaches the constructor.
      return new ScreenQuickSearchBinding((QuickSearchLayout) rootView, quickSearchEmptyContainer,
          quickSearchEmptyIcon, quickSearchEmptyTitle, quickSearchResultsList);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the screen_service_selection layout: a RecyclerView and a
 * SwipeRefreshLayout under a ServiceSelectionLayout root. inflate builds the tree and calls bind.
 * bind finds both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.service.ServiceSelectionLayout;

public final class ScreenServiceSelectionBinding implements ViewBinding {
  @NonNull
  public final ServiceSelectionLayout rootView;

  @NonNull
  public final RecyclerView serviceSelectionList;

  /**
   * The SwipeRefreshLayout is a child found by id, not the root, so getRoot and this field refer
   * to different views.
   */
  @NonNull
  public final SwipeRefreshLayout serviceSelectionSwipeProgressBar;

  /**
   * Stores the references unchecked; bind guarantees they are non-null.
   */
  public ScreenServiceSelectionBinding(@NonNull ServiceSelectionLayout rootView,
      @NonNull RecyclerView serviceSelectionList,
      @NonNull SwipeRefreshLayout serviceSelectionSwipeProgressBar) {
    this.rootView = rootView;
    this.serviceSelectionList = serviceSelectionList;
    this.serviceSelectionSwipeProgressBar = serviceSelectionSwipeProgressBar;
  }

  @Override
  @NonNull
  public ServiceSelectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while attach stays false; addView then attaches the root
   * only if asked. In that case the parent must be non-null.
   */
  @NonNull
  public static ScreenServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceSelectionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup. If the list is found but the swipe layout is not, id ends on
    // service_selection_swipe_progress_bar, and that is the name in the exception.
    missingId: {
      id = R.id.service_selection_list;
      RecyclerView serviceSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionList == null) {
        break missingId;
      }

      id = R.id.service_selection_swipe_progress_bar;
      SwipeRefreshLayout serviceSelectionSwipeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionSwipeProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ServiceSelectionLayout.
      return new ScreenServiceSelectionBinding((ServiceSelectionLayout) rootView,
          serviceSelectionList, serviceSelectionSwipeProgressBar);
    }
    // Maps the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

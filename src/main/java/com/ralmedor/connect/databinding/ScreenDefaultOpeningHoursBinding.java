/*
 * Binds the default opening hours screen: a DefaultOpeningHoursLayout root holding a RecyclerView
 * and a count TextView. inflate builds the tree from R.layout.screen_default_opening_hours and
 * passes its root to bind. bind checks the RecyclerView first and the count second, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.schedule.DefaultOpeningHoursLayout;

public final class ScreenDefaultOpeningHoursBinding implements ViewBinding {
  @NonNull
  public final DefaultOpeningHoursLayout rootView;

  /**
   * A RecyclerView, so its rows come from whatever adapter is set on it, not from child views
   * added to it directly.
   */
  @NonNull
  public final RecyclerView defaultOpeningHoursContainer;

  /**
   * A plain android.widget.TextView, per the import.
   */
  @NonNull
  public final TextView defaultOpeningHoursCount;

  public ScreenDefaultOpeningHoursBinding(@NonNull DefaultOpeningHoursLayout rootView,
      @NonNull RecyclerView defaultOpeningHoursContainer,
      @NonNull TextView defaultOpeningHoursCount) {
    this.rootView = rootView;
    this.defaultOpeningHoursContainer = defaultOpeningHoursContainer;
    this.defaultOpeningHoursCount = defaultOpeningHoursCount;
  }

  @Override
  @NonNull
  public DefaultOpeningHoursLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDefaultOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDefaultOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.screen_default_opening_hours, parent, false);
    // Only when this flag is true is parent dereferenced, so a null parent is fine with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDefaultOpeningHoursBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // If both views are missing, only default_opening_hours_container is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.default_opening_hours_container;
      RecyclerView defaultOpeningHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultOpeningHoursContainer == null) {
        break missingId;
      }

      id = R.id.default_opening_hours_count;
      TextView defaultOpeningHoursCount = ViewBindings.findChildViewById(rootView, id);
      if (defaultOpeningHoursCount == null) {
        break missingId;
      }

      // The root must be a DefaultOpeningHoursLayout; the cast fails on any other root element.
      return new ScreenDefaultOpeningHoursBinding((DefaultOpeningHoursLayout) rootView,
          defaultOpeningHoursContainer, defaultOpeningHoursCount);
    }
    // id names the failed lookup, giving a message such as package:id/default_opening_hours_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

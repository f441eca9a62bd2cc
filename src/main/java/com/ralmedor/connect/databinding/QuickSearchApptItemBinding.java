/*
 * Wraps the quick_search_appt_item layout in a typed holder. The static inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up the divider and four text
 * views by id and stores them, with the root, in final fields. bind can also be called on a view
 * that is already inflated. Once an instance exists, every field refers to a view that was found;
 * if any view is absent, bind throws and no partial object is created.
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

public final class QuickSearchApptItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView quickSearchSubtitle1;

  @NonNull
  public final TextView quickSearchSubtitle2;

  @NonNull
  public final TextView quickSearchSubtitle3;

  @NonNull
  public final TextView quickSearchTitle;

  /**
   * Stores the views exactly as given and checks nothing, so only bind guarantees that each one
   * came from the same inflated tree.
   */
  public QuickSearchApptItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView quickSearchSubtitle1, @NonNull TextView quickSearchSubtitle2,
      @NonNull TextView quickSearchSubtitle3, @NonNull TextView quickSearchTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.quickSearchSubtitle1 = quickSearchSubtitle1;
    this.quickSearchSubtitle2 = quickSearchSubtitle2;
    this.quickSearchSubtitle3 = quickSearchSubtitle3;
    this.quickSearchTitle = quickSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchApptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchApptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is always false, so the inflater can take layout
    // params from parent without adding the view. The view is added only when asked, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.quick_search_appt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchApptItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out of the block with id still
    // naming the missing view. Views are checked in the order divider, subtitle 1, 2, 3, title,
    // and only the first missing one is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.quick_search_subtitle_1;
      TextView quickSearchSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchSubtitle1 == null) {
        break missingId;
      }

      id = R.id.quick_search_subtitle_2;
      TextView quickSearchSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchSubtitle2 == null) {
        break missingId;
      }

      id = R.id.quick_search_subtitle_3;
      TextView quickSearchSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchSubtitle3 == null) {
        break missingId;
      }

      id = R.id.quick_search_title;
      TextView quickSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QuickSearchApptItemBinding((LinearLayout) rootView, divider, quickSearchSubtitle1,
          quickSearchSubtitle2, quickSearchSubtitle3, quickSearchTitle);
    }
    // Reached only through a break. For example, if quick_search_subtitle_2 is absent, its
    // resource name from id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the quick_search_header_item layout, whose root is itself a text view. bind therefore
 * needs no child lookup and cannot fail on a missing id. Both fields refer to the same TextView
 * object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class QuickSearchHeaderItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView quickSearchHeaderTitle;

  public QuickSearchHeaderItemBinding(@NonNull TextView rootView,
      @NonNull TextView quickSearchHeaderTitle) {
    this.rootView = rootView;
    this.quickSearchHeaderTitle = quickSearchHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.quick_search_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchHeaderItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this explicit check turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not this custom TextView throws ClassCastException. The same reference then
    // fills rootView and quickSearchHeaderTitle.
    TextView quickSearchHeaderTitle = (TextView) rootView;
    return new QuickSearchHeaderItemBinding((TextView) rootView, quickSearchHeaderTitle);
  }
}

/*
 * Holds only the root of the quick_search_toolbar_item layout. inflate and bind look up no
 * children, so the binding gives the inflated view as a plain View and nothing more.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

public final class QuickSearchToolbarItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public QuickSearchToolbarItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, then an explicit addView only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.quick_search_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchToolbarItemBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException named rootView, since there is no child lookup that
    // would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type is accepted, because the root is stored as a plain View with no cast.
    return new QuickSearchToolbarItemBinding(rootView);
  }
}

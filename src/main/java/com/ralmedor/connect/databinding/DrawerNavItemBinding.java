/*
 * Wraps the drawer_nav_item layout, whose root is the app's own TextView widget with no child
 * views to look up, so the binding holds that single reference and returns it from getRoot.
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

public final class DrawerNavItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DrawerNavItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that addView does any attaching; attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.drawer_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is only the parameter name;
    // the cast below throws ClassCastException for a root of any other class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawerNavItemBinding((TextView) rootView);
  }
}

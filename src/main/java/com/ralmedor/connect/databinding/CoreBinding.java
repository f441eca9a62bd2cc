/*
 * Binds the core layout, whose single DrawerScreenSwitcherView is the root and also the
 * drawerSwitcherLayout field. With no child lookups, bind only checks for null and casts before
 * calling the constructor.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.core.container.DrawerScreenSwitcherView;

public final class CoreBinding implements ViewBinding {
  @NonNull
  public final DrawerScreenSwitcherView rootView;

  @NonNull
  public final DrawerScreenSwitcherView drawerSwitcherLayout;

  public CoreBinding(@NonNull DrawerScreenSwitcherView rootView,
      @NonNull DrawerScreenSwitcherView drawerSwitcherLayout) {
    this.rootView = rootView;
    this.drawerSwitcherLayout = drawerSwitcherLayout;
  }

  @Override
  @NonNull
  public DrawerScreenSwitcherView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the switcher view itself is returned. It is added to the parent
    // separately when requested.
    View root = inflater.inflate(R.layout.core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreBinding bind(@NonNull View rootView) {
    // Without this guard, a null root would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice. A root of any other type fails here with a
    // ClassCastException.
    DrawerScreenSwitcherView drawerSwitcherLayout = (DrawerScreenSwitcherView) rootView;

    return new CoreBinding((DrawerScreenSwitcherView) rootView, drawerSwitcherLayout);
  }
}

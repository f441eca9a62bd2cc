/*
 * Binds the content layout, a single FrameLayout that is both the root and drawerContentId. No
 * child lookup is needed, and both fields point to one view.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

public final class ContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawerContentId;

  public ContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout drawerContentId) {
    this.rootView = rootView;
    this.drawerContentId = drawerContentId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the FrameLayout as the result, with attachment handled
    // after it.
    View root = inflater.inflate(R.layout.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the cast below would otherwise accept silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view with this ID, so it is cast rather than searched for. A non-FrameLayout
    // root throws a ClassCastException.
    FrameLayout drawerContentId = (FrameLayout) rootView;

    return new ContentBinding((FrameLayout) rootView, drawerContentId);
  }
}

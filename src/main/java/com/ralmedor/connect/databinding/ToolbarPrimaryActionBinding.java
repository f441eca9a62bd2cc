/*
 * Binds the toolbar_primary_action layout, whose root is a FrameLayout and which needs no child
 * lookups. bind checks for null and then uses the root as both rootView and toolbarPrimaryAction,
 * so those two fields always hold the same object.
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

public final class ToolbarPrimaryActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout toolbarPrimaryAction;

  public ToolbarPrimaryActionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout toolbarPrimaryAction) {
    this.rootView = rootView;
    this.toolbarPrimaryAction = toolbarPrimaryAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPrimaryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPrimaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_primary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPrimaryActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as this view; with no ID search, bind cannot throw a missing-view
    // error, only the null check above or a ClassCastException when the root is not a FrameLayout.
    FrameLayout toolbarPrimaryAction = (FrameLayout) rootView;

    return new ToolbarPrimaryActionBinding((FrameLayout) rootView, toolbarPrimaryAction);
  }
}

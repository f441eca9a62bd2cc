/*
 * Wraps the intermediate-deeplink layout's root as a binding with no child views, so bind only
 * checks the root and casts it to IntermediateDeeplinkLayout.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.intermediate_deeplink.IntermediateDeeplinkLayout;

/**
 * Intermediate deeplink screen.
 */
public final class ScreenIntermediateDeeplinkBinding implements ViewBinding {
  @NonNull
  public final IntermediateDeeplinkLayout rootView;

  public ScreenIntermediateDeeplinkBinding(@NonNull IntermediateDeeplinkLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IntermediateDeeplinkLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenIntermediateDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenIntermediateDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflated root, not the parent, reaches bind. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_intermediate_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenIntermediateDeeplinkBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check is the only place a null root is rejected. Without
    // it a null would pass the cast, since casting null succeeds in Java, and reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScreenIntermediateDeeplinkBinding((IntermediateDeeplinkLayout) rootView);
  }
}

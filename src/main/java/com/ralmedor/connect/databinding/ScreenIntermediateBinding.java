/*
 * Binds the intermediate layout's root and its two logo ImageViews. The view either comes through
 * inflate or is passed directly to bind, and both logos must be found before a binding is built.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.intermediate.IntermediateLayout;

/**
 * Intermediate screen.
 */
public final class ScreenIntermediateBinding implements ViewBinding {
  @NonNull
  public final IntermediateLayout rootView;

  @NonNull
  public final ImageView connectLogo;

  @NonNull
  public final ImageView zenritoLogo;

  /**
   * Stores the references without checks. Only bind guarantees that both views exist.
   */
  public ScreenIntermediateBinding(@NonNull IntermediateLayout rootView,
      @NonNull ImageView connectLogo, @NonNull ImageView zenritoLogo) {
    this.rootView = rootView;
    this.connectLogo = connectLogo;
    this.zenritoLogo = zenritoLogo;
  }

  @Override
  @NonNull
  public IntermediateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // returned view stays the layout root that bind casts. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.screen_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenIntermediateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // If connect_logo is missing, the block exits at once and the second logo is never looked up,
    // so the message names connect_logo alone.
    missingId: {
      id = R.id.connect_logo;
      ImageView connectLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectLogo == null) {
        break missingId;
      }

      id = R.id.zenrito_logo;
      ImageView zenritoLogo = ViewBindings.findChildViewById(rootView, id);
      if (zenritoLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an IntermediateLayout.
      return new ScreenIntermediateBinding((IntermediateLayout) rootView, connectLogo,
          zenritoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

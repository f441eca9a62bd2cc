/*
 * Wraps the guidelines screen, whose layout has no child views looked up by id, so the binding
 * holds only the root. inflate builds R.layout.screen_zendesk_guidelines and passes the root to
 * bind. bind rejects a null root and casts any other root to the guidelines layout class.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesLayout;

public final class ScreenZendeskGuidelinesBinding implements ViewBinding {
  @NonNull
  public final ZendeskGuidelinesLayout rootView;

  public ScreenZendeskGuidelinesBinding(@NonNull ZendeskGuidelinesLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZendeskGuidelinesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenZendeskGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenZendeskGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.screen_zendesk_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenZendeskGuidelinesBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, and casting null succeeds. This explicit check is therefore
    // what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ScreenZendeskGuidelinesBinding((ZendeskGuidelinesLayout) rootView);
  }
}

/*
 * Binds the license layout: a LinearLayout root holding a ProgressBar, an appcompat Toolbar and a
 * WebView. inflate ends in bind, which finds the three views in order and throws with the resource
 * name of the first missing id. The root is cast to the platform LinearLayout, not a
 * screen-specific layout class, so any LinearLayout root passes.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

/**
 * License screen.
 */
public final class ScreenLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar licenseProgress;

  @NonNull
  public final Toolbar licenseToolbar;

  @NonNull
  public final WebView licenseWebView;

  public ScreenLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar licenseProgress, @NonNull Toolbar licenseToolbar,
      @NonNull WebView licenseWebView) {
    this.rootView = rootView;
    this.licenseProgress = licenseProgress;
    this.licenseToolbar = licenseToolbar;
    this.licenseWebView = licenseWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the layout root. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.license_progress;
      ProgressBar licenseProgress = ViewBindings.findChildViewById(rootView, id);
      if (licenseProgress == null) {
        break missingId;
      }

      id = R.id.license_toolbar;
      // Declared as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under
      // this id fails the cast at this assignment.
      Toolbar licenseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (licenseToolbar == null) {
        break missingId;
      }

      id = R.id.license_web_view;
      WebView licenseWebView = ViewBindings.findChildViewById(rootView, id);
      if (licenseWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout or a subclass of it.
      return new ScreenLicenseBinding((LinearLayout) rootView, licenseProgress, licenseToolbar,
          licenseWebView);
    }
    // Example: if license_web_view is missing, the progress and toolbar lookups pass, id holds
    // R.id.license_web_view, and the message ends in id/license_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

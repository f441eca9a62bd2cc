/*
 * Binds the finish-onboarding-on-web layout, rooted at a FinishOnWebScreenOnboardingLayout, to
 * four child views: a link container, its icon and two text views. Callers reach bind either
 * directly with an existing view or through the inflate overloads, which inflate the layout and
 * can add it to a parent first. bind either fills every field or throws. A returned binding
 * therefore never holds a null child.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboardingLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class FinishOnboardWebScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final FinishOnWebScreenOnboardingLayout rootView;

  @NonNull
  public final ImageView featureAvailableOnWebOnlyHyperlinkIcon;

  @NonNull
  public final RelativeLayout featureAvailableOnWebOnlyLink;

  /**
   * Uses the app's own TextView widget class, not android.widget.TextView. The view with this id
   * in the layout must be that class or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView onboardFinishScreen;

  @NonNull
  public final TextView onboardingUrlFinish;

  public FinishOnboardWebScreenLayoutBinding(
      @NonNull FinishOnWebScreenOnboardingLayout rootView,
      @NonNull ImageView featureAvailableOnWebOnlyHyperlinkIcon,
      @NonNull RelativeLayout featureAvailableOnWebOnlyLink,
      @NonNull TextView onboardFinishScreen, @NonNull TextView onboardingUrlFinish) {
    this.rootView = rootView;
    this.featureAvailableOnWebOnlyHyperlinkIcon = featureAvailableOnWebOnlyHyperlinkIcon;
    this.featureAvailableOnWebOnlyLink = featureAvailableOnWebOnlyLink;
    this.onboardFinishScreen = onboardFinishScreen;
    this.onboardingUrlFinish = onboardingUrlFinish;
  }

  @Override
  @NonNull
  public FinishOnWebScreenOnboardingLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FinishOnboardWebScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishOnboardWebScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finish_onboard_web_screen_layout, parent, false);
    // Attaching is done here rather than by the inflater, so the inflater returns the layout root
    // instead of the parent. A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishOnboardWebScreenLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id still in "id".
    int id;
    // Lookup order is hyperlink icon, link container, finish-screen text, then URL text. The first
    // absent id ends the search.
    missingId: {
      id = R.id.feature_available_on_web_only_hyperlink_icon;
      ImageView featureAvailableOnWebOnlyHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureAvailableOnWebOnlyHyperlinkIcon == null) {
        break missingId;
      }

      id = R.id.feature_available_on_web_only_link;
      RelativeLayout featureAvailableOnWebOnlyLink = ViewBindings.findChildViewById(rootView, id);
      if (featureAvailableOnWebOnlyLink == null) {
        break missingId;
      }

      id = R.id.onboard_finish_screen;
      TextView onboardFinishScreen = ViewBindings.findChildViewById(rootView, id);
      if (onboardFinishScreen == null) {
        break missingId;
      }

      id = R.id.onboarding_url_finish;
      TextView onboardingUrlFinish = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUrlFinish == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A layout with both a missing
      // child and a wrong root class reports the missing child.
      return new FinishOnboardWebScreenLayoutBinding((FinishOnWebScreenOnboardingLayout) rootView,
          featureAvailableOnWebOnlyHyperlinkIcon, featureAvailableOnWebOnlyLink, onboardFinishScreen,
          onboardingUrlFinish);
    }
    // For example, "com.ralmedor.connect:id/onboarding_url_finish" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

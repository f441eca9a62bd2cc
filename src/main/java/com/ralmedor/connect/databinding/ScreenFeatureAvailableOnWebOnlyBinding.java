/*
 * Binds the screen_feature_available_on_web_only layout and exposes its title text, a link row,
 * the link's text and the link's icon as final fields. inflate creates the view tree and passes
 * its root to bind, which finds the four children in order and builds the binding, or throws
 * naming the first child it cannot find. The root must be a FeatureAvailableOnWebOnlyLayout, and
 * both text fields use the app's own TextView widget rather than the platform class.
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
import com.ralmedor.connect.ui.screens.extendedmenu.FeatureAvailableOnWebOnlyLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class ScreenFeatureAvailableOnWebOnlyBinding implements ViewBinding {
  @NonNull
  public final FeatureAvailableOnWebOnlyLayout rootView;

  /**
   * The view with this id must be the app's TextView or a subclass; findChildViewById returns a
   * generic type, so a mismatch appears as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView availableOnWebOnlyFeatureTitle;

  @NonNull
  public final ImageView featureAvailableOnWebOnlyHyperlinkIcon;

  @NonNull
  public final RelativeLayout featureAvailableOnWebOnlyLink;

  @NonNull
  public final TextView featureAvailableOnWebOnlyLinkText;

  /**
   * Stores the references without null checks; bind is the path that ensures all four exist.
   */
  public ScreenFeatureAvailableOnWebOnlyBinding(
      @NonNull FeatureAvailableOnWebOnlyLayout rootView,
      @NonNull TextView availableOnWebOnlyFeatureTitle,
      @NonNull ImageView featureAvailableOnWebOnlyHyperlinkIcon,
      @NonNull RelativeLayout featureAvailableOnWebOnlyLink,
      @NonNull TextView featureAvailableOnWebOnlyLinkText) {
    this.rootView = rootView;
    this.availableOnWebOnlyFeatureTitle = availableOnWebOnlyFeatureTitle;
    this.featureAvailableOnWebOnlyHyperlinkIcon = featureAvailableOnWebOnlyHyperlinkIcon;
    this.featureAvailableOnWebOnlyLink = featureAvailableOnWebOnlyLink;
    this.featureAvailableOnWebOnlyLinkText = featureAvailableOnWebOnlyLinkText;
  }

  @Override
  @NonNull
  public FeatureAvailableOnWebOnlyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFeatureAvailableOnWebOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFeatureAvailableOnWebOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get LayoutParams and never lets the inflater attach, so
    // bind always receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.screen_feature_available_on_web_only, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFeatureAvailableOnWebOnlyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    // Lookup order decides which id is reported when several are missing: the title first, then
    // the icon, the link row and the link text.
    missingId: {
      id = R.id.available_on_web_only_feature_title;
      TextView availableOnWebOnlyFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableOnWebOnlyFeatureTitle == null) {
        break missingId;
      }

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

      id = R.id.feature_available_on_web_only_link_text;
      TextView featureAvailableOnWebOnlyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (featureAvailableOnWebOnlyLinkText == null) {
        break missingId;
      }

      // All four children were found; the cast of rootView still fails if the layout root is some
      // other class.
      return new ScreenFeatureAvailableOnWebOnlyBinding((FeatureAvailableOnWebOnlyLayout) rootView,
          availableOnWebOnlyFeatureTitle, featureAvailableOnWebOnlyHyperlinkIcon,
          featureAvailableOnWebOnlyLink, featureAvailableOnWebOnlyLinkText);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

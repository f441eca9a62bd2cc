/*
 * Wraps the drawer_navigation layout, holding its LinearLayout root plus nine children found by
 * ID: four LinearLayouts, four ImageViews and one plain View. Both inflate methods inflate
 * detached, optionally add the root to a parent, then hand it to bind, which is also the entry
 * point for a root inflated elsewhere. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first absent ID, so a binding built by bind never holds a null
 * field.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;

public final class DrawerNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerGetHelp;

  @NonNull
  public final ImageView drawerImgAbout;

  @NonNull
  public final ImageView drawerImgDesktop;

  @NonNull
  public final ImageView drawerImgHelp;

  @NonNull
  public final ImageView drawerImgLogOut;

  @NonNull
  public final LinearLayout drawerNavAbout;

  @NonNull
  public final LinearLayout drawerNavLogOut;

  @NonNull
  public final LinearLayout drawerNavOpenFullSite;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the references unchecked; only bind verifies that each one was found.
   */
  public DrawerNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerGetHelp, @NonNull ImageView drawerImgAbout,
      @NonNull ImageView drawerImgDesktop, @NonNull ImageView drawerImgHelp,
      @NonNull ImageView drawerImgLogOut, @NonNull LinearLayout drawerNavAbout,
      @NonNull LinearLayout drawerNavLogOut, @NonNull LinearLayout drawerNavOpenFullSite,
      @NonNull View view) {
    this.rootView = rootView;
    this.drawerGetHelp = drawerGetHelp;
    this.drawerImgAbout = drawerImgAbout;
    this.drawerImgDesktop = drawerImgDesktop;
    this.drawerImgHelp = drawerImgHelp;
    this.drawerImgLogOut = drawerImgLogOut;
    this.drawerNavAbout = drawerNavAbout;
    this.drawerNavLogOut = drawerNavLogOut;
    this.drawerNavOpenFullSite = drawerNavOpenFullSite;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id at the first missing view and
    // stops the search. For example, if drawer_img_help is absent, the lookups for the log-out
    // image, the three nav rows and view never run, and the message names drawer_img_help.
    missingId: {
      id = R.id.drawer_get_help;
      // The generic lookup casts on assignment, so a view of another class under this ID throws
      // ClassCastException instead of returning null.
      LinearLayout drawerGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (drawerGetHelp == null) {
        break missingId;
      }

      id = R.id.drawer_img_about;
      ImageView drawerImgAbout = ViewBindings.findChildViewById(rootView, id);
      if (drawerImgAbout == null) {
        break missingId;
      }

      id = R.id.drawer_img_desktop;
      ImageView drawerImgDesktop = ViewBindings.findChildViewById(rootView, id);
      if (drawerImgDesktop == null) {
        break missingId;
      }

      id = R.id.drawer_img_help;
      ImageView drawerImgHelp = ViewBindings.findChildViewById(rootView, id);
      if (drawerImgHelp == null) {
        break missingId;
      }

      id = R.id.drawer_img_log_out;
      ImageView drawerImgLogOut = ViewBindings.findChildViewById(rootView, id);
      if (drawerImgLogOut == null) {
        break missingId;
      }

      id = R.id.drawer_nav_about;
      LinearLayout drawerNavAbout = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavAbout == null) {
        break missingId;
      }

      id = R.id.drawer_nav_log_out;
      LinearLayout drawerNavLogOut = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavLogOut == null) {
        break missingId;
      }

      id = R.id.drawer_nav_open_full_site;
      LinearLayout drawerNavOpenFullSite = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavOpenFullSite == null) {
        break missingId;
      }

      // Looked up last, so a layout missing only this view fails after all eight earlier lookups
      // have succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all nine children found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DrawerNavigationBinding((LinearLayout) rootView, drawerGetHelp, drawerImgAbout,
          drawerImgDesktop, drawerImgHelp, drawerImgLogOut, drawerNavAbout, drawerNavLogOut,
          drawerNavOpenFullSite, view);
    }
    // Turns the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the drawer_header_layout view tree in one object that holds typed references to its
 * RelativeLayout root and six child views found by ID. Callers either use one of the two inflate
 * methods, which both end in bind, or pass a root inflated elsewhere straight to bind. bind
 * resolves the children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find, so a binding built by bind never
 * holds a null field.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class DrawerHeaderLayoutBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout drawerMarqueradedUserInfoContainer;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final AvatarView2 drawerUserPhoto;

  @NonNull
  public final LinearLayout drawerUserProfileInfoContainer;

  @NonNull
  public final RelativeLayout drawerUserProfileTab;

  @NonNull
  public final View drawerUserProfileTabSeparator;

  /**
   * Stores the references as given with no checks, because the NonNull annotations are not
   * enforced at runtime; bind is the path that guarantees every argument was found.
   */
  public DrawerHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout drawerMarqueradedUserInfoContainer, @NonNull TextView drawerUserName,
      @NonNull AvatarView2 drawerUserPhoto, @NonNull LinearLayout drawerUserProfileInfoContainer,
      @NonNull RelativeLayout drawerUserProfileTab, @NonNull View drawerUserProfileTabSeparator) {
    this.rootView = rootView;
    this.drawerMarqueradedUserInfoContainer = drawerMarqueradedUserInfoContainer;
    this.drawerUserName = drawerUserName;
    this.drawerUserPhoto = drawerUserPhoto;
    this.drawerUserProfileInfoContainer = drawerUserProfileInfoContainer;
    this.drawerUserProfileTab = drawerUserProfileTab;
    this.drawerUserProfileTabSeparator = drawerUserProfileTabSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here and
    // attaching happens through addView below; passing true with a null parent makes that addView
    // call throw a NullPointerException.
    View root = inflater.inflate(R.layout.drawer_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing ID in this order. For example, if drawer_user_name is absent, id equals
    // R.id.drawer_user_name at the break and the four later lookups never run.
    missingId: {
      id = R.id.drawer_marqueraded_user_info_container;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this ID throws ClassCastException rather than reaching the null check.
      LinearLayout drawerMarqueradedUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerMarqueradedUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.drawer_user_name;
      TextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.drawer_user_photo;
      AvatarView2 drawerUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserPhoto == null) {
        break missingId;
      }

      id = R.id.drawer_user_profile_info_container;
      LinearLayout drawerUserProfileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserProfileInfoContainer == null) {
        break missingId;
      }

      id = R.id.drawer_user_profile_tab;
      RelativeLayout drawerUserProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserProfileTab == null) {
        break missingId;
      }

      id = R.id.drawer_user_profile_tab_separator;
      View drawerUserProfileTabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserProfileTabSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new DrawerHeaderLayoutBinding((RelativeLayout) rootView,
          drawerMarqueradedUserInfoContainer, drawerUserName, drawerUserPhoto,
          drawerUserProfileInfoContainer, drawerUserProfileTab, drawerUserProfileTabSeparator);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

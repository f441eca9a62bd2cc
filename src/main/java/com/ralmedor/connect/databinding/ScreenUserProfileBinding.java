/*
 * Builds a typed holder for the user-profile screen's views, either by inflating the
 * screen_user_profile layout or by wrapping a view tree that already exists. Both inflate
 * overloads end in bind. bind looks up each required id under the root, fails fast with the name
 * of the first id it cannot find, and otherwise passes every view to the constructor. The holder
 * keeps no other state: its fields are final references into the same view tree whose root getRoot
 * returns.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.user.UserProfileLayout;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenUserProfileBinding implements ViewBinding {
  /**
   * The root of the bound tree, already cast by bind to UserProfileLayout; getRoot hands back this
   * same object.
   */
  @NonNull
  public final UserProfileLayout rootView;

  @NonNull
  public final TextView userProfileDescription;

  @NonNull
  public final ImageView userProfileEditUserDetails;

  @NonNull
  public final LinearLayout userProfileInfoContatiner;

  @NonNull
  public final TextView userProfileJobTitle;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final AvatarView2 userProfilePhoto;

  @NonNull
  public final RelativeLayout userProfilePhotoContainer;

  @NonNull
  public final LinearLayout userProfilePortfolioInfoContainer;

  @NonNull
  public final TextView userProfilePortfolioNoServices;

  @NonNull
  public final RecyclerView userProfilePortfolioRecyclerView;

  /**
   * Typed as plain View, so any view class carrying the user_profile_portfolio_separator id
   * satisfies bind.
   */
  @NonNull
  public final View userProfilePortfolioSeparator;

  @NonNull
  public final TextView userProfilePortfolioSuggestion;

  @NonNull
  public final ZenritoProgress userProfileProgress;

  @NonNull
  public final ScrollView userProfileScrollViewContainer;

  /**
   * Stores each reference as given without checking it; bind is the path that confirms every view
   * exists before calling this.
   */
  public ScreenUserProfileBinding(@NonNull UserProfileLayout rootView,
      @NonNull TextView userProfileDescription, @NonNull ImageView userProfileEditUserDetails,
      @NonNull LinearLayout userProfileInfoContatiner, @NonNull TextView userProfileJobTitle,
      @NonNull TextView userProfileName, @NonNull AvatarView2 userProfilePhoto,
      @NonNull RelativeLayout userProfilePhotoContainer,
      @NonNull LinearLayout userProfilePortfolioInfoContainer,
      @NonNull TextView userProfilePortfolioNoServices,
      @NonNull RecyclerView userProfilePortfolioRecyclerView,
      @NonNull View userProfilePortfolioSeparator,
      @NonNull TextView userProfilePortfolioSuggestion,
      @NonNull ZenritoProgress userProfileProgress,
      @NonNull ScrollView userProfileScrollViewContainer) {
    this.rootView = rootView;
    this.userProfileDescription = userProfileDescription;
    this.userProfileEditUserDetails = userProfileEditUserDetails;
    this.userProfileInfoContatiner = userProfileInfoContatiner;
    this.userProfileJobTitle = userProfileJobTitle;
    this.userProfileName = userProfileName;
    this.userProfilePhoto = userProfilePhoto;
    this.userProfilePhotoContainer = userProfilePhotoContainer;
    this.userProfilePortfolioInfoContainer = userProfilePortfolioInfoContainer;
    this.userProfilePortfolioNoServices = userProfilePortfolioNoServices;
    this.userProfilePortfolioRecyclerView = userProfilePortfolioRecyclerView;
    this.userProfilePortfolioSeparator = userProfilePortfolioSeparator;
    this.userProfilePortfolioSuggestion = userProfilePortfolioSuggestion;
    this.userProfileProgress = userProfileProgress;
    this.userProfileScrollViewContainer = userProfileScrollViewContainer;
  }

  /**
   * Narrows the ViewBinding return type to UserProfileLayout so callers need no cast.
   */
  @Override
  @NonNull
  public UserProfileLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the root is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still supplies layout params; that root is what bind needs to cast to UserProfileLayout.
    View root = inflater.inflate(R.layout.screen_user_profile, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; attaching happens before bind, so if bind then throws, the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen required ids in a fixed order inside the labelled block. Each null result
   * breaks out with id still holding the id that failed, and only when all fourteen are found does
   * the block return a binding.
   */
  @NonNull
  public static ScreenUserProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.user_profile_description;
      // The assignment to a typed local casts whatever view has this id, so a view of another
      // class throws ClassCastException here rather than a missing-view error.
      TextView userProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (userProfileDescription == null) {
        break missingId;
      }

      id = R.id.user_profile_edit_user_details;
      ImageView userProfileEditUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEditUserDetails == null) {
        break missingId;
      }

      id = R.id.user_profile_info_contatiner;
      LinearLayout userProfileInfoContatiner = ViewBindings.findChildViewById(rootView, id);
      if (userProfileInfoContatiner == null) {
        break missingId;
      }

      id = R.id.user_profile_job_title;
      TextView userProfileJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileJobTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      AvatarView2 userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      id = R.id.user_profile_photo_container;
      RelativeLayout userProfilePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhotoContainer == null) {
        break missingId;
      }

      id = R.id.user_profile_portfolio_info_container;
      LinearLayout userProfilePortfolioInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePortfolioInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_profile_portfolio_no_services;
      TextView userProfilePortfolioNoServices = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePortfolioNoServices == null) {
        break missingId;
      }

      id = R.id.user_profile_portfolio_recycler_view;
      RecyclerView userProfilePortfolioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePortfolioRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_profile_portfolio_separator;
      View userProfilePortfolioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePortfolioSeparator == null) {
        break missingId;
      }

      id = R.id.user_profile_portfolio_suggestion;
      TextView userProfilePortfolioSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePortfolioSuggestion == null) {
        break missingId;
      }

      id = R.id.user_profile_progress;
      ZenritoProgress userProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProfileProgress == null) {
        break missingId;
      }

      id = R.id.user_profile_scroll_view_container;
      ScrollView userProfileScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileScrollViewContainer == null) {
        break missingId;
      }

      // rootView itself is cast to UserProfileLayout, so binding a tree whose root is another
      // class throws ClassCastException even when every child id is found.
      return new ScreenUserProfileBinding((UserProfileLayout) rootView, userProfileDescription,
          userProfileEditUserDetails, userProfileInfoContatiner, userProfileJobTitle,
          userProfileName, userProfilePhoto, userProfilePhotoContainer,
          userProfilePortfolioInfoContainer, userProfilePortfolioNoServices,
          userProfilePortfolioRecyclerView, userProfilePortfolioSeparator,
          userProfilePortfolioSuggestion, userProfileProgress, userProfileScrollViewContainer);
    }
    // Reached only through a break; getResourceName turns the int id into a full resource name.
    // For example, a layout lacking user_profile_name passes the first four lookups, breaks at the
    // fifth, and the message ends in id/user_profile_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

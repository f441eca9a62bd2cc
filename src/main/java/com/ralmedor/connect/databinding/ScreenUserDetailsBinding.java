/*
 * Binds the screen_user_details layout to a holder of nine child views: two LinearLayout
 * containers, a ZenritoProgress, and three Material TextInputLayout and TextInputEditText pairs.
 * inflate creates the tree from that layout and forwards the root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves the ids one by one in a fixed order and
 * either returns a fully populated binding or throws NullPointerException with the resource name
 * of the first id it could not find. The holder keeps no state beyond its final view references.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.user.UserDetailsLayout;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public final class ScreenUserDetailsBinding implements ViewBinding {
  /**
   * The root is typed as UserDetailsLayout, so getRoot returns that class and callers need no
   * cast.
   */
  @NonNull
  public final UserDetailsLayout rootView;

  @NonNull
  public final LinearLayout userDetailsAwarenessMessageContainer;

  @NonNull
  public final LinearLayout userDetailsInfoContainer;

  @NonNull
  public final ZenritoProgress userDetailsProgress;

  /**
   * The three edit fields and the three input layouts are separate fields, and each is resolved
   * from its own id.
   */
  @NonNull
  public final TextInputEditText userEditBio;

  @NonNull
  public final TextInputEditText userEditJobTitle;

  @NonNull
  public final TextInputEditText userEditName;

  @NonNull
  public final TextInputLayout userInputBioLayout;

  @NonNull
  public final TextInputLayout userInputJobTitleLayout;

  @NonNull
  public final TextInputLayout userInputNameLayout;

  /**
   * Stores the given views as they are, with no checks; only bind ensures that every argument was
   * actually found, so a caller who constructs this directly must pass the right views.
   */
  public ScreenUserDetailsBinding(@NonNull UserDetailsLayout rootView,
      @NonNull LinearLayout userDetailsAwarenessMessageContainer,
      @NonNull LinearLayout userDetailsInfoContainer,
      @NonNull ZenritoProgress userDetailsProgress, @NonNull TextInputEditText userEditBio,
      @NonNull TextInputEditText userEditJobTitle, @NonNull TextInputEditText userEditName,
      @NonNull TextInputLayout userInputBioLayout, @NonNull TextInputLayout userInputJobTitleLayout,
      @NonNull TextInputLayout userInputNameLayout) {
    this.rootView = rootView;
    this.userDetailsAwarenessMessageContainer = userDetailsAwarenessMessageContainer;
    this.userDetailsInfoContainer = userDetailsInfoContainer;
    this.userDetailsProgress = userDetailsProgress;
    this.userEditBio = userEditBio;
    this.userEditJobTitle = userEditJobTitle;
    this.userEditName = userEditName;
    this.userInputBioLayout = userInputBioLayout;
    this.userInputJobTitleLayout = userInputJobTitleLayout;
    this.userInputNameLayout = userInputNameLayout;
  }

  @Override
  @NonNull
  public UserDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind; the parent is only attached by
    // hand below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; a layout missing both the progress view
      // and the name field reports user_details_progress, the earlier of the two.
      id = R.id.user_details_awareness_message_container;
      LinearLayout userDetailsAwarenessMessageContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailsAwarenessMessageContainer == null) {
        break missingId;
      }

      id = R.id.user_details_info_container;
      LinearLayout userDetailsInfoContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_details_progress;
      ZenritoProgress userDetailsProgress =
          (ZenritoProgress) ViewBindings.findChildViewById(rootView, id);
      if (userDetailsProgress == null) {
        break missingId;
      }

      // Edit fields are checked before their input layouts, so a layout lacking both user_edit_bio
      // and user_input_bio_layout fails on user_edit_bio.
      id = R.id.user_edit_bio;
      TextInputEditText userEditBio =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userEditBio == null) {
        break missingId;
      }

      id = R.id.user_edit_job_title;
      TextInputEditText userEditJobTitle =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userEditJobTitle == null) {
        break missingId;
      }

      id = R.id.user_edit_name;
      TextInputEditText userEditName =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userEditName == null) {
        break missingId;
      }

      id = R.id.user_input_bio_layout;
      TextInputLayout userInputBioLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInputBioLayout == null) {
        break missingId;
      }

      id = R.id.user_input_job_title_layout;
      TextInputLayout userInputJobTitleLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInputJobTitleLayout == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all nine ids resolved.
      id = R.id.user_input_name_layout;
      TextInputLayout userInputNameLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInputNameLayout == null) {
        break missingId;
      }

      // The UserDetailsLayout cast runs only after all nine lookups have succeeded, so a wrong
      // root class shows up as ClassCastException on an otherwise complete tree.
      return new ScreenUserDetailsBinding((UserDetailsLayout) rootView,
          userDetailsAwarenessMessageContainer, userDetailsInfoContainer, userDetailsProgress,
          userEditBio, userEditJobTitle, userEditName, userInputBioLayout, userInputJobTitleLayout,
          userInputNameLayout);
    }
    // getResourceName gives the package-qualified name of the failing id, for example one ending
    // in id/user_edit_name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

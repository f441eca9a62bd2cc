/*
 * Binds the get-help layout's root and fifteen named child views into one object of final fields.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up each id in a fixed order,
 * stops at the first one it cannot find and throws with that id's resource name, so any binding it
 * returns holds every view. The root is cast to GetHelpLayout, and getRoot returns that same
 * object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.gethelp.GetHelpLayout;

/**
 * Get help screen.
 */
public final class ScreenGetHelpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as the screen's own layout class so callers can reach it
   * without a cast.
   */
  @NonNull
  public final GetHelpLayout rootView;

  @NonNull
  public final ImageView desktopVersion;

  @NonNull
  public final RelativeLayout getHelpAbout;

  @NonNull
  public final LinearLayout getHelpCall;

  @NonNull
  public final RelativeLayout getHelpDesktopVersion;

  @NonNull
  public final LinearLayout getHelpDesktopVersionAboutContainer;

  @NonNull
  public final RelativeLayout getHelpHelpCentre;

  @NonNull
  public final LinearLayout getHelpLeaveFeedback;

  @NonNull
  public final LinearLayout getHelpLiveChat;

  @NonNull
  public final RelativeLayout getHelpReferSalon;

  @NonNull
  public final LinearLayout getHelpSubmitRequest;

  @NonNull
  public final ImageView helpCentre;

  @NonNull
  public final TextView helpCentreHeader;

  @NonNull
  public final ImageView icAbout;

  @NonNull
  public final ImageView referSalon;

  @NonNull
  public final TextView referSalonHeader;

  public ScreenGetHelpBinding(@NonNull GetHelpLayout rootView, @NonNull ImageView desktopVersion,
      @NonNull RelativeLayout getHelpAbout, @NonNull LinearLayout getHelpCall,
      @NonNull RelativeLayout getHelpDesktopVersion,
      @NonNull LinearLayout getHelpDesktopVersionAboutContainer,
      @NonNull RelativeLayout getHelpHelpCentre, @NonNull LinearLayout getHelpLeaveFeedback,
      @NonNull LinearLayout getHelpLiveChat, @NonNull RelativeLayout getHelpReferSalon,
      @NonNull LinearLayout getHelpSubmitRequest, @NonNull ImageView helpCentre,
      @NonNull TextView helpCentreHeader, @NonNull ImageView icAbout, @NonNull ImageView referSalon,
      @NonNull TextView referSalonHeader) {
    this.rootView = rootView;
    this.desktopVersion = desktopVersion;
    this.getHelpAbout = getHelpAbout;
    this.getHelpCall = getHelpCall;
    this.getHelpDesktopVersion = getHelpDesktopVersion;
    this.getHelpDesktopVersionAboutContainer = getHelpDesktopVersionAboutContainer;
    this.getHelpHelpCentre = getHelpHelpCentre;
    this.getHelpLeaveFeedback = getHelpLeaveFeedback;
    this.getHelpLiveChat = getHelpLiveChat;
    this.getHelpReferSalon = getHelpReferSalon;
    this.getHelpSubmitRequest = getHelpSubmitRequest;
    this.helpCentre = helpCentre;
    this.helpCentreHeader = helpCentreHeader;
    this.icAbout = icAbout;
    this.referSalon = referSalon;
    this.referSalonHeader = referSalonHeader;
  }

  /**
   * Returns the object held in rootView, narrowed from View to GetHelpLayout through a covariant
   * return type.
   */
  @Override
  @NonNull
  public GetHelpLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container builds the root's layout params. Use the
    // three-argument form when the screen goes inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step because inflating with attach set to true returns the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.screen_get_help, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGetHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Labeled block: a null lookup breaks out past the return to the throw below, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.desktop_version;
      // findChildViewById searches the children of rootView. A view whose class differs from the
      // declared type fails with ClassCastException at the assignment, not at the null check.
      ImageView desktopVersion = ViewBindings.findChildViewById(rootView, id);
      if (desktopVersion == null) {
        break missingId;
      }

      id = R.id.get_help_about;
      RelativeLayout getHelpAbout = ViewBindings.findChildViewById(rootView, id);
      if (getHelpAbout == null) {
        break missingId;
      }

      id = R.id.get_help_call;
      LinearLayout getHelpCall = ViewBindings.findChildViewById(rootView, id);
      if (getHelpCall == null) {
        break missingId;
      }

      id = R.id.get_help_desktop_version;
      RelativeLayout getHelpDesktopVersion = ViewBindings.findChildViewById(rootView, id);
      if (getHelpDesktopVersion == null) {
        break missingId;
      }

      id = R.id.get_help_desktop_version_about_container;
      LinearLayout getHelpDesktopVersionAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (getHelpDesktopVersionAboutContainer == null) {
        break missingId;
      }

      id = R.id.get_help_help_centre;
      RelativeLayout getHelpHelpCentre = ViewBindings.findChildViewById(rootView, id);
      if (getHelpHelpCentre == null) {
        break missingId;
      }

      id = R.id.get_help_leave_feedback;
      LinearLayout getHelpLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (getHelpLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.get_help_live_chat;
      LinearLayout getHelpLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (getHelpLiveChat == null) {
        break missingId;
      }

      id = R.id.get_help_refer_salon;
      RelativeLayout getHelpReferSalon = ViewBindings.findChildViewById(rootView, id);
      if (getHelpReferSalon == null) {
        break missingId;
      }

      id = R.id.get_help_submit_request;
      LinearLayout getHelpSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (getHelpSubmitRequest == null) {
        break missingId;
      }

      id = R.id.help_centre;
      ImageView helpCentre = ViewBindings.findChildViewById(rootView, id);
      if (helpCentre == null) {
        break missingId;
      }

      id = R.id.help_centre_header;
      TextView helpCentreHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpCentreHeader == null) {
        break missingId;
      }

      id = R.id.ic_about;
      ImageView icAbout = ViewBindings.findChildViewById(rootView, id);
      if (icAbout == null) {
        break missingId;
      }

      id = R.id.refer_salon;
      ImageView referSalon = ViewBindings.findChildViewById(rootView, id);
      if (referSalon == null) {
        break missingId;
      }

      id = R.id.refer_salon_header;
      TextView referSalonHeader = ViewBindings.findChildViewById(rootView, id);
      if (referSalonHeader == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a GetHelpLayout.
      return new ScreenGetHelpBinding((GetHelpLayout) rootView, desktopVersion, getHelpAbout,
          getHelpCall, getHelpDesktopVersion, getHelpDesktopVersionAboutContainer,
          getHelpHelpCentre, getHelpLeaveFeedback, getHelpLiveChat, getHelpReferSalon,
          getHelpSubmitRequest, helpCentre, helpCentreHeader, icAbout, referSalon,
          referSalonHeader);
    }
    // Example: if get_help_call is absent, the first two lookups pass, id holds
    // R.id.get_help_call, and the message ends with its resource name in package:type/entry form,
    // ending in id/get_help_call. Only the first missing id, in the lookup order above, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the screen_salon_details_submenu layout, which has three RelativeLayout
 * items and two ImageView icons. The inflate overloads build the tree from that layout and hand it
 * to bind. bind finds the five children by id in a fixed order and casts the root to
 * SalonDetailsSubmenuLayout. The first missing id ends binding with a NullPointerException, so a
 * returned binding always has all five references.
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
import com.ralmedor.connect.ui.screens.extendedmenu.SalonDetailsSubmenuLayout;

/**
 * Holds final references fixed at construction, so callers can keep the binding and reuse its
 * fields without looking views up again.
 */
public final class ScreenSalonDetailsSubmenuBinding implements ViewBinding {
  /**
   * Typed as the custom root layout, so getRoot returns it directly.
   */
  @NonNull
  public final SalonDetailsSubmenuLayout rootView;

  @NonNull
  public final RelativeLayout itemContactDetails;

  @NonNull
  public final ImageView itemContactDetailsHyperlinkIcon;

  @NonNull
  public final RelativeLayout itemOpeningHours;

  @NonNull
  public final RelativeLayout itemPhotosAndDescription;

  @NonNull
  public final ImageView itemPhotosAndDescriptionHyperlinkIcon;

  /**
   * Assigns the arguments as given; only bind checks them for null before this is called.
   */
  public ScreenSalonDetailsSubmenuBinding(@NonNull SalonDetailsSubmenuLayout rootView,
      @NonNull RelativeLayout itemContactDetails,
      @NonNull ImageView itemContactDetailsHyperlinkIcon,
      @NonNull RelativeLayout itemOpeningHours,
      @NonNull RelativeLayout itemPhotosAndDescription,
      @NonNull ImageView itemPhotosAndDescriptionHyperlinkIcon) {
    this.rootView = rootView;
    this.itemContactDetails = itemContactDetails;
    this.itemContactDetailsHyperlinkIcon = itemContactDetailsHyperlinkIcon;
    this.itemOpeningHours = itemOpeningHours;
    this.itemPhotosAndDescription = itemPhotosAndDescription;
    this.itemPhotosAndDescriptionHyperlinkIcon = itemPhotosAndDescriptionHyperlinkIcon;
  }

  @Override
  @NonNull
  public SalonDetailsSubmenuLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root, with a null parent and no attach.
   */
  @NonNull
  public static ScreenSalonDetailsSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while attach is false lets the inflater read layout parameters against it
   * without adding the view. A true attachToParent needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static ScreenSalonDetailsSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_salon_details_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run under rootView in the order the fields are declared, so this order decides which
   * id is reported when several are missing.
   */
  @NonNull
  public static ScreenSalonDetailsSubmenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // id is updated before each lookup. If item_contact_details is present but its hyperlink icon
    // is not, the break leaves id set to item_contact_details_hyperlink_icon, and the last three
    // items are skipped.
    missingId: {
      id = R.id.item_contact_details;
      RelativeLayout itemContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDetails == null) {
        break missingId;
      }

      id = R.id.item_contact_details_hyperlink_icon;
      ImageView itemContactDetailsHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDetailsHyperlinkIcon == null) {
        break missingId;
      }

      id = R.id.item_opening_hours;
      RelativeLayout itemOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (itemOpeningHours == null) {
        break missingId;
      }

      id = R.id.item_photos_and_description;
      RelativeLayout itemPhotosAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotosAndDescription == null) {
        break missingId;
      }

      id = R.id.item_photos_and_description_hyperlink_icon;
      ImageView itemPhotosAndDescriptionHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotosAndDescriptionHyperlinkIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other View type.
      return new ScreenSalonDetailsSubmenuBinding((SalonDetailsSubmenuLayout) rootView,
          itemContactDetails, itemContactDetailsHyperlinkIcon, itemOpeningHours,
          itemPhotosAndDescription, itemPhotosAndDescriptionHyperlinkIcon);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

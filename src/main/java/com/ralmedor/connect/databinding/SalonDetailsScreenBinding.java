/*
 * Inflates the salon_details_screen layout, or wraps one already inflated, and exposes its
 * SalonDetailsLayout root with five ImageView and five RelativeLayout children as final fields.
 * The inflate overloads delegate to bind. bind finds each child by id in declaration order and
 * builds an instance only when all ten are present. The first absent id ends the search and is
 * reported through a NullPointerException carrying its resource name, so a returned binding never
 * holds a null field.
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
import com.ralmedor.connect.ui.screens.salon_details.SalonDetailsLayout;

public final class SalonDetailsScreenBinding implements ViewBinding {
  /**
   * Typed as SalonDetailsLayout, so getRoot hands callers that class without a cast.
   */
  @NonNull
  public final SalonDetailsLayout rootView;

  @NonNull
  public final ImageView icBookingChannels;

  @NonNull
  public final ImageView icOpeningHours;

  @NonNull
  public final ImageView icSocialIntegrations;

  @NonNull
  public final ImageView icVenueContacts;

  @NonNull
  public final ImageView icVenuePhotos;

  @NonNull
  public final RelativeLayout salonDetailsBookingChannels;

  @NonNull
  public final RelativeLayout salonDetailsOpeningHours;

  @NonNull
  public final RelativeLayout salonDetailsSocialIntegrations;

  @NonNull
  public final RelativeLayout salonDetailsVenueContactDetails;

  @NonNull
  public final RelativeLayout salonDetailsVenuePhotos;

  /**
   * Performs plain assignment with no checks; bind is what guarantees each argument was found
   * under the root.
   */
  public SalonDetailsScreenBinding(@NonNull SalonDetailsLayout rootView,
      @NonNull ImageView icBookingChannels, @NonNull ImageView icOpeningHours,
      @NonNull ImageView icSocialIntegrations, @NonNull ImageView icVenueContacts,
      @NonNull ImageView icVenuePhotos,
      @NonNull RelativeLayout salonDetailsBookingChannels,
      @NonNull RelativeLayout salonDetailsOpeningHours,
      @NonNull RelativeLayout salonDetailsSocialIntegrations,
      @NonNull RelativeLayout salonDetailsVenueContactDetails,
      @NonNull RelativeLayout salonDetailsVenuePhotos) {
    this.rootView = rootView;
    this.icBookingChannels = icBookingChannels;
    this.icOpeningHours = icOpeningHours;
    this.icSocialIntegrations = icSocialIntegrations;
    this.icVenueContacts = icVenueContacts;
    this.icVenuePhotos = icVenuePhotos;
    this.salonDetailsBookingChannels = salonDetailsBookingChannels;
    this.salonDetailsOpeningHours = salonDetailsOpeningHours;
    this.salonDetailsSocialIntegrations = salonDetailsSocialIntegrations;
    this.salonDetailsVenueContactDetails = salonDetailsVenueContactDetails;
    this.salonDetailsVenuePhotos = salonDetailsVenuePhotos;
  }

  @Override
  @NonNull
  public SalonDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalonDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalonDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than the parent, which
    // bind requires; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.salon_details_screen, parent, false);
    // parent has to be non-null on this branch because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalonDetailsScreenBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it is the id whose lookup returned null.
    int id;
    // Lookups stop at the first null. For example, with ic_venue_contacts absent, the three icons
    // before it are found, id stays at ic_venue_contacts, and the code after the block throws for
    // it without running the five RelativeLayout lookups.
    missingId: {
      id = R.id.ic_booking_channels;
      ImageView icBookingChannels = ViewBindings.findChildViewById(rootView, id);
      if (icBookingChannels == null) {
        break missingId;
      }

      id = R.id.ic_opening_hours;
      ImageView icOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (icOpeningHours == null) {
        break missingId;
      }

      id = R.id.ic_social_integrations;
      ImageView icSocialIntegrations = ViewBindings.findChildViewById(rootView, id);
      if (icSocialIntegrations == null) {
        break missingId;
      }

      id = R.id.ic_venue_contacts;
      ImageView icVenueContacts = ViewBindings.findChildViewById(rootView, id);
      if (icVenueContacts == null) {
        break missingId;
      }

      id = R.id.ic_venue_photos;
      ImageView icVenuePhotos = ViewBindings.findChildViewById(rootView, id);
      if (icVenuePhotos == null) {
        break missingId;
      }

      // A view found under one of these ids that is not a RelativeLayout fails with
      // ClassCastException at the assignment, not with the missing-view exception.
      id = R.id.salon_details_booking_channels;
      RelativeLayout salonDetailsBookingChannels = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsBookingChannels == null) {
        break missingId;
      }

      id = R.id.salon_details_opening_hours;
      RelativeLayout salonDetailsOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsOpeningHours == null) {
        break missingId;
      }

      id = R.id.salon_details_social_integrations;
      RelativeLayout salonDetailsSocialIntegrations = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsSocialIntegrations == null) {
        break missingId;
      }

      id = R.id.salon_details_venue_contact_details;
      RelativeLayout salonDetailsVenueContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsVenueContactDetails == null) {
        break missingId;
      }

      id = R.id.salon_details_venue_photos;
      RelativeLayout salonDetailsVenuePhotos = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsVenuePhotos == null) {
        break missingId;
      }

      // Reached only when all ten views are found; the root cast throws ClassCastException if the
      // layout's top view is not a SalonDetailsLayout.
      return new SalonDetailsScreenBinding((SalonDetailsLayout) rootView, icBookingChannels,
          icOpeningHours, icSocialIntegrations, icVenueContacts, icVenuePhotos,
          salonDetailsBookingChannels, salonDetailsOpeningHours, salonDetailsSocialIntegrations,
          salonDetailsVenueContactDetails, salonDetailsVenuePhotos);
    }
    // The message appends the full package:type/entry resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

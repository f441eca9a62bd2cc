/*
 * Holds the views of one unconfirmed appointment row: an avatar, title and date texts, a badge
 * container and two image badges. Callers get an instance from inflate, which builds the tree and
 * hands it to bind, or from bind on an existing tree. bind finds each child by id and fails on the
 * first one absent. The LinearLayout root fills both rootView and unconfirmedApptListItem, so
 * those two fields hold the same object.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.AvatarView2;

/**
 * Binding class for the unconfirmed_appointment_list_item layout.
 */
public final class UnconfirmedAppointmentListItemBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView2 unconfirmedApptAvatar;

  @NonNull
  public final LinearLayout unconfirmedApptBadgeContainer;

  @NonNull
  public final TextView unconfirmedApptEventDate;

  @NonNull
  public final TextView unconfirmedApptEventTitle;

  @NonNull
  public final AppCompatImageView unconfirmedApptItemBadge;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout unconfirmedApptListItem;

  @NonNull
  public final AppCompatImageView unconfirmedApptPrepaidBadge;

  /**
   * Assigns each view as passed, with no null or type checks; only bind verifies that every child
   * exists.
   */
  public UnconfirmedAppointmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView2 unconfirmedApptAvatar,
      @NonNull LinearLayout unconfirmedApptBadgeContainer,
      @NonNull TextView unconfirmedApptEventDate, @NonNull TextView unconfirmedApptEventTitle,
      @NonNull AppCompatImageView unconfirmedApptItemBadge,
      @NonNull LinearLayout unconfirmedApptListItem,
      @NonNull AppCompatImageView unconfirmedApptPrepaidBadge) {
    this.rootView = rootView;
    this.unconfirmedApptAvatar = unconfirmedApptAvatar;
    this.unconfirmedApptBadgeContainer = unconfirmedApptBadgeContainer;
    this.unconfirmedApptEventDate = unconfirmedApptEventDate;
    this.unconfirmedApptEventTitle = unconfirmedApptEventTitle;
    this.unconfirmedApptItemBadge = unconfirmedApptItemBadge;
    this.unconfirmedApptListItem = unconfirmedApptListItem;
    this.unconfirmedApptPrepaidBadge = unconfirmedApptPrepaidBadge;
  }

  /**
   * Returns the root as a LinearLayout rather than the plain View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root have no container to build params
   * from, and nothing is attached.
   */
  @NonNull
  public static UnconfirmedAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnconfirmedAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done
    // separately below, so attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.unconfirmed_appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnconfirmedAppointmentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so when several views are missing the exception names the
    // first in this order; a layout lacking both event_date and item_badge reports
    // unconfirmed_appt_event_date.
    missingId: {
      id = R.id.unconfirmed_appt_avatar;
      AvatarView2 unconfirmedApptAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedApptAvatar == null) {
        break missingId;
      }

      id = R.id.unconfirmed_appt_badge_container;
      LinearLayout unconfirmedApptBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedApptBadgeContainer == null) {
        break missingId;
      }

      id = R.id.unconfirmed_appt_event_date;
      TextView unconfirmedApptEventDate = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedApptEventDate == null) {
        break missingId;
      }

      id = R.id.unconfirmed_appt_event_title;
      TextView unconfirmedApptEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedApptEventTitle == null) {
        break missingId;
      }

      id = R.id.unconfirmed_appt_item_badge;
      AppCompatImageView unconfirmedApptItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedApptItemBadge == null) {
        break missingId;
      }

      // The root itself is cast instead of searched for, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout unconfirmedApptListItem = (LinearLayout) rootView;

      id = R.id.unconfirmed_appt_prepaid_badge;
      AppCompatImageView unconfirmedApptPrepaidBadge = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedApptPrepaidBadge == null) {
        break missingId;
      }

      return new UnconfirmedAppointmentListItemBinding((LinearLayout) rootView,
          unconfirmedApptAvatar, unconfirmedApptBadgeContainer, unconfirmedApptEventDate,
          unconfirmedApptEventTitle, unconfirmedApptItemBadge, unconfirmedApptListItem,
          unconfirmedApptPrepaidBadge);
    }
    // getResourceName yields the full name in the form package:id/unconfirmed_appt_prepaid_badge,
    // which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

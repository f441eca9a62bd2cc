/*
 * Holds typed references to the required child views of an inflated dated_appt_card layout. Both
 * inflate overloads inflate the layout and pass it to bind. bind looks each child up by id, builds
 * the nested toolbar binding and casts the root to DatedApptCardView. A missing child ends bind
 * with a NullPointerException naming that id, so bind gives callers either a complete binding or
 * an exception.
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
import com.ralmedor.connect.ui.views.card.DatedApptCardView;
import com.ralmedor.connect.ui.views.widget.LabeledTextView;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class DatedApptCardBinding implements ViewBinding {
  public final DatedApptCardView rootView;

  @NonNull
  public final ApptCardToolbarBinding apptCardToolbarContainer;

  @NonNull
  public final LabeledTextView datedApptCardGuests;

  @NonNull
  public final TextView datedApptCardRoomType;

  @NonNull
  public final RelativeLayout entryCardContainer;

  @NonNull
  public final LinearLayout entryCardContent;

  @NonNull
  public final TextView entryCardTitle;

  @Override
  @NonNull
  public final DatedApptCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout without a parent ViewGroup.
   */
  @NonNull
  public static DatedApptCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the layout's root element produce no
    // LayoutParams, so whoever adds the view must supply them.
    return DatedApptCardBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate the layout into the parent ViewGroup. If attachToParent is `true` then the new view
   * is automatically added to the parent View optionally specified by `parent`.
   */
  @NonNull
  public static DatedApptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if given, only supplies LayoutParams, so the
    // returned view is the layout root that bind expects and not the parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dated_appt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DatedApptCardBinding.bind(root);
  }

  /**
   * Binds the given ViewGroup as a View containing DatedApptCard.
   */
  @NonNull
  public static DatedApptCardBinding bind(@NonNull View view) {
    // viewId is updated before each lookup, so after a break it holds the first id that was not
    // found. The order below decides which id is reported when several are missing.
    int viewId = R.id.appt_card_toolbar_container;
    missingId: {
      View apptCardToolbarContainer = ViewBindings.findChildViewById(view, viewId);
      if (apptCardToolbarContainer == null) {
        break missingId;
      }
      // The toolbar child is bound as its own binding before the remaining lookups run.
      ApptCardToolbarBinding binding_apptCardToolbarContainer = ApptCardToolbarBinding.bind(apptCardToolbarContainer);

      viewId = R.id.dated_appt_card_guests;
      LabeledTextView datedApptCardGuests = ViewBindings.findChildViewById(view, viewId);
      if (datedApptCardGuests == null) {
        break missingId;
      }

      viewId = R.id.dated_appt_card_room_type;
      TextView datedApptCardRoomType = ViewBindings.findChildViewById(view, viewId);
      if (datedApptCardRoomType == null) {
        break missingId;
      }

      viewId = R.id.entry_card_container;
      RelativeLayout entryCardContainer = ViewBindings.findChildViewById(view, viewId);
      if (entryCardContainer == null) {
        break missingId;
      }

      viewId = R.id.entry_card_content;
      LinearLayout entryCardContent = ViewBindings.findChildViewById(view, viewId);
      if (entryCardContent == null) {
        break missingId;
      }

      viewId = R.id.entry_card_title;
      TextView entryCardTitle = ViewBindings.findChildViewById(view, viewId);
      if (entryCardTitle == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a DatedApptCardView; any other class throws
      // ClassCastException even when every child was found.
      return new DatedApptCardBinding((DatedApptCardView) view, binding_apptCardToolbarContainer, datedApptCardGuests,
          datedApptCardRoomType, entryCardContainer, entryCardContent, entryCardTitle);
    }
    // Reached only through a break. Example: with entry_card_content absent, viewId still equals
    // R.id.entry_card_content, and the message ends with its full resource name, of the form
    // package:id/entry_card_content.
    String missingIdName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  public DatedApptCardBinding(DatedApptCardView rootView,
      @NonNull ApptCardToolbarBinding apptCardToolbarContainer,
      @NonNull LabeledTextView datedApptCardGuests, @NonNull TextView datedApptCardRoomType,
      @NonNull RelativeLayout entryCardContainer, @NonNull LinearLayout entryCardContent,
      @NonNull TextView entryCardTitle) {
    this.rootView = rootView;
    this.apptCardToolbarContainer = apptCardToolbarContainer;
    this.datedApptCardGuests = datedApptCardGuests;
    this.datedApptCardRoomType = datedApptCardRoomType;
    this.entryCardContainer = entryCardContainer;
    this.entryCardContent = entryCardContent;
    this.entryCardTitle = entryCardTitle;
  }

}

/*
 * Wraps the inflated package_appt_card layout, rooted at a PackageApptCardView, and exposes its
 * title, price, notes field, notes label container, content containers and two divider views as
 * typed fields. The toolbar section is held as a nested ApptCardToolbarBinding built from the view
 * found at appt_card_toolbar_container, not as a raw View. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all ten children in order and builds the binding
 * only when every one is present, reporting the first absent id in a NullPointerException.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.card.PackageApptCardView;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class PackageApptCardBinding implements ViewBinding {
  public final PackageApptCardView rootView;

  /**
   * Nested binding for the toolbar part of the card; its views are reached through this object,
   * since the container view itself is not kept as a separate field.
   */
  @NonNull
  public final ApptCardToolbarBinding apptCardToolbarContainer;

  @NonNull
  public final RelativeLayout entryCardContainer;

  @NonNull
  public final LinearLayout entryCardContent;

  @NonNull
  public final EditText entryCardNotes;

  @NonNull
  public final LabelLayout entryCardNotesContainer;

  @NonNull
  public final TextView entryCardPrice;

  @NonNull
  public final RelativeLayout entryCardPriceContainer;

  @NonNull
  public final TextView entryCardTitle;

  /**
   * Typed as plain View, so only View methods apply to the dividers without a cast.
   */
  @NonNull
  public final View packageCardBotDivider;

  @NonNull
  public final View packageCardTopDivider;

  public PackageApptCardBinding(@NonNull PackageApptCardView rootView,
      @NonNull ApptCardToolbarBinding apptCardToolbarContainer,
      @NonNull RelativeLayout entryCardContainer, @NonNull LinearLayout entryCardContent,
      @NonNull EditText entryCardNotes, @NonNull LabelLayout entryCardNotesContainer,
      @NonNull TextView entryCardPrice, @NonNull RelativeLayout entryCardPriceContainer,
      @NonNull TextView entryCardTitle, @NonNull View packageCardBotDivider,
      @NonNull View packageCardTopDivider) {
    this.rootView = rootView;
    this.apptCardToolbarContainer = apptCardToolbarContainer;
    this.entryCardContainer = entryCardContainer;
    this.entryCardContent = entryCardContent;
    this.entryCardNotes = entryCardNotes;
    this.entryCardNotesContainer = entryCardNotesContainer;
    this.entryCardPrice = entryCardPrice;
    this.entryCardPriceContainer = entryCardPriceContainer;
    this.entryCardTitle = entryCardTitle;
    this.packageCardBotDivider = packageCardBotDivider;
    this.packageCardTopDivider = packageCardTopDivider;
  }

  @Override
  @NonNull
  public PackageApptCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageApptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageApptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the card root, not parent, and then
    // attaches by hand. parent is used for layout params and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.package_appt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageApptCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appt_card_toolbar_container;
      // The container is looked up as a plain View and passed to ApptCardToolbarBinding.bind
      // before the remaining lookups. The outer failure message names appt_card_toolbar_container
      // only when that container view itself is absent.
      View apptCardToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (apptCardToolbarContainer == null) {
        break missingId;
      }
      ApptCardToolbarBinding binding_apptCardToolbarContainer = ApptCardToolbarBinding.bind(apptCardToolbarContainer);

      id = R.id.entry_card_container;
      RelativeLayout entryCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_content;
      LinearLayout entryCardContent = ViewBindings.findChildViewById(rootView, id);
      if (entryCardContent == null) {
        break missingId;
      }

      id = R.id.entry_card_notes;
      EditText entryCardNotes = ViewBindings.findChildViewById(rootView, id);
      if (entryCardNotes == null) {
        break missingId;
      }

      id = R.id.entry_card_notes_container;
      LabelLayout entryCardNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardNotesContainer == null) {
        break missingId;
      }

      // entryCardPrice and entryCardTitle use the app's TextView from ui.views.widget, so a layout
      // declaring another view type at these ids fails the assignment with ClassCastException.
      id = R.id.entry_card_price;
      TextView entryCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (entryCardPrice == null) {
        break missingId;
      }

      id = R.id.entry_card_price_container;
      RelativeLayout entryCardPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryCardPriceContainer == null) {
        break missingId;
      }

      id = R.id.entry_card_title;
      TextView entryCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryCardTitle == null) {
        break missingId;
      }

      id = R.id.package_card_bot_divider;
      View packageCardBotDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageCardBotDivider == null) {
        break missingId;
      }

      id = R.id.package_card_top_divider;
      View packageCardTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageCardTopDivider == null) {
        break missingId;
      }

      // Example: if entry_card_price_container is missing while the six views before it are
      // present, the block exits with id set to R.id.entry_card_price_container and this
      // constructor is never reached.
      return new PackageApptCardBinding((PackageApptCardView) rootView,
          binding_apptCardToolbarContainer, entryCardContainer, entryCardContent, entryCardNotes,
          entryCardNotesContainer, entryCardPrice, entryCardPriceContainer, entryCardTitle,
          packageCardBotDivider, packageCardTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

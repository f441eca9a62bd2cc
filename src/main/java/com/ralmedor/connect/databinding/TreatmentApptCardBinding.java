/*
 * Binds the treatment_appt_card layout, whose root is a TreatmentApptCardView, and exposes its
 * subtitle container, card container, content area, title and a nested toolbar binding. bind finds
 * each child in order and hands the toolbar container view to ApptCardToolbarBinding.bind, so the
 * nested layout is bound within this same call. A binding is only returned after all five lookups
 * and the nested bind complete. The title uses the app's own TextView widget class from the ui
 * views package, not android.widget.TextView.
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
import com.ralmedor.connect.ui.views.card.TreatmentApptCardView;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class TreatmentApptCardBinding implements ViewBinding {
  @NonNull
  public final TreatmentApptCardView rootView;

  @NonNull
  public final LinearLayout appointmentCardSubtitleContainer;

  /**
   * Holds the nested binding built from the appt_card_toolbar_container view rather than that view
   * itself.
   */
  @NonNull
  public final ApptCardToolbarBinding apptCardToolbarContainer;

  @NonNull
  public final RelativeLayout entryCardContainer;

  @NonNull
  public final LinearLayout entryCardContent;

  @NonNull
  public final TextView entryCardTitle;

  public TreatmentApptCardBinding(@NonNull TreatmentApptCardView rootView,
      @NonNull LinearLayout appointmentCardSubtitleContainer,
      @NonNull ApptCardToolbarBinding apptCardToolbarContainer,
      @NonNull RelativeLayout entryCardContainer, @NonNull LinearLayout entryCardContent,
      @NonNull TextView entryCardTitle) {
    this.rootView = rootView;
    this.appointmentCardSubtitleContainer = appointmentCardSubtitleContainer;
    this.apptCardToolbarContainer = apptCardToolbarContainer;
    this.entryCardContainer = entryCardContainer;
    this.entryCardContent = entryCardContent;
    this.entryCardTitle = entryCardTitle;
  }

  @Override
  @NonNull
  public TreatmentApptCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentApptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentApptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout parameters only; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.treatment_appt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentApptCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appointment_card_subtitle_container;
      LinearLayout appointmentCardSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCardSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.appt_card_toolbar_container;
      // Taken as a plain View because only the nested bind below needs to work with its concrete
      // type.
      View apptCardToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (apptCardToolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before entry_card_container and the later IDs are searched, and
      // nothing here catches what it throws, so anything it throws leaves this method at once,
      // ahead of e.g. a missing entry_card_title.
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

      id = R.id.entry_card_title;
      // The generic lookup is assigned to the imported widget TextView class, so a view at this ID
      // of a different class fails the assignment with ClassCastException.
      TextView entryCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryCardTitle == null) {
        break missingId;
      }

      // The root cast to TreatmentApptCardView happens last, after every child and the nested
      // binding were resolved.
      return new TreatmentApptCardBinding((TreatmentApptCardView) rootView,
          appointmentCardSubtitleContainer, binding_apptCardToolbarContainer, entryCardContainer,
          entryCardContent, entryCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

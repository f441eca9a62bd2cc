/*
 * Binds the appointment_form_package_card layout to a root that must be an EditablePackageCardView
 * and to its eight labelled child views. It has the same flow as the appointment card binding:
 * both inflate overloads inflate the layout and then call bind. bind looks up each ID in turn and
 * throws at the first one it cannot find.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.LabelLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * Holds final references to one package card's notes field, service field and two open-selection
 * fields, each with the LabelLayout that wraps it.
 */
public final class AppointmentFormPackageCardBinding implements ViewBinding {
  @NonNull
  public final EditablePackageCardView rootView;

  @NonNull
  public final EditText appointmentFormCardNotes;

  @NonNull
  public final LabelLayout appointmentFormCardNotesLabel;

  /**
   * The two numbered open-selection pairs have separate IDs, with suffixes _1 and _2, and are
   * looked up one after the other in bind.
   */
  @NonNull
  public final TextView appointmentFormCardOpenSelection1;

  @NonNull
  public final LabelLayout appointmentFormCardOpenSelection1Layout;

  @NonNull
  public final TextView appointmentFormCardOpenSelection2;

  @NonNull
  public final LabelLayout appointmentFormCardOpenSelection2Layout;

  @NonNull
  public final TextView appointmentFormCardService;

  @NonNull
  public final LabelLayout appointmentFormCardServiceLayout;

  /**
   * Stores the views without checks; only bind verifies that they are non-null and belong to one
   * card.
   */
  public AppointmentFormPackageCardBinding(@NonNull EditablePackageCardView rootView,
      @NonNull EditText appointmentFormCardNotes,
      @NonNull LabelLayout appointmentFormCardNotesLabel,
      @NonNull TextView appointmentFormCardOpenSelection1,
      @NonNull LabelLayout appointmentFormCardOpenSelection1Layout,
      @NonNull TextView appointmentFormCardOpenSelection2,
      @NonNull LabelLayout appointmentFormCardOpenSelection2Layout,
      @NonNull TextView appointmentFormCardService,
      @NonNull LabelLayout appointmentFormCardServiceLayout) {
    this.rootView = rootView;
    this.appointmentFormCardNotes = appointmentFormCardNotes;
    this.appointmentFormCardNotesLabel = appointmentFormCardNotesLabel;
    this.appointmentFormCardOpenSelection1 = appointmentFormCardOpenSelection1;
    this.appointmentFormCardOpenSelection1Layout = appointmentFormCardOpenSelection1Layout;
    this.appointmentFormCardOpenSelection2 = appointmentFormCardOpenSelection2;
    this.appointmentFormCardOpenSelection2Layout = appointmentFormCardOpenSelection2Layout;
    this.appointmentFormCardService = appointmentFormCardService;
    this.appointmentFormCardServiceLayout = appointmentFormCardServiceLayout;
  }

  /**
   * Returns the rootView field, typed as EditablePackageCardView instead of View.
   */
  @Override
  @NonNull
  public EditablePackageCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout params are left for whoever adds the view later.
   */
  @NonNull
  public static AppointmentFormPackageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentFormPackageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params can be built from it; attachToParent is forced to
    // false here and handled just below.
    View root = inflater.inflate(R.layout.appointment_form_package_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be an EditablePackageCardView that contains all eight IDs; the notes ID
   * is checked first and the service layout ID last.
   */
  @NonNull
  public static AppointmentFormPackageCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message below.
    int id;
    // Leaving this block by break means id names the view that was not found; only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.appointment_form_card_notes;
      EditText appointmentFormCardNotes = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardNotes == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_notes_label;
      LabelLayout appointmentFormCardNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardNotesLabel == null) {
        break missingId;
      }

      // The notes and notes-label IDs have the same names as in the appointment card layout, but
      // they are looked up here under this card's root.
      id = R.id.appointment_form_card_open_selection_1;
      TextView appointmentFormCardOpenSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardOpenSelection1 == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_open_selection_1_layout;
      LabelLayout appointmentFormCardOpenSelection1Layout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardOpenSelection1Layout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_open_selection_2;
      TextView appointmentFormCardOpenSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardOpenSelection2 == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_open_selection_2_layout;
      LabelLayout appointmentFormCardOpenSelection2Layout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardOpenSelection2Layout == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_service;
      TextView appointmentFormCardService = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardService == null) {
        break missingId;
      }

      id = R.id.appointment_form_card_service_layout;
      LabelLayout appointmentFormCardServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFormCardServiceLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an EditablePackageCardView.
      return new AppointmentFormPackageCardBinding((EditablePackageCardView) rootView,
          appointmentFormCardNotes, appointmentFormCardNotesLabel, appointmentFormCardOpenSelection1,
          appointmentFormCardOpenSelection1Layout, appointmentFormCardOpenSelection2,
          appointmentFormCardOpenSelection2Layout, appointmentFormCardService,
          appointmentFormCardServiceLayout);
    }
    // Turns the failed ID into its full resource name for the message, for example
    // package:id/appointment_form_card_service if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

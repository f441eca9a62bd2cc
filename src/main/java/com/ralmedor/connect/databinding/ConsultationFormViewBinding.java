/*
 * Binds consultation_form_view, a CardView root containing an error TextView, a Material Chip for
 * status and a title TextView. The inflate overloads produce the tree and hand its root to bind.
 * bind resolves the three children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ralmedor.connect.R;

public final class ConsultationFormViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView consultationFormButtonError;

  /**
   * Typed as the Material Components Chip, so the view under consultation_form_button_status must
   * be a Chip or a subclass of it.
   */
  @NonNull
  public final Chip consultationFormButtonStatus;

  @NonNull
  public final TextView consultationFormButtonTitle;

  public ConsultationFormViewBinding(@NonNull CardView rootView,
      @NonNull TextView consultationFormButtonError, @NonNull Chip consultationFormButtonStatus,
      @NonNull TextView consultationFormButtonTitle) {
    this.rootView = rootView;
    this.consultationFormButtonError = consultationFormButtonError;
    this.consultationFormButtonStatus = consultationFormButtonStatus;
    this.consultationFormButtonTitle = consultationFormButtonTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and the root is not attached here. That
    // way bind receives the CardView itself rather than the parent.
    View root = inflater.inflate(R.layout.consultation_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationFormViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is error, status, then title. The first absent one stops the sequence, and id
      // keeps its value for the message.
      id = R.id.consultation_form_button_error;
      TextView consultationFormButtonError = ViewBindings.findChildViewById(rootView, id);
      if (consultationFormButtonError == null) {
        break missingId;
      }

      id = R.id.consultation_form_button_status;
      Chip consultationFormButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (consultationFormButtonStatus == null) {
        break missingId;
      }

      id = R.id.consultation_form_button_title;
      TextView consultationFormButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultationFormButtonTitle == null) {
        break missingId;
      }

      // All three children were found. The cast throws a ClassCastException if the inflated root
      // is not a CardView.
      return new ConsultationFormViewBinding((CardView) rootView, consultationFormButtonError,
          consultationFormButtonStatus, consultationFormButtonTitle);
    }
    // Example: if only the title is missing, id is R.id.consultation_form_button_title here, and
    // the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.appt_card_notes by inflating it straight into a caller's parent, so that parent
 * becomes root. bind then finds the EditText and its LabelLayout container among root's
 * descendants and throws on the first one not found.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.LabelLayout;

public final class ApptCardNotesBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final EditText entryCardNotes;

  @NonNull
  public final LabelLayout entryCardNotesContainer;

  public ApptCardNotesBinding(@NonNull View rootView, @NonNull EditText entryCardNotes,
      @NonNull LabelLayout entryCardNotesContainer) {
    this.root = rootView;
    this.entryCardNotes = entryCardNotes;
    this.entryCardNotesContainer = entryCardNotesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ApptCardNotesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent and returns parent, so bind is
    // handed parent rather than a new root.
    inflater.inflate(R.layout.appt_card_notes, parent);
    return bind(parent);
  }

  @NonNull
  public static ApptCardNotesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break names the view that was missing. For example,
    // if the EditText is found but its container is not, the message names
    // entry_card_notes_container.
    missingId: {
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

      return new ApptCardNotesBinding(rootView, entryCardNotes, entryCardNotesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

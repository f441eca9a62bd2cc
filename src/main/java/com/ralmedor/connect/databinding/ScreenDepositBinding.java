/*
 * Binds the deposit screen: a DepositLayout root with a card container, an amount PriceEditText
 * and a notes EditText, each paired with its own TextInputLayout, plus an open-drawer TextView.
 * Inputs and their TextInputLayouts are kept as separate fields. inflate builds
 * R.layout.screen_deposit and calls bind. bind resolves the six ids in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.deposit.DepositLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class ScreenDepositBinding implements ViewBinding {
  /**
   * Typed as DepositLayout so getRoot returns the screen's own layout class.
   */
  @NonNull
  public final DepositLayout rootView;

  /**
   * PriceEditText comes from the lib.com.ralmedor.connect package, not from the app's
   * ui.views.widget package like the TextView below.
   */
  @NonNull
  public final PriceEditText depositAmountInput;

  /**
   * A TextInputLayout held apart from the input it labels, so the label and the text field are
   * reached through two different references.
   */
  @NonNull
  public final TextInputLayout depositAmountInputLabel;

  @NonNull
  public final CardView depositCardContainer;

  /**
   * A plain android.widget.EditText, unlike the amount field.
   */
  @NonNull
  public final EditText depositNotesInput;

  @NonNull
  public final TextInputLayout depositNotesInputLabel;

  /**
   * The app's own TextView widget, not android.widget.TextView.
   */
  @NonNull
  public final TextView depositOpenDrawer;

  /**
   * No checks happen here; bind is the path that guarantees every argument was found.
   */
  public ScreenDepositBinding(@NonNull DepositLayout rootView,
      @NonNull PriceEditText depositAmountInput,
      @NonNull TextInputLayout depositAmountInputLabel,
      @NonNull CardView depositCardContainer, @NonNull EditText depositNotesInput,
      @NonNull TextInputLayout depositNotesInputLabel,
      @NonNull TextView depositOpenDrawer) {
    this.rootView = rootView;
    this.depositAmountInput = depositAmountInput;
    this.depositAmountInputLabel = depositAmountInputLabel;
    this.depositCardContainer = depositCardContainer;
    this.depositNotesInput = depositNotesInput;
    this.depositNotesInputLabel = depositNotesInputLabel;
    this.depositOpenDrawer = depositOpenDrawer;
  }

  @Override
  @NonNull
  public DepositLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.screen_deposit, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, with deposit_notes_input missing, the amount input,
   * its label and the card are found first, and then the error names deposit_notes_input.
   */
  @NonNull
  public static ScreenDepositBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.deposit_amount_input;
      // The generic lookup is cast to PriceEditText on assignment, so a different view class under
      // this id throws ClassCastException.
      PriceEditText depositAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountInput == null) {
        break missingId;
      }

      id = R.id.deposit_amount_input_label;
      TextInputLayout depositAmountInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountInputLabel == null) {
        break missingId;
      }

      id = R.id.deposit_card_container;
      CardView depositCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositCardContainer == null) {
        break missingId;
      }

      id = R.id.deposit_notes_input;
      EditText depositNotesInput = ViewBindings.findChildViewById(rootView, id);
      if (depositNotesInput == null) {
        break missingId;
      }

      id = R.id.deposit_notes_input_label;
      TextInputLayout depositNotesInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositNotesInputLabel == null) {
        break missingId;
      }

      id = R.id.deposit_open_drawer;
      TextView depositOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (depositOpenDrawer == null) {
        break missingId;
      }

      // Requires the root element of screen_deposit to be a DepositLayout; any other root fails
      // the cast.
      return new ScreenDepositBinding((DepositLayout) rootView, depositAmountInput,
          depositAmountInputLabel, depositCardContainer, depositNotesInput, depositNotesInputLabel,
          depositOpenDrawer);
    }
    // The resource name of the missing id goes into the message, so the failure points at one
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eight child views of the withdrawal screen. inflate builds
 * R.layout.screen_withdrawal without attaching it, adds it to a parent if asked, and passes the
 * root to bind. bind checks each id in a fixed order and constructs the binding only when all of
 * them are found. The first absent view ends bind with a NullPointerException naming its id, and a
 * root that is not a WithdrawalLayout fails on the cast.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.withdrawal.WithdrawalLayout;
import com.ralmedor.connect.ui.views.widget.TextView;

import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

public final class ScreenWithdrawalBinding implements ViewBinding {
  @NonNull
  public final WithdrawalLayout rootView;

  @NonNull
  public final TextView withdrawalAmountInDrawerAmount;

  @NonNull
  public final LinearLayout withdrawalAmountInDrawerContainer;

  /**
   * The view behind this id must be a PriceEditText or a subclass. The generic lookup result is
   * cast on assignment in bind, so a different view class fails there with ClassCastException
   * rather than later.
   */
  @NonNull
  public final PriceEditText withdrawalAmountInput;

  @NonNull
  public final TextInputLayout withdrawalAmountInputLabel;

  @NonNull
  public final CardView withdrawalCardContainer;

  @NonNull
  public final EditText withdrawalNotesInput;

  @NonNull
  public final TextInputLayout withdrawalNotesInputLabel;

  @NonNull
  public final TextView withdrawalOpenDrawer;

  /**
   * Assigns the views without checks, since NonNull is not enforced at runtime. Only bind confirms
   * that each view exists before calling this.
   */
  public ScreenWithdrawalBinding(@NonNull WithdrawalLayout rootView,
      @NonNull TextView withdrawalAmountInDrawerAmount,
      @NonNull LinearLayout withdrawalAmountInDrawerContainer,
      @NonNull PriceEditText withdrawalAmountInput,
      @NonNull TextInputLayout withdrawalAmountInputLabel, @NonNull CardView withdrawalCardContainer,
      @NonNull EditText withdrawalNotesInput, @NonNull TextInputLayout withdrawalNotesInputLabel,
      @NonNull TextView withdrawalOpenDrawer) {
    this.rootView = rootView;
    this.withdrawalAmountInDrawerAmount = withdrawalAmountInDrawerAmount;
    this.withdrawalAmountInDrawerContainer = withdrawalAmountInDrawerContainer;
    this.withdrawalAmountInput = withdrawalAmountInput;
    this.withdrawalAmountInputLabel = withdrawalAmountInputLabel;
    this.withdrawalCardContainer = withdrawalCardContainer;
    this.withdrawalNotesInput = withdrawalNotesInput;
    this.withdrawalNotesInputLabel = withdrawalNotesInputLabel;
    this.withdrawalOpenDrawer = withdrawalOpenDrawer;
  }

  @Override
  @NonNull
  public WithdrawalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView step below, which keeps the return value the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.screen_withdrawal, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWithdrawalBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // The lookups run in this order, and only the first miss is reported. For example, if both
      // withdrawal_amount_in_drawer_amount and withdrawal_notes_input are absent, only the first
      // appears in the message.
      id = R.id.withdrawal_amount_in_drawer_amount;
      TextView withdrawalAmountInDrawerAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountInDrawerAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_amount_in_drawer_container;
      LinearLayout withdrawalAmountInDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountInDrawerContainer == null) {
        break missingId;
      }

      id = R.id.withdrawal_amount_input;
      PriceEditText withdrawalAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountInput == null) {
        break missingId;
      }

      id = R.id.withdrawal_amount_input_label;
      TextInputLayout withdrawalAmountInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountInputLabel == null) {
        break missingId;
      }

      id = R.id.withdrawal_card_container;
      CardView withdrawalCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCardContainer == null) {
        break missingId;
      }

      id = R.id.withdrawal_notes_input;
      EditText withdrawalNotesInput = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalNotesInput == null) {
        break missingId;
      }

      id = R.id.withdrawal_notes_input_label;
      TextInputLayout withdrawalNotesInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalNotesInputLabel == null) {
        break missingId;
      }

      id = R.id.withdrawal_open_drawer;
      TextView withdrawalOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalOpenDrawer == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new ScreenWithdrawalBinding((WithdrawalLayout) rootView, withdrawalAmountInDrawerAmount,
          withdrawalAmountInDrawerContainer, withdrawalAmountInput, withdrawalAmountInputLabel,
          withdrawalCardContainer, withdrawalNotesInput, withdrawalNotesInputLabel,
          withdrawalOpenDrawer);
    }
    // getResourceName converts the numeric id to its full name, such as
    // package:id/withdrawal_open_drawer, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

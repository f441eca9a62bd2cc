/*
 * Wraps a screen_bank_details view tree whose root must be a BankDetailsLayout, exposing the form
 * container and five input fields, each paired with its TextInputLayout. inflate builds the tree
 * from the layout resource and can add it to a parent; bind accepts a tree that already exists.
 * Both paths rely on bind, which looks up eleven IDs in a fixed order and builds the object only
 * when every one is found. If an ID is missing, bind throws NullPointerException naming the first
 * ID in that order that is absent.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.onboarding.BankDetailsLayout;

/**
 * ViewBinding for the screen_bank_details layout.
 * 
 * This class provides type-safe access to views in the screen_bank_details.xml layout,
 * eliminating the need for direct resource ID access.
 */
public final class ScreenBankDetailsBinding implements ViewBinding {
  /**
   * Typed as the project's BankDetailsLayout, so bind's cast fails with ClassCastException if the
   * layout's root element is any other view class.
   */
  public final BankDetailsLayout rootView;

  // Main form container
  @NonNull
  public final LinearLayout bankDetailsForm;

  // Bank account details section
  @NonNull
  public final TextInputEditText bankDetailsAccountHolderName;

  /**
   * Each TextInputEditText field in this class has a matching TextInputLayout container field;
   * bind requires both halves of every pair, so a layout holding only the edit text still fails.
   */
  @NonNull
  public final TextInputLayout bankDetailsAccountHolderNameContainer;

  @NonNull
  public final TextInputEditText bankDetailsAccountNumber;

  @NonNull
  public final TextInputLayout bankDetailsAccountNumberContainer;

  @NonNull
  public final TextInputEditText bankDetailsBankName;

  @NonNull
  public final TextInputLayout bankDetailsBankNameContainer;

  @NonNull
  public final TextInputEditText bankDetailsBankSortCode;

  @NonNull
  public final TextInputLayout bankDetailsBankSortCodeContainer;

  @NonNull
  public final TextInputEditText bankDetailsInvoiceEmail;

  @NonNull
  public final TextInputLayout bankDetailsInvoiceEmailContainer;

  /**
   * The form container is the ninth parameter here, although it is declared first among the
   * fields; callers must follow this parameter order, not the field order.
   */
  public ScreenBankDetailsBinding(@NonNull BankDetailsLayout rootView,
      @NonNull TextInputEditText bankDetailsAccountHolderName,
      @NonNull TextInputLayout bankDetailsAccountHolderNameContainer,
      @NonNull TextInputEditText bankDetailsAccountNumber,
      @NonNull TextInputLayout bankDetailsAccountNumberContainer,
      @NonNull TextInputEditText bankDetailsBankName,
      @NonNull TextInputLayout bankDetailsBankNameContainer,
      @NonNull TextInputEditText bankDetailsBankSortCode,
      @NonNull TextInputLayout bankDetailsBankSortCodeContainer,
      @NonNull LinearLayout bankDetailsForm,
      @NonNull TextInputEditText bankDetailsInvoiceEmail,
      @NonNull TextInputLayout bankDetailsInvoiceEmailContainer) {
    // Plain assignments with no null checks; only bind verifies each argument before calling in.
    this.rootView = rootView;
    this.bankDetailsForm = bankDetailsForm;
    this.bankDetailsAccountHolderName = bankDetailsAccountHolderName;
    this.bankDetailsAccountHolderNameContainer = bankDetailsAccountHolderNameContainer;
    this.bankDetailsAccountNumber = bankDetailsAccountNumber;
    this.bankDetailsAccountNumberContainer = bankDetailsAccountNumberContainer;
    this.bankDetailsBankName = bankDetailsBankName;
    this.bankDetailsBankNameContainer = bankDetailsBankNameContainer;
    this.bankDetailsBankSortCode = bankDetailsBankSortCode;
    this.bankDetailsBankSortCodeContainer = bankDetailsBankSortCodeContainer;
    this.bankDetailsInvoiceEmail = bankDetailsInvoiceEmail;
    this.bankDetailsInvoiceEmailContainer = bankDetailsInvoiceEmailContainer;
  }

  @Override
  @NonNull
  public BankDetailsLayout getRoot() {
    // The same instance bind received, after the cast.
    return rootView;
  }

  @NonNull
  public static ScreenBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for its type; false keeps
    // the inflater from attaching, leaving that choice to attachToParent.
    View root = inflater.inflate(R.layout.screen_bank_details, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps the returned root equal to the
      // BankDetailsLayout rather than the parent, which the cast in bind depends on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which missing view is reported: if both the account number container
    // and the bank name are absent, the container is checked first and is the one named.
    missingId: {
      id = R.id.bank_details_account_holder_name;
      TextInputEditText bankDetailsAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsAccountHolderName == null) {
        break missingId;
      }

      id = R.id.bank_details_account_holder_name_container;
      TextInputLayout bankDetailsAccountHolderNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsAccountHolderNameContainer == null) {
        break missingId;
      }

      id = R.id.bank_details_account_number;
      TextInputEditText bankDetailsAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_details_account_number_container;
      TextInputLayout bankDetailsAccountNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsAccountNumberContainer == null) {
        break missingId;
      }

      id = R.id.bank_details_bank_name;
      TextInputEditText bankDetailsBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsBankName == null) {
        break missingId;
      }

      id = R.id.bank_details_bank_name_container;
      TextInputLayout bankDetailsBankNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsBankNameContainer == null) {
        break missingId;
      }

      id = R.id.bank_details_bank_sort_code;
      TextInputEditText bankDetailsBankSortCode = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsBankSortCode == null) {
        break missingId;
      }

      id = R.id.bank_details_bank_sort_code_container;
      TextInputLayout bankDetailsBankSortCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsBankSortCodeContainer == null) {
        break missingId;
      }

      // The form container is checked after all four of the preceding input pairs, so a layout
      // missing both the form and a sort code field reports the sort code ID.
      id = R.id.bank_details_form;
      LinearLayout bankDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsForm == null) {
        break missingId;
      }

      id = R.id.bank_details_invoice_email;
      TextInputEditText bankDetailsInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.bank_details_invoice_email_container;
      TextInputLayout bankDetailsInvoiceEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsInvoiceEmailContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view; the arguments follow the
      // constructor's parameter order.
      return new ScreenBankDetailsBinding((BankDetailsLayout) rootView,
          bankDetailsAccountHolderName,
          bankDetailsAccountHolderNameContainer,
          bankDetailsAccountNumber,
          bankDetailsAccountNumberContainer,
          bankDetailsBankName,
          bankDetailsBankNameContainer,
          bankDetailsBankSortCode,
          bankDetailsBankSortCodeContainer,
          bankDetailsForm,
          bankDetailsInvoiceEmail,
          bankDetailsInvoiceEmailContainer);
    }
    // getResourceName gives the package:id/name form of the failing ID, so the message identifies
    // the view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

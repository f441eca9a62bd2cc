/*
 * Inflates or wraps the account_and_finances_screen layout and keeps its root plus six required
 * children: three RelativeLayout rows and three ImageView icons. Both inflate overloads end in
 * bind, which is the only place views are looked up. The constructor just stores what bind found.
 * bind either returns a binding whose six children were all found, or throws.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.account_and_finances.AccountAndFinancesLayout;

/** A {@link ViewBinding} for account_and_finances_screen. */
public final class AccountAndFinancesScreenBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to AccountAndFinancesLayout; getRoot returns this
   * reference.
   */
  public final AccountAndFinancesLayout root;

  /** @see #root */
  @NonNull public final RelativeLayout accountAndFinancesBillingDetails;

  /** @see #root */
  @NonNull public final RelativeLayout accountAndFinancesBusinessDetails;

  /** @see #root */
  @NonNull public final RelativeLayout accountAndFinancesInvoices;

  /** @see #root */
  @NonNull public final ImageView icBillingDetails;

  /** @see #root */
  @NonNull public final ImageView icBusinessDetails;

  /** @see #root */
  @NonNull public final ImageView icInvoices;

  /**
   * Stores the references without checking them; going through bind is what ensures each argument
   * was actually found.
   */
  public AccountAndFinancesScreenBinding(
      AccountAndFinancesLayout root,
      RelativeLayout accountAndFinancesBillingDetails,
      RelativeLayout accountAndFinancesBusinessDetails,
      RelativeLayout accountAndFinancesInvoices,
      ImageView icBillingDetails,
      ImageView icBusinessDetails,
      ImageView icInvoices) {
    this.root = root;
    this.accountAndFinancesBillingDetails = accountAndFinancesBillingDetails;
    this.accountAndFinancesBusinessDetails = accountAndFinancesBusinessDetails;
    this.accountAndFinancesInvoices = accountAndFinancesInvoices;
    this.icBillingDetails = icBillingDetails;
    this.icBusinessDetails = icBusinessDetails;
    this.icInvoices = icInvoices;
  }

  @Override
  @NonNull
  public AccountAndFinancesLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountAndFinancesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAndFinancesScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while attaching is left to the
    // next step; with attachToParent true the parent must be non-null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.account_and_finances_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAndFinancesScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the first ID not found, in the order below.
    missingId: {
      id = R.id.account_and_finances_billing_details;
      RelativeLayout accountAndFinancesBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountAndFinancesBillingDetails == null) {
        break missingId;
      }

      id = R.id.account_and_finances_business_details;
      RelativeLayout accountAndFinancesBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountAndFinancesBusinessDetails == null) {
        break missingId;
      }

      id = R.id.account_and_finances_invoices;
      RelativeLayout accountAndFinancesInvoices = ViewBindings.findChildViewById(rootView, id);
      if (accountAndFinancesInvoices == null) {
        break missingId;
      }

      id = R.id.ic_billing_details;
      ImageView icBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (icBillingDetails == null) {
        break missingId;
      }

      id = R.id.ic_business_details;
      ImageView icBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (icBusinessDetails == null) {
        break missingId;
      }

      id = R.id.ic_invoices;
      ImageView icInvoices = ViewBindings.findChildViewById(rootView, id);
      if (icInvoices == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new AccountAndFinancesScreenBinding((AccountAndFinancesLayout) rootView,
          accountAndFinancesBillingDetails, accountAndFinancesBusinessDetails,
          accountAndFinancesInvoices, icBillingDetails, icBusinessDetails, icInvoices);
    }
    // Example: if ic_billing_details and ic_invoices are both absent, the break at
    // ic_billing_details comes first, so id is R.id.ic_billing_details and getResourceName turns
    // it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

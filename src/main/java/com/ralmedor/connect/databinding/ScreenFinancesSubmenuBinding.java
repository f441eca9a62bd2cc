/*
 * Binds the screen_finances_submenu layout, giving typed access to its bank details, business
 * details and invoices rows, plus the business details row's hyperlink icon. inflate builds the
 * tree and hands the root to bind, which looks up the four children in order and either builds the
 * binding over a FinancesSubmenuLayout root or throws with the name of the first missing id.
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
import com.ralmedor.connect.ui.screens.extendedmenu.FinancesSubmenuLayout;

public final class ScreenFinancesSubmenuBinding implements ViewBinding {
  @NonNull
  public final FinancesSubmenuLayout rootView;

  @NonNull
  public final RelativeLayout itemBankDetails;

  @NonNull
  public final RelativeLayout itemBusinessDetails;

  @NonNull
  public final ImageView itemBusinessDetailsHyperlinkIcon;

  @NonNull
  public final RelativeLayout itemInvoices;

  /**
   * Only assigns the fields; the non-null guarantee comes from bind checking each view first.
   */
  public ScreenFinancesSubmenuBinding(@NonNull FinancesSubmenuLayout rootView,
      @NonNull RelativeLayout itemBankDetails, @NonNull RelativeLayout itemBusinessDetails,
      @NonNull ImageView itemBusinessDetailsHyperlinkIcon, @NonNull RelativeLayout itemInvoices) {
    this.rootView = rootView;
    this.itemBankDetails = itemBankDetails;
    this.itemBusinessDetails = itemBusinessDetails;
    this.itemBusinessDetailsHyperlinkIcon = itemBusinessDetailsHyperlinkIcon;
    this.itemInvoices = itemInvoices;
  }

  @Override
  @NonNull
  public FinancesSubmenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFinancesSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFinancesSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the submenu root itself, which bind needs
    // to cast; attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.screen_finances_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only item_invoices is absent, the first three lookups succeed, id is left as
   * R.id.item_invoices, and the thrown message names that entry.
   */
  @NonNull
  public static ScreenFinancesSubmenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.item_bank_details;
      RelativeLayout itemBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemBankDetails == null) {
        break missingId;
      }

      id = R.id.item_business_details;
      RelativeLayout itemBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessDetails == null) {
        break missingId;
      }

      id = R.id.item_business_details_hyperlink_icon;
      ImageView itemBusinessDetailsHyperlinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessDetailsHyperlinkIcon == null) {
        break missingId;
      }

      id = R.id.item_invoices;
      RelativeLayout itemInvoices = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoices == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root of any class other than
      // FinancesSubmenuLayout makes this cast throw.
      return new ScreenFinancesSubmenuBinding((FinancesSubmenuLayout) rootView, itemBankDetails,
          itemBusinessDetails, itemBusinessDetailsHyperlinkIcon, itemInvoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, which makes a layout missing this id easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

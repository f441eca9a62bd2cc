/*
 * Binds the item_sales_report_two_footer layout to typed fields for its title and value text views
 * and its LinearLayout root. Each inflate overload hands the inflated root to bind. bind throws,
 * naming the first missing child, unless both views are found, so a returned binding never holds
 * null views.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemSalesReportTwoFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemTitle;

  @NonNull
  public final TextView salesReportItemValue;

  public ItemSalesReportTwoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportItemTitle, @NonNull TextView salesReportItemValue) {
    this.rootView = rootView;
    this.salesReportItemTitle = salesReportItemTitle;
    this.salesReportItemValue = salesReportItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemSalesReportTwoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportTwoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes the layout params. The explicit
    // addView attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_report_two_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
   */
  @NonNull
  public static ItemSalesReportTwoFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // The title lookup runs first. A null title breaks out with id still sales_report_item_title,
    // so the value view is not checked, and the message names only the title.
    missingId: {
      id = R.id.sales_report_item_title;
      TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemTitle == null) {
        break missingId;
      }

      id = R.id.sales_report_item_value;
      TextView salesReportItemValue = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemValue == null) {
        break missingId;
      }

      return new ItemSalesReportTwoFooterBinding((LinearLayout) rootView, salesReportItemTitle,
          salesReportItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

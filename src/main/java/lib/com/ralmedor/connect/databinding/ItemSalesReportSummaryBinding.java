/*
 * Holds the date and title text views of the item_sales_report_summary layout and its LinearLayout
 * root. Inflation through either overload always goes on to bind. bind finds the date view first
 * and the title view second, and throws with the resource name of whichever lookup first returns
 * null.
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

public final class ItemSalesReportSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemDate;

  @NonNull
  public final TextView salesReportItemTitle;

  public ItemSalesReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportItemDate, @NonNull TextView salesReportItemTitle) {
    this.rootView = rootView;
    this.salesReportItemDate = salesReportItemDate;
    this.salesReportItemTitle = salesReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemSalesReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView below attaches the root,
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemSalesReportSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // A null date view leaves the block at once with id set to sales_report_item_date, and the
    // title is never looked up. Only when the date is found is a missing title reported as
    // sales_report_item_title.
    missingId: {
      id = R.id.sales_report_item_date;
      TextView salesReportItemDate = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemDate == null) {
        break missingId;
      }

      id = R.id.sales_report_item_title;
      TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemTitle == null) {
        break missingId;
      }

      return new ItemSalesReportSummaryBinding((LinearLayout) rootView, salesReportItemDate,
          salesReportItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

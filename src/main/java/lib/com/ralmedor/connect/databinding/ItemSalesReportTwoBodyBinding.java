/*
 * Exposes the title and value text views of the item_sales_report_two_body layout and its
 * LinearLayout root. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * the title, then the value, by id, and builds the binding only when both are found.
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

public final class ItemSalesReportTwoBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemTitle;

  @NonNull
  public final TextView salesReportItemValue;

  public ItemSalesReportTwoBodyBinding(@NonNull LinearLayout rootView,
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
   * Inflates detached, leaving the caller to place the root in a container.
   */
  @NonNull
  public static ItemSalesReportTwoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportTwoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the inflater does not add the view. The addView below attaches it
    // on request, and fails if parent is null in that case.
    View root = inflater.inflate(R.layout.item_sales_report_two_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming a missing child, or ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemSalesReportTwoBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // If the title is found and the value is not, id is left at sales_report_item_value when the
    // block breaks, and the exception message carries that resource name.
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

      return new ItemSalesReportTwoBodyBinding((LinearLayout) rootView, salesReportItemTitle,
          salesReportItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

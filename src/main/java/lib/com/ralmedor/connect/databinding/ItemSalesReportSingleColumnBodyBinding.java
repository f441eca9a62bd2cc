/*
 * Gives typed access to the count and title text views of the item_sales_report_single_column_body
 * layout under its LinearLayout root. The inflate overloads inflate the layout and always pass the
 * root to bind. bind requires both children to be present, and names the first absent one in the
 * exception it throws.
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

public final class ItemSalesReportSingleColumnBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemCount;

  @NonNull
  public final TextView salesReportItemTitle;

  public ItemSalesReportSingleColumnBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportItemCount, @NonNull TextView salesReportItemTitle) {
    this.rootView = rootView;
    this.salesReportItemCount = salesReportItemCount;
    this.salesReportItemTitle = salesReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params.
   */
  @NonNull
  public static ItemSalesReportSingleColumnBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportSingleColumnBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. addView below attaches it when
    // attachToParent is true, and throws NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.item_sales_report_single_column_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException for a root that is not
   * a LinearLayout.
   */
  @NonNull
  public static ItemSalesReportSingleColumnBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // The count view is checked before the title view. If both are absent, id is still
    // sales_report_item_count when the block is left, so only that name is reported.
    missingId: {
      id = R.id.sales_report_item_count;
      TextView salesReportItemCount = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemCount == null) {
        break missingId;
      }

      id = R.id.sales_report_item_title;
      TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemTitle == null) {
        break missingId;
      }

      return new ItemSalesReportSingleColumnBodyBinding((LinearLayout) rootView, salesReportItemCount,
          salesReportItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the count and value text views of the item_sales_report_one_footer layout together with
 * its LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind looks
 * up the two children by id and throws, naming the missing one, if a lookup returns null.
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

public final class ItemSalesReportOneFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemCount;

  @NonNull
  public final TextView salesReportItemValue;

  public ItemSalesReportOneFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportItemCount, @NonNull TextView salesReportItemValue) {
    this.rootView = rootView;
    this.salesReportItemCount = salesReportItemCount;
    this.salesReportItemValue = salesReportItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params applied to the root.
   */
  @NonNull
  public static ItemSalesReportOneFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportOneFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from adding the view. The conditional addView below
    // does that, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sales_report_one_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, or the return line throws ClassCastException.
   */
  @NonNull
  public static ItemSalesReportOneFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // The count view is looked up first, then the value view. If only the value view is absent, id
    // has already moved to sales_report_item_value, and that name appears in the exception
    // message.
    missingId: {
      id = R.id.sales_report_item_count;
      TextView salesReportItemCount = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemCount == null) {
        break missingId;
      }

      id = R.id.sales_report_item_value;
      TextView salesReportItemValue = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemValue == null) {
        break missingId;
      }

      return new ItemSalesReportOneFooterBinding((LinearLayout) rootView, salesReportItemCount,
          salesReportItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

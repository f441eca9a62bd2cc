/*
 * Gives typed access to the count, title and value text views of the item_sales_report_many_body
 * layout, under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which resolves all three
 * children by id and throws as soon as one is absent.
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

public final class ItemSalesReportManyBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemCount;

  @NonNull
  public final TextView salesReportItemTitle;

  @NonNull
  public final TextView salesReportItemValue;

  public ItemSalesReportManyBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportItemCount, @NonNull TextView salesReportItemTitle,
      @NonNull TextView salesReportItemValue) {
    this.rootView = rootView;
    this.salesReportItemCount = salesReportItemCount;
    this.salesReportItemTitle = salesReportItemTitle;
    this.salesReportItemValue = salesReportItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets default
   * layout params and stays detached.
   */
  @NonNull
  public static ItemSalesReportManyBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportManyBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The addView below attaches it only on request, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_sales_report_many_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemSalesReportManyBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // Lookups run in the order count, title, value, and only the first null is reported. If the
    // count view and the value view are both missing, id stays at sales_report_item_count and the
    // message names only that resource.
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

      id = R.id.sales_report_item_value;
      TextView salesReportItemValue = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemValue == null) {
        break missingId;
      }

      return new ItemSalesReportManyBodyBinding((LinearLayout) rootView, salesReportItemCount,
          salesReportItemTitle, salesReportItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sales_report_many_footer layout to an object that exposes its count, title and
 * value text views and its LinearLayout root. The inflate overloads create the view tree and hand
 * the root to bind. bind checks that each of the three children exists before building the
 * binding, and reports the first one that is missing by its resource name.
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

public final class ItemSalesReportManyFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemCount;

  @NonNull
  public final TextView salesReportItemTitle;

  @NonNull
  public final TextView salesReportItemValue;

  public ItemSalesReportManyFooterBinding(@NonNull LinearLayout rootView,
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
   * Inflates without a parent, so no parent layout params are applied and the root is not attached
   * anywhere.
   */
  @NonNull
  public static ItemSalesReportManyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportManyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is added by the addView below
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_report_many_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children under rootView are searched. If rootView is not a LinearLayout, the final cast
   * throws ClassCastException even when every child is found.
   */
  @NonNull
  public static ItemSalesReportManyFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // Each null lookup leaves the block with id set to the id just tried. For example, if the
    // count view is found but the title view is not, the message is built from
    // sales_report_item_title, and the value view is never looked up.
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

      return new ItemSalesReportManyFooterBinding((LinearLayout) rootView, salesReportItemCount,
          salesReportItemTitle, salesReportItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

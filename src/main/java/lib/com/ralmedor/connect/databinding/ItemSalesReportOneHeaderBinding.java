/*
 * Wraps the item_sales_report_one_header layout, a LinearLayout root with a single title text
 * view. Both inflate overloads pass the inflated root to bind, which finds the title by id or
 * throws an exception naming it.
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

public final class ItemSalesReportOneHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemTitle;

  public ItemSalesReportOneHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportItemTitle) {
    this.rootView = rootView;
    this.salesReportItemTitle = salesReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesReportOneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemSalesReportOneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The root is attached by the addView that follows,
    // and only when the caller asks.
    View root = inflater.inflate(R.layout.item_sales_report_one_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, no labelled block is needed: the missing-view exception is
   * thrown directly from the null check.
   */
  @NonNull
  public static ItemSalesReportOneHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.sales_report_item_title;
    TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (salesReportItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemSalesReportOneHeaderBinding((LinearLayout) rootView, salesReportItemTitle);
  }
}

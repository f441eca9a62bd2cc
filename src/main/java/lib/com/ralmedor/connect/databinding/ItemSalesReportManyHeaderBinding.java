/*
 * Wraps the item_sales_report_many_header layout, a LinearLayout root with three title text views
 * for the count, item and value columns. Inflation through either inflate overload always ends in
 * bind. bind resolves the three children by id in a fixed order and throws on the first one it
 * cannot find, so a returned binding always has every field set.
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

public final class ItemSalesReportManyHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportCountTitle;

  @NonNull
  public final TextView salesReportItemTitle;

  @NonNull
  public final TextView salesReportValueTitle;

  public ItemSalesReportManyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportCountTitle, @NonNull TextView salesReportItemTitle,
      @NonNull TextView salesReportValueTitle) {
    this.rootView = rootView;
    this.salesReportCountTitle = salesReportCountTitle;
    this.salesReportItemTitle = salesReportItemTitle;
    this.salesReportValueTitle = salesReportValueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemSalesReportManyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportManyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the addView below,
    // which fails with a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_report_many_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemSalesReportManyHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // The order of lookups decides which id is reported. With the count title present but both the
    // item and value titles absent, id stops at sales_report_item_title, and the exception message
    // names that resource.
    missingId: {
      id = R.id.sales_report_count_title;
      TextView salesReportCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportCountTitle == null) {
        break missingId;
      }

      id = R.id.sales_report_item_title;
      TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemTitle == null) {
        break missingId;
      }

      id = R.id.sales_report_value_title;
      TextView salesReportValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportValueTitle == null) {
        break missingId;
      }

      return new ItemSalesReportManyHeaderBinding((LinearLayout) rootView, salesReportCountTitle,
          salesReportItemTitle, salesReportValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_new_sales_report_one_footer layout, a LinearLayout root with four text views for
 * product, service and voucher sales and a total. The inflate overloads inflate the layout and
 * pass it to bind, and bind can also wrap a view inflated elsewhere. bind looks up the four views
 * in a fixed order and stores them in final fields for callers to fill. The first absent id ends
 * the search and is reported by resource name in a NullPointerException.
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

public final class ItemNewSalesReportOneFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportProductSales;

  @NonNull
  public final TextView salesReportServiceSales;

  @NonNull
  public final TextView salesReportTotal;

  @NonNull
  public final TextView salesReportVoucherSales;

  public ItemNewSalesReportOneFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesReportProductSales, @NonNull TextView salesReportServiceSales,
      @NonNull TextView salesReportTotal, @NonNull TextView salesReportVoucherSales) {
    this.rootView = rootView;
    this.salesReportProductSales = salesReportProductSales;
    this.salesReportServiceSales = salesReportServiceSales;
    this.salesReportTotal = salesReportTotal;
    this.salesReportVoucherSales = salesReportVoucherSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSalesReportOneFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSalesReportOneFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the following lines. Passing the parent still gives the root
    // layout params suited to it, and a true attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_new_sales_report_one_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSalesReportOneFooterBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so the error path names the first absent one
    // in the order product, service, total, voucher.
    int id;
    missingId: {
      id = R.id.sales_report_product_sales;
      TextView salesReportProductSales = ViewBindings.findChildViewById(rootView, id);
      if (salesReportProductSales == null) {
        break missingId;
      }

      id = R.id.sales_report_service_sales;
      TextView salesReportServiceSales = ViewBindings.findChildViewById(rootView, id);
      if (salesReportServiceSales == null) {
        break missingId;
      }

      // If both the total and the voucher view are absent, the search stops here, and only
      // sales_report_total appears in the error.
      id = R.id.sales_report_total;
      TextView salesReportTotal = ViewBindings.findChildViewById(rootView, id);
      if (salesReportTotal == null) {
        break missingId;
      }

      id = R.id.sales_report_voucher_sales;
      TextView salesReportVoucherSales = ViewBindings.findChildViewById(rootView, id);
      if (salesReportVoucherSales == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ItemNewSalesReportOneFooterBinding((LinearLayout) rootView,
          salesReportProductSales, salesReportServiceSales, salesReportTotal,
          salesReportVoucherSales);
    }
    // For example, with only sales_report_voucher_sales absent, three lookups pass, the fourth
    // breaks out, and the message names that voucher id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

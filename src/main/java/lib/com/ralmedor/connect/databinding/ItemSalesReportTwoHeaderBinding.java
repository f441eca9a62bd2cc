/*
 * Inflates or wraps the item_sales_report_two_header layout and holds a typed reference to its
 * single title TextView. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a view already inflated from that layout. bind checks that the title
 * exists and that the root is a LinearLayout before any field is set.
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

public final class ItemSalesReportTwoHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView salesReportItemTitle;

  public ItemSalesReportTwoHeaderBinding(LinearLayout rootView, TextView salesReportItemTitle) {
    this.rootView = rootView;
    this.salesReportItemTitle = salesReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesReportTwoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReportTwoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_report_two_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesReportTwoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sales_report_item_title;
      TextView salesReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportItemTitle == null) {
        break missingId;
      }

      return new ItemSalesReportTwoHeaderBinding((LinearLayout) rootView, salesReportItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

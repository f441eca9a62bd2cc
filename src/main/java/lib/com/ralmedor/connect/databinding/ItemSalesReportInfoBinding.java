/*
 * Holds typed references to the views of the item_sales_report_info layout: a RelativeLayout root
 * with two text views and an icon. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and returns a filled binding, or throws an exception that
 * names the first child it could not find.
 */
package lib.com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.com.ralmedor.connect.R;

public final class ItemSalesReportInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView readMoreTitle;

  @NonNull
  public final ImageView salesReportInfoIcon;

  @NonNull
  public final TextView salesReportReadMore;

  public ItemSalesReportInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView readMoreTitle, @NonNull ImageView salesReportInfoIcon,
      @NonNull TextView salesReportReadMore) {
    this.rootView = rootView;
    this.readMoreTitle = readMoreTitle;
    this.salesReportInfoIcon = salesReportInfoIcon;
    this.salesReportReadMore = salesReportReadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * parent.addView.
   */
  @NonNull
  public static ItemSalesReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens in the explicit addView below, and only on request.
    View root = inflater.inflate(R.layout.item_sales_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the three children is absent. The cast in the return
   * throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ItemSalesReportInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. For example,
    // if the title and icon are found but the read-more text is not, the message names
    // sales_report_read_more.
    missingId: {
      id = R.id.read_more_title;
      TextView readMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTitle == null) {
        break missingId;
      }

      id = R.id.sales_report_info_icon;
      ImageView salesReportInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesReportInfoIcon == null) {
        break missingId;
      }

      id = R.id.sales_report_read_more;
      TextView salesReportReadMore = ViewBindings.findChildViewById(rootView, id);
      if (salesReportReadMore == null) {
        break missingId;
      }

      return new ItemSalesReportInfoBinding((RelativeLayout) rootView, readMoreTitle,
          salesReportInfoIcon, salesReportReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

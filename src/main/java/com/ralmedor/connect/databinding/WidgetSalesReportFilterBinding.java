/*
 * Binds a layout whose views are added straight into a caller-supplied parent, so the parent
 * itself serves as the root, and the binding holds the ImageView and title TextView found there.
 * inflate requires a parent, inflates into it attached, then binds that parent. bind throws naming
 * the first missing id.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public final class WidgetSalesReportFilterBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever parent the caller passed, not a type fixed by the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView salesReportFilterTitle;

  public WidgetSalesReportFilterBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView salesReportFilterTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.salesReportFilterTitle = salesReportFilterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSalesReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views go into it and it becomes the root; no
    // overload exists without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent as they are created.
    inflater.inflate(R.layout.widget_sales_report_filter, parent);
    // The parent is bound, not the view that inflate returns, so the lookups run among all of
    // parent's children, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static WidgetSalesReportFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sales_report_filter_title;
      TextView salesReportFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesReportFilterTitle == null) {
        break missingId;
      }

      // No cast is needed, since the root stays a plain View.
      return new WidgetSalesReportFilterBinding(rootView, imageView, salesReportFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

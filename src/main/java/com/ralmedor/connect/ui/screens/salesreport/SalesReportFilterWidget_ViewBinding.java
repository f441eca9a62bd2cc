/*
 * Connects SalesReportFilterWidget's title field to its TextView through ButterKnife, looking it
 * up inside a source view that defaults to the widget itself.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class SalesReportFilterWidget_ViewBinding implements Unbinder {
  public SalesReportFilterWidget target;

  @UiThread
  public SalesReportFilterWidget_ViewBinding(SalesReportFilterWidget target) {
    this(target, target);
  }

  @UiThread
  public SalesReportFilterWidget_ViewBinding(SalesReportFilterWidget target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is absent or the view is not a TextView.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.sales_report_filter_title, "field 'viewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReportFilterWidget target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
  }
}

/*
 * Binds seven SalesReportLayout fields to views found by id inside a source view, which defaults
 * to the layout itself, and nulls the same fields on unbind. SalesReportLayout.onFinishInflate
 * triggers this binding through ButterKnife.bind, so each bound view must exist in the inflated
 * layout.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.DateSwitcher2;
import com.ralmedor.connect.ui.views.widget.ZenritoProgress;

public class SalesReportLayout_ViewBinding implements Unbinder {
  public SalesReportLayout target;

  @UiThread
  public SalesReportLayout_ViewBinding(SalesReportLayout target) {
    this(target, target);
  }

  @UiThread
  public SalesReportLayout_ViewBinding(SalesReportLayout target, View source) {
    // target is kept so that unbind can reach the same object, and a null target marks the
    // bindings as already cleared.
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field, so a layout change shows up at bind time rather than later as a null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sales_report_list, "field 'recyclerView'", RecyclerView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.sales_report_empty_state_container, "field 'containerEmptyState'", LinearLayout.class);
    target.textViewPastDueNotice = Utils.findRequiredViewAsType(source, R.id.sales_report_empty_state_paste_dates_notice, "field 'textViewPastDueNotice'", TextView.class);
    target.dateSwitcher = Utils.findRequiredViewAsType(source, R.id.sales_report_date_switcher, "field 'dateSwitcher'", DateSwitcher2.class);
    target.dateSwitcherContainer = Utils.findRequiredViewAsType(source, R.id.sales_report_date_switcher_container, "field 'dateSwitcherContainer'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sales_report_progress_bar, "field 'progressBar'", ZenritoProgress.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.sales_report_container_main, "field 'containerMain'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReportLayout target = this.target;
    // Unbinding twice throws here; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerEmptyState = null;
    target.textViewPastDueNotice = null;
    target.dateSwitcher = null;
    target.dateSwitcherContainer = null;
    target.progressBar = null;
    target.containerMain = null;
  }
}

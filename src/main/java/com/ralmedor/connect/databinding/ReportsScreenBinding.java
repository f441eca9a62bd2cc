/*
 * Holds typed references to the views of the reports_screen layout, whose root is a ReportsLayout
 * holding three RelativeLayout rows with their ImageView icons and chevrons. Callers get an
 * instance from an inflate overload, which inflates the layout and passes the root to bind, or
 * they call bind directly on a view that is already inflated. bind looks up each child by ID,
 * stops at the first absent one and throws, so a returned binding has every field set. getRoot
 * hands back the ReportsLayout so it can be used as the screen's content.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.salesreport.ReportsLayout;

public final class ReportsScreenBinding implements ViewBinding {
  @NonNull
  public final ReportsLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView chevronNewSales;

  @NonNull
  public final RelativeLayout clientReports;

  @NonNull
  public final ImageView icClientReports;

  @NonNull
  public final ImageView icOldSalesReport;

  @NonNull
  public final ImageView iconNewSalesReport;

  @NonNull
  public final RelativeLayout reportNewSalesReport;

  @NonNull
  public final RelativeLayout reportOldSales;

  /**
   * Stores the references exactly as given, with no null checks; bind is the path that guarantees
   * each one was found.
   */
  public ReportsScreenBinding(@NonNull ReportsLayout rootView, @NonNull ImageView chevron,
      @NonNull ImageView chevronNewSales, @NonNull RelativeLayout clientReports,
      @NonNull ImageView icClientReports, @NonNull ImageView icOldSalesReport,
      @NonNull ImageView iconNewSalesReport, @NonNull RelativeLayout reportNewSalesReport,
      @NonNull RelativeLayout reportOldSales) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.chevronNewSales = chevronNewSales;
    this.clientReports = clientReports;
    this.icClientReports = icClientReports;
    this.icOldSalesReport = icOldSalesReport;
    this.iconNewSalesReport = iconNewSalesReport;
    this.reportNewSalesReport = reportNewSalesReport;
    this.reportOldSales = reportOldSales;
  }

  @Override
  @NonNull
  public ReportsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make inflate return the parent instead of this layout's
    // root, so bind would search the wrong view; false keeps the root, and a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.reports_screen, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still holding that view's ID; only a full set
    // of views reaches the return. For example, if client_reports is absent, both chevron checks
    // pass, id becomes R.id.client_reports, and the exception names that resource.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.chevron_new_sales;
      ImageView chevronNewSales = ViewBindings.findChildViewById(rootView, id);
      if (chevronNewSales == null) {
        break missingId;
      }

      id = R.id.client_reports;
      RelativeLayout clientReports = ViewBindings.findChildViewById(rootView, id);
      if (clientReports == null) {
        break missingId;
      }

      id = R.id.ic_client_reports;
      ImageView icClientReports = ViewBindings.findChildViewById(rootView, id);
      if (icClientReports == null) {
        break missingId;
      }

      id = R.id.ic_old_sales_report;
      ImageView icOldSalesReport = ViewBindings.findChildViewById(rootView, id);
      if (icOldSalesReport == null) {
        break missingId;
      }

      id = R.id.icon_new_sales_report;
      ImageView iconNewSalesReport = ViewBindings.findChildViewById(rootView, id);
      if (iconNewSalesReport == null) {
        break missingId;
      }

      id = R.id.report_new_sales_report;
      RelativeLayout reportNewSalesReport = ViewBindings.findChildViewById(rootView, id);
      if (reportNewSalesReport == null) {
        break missingId;
      }

      id = R.id.report_old_sales;
      RelativeLayout reportOldSales = ViewBindings.findChildViewById(rootView, id);
      if (reportOldSales == null) {
        break missingId;
      }

      // The root must be a ReportsLayout, or this cast throws ClassCastException after all eight
      // lookups succeeded.
      return new ReportsScreenBinding((ReportsLayout) rootView, chevron, chevronNewSales,
          clientReports, icClientReports, icOldSalesReport, iconNewSalesReport,
          reportNewSalesReport, reportOldSales);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.sales_report.SalesReport;
import com.ralmedor.connect.data.sales_report.SalesReportRenderItem;

import java.util.List;

/**
 * Renderer for sales reports.
 */
public interface SalesReportModelConverter {


  /**
   * Renders report as unordered list
   *
   * @param salesReport entity result
   * @param userName name of user or venue
   * @return rendered report for adapter
   */
  @NonNull public List<SalesReportRenderItem> toRenderItems(@Nullable SalesReport salesReport, @Nullable String userName);

  /**
   * Render report as unordered list when no data is available
   *
   * @param salesReport entity result
   * @param userName name of user or venue
   * @return rendered report for adapter
   */
  @NonNull public List<SalesReportRenderItem> toEmptyStateRenderItems(@Nullable SalesReport salesReport, @Nullable String userName);
}

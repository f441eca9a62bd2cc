package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Default implementation of lable modifier that simply returns an initial string.
 */
public class SalesReportItemLabelModifierEmpty implements SalesReportItemLabelModifier {

  /**
   * Names pass through unchanged. Only null is mapped to an empty string.
   */
  @Override @NonNull public String modifyLabel(@Nullable final String source) {
    return source == null ? "" : source;
  }

}

package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface to be initialised with a label modifier.
 */
public interface SalesReportItemLabelModifier {

  /**
   * Implementations must return a non-null label, even for null input.
   */
  @NonNull String modifyLabel(@Nullable String source);

}

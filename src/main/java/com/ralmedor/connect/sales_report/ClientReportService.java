package com.ralmedor.connect.sales_report;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

/**
 * ClientReportService is yet another façade to send client report requests and server responses.
 */
public interface ClientReportService {

  /**
   * Requests the client report for the period from start to end.
   */
  void loadClientReport(@NonNull final LocalDate start, @NonNull LocalDate end);

  void onAttach();

  void onDetach();

}

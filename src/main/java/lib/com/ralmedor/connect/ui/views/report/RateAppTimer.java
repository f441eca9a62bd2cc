package lib.com.ralmedor.connect.ui.views.report;

/**
 * Decides when the rate-app report is shown and records when it was shown or rescheduled.
 */
public interface RateAppTimer {

  void rescheduleReportInFuture(long when);

  void markReportAsShown();

  boolean shouldShowReport(long when);
}

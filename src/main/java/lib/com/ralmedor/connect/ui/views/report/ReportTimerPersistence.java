package lib.com.ralmedor.connect.ui.views.report;

/**
 * Stores and reads the rate-app report's shown flag and its baseline time.
 */
public interface ReportTimerPersistence {

  long loadReportShownTime();

  void saveReportAsShown();

  void saveReportAsNotShown();

  boolean wasReportShown();

  void saveReportShownTime(long when);

}

/*
 * Decides, from two stored values, whether the rate-app report may be shown: a shown flag and a
 * baseline time. Both values live in the injected persistence. shouldShowReport only reads the
 * flag; it never sets it, so callers must call markReportAsShown after showing the report.
 * rescheduleReportInFuture clears the flag and restarts the count from a new baseline.
 */
package lib.com.ralmedor.connect.ui.views.report;

import org.joda.time.DateTime;
import org.joda.time.Days;

import timber.log.Timber;

public class RateAppTimerImpl implements RateAppTimer {

  public final ReportTimerPersistence persistence;

  public RateAppTimerImpl(ReportTimerPersistence persistence) {
    this.persistence = persistence;
  }

  @Override
  public boolean shouldShowReport(long now) {
    Timber.tag("APP_RATE").d("Trying to show 'app-rate' dialog");
    long lastShown = persistence.loadReportShownTime();
    if (persistence.wasReportShown()) {
      Timber.tag("APP_RATE").d("Screen 'app-rate' was already shown");
      return false;
    }
    else if (lastShown < 0) {
      // mark the current time
      persistence.saveReportShownTime(now);
      Timber.tag("APP_RATE").d("Screen 'app-rate' was never shown before");
      return false;
    }
    else {
      // The baseline moves back to 06:00 on the day before lastShown. For example, if lastShown is
      // 20:00 on day D and now is 10:00 on day D+30, the count runs from 06:00 on D-1. That gives
      // 31 whole days, so the method returns true.
      final int daysDiff = Days.daysBetween(
          new DateTime(lastShown).minusDays(1).withTime(6,0,0,0),
          new DateTime(now)
      ).getDays();
      Timber.tag("APP_RATE")
          .d("Last time 'app-rate' was seen in " + daysDiff + " days. " +
              "Waiting for to hit 30 to show again.");
      return daysDiff > 30;
    }
  }

  @Override
  public void rescheduleReportInFuture(long when) {
    Timber.tag("APP_RATE").d("Rescheduling 'app-rate' to be shown in the future");
    // Clearing the flag first makes shouldShowReport reach the day check again, now measured from
    // when.
    persistence.saveReportAsNotShown();
    persistence.saveReportShownTime(when);
  }

  @Override
  public void markReportAsShown() {
    Timber.tag("APP_RATE").d("Saving 'app-rate' as already shown");
    persistence.saveReportAsShown();
  }
}

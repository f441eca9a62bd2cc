/*
 * Persists the report timer state in SharedPreferences under two fixed keys. A missing time reads
 * as -1, and a missing flag reads as false.
 */
package lib.com.ralmedor.connect.ui.views.report;

import android.content.SharedPreferences;

public class ReportTimerPersistenceImpl implements ReportTimerPersistence {

  public static final String KEY_WAS_SHOWN = "key_report_was_shown";
  public static final String KEY_SHOWN_TIME = "key_report_shown_time";

  public SharedPreferences preferences;

  public ReportTimerPersistenceImpl(SharedPreferences preferences) {
    // Fails fast at construction, so the methods below never meet a null preferences object.
    if (preferences == null) throw new IllegalArgumentException();
    this.preferences = preferences;
  }

  @Override
  public long loadReportShownTime() {
    // A return of -1 means no time has been saved. RateAppTimerImpl treats any negative value as
    // never shown.
    return preferences.getLong(KEY_SHOWN_TIME, -1);
  }

  @Override
  public void saveReportAsShown() {
    // apply writes to memory at once and commits to disk asynchronously. Reads made right
    // afterwards already see the new value.
    preferences.edit().putBoolean(KEY_WAS_SHOWN, true).apply();
  }

  @Override
  public void saveReportAsNotShown() {
    preferences.edit().putBoolean(KEY_WAS_SHOWN, false).apply();
  }

  @Override
  public boolean wasReportShown() {
    return preferences.getBoolean(KEY_WAS_SHOWN, false);
  }

  @Override
  public void saveReportShownTime(long when) {
    preferences.edit().putLong(KEY_SHOWN_TIME, when).apply();
  }
}

/*
 * Defines what the calendar screen's presenter can ask of its Android view. It can show a calendar
 * with the current employee and account, and switch between week, expanded and multiple-block
 * modes. It can toggle which editing actions are allowed and report lost connection, errors and
 * progress. It can also read back the entries chosen for blocking.
 */
package com.ralmedor.connect.ui.screens.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.CalendarStepSize;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.core.view.AndroidView;

import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface MyCalendarView extends AndroidView {

  /**
   * currentEmployee may be null, so implementations must draw the calendar without a current
   * employee; the other arguments carry no such allowance.
   */
  void setCalendar(ScreenCalendar screenCalendar, @Nullable final Employee currentEmployee,
                   final Account account, final boolean allowChangeCalendars);

  void transitionCalendar(DateTime date, MyCalendarLayout.Direction direction);

  void showNoConnectionAlert(int errorMessageId);

  void hideNoConnectionAlert();

  void setAllowCreateAppointment(boolean allow);

  void setAllowEditWorkingTime(boolean allow);

  void setAllowCreateBlock(boolean allow);

  void setAllowEditCalendar(boolean allow);

  void setAllowBlockMultipleTimes(boolean allow);

  void expandCalendar(int expansionModeIndex);

  void collapseCalendar();

  void setCalendarSize(int stepIndex, CalendarStepSize stepSize, boolean scrollToStart);

  void setCalendarDate(DateTime date);

  void setWeekCalendarModeEnabled(boolean enable, boolean syncDates, boolean animationsEnabled);

  void setBlockMultipleTimesModeEnabled(final boolean enabled);

  void onRefreshing(boolean refreshing);

  void onDayAlreadyClosed(@NonNull DateTime dateTime);

  void onConfirmDayClosing(LocalDate day);

  void onOpenPosActionsDialog(@NonNull LocalDate day, String calendarName);

  void onPosActionsLiteMenuClick(boolean enable);

  void onNoShowApptClick(long eventId, DateTime eventStartDateTime, Employee employee);

  void onAppointmentRescheduleCancelled();

  void showError(ErrorType errorType);

  void showProgress(boolean visible);

  void showFullScreenProgress(boolean visible);

  /**
   * Entries are grouped per employee in sets, so an entry added twice for one employee appears
   * only once, as judged by CalendarEntry's equals.
   */
  Map<Employee, Set<CalendarEntry>> getBlockMultipleTimesEntries();
}

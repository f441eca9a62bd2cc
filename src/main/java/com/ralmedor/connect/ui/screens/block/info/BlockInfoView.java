/*
 * Lists what a block details view can show: title and time range, an employee or an all-employees
 * label, a multi-day period, recurrence weekdays with an end date, and an external flag. It also
 * offers a confirmation popup that reports a Boolean choice through a callback.
 */
package com.ralmedor.connect.ui.screens.block.info;

import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.core.view.AndroidView;

import java.util.List;

import org.joda.time.DateTime;

import rx.functions.Action1;

@SuppressWarnings("WeakerAccess")
public interface BlockInfoView extends AndroidView {
  void setTitle(String title);
  void setDate(DateTime start, DateTime end);
  void setEmployee(Employee employee);
  void setAllEmployees();
  void setPeriodDate(DateTime periodStart, DateTime periodEnd);
  void setRecurring(RecurrenceType recurType, List<DayOfWeek> daysOfWeek, DateTime periodEnd);
  void setIsExternal(boolean isExternal);
  void showConfirmationPopup(Action1<Boolean> callback);
}

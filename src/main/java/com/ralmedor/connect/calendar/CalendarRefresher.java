/*
 * Declares how a calendar view is refreshed and moved to another date, with attach and detach
 * hooks, plus two listener interfaces: one reports the start, end and failure of a date change and
 * the new calendar data for it, the other reports the start and finish of a refresh.
 */
package com.ralmedor.connect.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;

import java.util.List;

import org.joda.time.DateTime;

public interface CalendarRefresher {
    void onAttach();
    void onDetach();
    void refreshCalendar(@NonNull DateTime date, @Nullable Employee employee, boolean animate, List<Employee> enabledWorkers);
    void changeDate(@NonNull DateTime date, @Nullable Employee employee, boolean animate);

    interface ChangeDateListener {
        void onChangeDateStart(@NonNull DateTime newDate);
        void onChangeDateEnd(@NonNull DateTime newDate);
        void onChangeDateError(Throwable throwable);
        /**
         * As in changeDate(), the employee is null when none is selected.
         */
        void onNewCalendarData(@NonNull ScreenCalendar screenCalendar, @NonNull DateTime newDate, @Nullable Employee employee);
    }

    interface RefreshListener {
        void onRefreshStart();
        void onRefreshFinish();
    }

}

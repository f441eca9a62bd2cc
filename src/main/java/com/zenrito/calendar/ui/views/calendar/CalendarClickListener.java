package com.zenrito.calendar.ui.views.calendar;

import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;

import org.joda.time.DateTime;

/**
 * What the calendar asks of its screen: opening, creating and rescheduling entries, and the
 * employee header's actions.
 */
public interface CalendarClickListener {
    void openAppointment(Appointment appt);

    void openBlock(Block block);

    void onNonWorkingAreaClick(DateTime date, Employee employee);

    void onCreate(DateTime date, Employee employee);

    boolean onCreateOwnAvailable(Employee employee);

    boolean onCreateAnyAvailable();

    boolean onRescheduleAvailable(TreatmentAppt appt);

    boolean onRescheduleAvailable(Block block);

    void onReschedule(TreatmentAppt appt, DateTime rescheduledStart, Employee rescheduledEmployee);

    void onReschedule(Block block, DateTime rescheduledDate, Employee employee);

    void onEmployeeAvatarClick(Employee employee);

    void onEmployeeProfileOpen(Employee employee);

    void onEmployeeCloseClick();
}

/*
 * Declares the calendar data contract. The fetch, invalidate, opening-time, time-off and rota
 * calls return RxJava 1 Observables, which do nothing until subscribed. The get overloads and
 * loadTreatmentAppointments emit calendar or appointment data for a range. RepositoryModule binds
 * this interface to a singleton CalendarRepositoryImpl, and passes that one instance to the
 * appointment and block repositories.
 */
package com.ralmedor.connect.data.repository;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.request.ScheduleCreation;
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours;
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours;
import com.ralmedor.connect.pns.PNDateRange;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import rx.Observable;

public interface CalendarRepository
{
	/**
	 * The fetch overloads differ in how they name the range and the subject: a start with a
	 * customer, a start and end with a customer, or a start and end filtered by appointment
	 * statuses and employees. Observable<Void> carries no data, so a subscriber learns only of
	 * completion or error.
	 */
	Observable<Void> fetch(@NonNull DateTime start, @NonNull Customer customer);

	Observable<Void> fetch(@NonNull DateTime start, @NonNull DateTime end, @NonNull Customer customer);

	Observable<Void> fetch(final DateTime start, final DateTime end, final List<ApptStatus> statuses,
				   final List<Employee> employees);

	Observable<Void> fetch(final DateTime start, final DateTime end, final List<ApptStatus> statuses,
						   final Employee employee, final List<Employee> allEmployees);

	/**
	 * Needs the venue, employee and org schedule ids plus a single day to identify the schedule.
	 */
	Observable<Void> invalidateSchedule(@NonNull long venueId,
										@NonNull long employeeId,
										@NonNull long orgScheduleId,
										@NonNull LocalDate date);

	/**
	 * The venue-wide default change applies from startDate, while the employee variants act on one
	 * org schedule and date; each emits a LocalDate and takes an OpeningTime.Type.
	 */
	Observable<LocalDate> changeDefaultOpeningTime(@NonNull long venueId,
												   @NonNull LocalDate startDate,
												   @NonNull OpeningTime.Type type,
												   @NonNull LocalTime startTime,
												   @NonNull LocalTime endTime);

	Observable<LocalDate> changeEmployeeOpeningTime(@NonNull long venueId,
													@NonNull long orgScheduleId,
													@NonNull LocalDate date,
													@NonNull OpeningTime.Type type);

	/**
	 * This overload adds explicit start and end times; the overload above passes only the type.
	 */
	Observable<LocalDate> changeEmployeeOpeningTime(@NonNull long venueId,
													@NonNull long orgScheduleId,
													@NonNull LocalDate date,
													@NonNull OpeningTime.Type type,
													@NonNull LocalTime startTime,
													@NonNull LocalTime endTime);

	Observable<LocalDate> setEmployeeTimeOff(@NonNull long venueId,
											 @NonNull long orgScheduleId,
											 @NonNull LocalDate startDate,
											 @NonNull LocalDate endDate);

	/**
	 * cancelSchedules is a plain flag sent together with the date span and the type.
	 */
	Observable<LocalDate> restoreDefaultWorkingTime(@NonNull long venueId,
													@NonNull long orgScheduleId,
													@NonNull LocalDate startDate,
													@NonNull LocalDate endDate,
													@NonNull OpeningTime.Type type,
													@NonNull boolean cancelSchedules);

    Observable<Void> setEmployeeRotaSchedule(@NonNull long venueId,
                                             @NonNull long orgScheduleId,
                                             @NonNull LocalDate date,
                                             @NonNull ScheduleCreation scheduleCreation);

	/**
	 * Emits a ScreenCalendar for a start-end range filtered by statuses; the get overload further
	 * down instead takes one Employee and only a start.
	 */
	Observable<ScreenCalendar> get(DateTime start, DateTime end, List<ApptStatus> statuses);

	/**
	 * Emits employee and venue working hours together as one android.util.Pair, so a subscriber
	 * receives both in a single emission.
	 */
	Observable<Pair<EmployeesWorkingHours, VenueWorkingHours>> fetchEmployeeWorkingHours(DateTime start, DateTime end,
																						List<Employee> orgSchedules);

	/**
	 * Returns a DateTime directly rather than an Observable, so it is answered synchronously on
	 * the calling thread.
	 */
	DateTime lastCalendarUpdate();

	@Deprecated
	Observable<Void> fetch(DateTime force);

	Observable<ScreenCalendar> get(Employee employee, DateTime start, List<ApptStatus> statuses);

	@Deprecated
	Observable<DateTime> getLastUpdated(DateTime possibleNearest);

	@Deprecated
	Observable<Void> fetch(DateTime newStart, DateTime newEnd);

	/**
	 * Four invalidation variants for one org schedule take a start and end, a start only, or no
	 * date at all, and each emits a PNDateRange.
	 */
	Observable<PNDateRange> invalidateCalendarWithDateRange(@NonNull DateTime start, @NonNull DateTime end, long orgScheduleId);

	Observable<PNDateRange> invalidateCalendarWithAfterDate(@NonNull DateTime start, long orgScheduleId);

	Observable<PNDateRange> invalidateCalendarWithBeforeDate(@NonNull DateTime start, long orgScheduleId);

	Observable<PNDateRange> invalidateCalendarWithAllDates(long orgScheduleId);

	/**
	 * Either a single DateTime or a start and end is given, and the result is emitted as one List
	 * of TreatmentAppt.
	 */
	Observable<List<TreatmentAppt>> loadTreatmentAppointments(DateTime dateTime);

	Observable<List<TreatmentAppt>> loadTreatmentAppointments(DateTime startDate,
															  DateTime endDate);
}

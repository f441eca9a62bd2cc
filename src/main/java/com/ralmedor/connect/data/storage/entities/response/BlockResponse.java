/*
 * Holds one calendar block for an employee (name, type, recurrence rule, week days) and keeps its
 * dates and times as strings, turning them into Joda DateTime values only when a getter is called.
 * The start and end come from dateFrom/timeFrom and dateTo/timeTo when both parts are present.
 * Otherwise the start falls back to itemDate plus itemTimeFrom, and the end is null. A missing id
 * is replaced by a random UUID on first read. A nested class carries reschedule details for an
 * appointment.
 */
package com.ralmedor.connect.data.storage.entities.response;

import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.util.DateTimeHelper;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.TestOnly;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public class BlockResponse {
    private String              id;
    private Long                employeeId;
    private String              itemDate;
    private String              itemTimeFrom;
    private String              itemTimeTo;
    private String              dateFrom;
    private String              timeFrom;
    private String              dateTo;
    private String              timeTo;
    private String              name;
    private BlockType           type;
    private RecurrenceType      availabilityRuleTypeCode;
    private List<DayOfWeek>     weekDays;

    public Long getEmployeeId() {
        return employeeId;
    }

    /** Returns effective start date/time for block. */
    public DateTime getFullTimeFrom() {
        // Both the date and the time must be set; if either is null the start is built from
        // itemDate and itemTimeFrom instead. For example, timeFrom null with itemTimeFrom "09:30"
        // gives itemDate at 09:30.
        if (dateFrom != null && timeFrom != null)
            return DateTime.parse(dateFrom).withTime(DateTimeHelper.parseTimeSafely(timeFrom));
        return getItemTimeFromSafe();
    }

    /** Returns effective end date/time for block.*/
    public DateTime getFullTimeTo() {
        // Unlike the start, there is no fallback to itemDate, so a null dateTo or timeTo yields
        // null and callers must check for it.
        if (dateTo != null && timeTo != null)
            return DateTime.parse(dateTo).withTime(DateTimeHelper.parseTimeSafely(timeTo));
        return null;
    }

    public String getId() {
        // Without an ID from the server, make a random one
        if (id == null)
            id = UUID.randomUUID().toString();

        // The generated UUID is stored in the field, so every later call returns that same id
        // rather than a new one.
        return id;
    }

    public DateTime getItemDate() {
        // Drops any time part, giving the start of itemDate's day.
        return DateTime.parse(itemDate).withTimeAtStartOfDay();
    }

    public DateTime getItemTimeFromSafe() {
        // "24:00" is read as "00:00" of the same itemDate, so an end-of-day marker used as a start
        // becomes the beginning of that day.
        return DateTime.parse(itemDate).withTime(
                LocalTime.parse("24:00".equals(itemTimeFrom) ? "00:00" : itemTimeFrom));
    }

    public DateTime getItemTimeToSafe() {
        // "24:00" becomes "23:59", which keeps the end on itemDate. Every other value goes through
        // DateTimeHelper.parseTimeSafely unchanged.
        return DateTime.parse(itemDate).withTime(DateTimeHelper.parseTimeSafely((
                "24:00".equals(itemTimeTo) ? "23:59" : itemTimeTo)));
    }

    public String getName() {
        return name;
    }

    public RecurrenceType getRecurrenceType() {
        return availabilityRuleTypeCode;
    }

    public BlockType getType() {
        return type;
    }

    public List<DayOfWeek> getWeekDays() {
        return weekDays;
    }

    @TestOnly
    public void setItemDate(String itemDate) {
        this.itemDate = itemDate;
    }

    @TestOnly
    public void setItemTimeFrom(String itemTimeFrom) {
        this.itemTimeFrom = itemTimeFrom;
    }

    @TestOnly
    public void setItemTimeTo(String itemTimeTo) {
        this.itemTimeTo = itemTimeTo;
    }

    @Override
    public String toString() {
        return "BlockResponse{" +
                "id='" + id + '\'' +
                ", employeeId=" + employeeId +
                ", itemDate='" + itemDate + '\'' +
                ", itemTimeFrom='" + itemTimeFrom + '\'' +
                ", itemTimeTo='" + itemTimeTo + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", timeFrom='" + timeFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", timeTo='" + timeTo + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", availabilityRuleTypeCode=" + availabilityRuleTypeCode +
                ", weekDays=" + weekDays +
                '}';
    }

    public static class RescheduleDataResponse {
        private long        appointmentId;
        private String      customerName;
        private String      expiresOn;

        public long getAppointmentId() {
            return appointmentId;
        }

        public String getCustomerName() {
            return customerName;
        }

        /**
         * Parses the stored string again on every call; the result is not cached.
         */
        public DateTime getExpiresOn() {
            return DateTime.parse(expiresOn);
        }

        @Override
        public String toString() {
            return "RescheduleDataResponse{" +
                    "appointmentId=" + appointmentId +
                    ", customerName='" + customerName + '\'' +
                    ", expiresOn='" + expiresOn + '\'' +
                    '}';
        }
    }
}

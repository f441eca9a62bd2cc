/*
 * Builds the immutable payload sent to create or update an employee block from a BlockDraft. Both
 * static factories call one private constructor, which validates the draft, turns its Joda start
 * and end into date and time strings, and chooses the recurrence fields. forUpdate also sets an
 * update type code and an action date, while forCreation leaves both null. The class has no
 * getters, and toString is the only member that reads the fields back.
 */
package com.ralmedor.connect.data.storage.entities.request;

import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Preconditions;

import java.util.List;

import org.joda.time.DateTime;

public class BlockRequest {

    /**
     * Null when the draft's employee equals Employee.all(), so the request then names no single
     * employee.
     */
    private final Long employeeId;
    private final String dateFrom;
    private final String dateTo;
    private final String timeFrom;
    private final String timeTo;
    private final String name;
    private final RecurrenceType availabilityRuleTypeCode;
    private final List<DayOfWeek> weekDays;
    private final UpdateTypeCode updateTypeCode;
    private final String actionDate;

    /**
     * Preconditions throws before any field is set if the draft has no employee, start or end. The
     * repeat frequency is not checked: a null one falls into the recurring branch, which gives a
     * null rule type and forwards the draft's weekdays.
     */
    private BlockRequest(BlockDraft blockDraft, UpdateTypeCode updateTypeCode, DateTime actionDate) {
        Preconditions.checkNotNull(blockDraft.getEmployee(), "BlockDraft.employee has to be set");
        Preconditions.checkNotNull(blockDraft.getStartDate(), "BlockDraft.startDate has to be set");
        Preconditions.checkNotNull(blockDraft.getEndDate(), "BlockDraft.endDate has to be set");

        this.employeeId = !blockDraft.getEmployee().equals(Employee.all()) ? Long.valueOf(blockDraft.getEmployee().getId()) : null;
        this.dateFrom = blockDraft.getStartDate().toString("yyyy-MM-dd");
        // Both branches take the time of day from the start and end instants, so a recurring block
        // sends the same time window as a one-off one.
        this.timeFrom = blockDraft.getStartDate().toString("HH:mm");
        this.timeTo = blockDraft.getEndDate().toString("HH:mm");
        this.name = blockDraft.getName();

        // For one-off blocks the type is worked out again from the real dates. A draft marked
        // PERIOD whose 09:00 start and 17:00 end fall on the same day is sent as SINGLE_DAY, and
        // one that ends on a later day is sent as PERIOD.
        if ((blockDraft.getRepeatFrequency() == RecurrenceType.SINGLE_DAY) || (blockDraft.getRepeatFrequency() == RecurrenceType.PERIOD)) {
            this.weekDays = null;
            this.dateTo = blockDraft.getEndDate().toString("yyyy-MM-dd");
            this.availabilityRuleTypeCode = DateTimeHelper.isSameDay(blockDraft.getStartDate(), blockDraft.getEndDate()) ? RecurrenceType.SINGLE_DAY : RecurrenceType.PERIOD;
        } else {
            this.availabilityRuleTypeCode = blockDraft.getRepeatFrequency();
            // DAILY sends no weekday list, and any other recurrence forwards the draft's weekdays
            // as they are. A null recurrence end leaves dateTo null.
            this.weekDays = blockDraft.getRepeatFrequency() == RecurrenceType.DAILY ? null : blockDraft.getRepeatWeekdays();
            this.dateTo = blockDraft.getRecurrenceEnd() != null ? blockDraft.getRecurrenceEnd().toString("yyyy-MM-dd") : null;
        }

        this.updateTypeCode = updateTypeCode;
        this.actionDate = actionDate != null ? actionDate.toString("yyyy-MM-dd") : null;
    }

    public static BlockRequest forCreation(BlockDraft blockDraft) {
        return new BlockRequest(blockDraft, null, null);
    }

    public static BlockRequest forUpdate(BlockDraft blockDraft, boolean isUpdatingAllBlocks) {
        // Uses F when every block in the series is updated and D otherwise. The action date is the
        // draft's start, which the constructor formats to a plain date.
        return new BlockRequest(blockDraft, isUpdatingAllBlocks ? UpdateTypeCode.F : UpdateTypeCode.D, blockDraft.getStartDate());
    }

    @Override
    public String toString() {
        return "BlockRequest{" +
                "employeeId=" + employeeId +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", timeFrom='" + timeFrom + '\'' +
                ", timeTo='" + timeTo + '\'' +
                ", name='" + name + '\'' +
                ", availabilityRuleTypeCode=" + availabilityRuleTypeCode +
                ", weekDays=" + weekDays +
                ", updateTypeCode=" + updateTypeCode +
                ", actionDate='" + actionDate + '\'' +
                '}';
    }

    public enum UpdateTypeCode {
        D, F
    }

}

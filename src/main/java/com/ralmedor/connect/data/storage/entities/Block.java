/*
 * Read-only view of a calendar block for one employee, built from stored BlockValues plus an
 * Employee the caller has already resolved. The constructor copies every field once. The
 * recurrence fields then drive the derived flags isMultiDay and isRecurring. isForAllEmployees
 * compares the employee against the shared Employee.all() value.
 */
package com.ralmedor.connect.data.storage.entities;

import com.ralmedor.connect.data.storage.BlockValues;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.core.util.optional.Optional;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public final class Block {

    private final String id;
    private final String name;
    private final Employee employee;
    private final BlockType blockType;
    private final DateTime start;
    private final DateTime end;
    private final DateTime periodStart;
    private final DateTime periodEnd;
    private final RecurrenceType recurrenceType;
    private final Optional<List<DayOfWeek>> recurrenceWeekdays;

    public Block(BlockValues blockValues, Employee employee) {
        this.id = blockValues.getId();
        this.name = blockValues.getName();
        this.employee = employee;
        blockType = blockValues.getType();
        start = blockValues.getStartDate();
        end = blockValues.getEndDate();
        periodStart = blockValues.getPeriodStartDate();
        periodEnd = blockValues.getPeriodEndDate();
        recurrenceType = blockValues.getRecurrenceType();
        // Wraps the weekday list in an unmodifiable view so callers cannot change it through this
        // block. A null list becomes an absent Optional rather than a null field.
        recurrenceWeekdays = Optional.fromNullable(blockValues.getRecurrenceWeekdays() != null ?
                Collections.unmodifiableList(blockValues.getRecurrenceWeekdays()) : null);
    }

    public Employee getEmployee() {
        return employee;
    }

    public DateTime getEnd() {
        return end;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DateTime getPeriodEnd() {
        return periodEnd;
    }

    public DateTime getPeriodStart() {
        return periodStart;
    }

    public RecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public Optional<List<DayOfWeek>> getRecurrenceWeekdays() {
        return recurrenceWeekdays;
    }

    public DateTime getStart() {
        return start;
    }

    public BlockType getType() {
        return blockType;
    }

    /**
     * Relies on Employee.equals, so the all-employees marker must compare equal to whatever
     * Employee.all() returns.
     */
    public boolean isForAllEmployees() {
        return getEmployee().equals(Employee.all());
    }

    /**
     * Only PERIOD blocks can be multi-day. A period from Monday 09:00 to Wednesday 17:00 counts,
     * while one ending Monday 17:00 does not. Other recurrence types return false whatever their
     * period dates are.
     */
    public boolean isMultiDay() {
        return recurrenceType == RecurrenceType.PERIOD && !DateTimeHelper.isSameDay(getPeriodStart(), getPeriodEnd());
    }

    /**
     * True for every type except SINGLE_DAY and PERIOD, which among the constants of
     * RecurrenceType leaves DAILY, WEEKLY and BIWEEKLY.
     */
    public boolean isRecurring() {
        return recurrenceType != RecurrenceType.SINGLE_DAY && recurrenceType != RecurrenceType.PERIOD;
    }
}

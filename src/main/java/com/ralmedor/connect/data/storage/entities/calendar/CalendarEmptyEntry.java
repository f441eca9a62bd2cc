/*
 * Represents a stretch of calendar time with no content, described only by its start and end. It
 * carries no badges and has empty labels. Like the block entry, it hands comparison and all
 * duration queries to CalendarEntryDefaults. DayCalendarGraph creates these as the root, as
 * gap-sized slots, as fillers between entries and as zero-length merge points.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.CalendarEntryDefaults;

public class CalendarEmptyEntry implements CalendarEntry {

    private final DateTime start;
    private final DateTime end;

    /**
     * Produces a zero-length entry whose start and end are the same instant, the form
     * DayCalendarGraph uses for its root and its merge vertices.
     */
    public CalendarEmptyEntry(DateTime singlePoint) {
        this(singlePoint, singlePoint);
    }

    /**
     * DayCalendarGraph always passes the earlier instant as start and the later one as end.
     */
    public CalendarEmptyEntry(DateTime start, DateTime end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(CalendarEntry another) {
        return CalendarEntryDefaults.compareEntries(this, another);
    }

    @Override
    public List<EntryBadge> getBadges() {
        return Collections.emptyList();
    }

    @Override
    public Duration getCleanupDuration() {
        return CalendarEntryDefaults.cleanupDurationOf(this);
    }

    @Override
    public Duration getDuration() {
        return CalendarEntryDefaults.durationOf(this);
    }

    @Override
    public DateTime getEnd() {
        return end;
    }

    @Override
    public Duration getExtraDuration() {
        return CalendarEntryDefaults.extraDurationOf(this);
    }

    @Override
    public ExtraType getExtraType() {
        return CalendarEntryDefaults.extraTypeOf(this);
    }

    @Override
    public Duration getFinishingDuration() {
        return CalendarEntryDefaults.finishingDurationOf(this);
    }

    @Override
    public Duration getFullDuration() {
        return CalendarEntryDefaults.fullDurationOf(this);
    }

    @Override
    public DateTime getFullEnd() {
        return CalendarEntryDefaults.fullEndOf(this);
    }

    @Override
    public DateTime getStart() {
        return start;
    }

    @Override
    public String getLabel(CalendarStringResources strings) {
        return "";
    }

    @Override
    public String getSubLabel(CalendarStringResources strings) {
        return "";
    }

    @Override
    public boolean hasCleanupDuration() {
        return CalendarEntryDefaults.hasCleanupDurationOf(this);
    }

    @Override
    public boolean hasFinishingDuration() {
        return CalendarEntryDefaults.hasFinishingDurationOf(this);
    }

    @Override
    public boolean hasProcessingDuration() {
        return CalendarEntryDefaults.hasProcessingDurationOf(this);
    }

    @Override
    public boolean isAppointmentNoShow() {
        return CalendarEntryDefaults.isAppointmentNoShowOf(this);
    }

    @Override
    public String toString() {
        // Only times are printed, so a zero-length entry at 09:00 shows as
        // CalendarEmptyEntry[09:00 - 09:00].
        return "CalendarEmptyEntry["
                + getStart().toString("HH:mm")
                + " - "
                + getEnd().toString("HH:mm")
                + "]";
    }
}

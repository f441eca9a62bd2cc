package com.ralmedor.connect.data.storage.entities.calendar;

import androidx.annotation.NonNull;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Common view of everything placed in a day column. DayCalendarGraph sorts entries with compareTo
 * before building, so that ordering decides layout.
 */
public interface CalendarEntry extends Comparable<CalendarEntry> {

    /**
     * Kind of extra time reported by getExtraType and measured by getExtraDuration.
     */
    enum ExtraType {
        NONE, CLEANUP, PROCESSING
    }

    @Override
    int compareTo(@NonNull CalendarEntry another);

    /**
     * The implementations here return an empty list, never null, when there are no badges.
     */
    List<EntryBadge> getBadges();

    /**
     * @return Cleanup duration.
     */
    Duration getCleanupDuration();

    /**
     * @return Duration.
     */
    Duration getDuration();

    /**
     * @return End time without any extra duration.
     */
    DateTime getEnd();

    /**
     * @return Duration of whatever {@link #getExtraType() extra type} entity has.
     */
    Duration getExtraDuration();

    /**
     * @return Extra type.
     */
    ExtraType getExtraType();

    /**
     * @return Finishing duration.
     */
    Duration getFinishingDuration();

    /**
     * @return Full duration.
     */
    Duration getFullDuration();

    /**
     * @return End time including any extra duration.
     */
    DateTime getFullEnd();

    /**
     * @return Label to display in the calendar.
     */
    String getLabel(CalendarStringResources strings);

    /**
     * @return Start time.
     */
    DateTime getStart();

    /**
     * @return Sub label to display in the calendar.
     */
    String getSubLabel(CalendarStringResources strings);

    /**
     * @return <code>true</code> if the entity has a cleanup duration.
     */
    boolean hasCleanupDuration();

    /**
     * @return <code>true</code> if the entity has a finishing duration.
     */
    boolean hasFinishingDuration();

    /**
     * @return <code>true</code> if the entity has a processing duration.
     */
    boolean hasProcessingDuration();

    /**
     * @return <code>true</code> if the entry is an appointment marked as a no-show.
     */
    boolean isAppointmentNoShow();
}

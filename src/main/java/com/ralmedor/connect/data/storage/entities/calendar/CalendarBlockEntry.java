/*
 * Wraps a stored Block as a calendar entry so it can be laid out beside other entries in a day
 * view. Start and end come straight from the block. Comparison and every duration, extra-type and
 * no-show query are handed to the shared helpers in CalendarEntryDefaults, with this entry as the
 * argument. The main label stays empty and the sub-label carries the block's name or a generic
 * blocked text. A recurring block gets one badge.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.util.Strings;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.CalendarEntryDefaults;

public class CalendarBlockEntry implements CalendarEntry {

    private final Block block;
    private final OpeningTime openingTime;

    public CalendarBlockEntry(Block block, OpeningTime openingTime) {
        this.block = block;
        this.openingTime = openingTime;
    }

    @Override
    public int compareTo(@NonNull CalendarEntry another) {
        return CalendarEntryDefaults.compareEntries(this, another);
    }

    @NonNull
    @Override
    public List<EntryBadge> getBadges() {
        // A recurring block yields a one-element immutable list and any other block yields the
        // shared empty list, so callers must not add to either.
        if (block.isRecurring()) {
            return Collections.singletonList(EntryBadge.RECURRING_BLOCK);
        }
        return Collections.emptyList();
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public Duration getCleanupDuration() {
        return CalendarEntryDefaults.cleanupDurationOf(this);
    }

    @Override
    public Duration getDuration() {
        return CalendarEntryDefaults.durationOf(this);
    }

    @NonNull
    @Override
    public DateTime getEnd() {
        return block.getEnd();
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

    @NonNull
    @Override
    public DateTime getStart() {
        return block.getStart();
    }

    @NonNull
    @Override
    public String getLabel(@NonNull CalendarStringResources strings) {
        // Blocks never fill the main label; their text is shown only through getSubLabel.
        return "";
    }

    @NonNull
    @Override
    public String getSubLabel(@NonNull CalendarStringResources strings) {
        // Whenever Strings.isBlank reports the block's name as blank, the localized blocked text
        // from strings is shown instead, so this method never hands back the blank name.
        if (!Strings.isBlank(block.getName())) {
            return block.getName();
        } else {
            return strings.getResourceCalendarBlocked();
        }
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
        // Joda's HH:mm pattern prints 24-hour times only, so a block from 13:05 to 14:30 prints as
        // CalendarBlockEntry[13:05 - 14:30], with no date.
        return "CalendarBlockEntry["
                + getStart().toString("HH:mm")
                + " - "
                + getEnd().toString("HH:mm")
                + "]";
    }
}

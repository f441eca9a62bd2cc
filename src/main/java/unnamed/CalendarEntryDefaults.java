package unnamed;

import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * What a CalendarEntry answers when it has no own value: no extra, cleanup or finishing time, not
 * a no-show, and durations measured from its start and end.
 */
public final class CalendarEntryDefaults {

    private CalendarEntryDefaults() {
    }

    /** Earlier start first; with the same start, the entry that ends later comes first. */
    public static int compareEntries(CalendarEntry entry, CalendarEntry another) {
        int byStart = entry.getStart().compareTo(another.getStart());
        return byStart != 0 ? byStart : another.getFullEnd().compareTo(entry.getFullEnd());
    }

    public static Duration cleanupDurationOf(CalendarEntry entry) {
        return Duration.ZERO;
    }

    public static Duration durationOf(CalendarEntry entry) {
        return new Duration(entry.getStart(), entry.getEnd());
    }

    public static Duration extraDurationOf(CalendarEntry entry) {
        return Duration.ZERO;
    }

    public static CalendarEntry.ExtraType extraTypeOf(CalendarEntry entry) {
        return CalendarEntry.ExtraType.NONE;
    }

    public static Duration finishingDurationOf(CalendarEntry entry) {
        return Duration.ZERO;
    }

    /** From the start to the end with the entry's extra, cleanup and finishing time. */
    public static Duration fullDurationOf(CalendarEntry entry) {
        return new Duration(entry.getStart(), entry.getFullEnd());
    }

    public static DateTime fullEndOf(CalendarEntry entry) {
        return entry.getEnd()
                .plus(entry.getExtraDuration())
                .plus(entry.getCleanupDuration())
                .plus(entry.getFinishingDuration());
    }

    public static boolean hasCleanupDurationOf(CalendarEntry entry) {
        return false;
    }

    public static boolean hasFinishingDurationOf(CalendarEntry entry) {
        return false;
    }

    public static boolean hasProcessingDurationOf(CalendarEntry entry) {
        return false;
    }

    public static boolean isAppointmentNoShowOf(CalendarEntry entry) {
        return false;
    }
}

/*
 * Backs one employee's day column: it holds that day's entries, decides each entry's fill color,
 * which entries can be dragged and how, and what a tap or drag start does. The constructor
 * precomputes parsed service colors per appointment id and, for editable calendars, the set of
 * single-slot empty entries. Touch handling has two modes: normal mode forwards drags and taps to
 * the drag listener or click listener, while block mode collects empty entries into
 * selectedEntries. Permission checks behind drag types go through clickListener, so it must be set
 * before drags or taps on editable entries arrive. highlightedEntry links the modes: a drag that
 * starts on an empty entry records it, and enableBlockMode seeds the selection with it.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.graphics.Color;

import com.zenrito.utils.R;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarApptEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarBlockEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEmptyEntry;
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeDayCalendar;
import com.ralmedor.connect.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Handles interaction between single calendar's view and calendar touch listener. Calendar may be editable or not.
 */
public class CalendarPresenter implements CalendarView.CalendarViewPresenter {

    /**
     * Callback which can be attached to an info about which entries was highlighted/touched by user.
     */
    public interface EntryDragListener {
        /**
         * Fired when a drag begins on an existing appointment or block whose drag type is not
         * NO_DRAG.
         */
        void onDragStart(CalendarView calendarView, DragItem.Type type, CalendarEntryRect highlighted, int touchX, int touchY);

        /**
         * Fired when a drag begins on an empty entry inside working hours of an editable calendar.
         */
        void onDragHighlightStart(CalendarView calendarView, DragItem.Type type, CalendarEntryRect highlighted, int touchX, int touchY);

        /**
         * Fired on a single tap of an empty entry, carrying the drag type its permissions allow.
         */
        void onHighlight(CalendarView calendarView, DragItem.Type type, CalendarEntryRect highlighted, int touchX, int touchY);
    }

    /**
     * Block-mode counterpart of the drag callbacks; receives only the view and touch point because
     * no single entry is being moved.
     */
    public interface BlockMultipleTimesDragListener {
        void onDragStart(CalendarView calendarView, int touchX, int touchY);
    }

    public final int slotMinutes;
    public final CalendarPaints colorMap;
    public final boolean serviceColorsOn;
    public final List<CalendarEntry> entries;
    public final EmployeeDayCalendar dayCalendar;
    /**
     * Keyed by appointment id to the parsed service color; empty when service colors are off.
     */
    public final Map<?, Integer> appointmentColors;
    /**
     * Empty entries exactly one slot long and full width within working hours; filled only for
     * editable calendars.
     */
    public final Set<CalendarEntry> mergeableEntries = new HashSet<>();
    /**
     * Entries checked in block mode; the same set instance is returned by getCheckedEntries.
     */
    public final Set<CalendarEntry> selectedEntries = new HashSet<>();
    /**
     * Cleared at each drag start and each normal-mode tap, so it only holds an entry from the
     * latest drag.
     */
    public CalendarEntry highlightedEntry; // empty entry highlighted when a drag started (can be null)
    public EntryDragListener entryDragListener;
    public BlockMultipleTimesDragListener blockDragListener;
    public CalendarClickListener clickListener;
    public boolean blockMultipleTimes;

    public CalendarPresenter(EmployeeDayCalendar dayCalendar,
                             CalendarPaints colorMap,
                             int slotMinutes,
                             boolean serviceColorsOn) {
        this.dayCalendar = dayCalendar;
        this.colorMap = colorMap;
        this.slotMinutes = slotMinutes;
        this.serviceColorsOn = serviceColorsOn;

        entries = dayCalendar.getCalendarEntries();
        // toMap emits one map after all entries pass, so firstOrDefault always receives that map;
        // a later appointment with the same id replaces an earlier one, and parse failures map to
        // white through fallbackColor.
        appointmentColors = Observable.from(entries).compose(createAppointmentFilter())
                .toMap(Appointment::getId, getAppointmentColorMapper())
                .toBlocking()
                .firstOrDefault(Collections.emptyMap());

        // Only editable calendars need mergeable entries, since they feed multiple-times
        // selection.
        if (isEditable()) {
            mergeableEntries.clear();
            for (CalendarEntry entry : getEntries()) {
                if (isEmptyEntry(entry) && isSingleSlotEmpty(entry)) {
                    mergeableEntries.add(entry);
                }
            }
        }
    }

    /**
     * True only for an interactable entry of width 1 whose full duration equals the slot length;
     * with 15-minute slots, a 30-minute empty entry is excluded.
     */
    public final boolean isSingleSlotEmpty(CalendarEntry entry) {
        return isInteractable(entry)
                && getCalendar().getWidthFor(entry) == 1f
                && entry.getFullDuration().getStandardMinutes() == slotMinutes;
    }

    /**
     * Any non-empty entry is interactable; an empty one must start at or after opening, start
     * before closing and end no later than closing. With hours 9:00 to 17:00, an empty 16:45–17:15
     * entry is rejected because its full end passes 17:00.
     */
    public boolean isInteractable(CalendarEntry entry) {
        OpeningTime ot = dayCalendar.getOpeningTime();
        boolean isBusinessClosed = entry.getStart().isBefore(ot.getOpeningTimeAsDateTime());
        boolean isBusinessOpen = entry.getStart().isBefore(ot.getClosingTimeAsDateTime());
        boolean isEndTimeAfterClosingTime = !entry.getFullEnd().isAfter(ot.getClosingTimeAsDateTime());
        boolean isWorkingTime = isBusinessOpen && !isBusinessClosed && isEndTimeAfterClosingTime;
        return !isEmptyEntry(entry) || isWorkingTime;
    }

    // called automatically on construction
    public final Observable.Transformer<CalendarEntry, TreatmentAppt> createAppointmentFilter() {
        // Rx transformer that turns the entry stream into the appointments whose service colors
        // are parsed.
        return this::appointmentsWithColor;
    }

    // called automatically on construction
    private Observable<TreatmentAppt> appointmentsWithColor(Observable<CalendarEntry> entries) {
        // Keeps appointment entries only when service colors are on and the appointment carries an
        // offer color, so the color parser never sees an absent value.
        return entries
                .filter(this::isServiceColorsOn)
                .filter(CalendarPresenter::isAppointment)
                .cast(CalendarApptEntry.class)
                .map(CalendarApptEntry::getAppt)
                .filter(CalendarPresenter::hasOfferColor);
    }

    // called automatically on construction
    public final Func1<TreatmentAppt, Integer> getAppointmentColorMapper() {
        return this::parseOfferColor;
    }

    /**
     * Logs the parse failure and substitutes white so one bad color does not abort building the
     * map.
     */
    private Integer fallbackColor(Throwable ignored) {
        Timber.e(new IllegalStateException("Unable to parse service color", ignored), "");
        return colorMap.colorsById.get(R.color.white);
    }

    private Boolean isServiceColorsOn(CalendarEntry calendarEntry) {
        return serviceColorsOn;
    }

    public static Boolean isAppointment(CalendarEntry calendarEntry) {
        return calendarEntry instanceof CalendarApptEntry;
    }

    public static Boolean hasOfferColor(TreatmentAppt appt) {
        return appt.getOfferColor().isPresent();
    }

    @Override
    public void setClickListener(CalendarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public EmployeeDayCalendar getCalendar() {
        return dayCalendar;
    }

    /**
     * Returns the slot length in minutes as the column count.
     */
    @Override
    public int getColumnCount() {
        return slotMinutes;
    }

    @Override
    public boolean isEmptyEntry(CalendarEntry entry) {
        return entry instanceof CalendarEmptyEntry;
    }

    @Override
    public List<CalendarEntry> getEntries() {
        return entries;
    }

    public boolean isEditable() {
        return dayCalendar.isEditable();
    }

    @Override
    public boolean isServiceColorsEnabled() {
        return serviceColorsOn;
    }

    /**
     * Prefixes "#" before parsing, so an offer color stored as "FF0000" becomes "#FF0000"; a value
     * Color.parseColor rejects falls back to white.
     */
    private Integer parseOfferColor(TreatmentAppt appt) {
        return Observable.just("#" + appt.getOfferColor().get())
                .map(Color::parseColor)
                .onErrorReturn(this::fallbackColor)
                .toBlocking()
                .first();
    }

    @Override
    public boolean isMultipleTimesEntry(CalendarEntry entry) {
        return mergeableEntries.contains(entry);
    }

    @Override
    public int getEntryColor(CalendarEntry entry) {
        // With service colors on, a parsed appointment color wins over the no-show gray;
        // appointments with neither get white, and other entries use their light color.
        if (serviceColorsOn) {
            if (entry instanceof CalendarApptEntry) {
                CalendarApptEntry apptEntry = (CalendarApptEntry) entry;
                if (appointmentColors.containsKey(apptEntry.getAppt().getId())) {
                    return appointmentColors.get(apptEntry.getAppt().getId());
                }
                if (apptEntry.getAppt().getStatus() == ApptStatus.NO_SHOW) {
                    return colorMap.colorsById.get(com.zenrito.calendar.R.color.calendar_no_show_gray_transparent);
                }
                return colorMap.colorsById.get(R.color.white);
            }
            return colorMap.colorsById.get(CalendarColors.getLight(entry));
        }
        // Without service colors, blocks use their main color, no-show appointments gray, and
        // everything else its light color.
        int colorRes = CalendarColors.getLight(entry);
        if (entry instanceof CalendarBlockEntry) {
            colorRes = CalendarColors.getMain(entry);
        }
        if (entry instanceof CalendarApptEntry
                && ((CalendarApptEntry) entry).getAppt().getStatus() == ApptStatus.NO_SHOW) {
            return colorMap.colorsById.get(com.zenrito.calendar.R.color.calendar_no_show_gray_transparent);
        }
        return colorMap.colorsById.get(colorRes);
    }

    @Override
    public void toggleChecked(CalendarEntry entry) {
        // Throws only when the entry is non-empty and block mode is off; in block mode any entry
        // can be toggled.
        if (!isEmptyEntry(entry) && !isBlockMode()) {
            throw new IllegalStateException("Entry is not empty or block multiple times is not enabled");
        }
        if (selectedEntries.contains(entry)) {
            selectedEntries.remove(entry);
        } else {
            selectedEntries.add(entry);
        }
    }

    @Override
    public boolean isChecked(CalendarEntry entry) {
        return selectedEntries.contains(entry);
    }

    @Override
    public boolean isBlockMode() {
        return blockMultipleTimes;
    }

    /**
     * Starts each block session with a fresh selection, pre-checked with the empty entry a
     * preceding drag highlighted, if any.
     */
    @Override
    public void enableBlockMode() {
        blockMultipleTimes = true;
        selectedEntries.clear();
        if (highlightedEntry != null) {
            selectedEntries.add(highlightedEntry);
        }
    }

    /**
     * Leaves selectedEntries as they are; only enableBlockMode clears them.
     */
    @Override
    public void disableBlockMode() {
        blockMultipleTimes = false;
    }

    @Override
    public Set<CalendarEntry> getCheckedEntries() {
        return selectedEntries;
    }

    @Override
    public void setEntryDragListener(EntryDragListener listener) {
        this.entryDragListener = listener;
    }

    @Override
    public void setBlockMultipleTimesDragListener(BlockMultipleTimesDragListener listener) {
        this.blockDragListener = listener;
    }

    @Override
    public void startEntryDrag(CalendarView view, CalendarEntryRect entryRect, int x, int y) {
        // Reset first so a drag that starts on nothing or on a non-empty entry leaves no stale
        // highlight for enableBlockMode.
        highlightedEntry = null;
        if (entryRect == null) {
            return;
        }
        // In block mode the touch is forwarded as-is, without interactability or editability
        // checks.
        if (isBlockMode()) {
            if (blockDragListener != null) {
                blockDragListener.onDragStart(view, x, y);
            }
        } else {
            CalendarEntry entry = entryRect.getEntry();
            if (isInteractable(entry) && isEditable()) {
                // The clickListener check matters because getDragType queries permissions through
                // it; the highlight is recorded even when no drag listener is attached.
                if (isEmptyEntry(entry) && clickListener != null) {
                    highlightedEntry = entry;
                    DragItem.Type dragType = getDragType(entry);
                    if (entryDragListener != null) {
                        entryDragListener.onDragHighlightStart(view, dragType, entryRect, x, y);
                    }
                } else if (entryDragListener != null && !isEmptyEntry(entry)) {
                    DragItem.Type dragType = getDragType(entry);
                    // Entries the user may not reschedule produce no drag callback.
                    if (dragType != DragItem.Type.NO_DRAG) {
                        entryDragListener.onDragStart(view, dragType, entryRect, x, y);
                    }
                }
            }
        }
    }

    @Override
    public void onSingleTapEntry(CalendarView calendarView, CalendarEntryRect entryRect, int x, int y) {
        if (entryRect == null) {
            return;
        }
        CalendarEntry entry = entryRect.getEntry();
        // In block mode, taps on non-empty entries are ignored; tapping a checked entry unchecks
        // only that entry, while tapping an unchecked one adds its hour group.
        if (isBlockMode()) {
            if (isEmptyEntry(entry)) {
                if (selectedEntries.contains(entry)) {
                    selectedEntries.remove(entry);
                } else {
                    List<CalendarEntry> toAdd = getGroupedEntries(entry);
                    selectedEntries.addAll(toAdd);
                }
            }
        } else {
            highlightedEntry = null;
            if (clickListener != null) {
                if (isInteractable(entry)) {
                    // a tap inside the extra rect is handled as a tap on a new empty entry
                    if (entryRect.getExtraRect() != null && entryRect.getExtraRect().contains(x, y)) {
                        // The replacement is a zero-length empty entry at the current time, so it
                        // takes the empty-entry branch below regardless of what was tapped.
                        entry = new CalendarEmptyEntry(DateTime.now(), DateTime.now());
                    }
                    // On a non-editable calendar an empty entry falls through every branch and the
                    // tap does nothing.
                    if (entryDragListener != null && entry instanceof CalendarEmptyEntry && isEditable()) {
                        DragItem.Type dragType = getDragType(entry);
                        entryDragListener.onHighlight(calendarView, dragType, entryRect, x, y);
                    } else if (entry instanceof CalendarBlockEntry) {
                        CalendarBlockEntry blockEntry = (CalendarBlockEntry) entry;
                        clickListener.openBlock(blockEntry.getBlock());
                    } else if (entry instanceof CalendarApptEntry) {
                        clickListener.openAppointment(((CalendarApptEntry) entry).getAppt());
                    }
                } else {
                    clickListener.onNonWorkingAreaClick(dayCalendar.getDate(), dayCalendar.getEmployee());
                }
            }
        }
    }

    /**
     * Returns possible drag types for given calendar entry
     * @param entry entry to query for
     * @return drag type
     */
    public final DragItem.Type getDragType(CalendarEntry entry) {
        // Blocks the user may not reschedule get NO_DRAG; external and reschedule blocks get
        // NO_DRAG_WITH_ANIMATION; internal blocks drag anywhere when single-day, within their
        // column when daily, weekly or biweekly, and not at all for a period. Any other recurrence
        // reaches NO_DRAG.
        if (entry instanceof CalendarBlockEntry) {
            CalendarBlockEntry blockEntry = (CalendarBlockEntry) entry;
            Block block = blockEntry.getBlock();
            if (isRescheduleBlockAvailable(block)) {
                BlockType blockType = block.getType();
                if (blockType == BlockType.EXTERNAL || blockType == BlockType.RESCHEDULE) {
                    return DragItem.Type.NO_DRAG_WITH_ANIMATION;
                } else if (blockType == BlockType.INTERNAL) {
                    switch (block.getRecurrenceType()) {
                        case SINGLE_DAY:
                            return DragItem.Type.DRAG_EVERYWHERE;
                        case DAILY:
                        case WEEKLY:
                        case BIWEEKLY:
                            return DragItem.Type.DRAG_WITHIN_COLUMN;
                        case PERIOD:
                            return DragItem.Type.NO_DRAG_WITH_ANIMATION;
                    }
                }
            }
            return DragItem.Type.NO_DRAG;
        } else if (entry instanceof CalendarApptEntry) {
            TreatmentAppt appt = ((CalendarApptEntry) entry).getAppt();
            // Checked-out and no-show appointments refuse the drag with an animation; any other
            // reschedulable appointment drags everywhere.
            if (isRescheduleApptAvailable(appt)) {
                ApptStatus status = appt.getStatus();
                if (status == ApptStatus.CHECKED_OUT || status == ApptStatus.NO_SHOW) {
                    return DragItem.Type.NO_DRAG_WITH_ANIMATION;
                }
                return DragItem.Type.DRAG_EVERYWHERE;
            }
            return DragItem.Type.NO_DRAG;
        } else if (entry instanceof CalendarEmptyEntry) {
            // Permission to create for anyone allows dragging across columns; permission to create
            // only for this column's employee limits the drag to this column.
            if (isCreateAnyAvailable()) {
                return DragItem.Type.DRAG_EVERYWHERE;
            } else if (isCreateOwnAvailable(dayCalendar.getEmployee())) {
                return DragItem.Type.DRAG_WITHIN_COLUMN;
            }
            return DragItem.Type.NO_DRAG;
        }
        // Reached only for entry types other than block, appointment and empty.
        throw new IllegalStateException("Potential drag entry type is not supported");
    }

    public final boolean isRescheduleApptAvailable(TreatmentAppt appt) {
        return clickListener.onRescheduleAvailable(appt);
    }

    public final boolean isRescheduleBlockAvailable(Block block) {
        return clickListener.onRescheduleAvailable(block);
    }

    public final boolean isCreateAnyAvailable() {
        return clickListener.onCreateAnyAvailable();
    }

    public final boolean isCreateOwnAvailable(Employee employee) {
        return clickListener.onCreateOwnAvailable(employee);
    }

    public final List<CalendarEntry> getGroupedEntries(CalendarEntry entry) {
        if (!isEmptyEntry(entry)) {
            throw new IllegalStateException("Entry should be empty type");
        }
        // Truncates the start to its hour by zeroing the minutes, keeping the date and zone, and
        // looks one hour ahead.
        int hour = entry.getStart().toLocalDateTime().getHourOfDay();
        DateTime startOfHour = entry.getStart().withHourOfDay(hour).withMinuteOfHour(0);
        DateTime endOfHour = startOfHour.plusHours(1);
        List<CalendarEntry> entries = new ArrayList<>();
        // Collects non-zero-length empty entries starting within that hour; the bounds'
        // inclusivity follows DateTimeHelper.isBetween.
        for (CalendarEntry i : getEntries()) {
            if (isEmptyEntry(i) && !i.getStart().isEqual(i.getEnd()) &&
                    DateTimeHelper.isBetween(startOfHour, endOfHour, i.getStart())) {
                entries.add(i);
            }
        }
        // If any slot of the hour is already checked, only the tapped entry is added. Example with
        // 15-minute slots: tapping 10:15 when 10:00–10:45 are all unchecked returns those four; if
        // 10:30 is checked, only 10:15 is returned.
        for (CalendarEntry e : entries) {
            if (selectedEntries.contains(e)) {
                return Collections.singletonList(entry);
            }
        }
        // Falls back to the tapped entry alone when no grouped entry was found, so a tap always
        // selects at least that entry.
        return !entries.isEmpty() ? Collections.unmodifiableList(entries) : Collections.singletonList(entry);
    }
}

/*
 * Builds one employee's day in the calendar view from rows shaped like database results and checks
 * where each entry is drawn. row turns a builder's ContentValues into a one-row MatrixCursor
 * carrying every column a DbTables class declares, so AppointmentValues and BlockValues read it as
 * they would read a query result. The test lays out two overlapping appointments and a later block
 * on a 9:00 to 18:00 day and reads each entry's rectangle from the view's entryRects through
 * rectOf.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.view.View;

import com.ralmedor.connect.data.storage.AppointmentValues;
import com.ralmedor.connect.data.storage.AppointmentValuesBuilder;
import com.ralmedor.connect.data.storage.BlockValues;
import com.ralmedor.connect.data.storage.BlockValuesBuilder;
import com.ralmedor.connect.data.storage.DbTables;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.zenrito.calendar.ui.views.calendar.CalendarColors;
import com.zenrito.calendar.ui.views.calendar.CalendarDrawer;
import com.zenrito.calendar.ui.views.calendar.CalendarEntryRect;
import com.zenrito.calendar.ui.views.calendar.CalendarPaints;
import com.zenrito.calendar.ui.views.calendar.CalendarView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The calendar view's column for one employee's day (the day graph is package-private, hence this package): appointments and a block placed by their times, overlaps side by side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarViewLayoutTest {
    /**
     * A fixed day keeps the entries, the block and the opening time on one date, whatever day the
     * test runs.
     */
    private static final LocalDate DAY = new LocalDate(2026, 3, 9);
    /**
     * Every entry and the day column belong to this employee; its id goes into each row's
     * employeeId.
     */
    private static final Employee ANNA = new Employee(7L, 1L, 1L, -1L, "Anna", null, null,
            Collections.emptyList(), true, false, true, Collections.emptyList());

    /** A row as the local database returns it: every column of the table, the given values set. */
    private static MatrixCursor row(Class<?> table, ContentValues values) throws IllegalAccessException {
        List<String> columns = new ArrayList<>();
        // getFields lists only public fields, inherited ones included; each static field other
        // than TABLE is read as a column name, so the table classes must hold their column names
        // as public static strings.
        for (Field f : table.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !f.getName().equals("TABLE")) columns.add((String) f.get(null));
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        Object[] cells = new Object[columns.size()];
        for (int i = 0; i < cells.length; i++) {
            // Columns the builder did not set stay null, as they would in a query.
            Object value = values.get(columns.get(i));
            cells[i] = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value; // as SQLite keeps it
        }
        cursor.addRow(cells);
        // The cursor is moved onto its one row so the values classes can read it straight away.
        cursor.moveToFirst();
        return cursor;
    }

    private static DateTime at(int hour, int minute) {
        return DAY.toDateTime(new LocalTime(hour, minute));
    }

    private static CalendarEntry appointment(long id, DateTime start, DateTime end) throws Exception {
        ContentValues values = new AppointmentValuesBuilder().id(id).venueId(1L).employeeId(ANNA.getId())
                .startDate(start).endDate(end).name("Cut").status(ApptStatus.CONFIRMED).channelCode("").employeeSelected(true)
                .firstTimeCustomer(false).payAtVenue(false).paymentProtected(false).hasEvoucher(false)
                .isMultiService(false).isPackage(false).build();
        MatrixCursor cursor = row(DbTables.Appointment.class, values);
        TreatmentAppt appt = new TreatmentAppt(new AppointmentValues(cursor), null, ANNA, null);
        cursor.close();
        return new CalendarApptEntry(appt, "EUR", true);
    }

    @Test
    public void laysOutADaysAppointmentsAndBlocksInTheirSlotsAndColumns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The opening hours span 9:00 to 18:00, the same span the day graph is given below.
        OpeningTime opening = new OpeningTime(DAY, new LocalTime(9, 0), new LocalTime(18, 0), OpeningTime.Type.STANDARD);
        CalendarEntry first = appointment(1L, at(10, 0), at(11, 0));
        // This appointment starts half an hour into the first, so the two overlap from 10:30 to
        // 11:00.
        CalendarEntry overlapping = appointment(2L, at(10, 30), at(11, 30));
        // The block runs from 13:00 to 14:00 and touches neither appointment.
        ContentValues blockValues = new BlockValuesBuilder().id("b1").venueId(1L).employeeId(ANNA.getId())
                .name("Lunch").type(BlockType.INTERNAL).date(at(0, 0)).startDate(at(13, 0)).endDate(at(14, 0)).build();
        MatrixCursor cursor = row(DbTables.Block.class, blockValues);
        CalendarEntry block = new CalendarBlockEntry(new Block(new BlockValues(cursor), ANNA), opening);
        cursor.close();

        // The entries are listed out of time order, so the layout cannot rely on the order of its
        // input.
        List<CalendarEntry> entries = new ArrayList<>(List.of(block, overlapping, first));
        // The graph starts at 9:00, which is where the rectangles' tops are measured from.
        EmployeeDayCalendar day = new EmployeeDayCalendar(ANNA, new DayCalendarGraph(entries, at(9, 0), at(18, 0), 15), DAY.toDateTimeAtStartOfDay(), opening);

        CalendarDrawer drawer = new CalendarDrawer(1080, 1920, 200, 40, 120, 300);
        CalendarView view = new CalendarView(context, new CalendarPaints(context), drawer, new CalendarStringResourcesImpl(context));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // The calendar is set up with the same 400 width the view was measured with; the column's
        // rectangles span that width.
        view.setupCalendar(day, 400, false);

        // Every expected rectangle is written in multiples of this hour height, so the checks hold
        // at any pixel scale the drawer uses.
        int hour = drawer.getHourStepHeight();
        assertTrue(hour > 0);
        Rect firstRect = rectOf(view, first), overlapRect = rectOf(view, overlapping), blockRect = rectOf(view, block);
        // Top from the calendar's 9:00 start, height from the duration.
        assertEquals(new Rect(0, hour, 200, 2 * hour), firstRect);
        // 10:30 is one and a half hours past 9:00, so the top is hour*3/2 and the bottom hour*5/2,
        // in the right half, 200 to 400.
        assertEquals(new Rect(200, hour * 3 / 2, 400, hour * 5 / 2), overlapRect);
        // Nothing overlaps the block: it takes the whole column.
        assertEquals(new Rect(0, 4 * hour, 400, 5 * hour), blockRect);

        // A tap on the column finds the entry under it.
        assertTrue(view.entryRects.get(view.getPresenter().getEntries().indexOf(overlapping)).contains(300, hour * 2));
        assertEquals(CalendarColors.Colors.APPT_CONFIRMED.light, CalendarColors.getLight(first));
    }

    private static Rect rectOf(CalendarView view, CalendarEntry entry) {
        for (CalendarEntryRect r : view.entryRects) {
            // Entries are matched by identity, since the rectangles hold the same entry objects
            // that were passed in.
            if (r.getEntry() == entry) return r.getEntryRect();
        }
        throw new AssertionError("no rect for " + entry);
    }
}

/*
 * Drives DateSwitcherManagerImpl with its real daily, weekly and monthly formatters, then checks
 * where each step lands, the bounds of the current range and the title passed to the listener.
 * Each emitted title is appended to titles in order, so the tests read the last entry, or the
 * first ones where the sequence matters. The default locale is pinned to UK for each test and
 * restored afterwards, so the English titles compared here do not depend on the machine.
 */
package com.ralmedor.connect.ui.views.widget;

import static org.junit.Assert.assertEquals;

import com.ralmedor.connect.data.sales_report.StringResourcesSalesReport;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The date switcher's manager, joined to its formatters as DateSwitcher2 joins them. */
public class DateSwitcherManagerTest {
    /**
     * The listener and the assertions share this list. JUnit builds a new test instance for each
     * test, so the list starts empty every time.
     */
    private final List<String> titles = new ArrayList<>();
    private DateSwitcherManagerImpl manager;
    /**
     * Holds the locale in force before setUp, so tearDown can put it back for later tests.
     */
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        // Each string resource is its getter's name less "getResource": "Today", "ThisMonth"...
        StringResourcesSalesReport resources = (StringResourcesSalesReport) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{StringResourcesSalesReport.class},
                (proxy, method, args) -> method.getName().replace("getResource", ""));
        manager = new DateSwitcherManagerImpl((date, title) -> titles.add(title), resources,
                new DateSwitcherFormatterDailyImpl(resources),
                new DateSwitcherFormatterWeeklyImpl(),
                new DateSwitcherFormatterMonthlyImpl(resources));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void stepsAWeekAndBoundsItMondayToSunday() {
        manager.changeToDate(new LocalDate(2026, 12, 16));
        manager.changeDateRangeType(DateSwitcherManager.DateRangeType.WEEKLY);
        // 16 Dec 2026 is a Wednesday. One weekly step adds seven days, reaching Wednesday 23 Dec,
        // whose week runs from Monday 21 to Sunday 27.
        manager.forward();

        assertEquals(new LocalDate(2026, 12, 23), manager.getCurrentDate());
        assertEquals(new LocalDate(2026, 12, 21), manager.getStartOfDateByDateRangeType());
        assertEquals(new LocalDate(2026, 12, 27), manager.getEndOfDateByDateRangeType());
        assertEquals("21 Dec - 27 Dec", titles.get(titles.size() - 1));
    }

    @Test
    public void namesTodayAndYesterdayByDay() {
        // The daily title is relative to now, so this test uses the real current date rather than
        // a fixed one.
        LocalDate today = LocalDate.now();
        manager.changeToDate(today);
        manager.backward();

        assertEquals("Today, " + today.toString("d MMMM yyyy"), titles.get(0));
        assertEquals("Yesterday, " + today.minusDays(1).toString("d MMMM yyyy"), titles.get(1));
    }

    @Test
    public void boundsAMonthByItsLength() {
        manager.changeToDate(new LocalDate(2024, 2, 10));
        manager.changeDateRangeType(DateSwitcherManager.DateRangeType.MONTHLY);

        // 2024 is a leap year, so February ends on the 29th.
        assertEquals(new LocalDate(2024, 2, 1), manager.getStartOfDateByDateRangeType());
        assertEquals(new LocalDate(2024, 2, 29), manager.getEndOfDateByDateRangeType());
        // One monthly step back from February gives January, titled by its short month name and
        // year.
        manager.backward();
        assertEquals("Jan 2024", titles.get(titles.size() - 1));
    }
}

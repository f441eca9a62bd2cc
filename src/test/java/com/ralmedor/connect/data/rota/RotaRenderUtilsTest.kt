/*
 * Checks RotaRenderUtils on a week open 09:00 to 17:30 on every day except Sunday, whose opening
 * and closing times are empty strings. 09:00 to 17:30 is 8.5 hours, so six open days total 51
 * hours, and Sunday adds nothing.
 */
package com.ralmedor.connect.data.rota

import com.ralmedor.connect.data.storage.entities.DayOfWeek
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RotaRenderUtilsTest {

    private val week = DayOfWeek.values().map { day ->
        if (day == DayOfWeek.SUNDAY) DefaultOpeningTime(day, "", "", "01:00", "23:00")
        else DefaultOpeningTime(day, "09:00", "17:30", "01:00", "23:00")
    }

    @Test
    fun theVenueWeekCountsOpenDaysOnlyAndListsMondayFirst() {
        assertEquals(6 * 8.5, RotaRenderUtils.calculateTotalDefaultOpeningTimesForTheWeek(week), 0.0001)

        val rows = RotaRenderUtils.generateInitialDefaultOpeningTimesItems(week, true)
        assertEquals("Monday", rows.first().name)
        assertEquals("Sunday", rows.last().name)
        assertTrue(rows.first().isSelected)
        assertEquals(ScheduleTimeEntry(17, 30), rows.first().valueTo)
        assertFalse(rows.last().isSelected)
        // Sunday's row still starts at 8:00 although the week gives it no time, so that start
        // comes from RotaRenderUtils itself.
        assertEquals(ScheduleTimeEntry(8, 0), rows.last().valueFrom)
    }
}

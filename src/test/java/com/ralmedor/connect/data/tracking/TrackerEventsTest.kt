/*
 * Checks how TrackerEvents and TEvent turn screens, categories and actions into the hyphenated
 * names they send, and which fields carry a value and a label. VERSION_OF_ALL_EVENTS is the
 * version number the tests expect on every event they build.
 */
package com.ralmedor.connect.data.tracking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrackerEventsTest {

    @Test
    fun eventsGoOutUnderHyphenatedScreenAndCategoryNames() {
        // The argument "3" becomes the last segment of the joined name.
        val event = TrackerEvents.AddTimeOff.submitTimeOff("3")
        assertEquals("calendar", event.screen)
        assertEquals("click", event.action)
        // toString joins the screen, the action and the event's own words with hyphens.
        assertEquals("calendar-click-employee-edit-time-off-submit-3", event.toString())

        assertEquals("new-sales-report", TrackerScreen.NewSalesReport.title)
        assertEquals("calendar-action-sheet", TEvent(VERSION_OF_ALL_EVENTS, TrackerScreen.None, TEventCategory.CALENDAR_ACTION_SHEET, TEventAction.DRAG_AND_DROP).category)
        assertEquals("drag-and-drop", TEvent(VERSION_OF_ALL_EVENTS, TrackerScreen.None, TEventCategory.LINK, TEventAction.DRAG_AND_DROP).action)
    }

    @Test
    fun responseTimeTravelsAsValueAndTheTargetAsLabel() {
        // The response time of 1.5 travels as value, the target as label, and property stays null.
        val event = TrackerEvents.AppAdvocacyBanner.dismissAppAdvocacyBanner(1.5)
        assertEquals(1.5, event.value!!, 0.0)
        assertEquals("close-banner", event.label)
        assertNull(event.property)
        assertEquals(VERSION_OF_ALL_EVENTS, event.versionNum)
    }

    private companion object {
        const val VERSION_OF_ALL_EVENTS = 2
    }
}

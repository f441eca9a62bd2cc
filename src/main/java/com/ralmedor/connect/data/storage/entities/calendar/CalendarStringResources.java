/*
 * Declares the localized texts that calendar entries need, so entry classes can build labels
 * without holding an Android Context.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

public interface CalendarStringResources {
    String getResourceBlockExpired();
    String getResourceBlockExpiresIn(String commonDuration);
    String getResourceCalendarBlocked();
    String getResourceFormattedHours(int hours);
    String getResourceFormattedMinutes(int minutes);
    String getResourceMyCalendarWalkIn();
}

/*
 * Copies the date and the last-update time from stored calendar metadata values into a plain
 * holder that offers only a getter for each of them.
 */
package com.ralmedor.connect.data.storage.entities;

import com.ralmedor.connect.data.storage.CalendarMetadataValues;

import org.joda.time.DateTime;

public class CalendarMetadata {

    private DateTime date;
    private DateTime lastUpdated;

    public CalendarMetadata(CalendarMetadataValues values) {
        this.date = values.getDate();
        this.lastUpdated = values.getLastUpdated();
    }

    public DateTime getDate() {
        return date;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }
}

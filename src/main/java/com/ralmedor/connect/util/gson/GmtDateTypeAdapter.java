/*
 * Converts java.util.Date to and from JSON strings that hold only a year-month-day calendar day,
 * read and written in UTC.
 */
package com.ralmedor.connect.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GmtDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * SimpleDateFormat keeps mutable state, so every use is synchronized on it; the methods are
     * also synchronized on the adapter itself.
     */
    public final DateFormat dateFormat;

    /**
     * With UTC a parsed day becomes midnight UTC, and formatting picks the UTC day whatever the
     * device time zone is.
     */
    public GmtDateTypeAdapter() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(json.getAsString());
            }
        } catch (ParseException e) {
            throw new JsonSyntaxException(json.getAsString(), e);
        }
    }

    @Override
    public synchronized JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        synchronized (dateFormat) {
            String dateFormatAsString = dateFormat.format(src);
            return new JsonPrimitive(dateFormatAsString);
        }
    }
}

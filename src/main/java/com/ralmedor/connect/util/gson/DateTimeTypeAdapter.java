/*
 * Converts a Joda DateTime to and from a JSON string: serialize writes DateTime.toString, the
 * ISO-8601 form with offset, and deserialize hands the string to the DateTime constructor, which
 * parses ISO-8601 text.
 */
package com.ralmedor.connect.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateTimeTypeAdapter extends TypeSerializer<DateTime> {
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return new DateTime(json.getAsString());
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}

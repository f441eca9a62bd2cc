/*
 * Lazily builds one shared Gson on the first getGson call and returns that same instance
 * afterwards. Registered adapters handle java.util.Date, Joda DateTime, Optional and Price values.
 */
package com.ralmedor.connect.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.util.gson.DateTimeTypeAdapter;
import com.ralmedor.connect.util.gson.GmtDateTypeAdapter;
import com.ralmedor.connect.util.gson.OptionalTypeAdapter;
import com.ralmedor.connect.util.gson.PriceSerializer;

import java.util.Date;

import org.joda.time.DateTime;

public final class Serializers {
    /**
     * Stays null until getGson has run once, so callers go through getGson rather than reading
     * this field.
     */
    public static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            // serializeNulls makes null fields appear as JSON null instead of being omitted.
            gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd")
                    .registerTypeAdapter(Date.class, new GmtDateTypeAdapter())
                    .registerTypeAdapterFactory(new OptionalTypeAdapter.OptionalTypeAdapterFactory())
                    .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                    .registerTypeAdapter(Price.class, new PriceSerializer())
                    .serializeNulls()
                    .create();
        }

        return gson;
    }
}

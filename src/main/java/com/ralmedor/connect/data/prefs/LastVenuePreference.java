/*
 * Keeps one venue id per user as a Gson JSON list of (user id, venue id) pairs under a single key.
 * getVenueId parses the list and returns the second value of the first pair whose first matches,
 * or NO_ID. set parses the list, replaces or appends the pair for that first value, then writes
 * the whole list back asynchronously.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmedor.connect.util.ObjectUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LastVenuePreference {

    public static final long NO_ID = -1L;

    public final Gson gson;
    public final String key;
    public final SharedPreferences preferences;

    public final Type listType;

    public LastVenuePreference(SharedPreferences preferences, Gson gson, String key) {
        this.preferences = preferences;
        this.gson = gson;
        this.key = key;
        // The anonymous TypeToken subclass captures the full generic type so that Gson can rebuild
        // a List of Pair<Long, Long> when parsing.
        listType = new TypeToken<List<Pair<Long, Long>>>() {
        }.getType();
    }

    public long getVenueId(long userId) {
        if (!preferences.contains(key)) {
            return NO_ID;
        }
        String stringValue = preferences.getString(key, null);
        List<Pair<Long, Long>> listValue = gson.fromJson(stringValue, listType);
        if (listValue != null) {
            for (Pair<Long, Long> pair : listValue) {
                // pair.first is a Long compared with a long, so it is unboxed and compared by
                // value.
                if (pair.first == userId) {
                    return pair.second;
                }
            }
        }
        return NO_ID;
    }

    public void set(Pair<Long, Long> value) {
        String stringValue = preferences.getString(key, null);
        List<Pair<Long, Long>> listValue = new ArrayList<>();
        if (stringValue != null) {
            listValue = gson.fromJson(stringValue, listType);
            int foundIndex = -1;
            for (int i = 0; i < listValue.size(); i++) {
                if (ObjectUtils.equal(listValue.get(i).first, value.first)) {
                    foundIndex = i;
                    break;
                }
            }
            if (foundIndex > -1) {
                // Replacing in place keeps at most one pair per first value: set((7,3)) followed
                // by set((7,5)) leaves [(7,5)].
                listValue.set(foundIndex, new Pair<>(value.first, value.second));
            } else {
                listValue.add(new Pair<>(value.first, value.second));
            }
        } else {
            listValue.add(new Pair<>(value.first, value.second));
        }
        preferences.edit().putString(key, gson.toJson(listValue, listType)).apply();
    }
}

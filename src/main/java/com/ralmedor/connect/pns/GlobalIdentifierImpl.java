/*
 * Returns a random UUID kept in SharedPreferences under GLOBAL_TOKEN. It is created and saved on
 * first use, so later calls, including calls from later app runs, get the same value back.
 */
package com.ralmedor.connect.pns;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

public class GlobalIdentifierImpl implements GlobalIdentifier {

    public static final String ID_KEY = "GLOBAL_TOKEN";

    public final SharedPreferences prefs;

    public GlobalIdentifierImpl(@NonNull SharedPreferences prefs) {
        if (prefs == null) {
            throw new NullPointerException("prefs == null");
        }
        this.prefs = prefs;
    }

    @Override
    public String get() {
        String result = this.prefs.getString(ID_KEY, null);
        if (null == result) {
            result = UUID.randomUUID().toString();
            // apply() writes to disk asynchronously, but the in-memory preferences change at once,
            // so an immediate second get() already sees the new value.
            this.prefs.edit().putString(ID_KEY, result).apply();
        }
        return result;
    }
}

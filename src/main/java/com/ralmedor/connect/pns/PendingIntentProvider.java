/*
 * Declares a factory that builds a PendingIntent from an output type name and a string data map.
 */
package com.ralmedor.connect.pns;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

import java.util.Map;

public interface PendingIntentProvider {

    @NonNull
    PendingIntent create(@NonNull final String pnOutputType, @NonNull Map<String, String> data);

}

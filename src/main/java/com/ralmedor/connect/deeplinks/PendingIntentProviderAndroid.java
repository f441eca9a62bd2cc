package com.ralmedor.connect.deeplinks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

import com.ralmedor.connect.pns.PendingIntentProvider;

import java.util.Map;

/**
 * Builds notification PendingIntents that open activityClass, carrying the given action and the
 * extras as string values.
 */
public class PendingIntentProviderAndroid implements PendingIntentProvider {

    public final Class activityClass;
    public final Context context;

    public PendingIntentProviderAndroid(@NonNull Class activityClass, @NonNull Context context) {
        this.activityClass = activityClass;
        this.context = context;
    }

    @NonNull
    @Override
    public PendingIntent create(@NonNull final String action, @NonNull final Map<String, String> extras) {
        Intent intent = new Intent(context, activityClass);
        intent.setAction(action);
        Bundle extrasBundle = new Bundle();
        for (String key : extras.keySet()) {
            extrasBundle.putString(key, extras.get(key));
        }
        intent.putExtras(extrasBundle);

        TaskStackBuilder taskBuilder = TaskStackBuilder.create(context);
        taskBuilder.addParentStack(activityClass);
        taskBuilder.addNextIntent(intent);

        // The request code is taken from the extras so that a later call for the same action and
        // activity with other extras doesn't replace an existing PendingIntent, because extras
        // don't tell PendingIntents apart.
        return taskBuilder.getPendingIntent(extras.hashCode(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

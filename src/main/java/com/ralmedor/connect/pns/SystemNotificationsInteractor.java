/*
 * Declares a notification shower with attach and detach hooks around showing a titled message that
 * carries a PendingIntent.
 */
package com.ralmedor.connect.pns;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

public interface SystemNotificationsInteractor {

    void onAttach();

    void onDetach();

    void show(@NonNull final String title, @NonNull final String message, @NonNull PendingIntent pi);

}

/*
 * Posts system notifications through one notification channel. onAttach creates the channel on API
 * 26 and above, show builds a high-priority, auto-cancelling notification on that channel and
 * posts it, and onDetach deletes the channel. On API 26 and above, onAttach must run before show,
 * because Android does not display notifications posted to a channel that does not exist. Every
 * show uses the same tag and id, so each new notification replaces the one before it.
 */
package com.ralmedor.connect.pns;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import lib.com.ralmedor.connect.R;

public class SystemNotificationsInteractorImpl implements SystemNotificationsInteractor {

    public static final String CHANNEL_NAME = "Venue changes";

    public final Context context;

    public SystemNotificationsInteractorImpl(@NonNull final Context context) {
        this.context = context;
    }

    @TargetApi(26)
    @Override
    public void onAttach() {
        // Channels exist only from API 26 onward, so older versions rely on the priority and
        // vibration set on each notification.
        if (Build.VERSION.SDK_INT >= 26)
        {
            final NotificationChannel channel = new NotificationChannel(
                    "Mi9IsAEKsRZiI9zsXd2j",
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            // A one-entry zero pattern and a null sound keep this high-importance channel silent.
            channel.setVibrationPattern(new long[] { 0 });
            channel.setSound(null, null);

            final NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // getSystemService may return null, and in that case no channel is created.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public void onDetach() {
        if (Build.VERSION.SDK_INT >= 26)
        {
            final NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // The channel id must match the one used in onAttach and show.
                notificationManager.deleteNotificationChannel("Mi9IsAEKsRZiI9zsXd2j");
            }
        }
    }

    @Override
    public void show(
        @NonNull final String title,
        @NonNull final String message,
        @NonNull final PendingIntent pi)
    {
        // The annotation does not enforce non-null at runtime, so a null intent throws
        // IllegalArgumentException before any notification is built.
        if (pi == null)
        {
            throw new IllegalArgumentException();
        }

        // Only an empty title falls back to the application name, so a title made of spaces is
        // kept as it is.
        final String correctTitle = title.isEmpty()
                ? context.getResources().getString(R.string.application_name)
                : title;

        final Notification notification = new NotificationCompat.Builder(context, "Mi9IsAEKsRZiI9zsXd2j")
            .setStyle(new NotificationCompat.BigTextStyle()
                .bigText(message))
            .setSmallIcon(R.drawable.ic_stat_ic_notification_2)
            .setColor(ContextCompat.getColor(context, R.color.shared_ralmedor_used_strong))
            .setContentText(message)
            .setContentTitle(correctTitle)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVibrate(new long[] { 0 })
            .setContentIntent(pi)
            .build();

        final NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify("GENERIC_NOTIFICATION_TAG", 912345, notification);
    }

}

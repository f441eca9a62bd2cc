/*
 * Turns an order push message into a system tray notification. consume hands the message to the
 * given scheduler. There, the venue, order and supplier ids go into a string map, a PendingIntent
 * is built for the SUPPLIER_BOOKING_CONFIRMATION action, and the notification is shown with the
 * message's title and content.
 */
package com.ralmedor.connect.pns;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

import java.util.HashMap;

import rx.Observable;
import rx.Scheduler;

import timber.log.Timber;

/**
 * Used to trigger a visible push notification on system tray if a {@link PNOutput} has been
 * received and its type is order
 */
public class PNMessageConsumerOrder implements PNMessageConsumer<PNMessageOrder> {

    public final Scheduler scheduler;
    public final SystemNotificationsInteractor systemNotificationsInteractor;

    public final PendingIntentProvider pendingIntentProvider;

    public PNMessageConsumerOrder(@NonNull Scheduler scheduler, @NonNull SystemNotificationsInteractor systemNotificationsInteractor,
                                  @NonNull PendingIntentProvider pendingIntentProvider) {

        this.scheduler = scheduler;
        this.systemNotificationsInteractor = systemNotificationsInteractor;
        this.pendingIntentProvider = pendingIntentProvider;
    }

    @NonNull
    @Override
    public PNOutputType consumerType() {
        return PNOutputType.ORDER;
    }

    @Override
    public void consume(@NonNull PNMessageOrder message) {
        // subscribeOn moves the notification work onto the scheduler, so consume itself returns
        // without doing it.
        Observable.just(message)
                .subscribeOn(this.scheduler)
                .subscribe(msg -> {
                    this.showOrderNotification(msg);
                });
    }

    /**
     * Use message to create a new system notification.
     *
     * @param message the message
     */
    private void showOrderNotification(PNMessageOrder message) {
        try {
            HashMap<String, String> extras = new HashMap<>();
            // Every value is turned into a string because PendingIntentProvider.create takes a
            // String map.
            extras.put("venueId", String.valueOf(message.getVenueId()));
            extras.put("orderId", String.valueOf(message.getOrderId()));
            extras.put("supplierId", String.valueOf(message.getSupplierId()));
            // Every order notification marks itself active.
            extras.put("isActive", String.valueOf(true));
            // PendingIntentProviderAndroid takes its request code from the hash of these extras,
            // so orders with different ids usually get separate PendingIntents and don't overwrite
            // one another.
            PendingIntent resultPendingIntent = pendingIntentProvider.create("SUPPLIER_BOOKING_CONFIRMATION",
                    extras);
            systemNotificationsInteractor.show(message.getNotificationTitle(),
                    message.getNotificationContent(), resultPendingIntent);
        } catch (IllegalArgumentException e) {
            Timber.tag("PN_DEBUG").d(e, "Error scheduling notifications");
        }
    }
}

/*
 * Shows a system notification for each review push, using the message's notificationTitle and
 * notificationContent. It attaches a pending intent for the review event, with the venue and
 * review ids as string extras. Creation and display are started on uiScheduler.
 */
package com.ralmedor.connect.pns

import rx.Observable
import rx.Scheduler

import timber.log.Timber

class PNMessageConsumerReviewEvent(
    private val uiScheduler: Scheduler,
    private val systemNotificationsInteractor: SystemNotificationsInteractor,
    private val pendingIntentProvider: PendingIntentProvider
) : PNMessageConsumer<PNMessageReviewEvent> {

    override fun consumerType() = PNOutputType.REVIEW_EVENT

    override fun consume(message: PNMessageReviewEvent) {
        Observable.just(message)
            .subscribeOn(uiScheduler)
            .subscribe {
                // An IllegalArgumentException here is logged at debug level, and the notification
                // is skipped.
                try {
                    val extras = mapOf<String, String>(
                        "venueId" to "${message.venueId}",
                        "reviewId" to "${message.reviewId}",
                    )
                    val pendingIntent = pendingIntentProvider.create("SUPPLIER_REVIEW_EVENT", extras)
                    systemNotificationsInteractor.show(message.notificationTitle, message.notificationContent, pendingIntent)
                } catch (ex: IllegalArgumentException) {
                    Timber.tag("PN_DEBUG").d(ex,"Error scheduling notifications")
                }
            }
    }
}

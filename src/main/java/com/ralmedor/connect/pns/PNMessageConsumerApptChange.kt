/*
 * Shows a system notification for each appointment-change push, attaching a pending intent whose
 * string extras carry the venue, appointment, yyyy-MM-dd date and event type. The work starts with
 * subscribeOn(uiScheduler), so building the intent and showing the notification both run on that
 * scheduler.
 */
package com.ralmedor.connect.pns

import rx.Observable
import rx.Scheduler

import timber.log.Timber

class PNMessageConsumerApptChange(
    private val uiScheduler: Scheduler,
    private val systemNotificationsInteractor: SystemNotificationsInteractor,
    private val pendingIntentProvider: PendingIntentProvider
) : PNMessageConsumer<PNMessageApptChange> {

    override fun consumerType() = PNOutputType.APPT_CHANGE

    override fun consume(message: PNMessageApptChange) {
        Observable.just(message)
            .subscribeOn(uiScheduler)
            .subscribe {
                // An IllegalArgumentException from building the intent or showing it is logged at
                // debug level, and no later step in the block runs.
                try {
                    // isAppActive is always sent as "true"; the ids are sent as their decimal
                    // strings.
                    val extras = mapOf<String, String>(
                        "venueId" to "${message.venueId}",
                        "appointmentId" to "${message.appointmentId}",
                        "date" to message.date.toString("yyyy-MM-dd"),
                        "eventType" to message.eventType.name,
                        "isAppActive" to "true"
                    )
                    val pendingIntent = pendingIntentProvider.create("SUPPLIER_APPOINTMENT_EVENT", extras)
                    systemNotificationsInteractor.show(message.title, message.body, pendingIntent)
                } catch (ex: IllegalArgumentException) {
                    Timber.tag("PN_DEBUG").d(ex,"Error scheduling notifications")
                }
            }
    }
}

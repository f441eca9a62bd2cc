/*
 * Records that new appointment events exist when a refresh push arrives, and tells registered
 * listeners. consume stores a per-venue flag in shared preferences and sets newApptEventsAvailable
 * on ApptEventSeenPersistence, then calls every listener with true. Errors raised by those writes
 * are logged as warnings, and in that case no listener is called.
 */
package com.ralmedor.connect.pns

import com.ralmedor.connect.util.ApptEventSeenPersistence
import com.ralmedor.connect.util.SharedPrefsInteractor

import rx.Scheduler
import rx.Single
import rx.Subscription

import timber.log.Timber

class PNMessageConsumerRefreshApptEvents(
    private val sharedPrefsInteractor: SharedPrefsInteractor,
    private val uiScheduler: Scheduler,
    private val apptEventSeenPersistence: ApptEventSeenPersistence
) : PNMessageConsumer<PNMessageRefreshApptEvents> {

    private var subscription: Subscription? = null
    /**
     * Because this is a set, adding the same listener twice registers it once, and removing an
     * absent listener does nothing.
     */
    private val listeners: MutableSet<RefreshApptsListener> = mutableSetOf()

    interface RefreshApptsListener {
        fun onNewApptEventsReceived(newApptEventsAvailable: Boolean)
    }

    fun addListener(refreshApptsListener: RefreshApptsListener) {
        listeners.add(refreshApptsListener)
    }

    fun removeListener(refreshApptsListener: RefreshApptsListener) {
        listeners.remove(refreshApptsListener)
    }

    override fun consumerType() = PNOutputType.APPOINTMENT_ACTIVITY_EVENT

    override fun consume(message: PNMessageRefreshApptEvents) {
        // Only subscribeOn is used, so the writes and the listener calls both run on uiScheduler;
        // each call replaces the stored subscription.
        subscription = Single.just(message).map {
            sharedPrefsInteractor.saveBoolean(buildNewApptEventsKey(it.venueId), true)
            apptEventSeenPersistence.newApptEventsAvailable = true
        }
            .subscribeOn(uiScheduler)
            .subscribe({
                listeners.forEach {
                    it.onNewApptEventsReceived(true)
                }
            }, {
                Timber.tag("PN_DEBUG").w(it, "Error consuming push notifications")
            })
    }

    /**
     * For venueId 42 the key is KEY_NEW_APPT_EVENTS_AVAILABLE_42.
     */
    private fun buildNewApptEventsKey(venueId: Long) = "KEY_NEW_APPT_EVENTS_AVAILABLE_$venueId"

}

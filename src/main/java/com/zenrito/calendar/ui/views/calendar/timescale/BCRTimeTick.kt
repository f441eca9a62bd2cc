/*
 * Broadcast receiver that hands every registered TimeUpdateConsumer the current time on each
 * broadcast, whatever its action.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.joda.time.DateTime

class BCRTimeTick : BroadcastReceiver() {

    /**
     * Duplicates are allowed: a consumer added twice gets two updates, and unregister removes one
     * entry.
     */
    private val consumers = mutableListOf<TimeUpdateConsumer>()

    override fun onReceive(context: Context?, intent: Intent?) {
        consumers.forEach {
            it.updateTime(DateTime.now())
        }
    }

    fun register(listener: TimeUpdateConsumer) {
        consumers.add(listener)
    }

    fun unregister(listener: TimeUpdateConsumer) {
        consumers.remove(listener)
    }

}

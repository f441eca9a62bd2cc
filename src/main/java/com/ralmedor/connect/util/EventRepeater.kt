/*
 * Contract for a timer that notifies a Listener every few minutes until stopped.
 */
package com.ralmedor.connect.util

interface EventRepeater {

    fun repeatWithIn(minutes: Long)
    fun repeatStop()

    interface Listener {
        fun onEventRepeat()
    }
}

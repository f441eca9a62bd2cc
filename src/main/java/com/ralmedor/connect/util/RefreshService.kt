/*
 * Declares a periodic refresh timer whose listeners are told on each timeout, with an interval
 * given in minutes.
 */
package com.ralmedor.connect.util

interface RefreshService {
    val listeners: Set<Listener>
    var refreshTime: RefreshTime
    fun onAttach()
    fun onDetach()
    fun reset()
    data class RefreshTime(val timeInMinutes: Int = MIN_TIME) {
        // Clamps the interval to at least MIN_TIME: 3 gives 5, and 12 gives 12.
        fun time() = if (timeInMinutes > MIN_TIME) timeInMinutes else MIN_TIME
        companion object {
            const val MIN_TIME = 5
        }
    }
    interface Listener {
        fun onRefreshTimeout()
    }
}

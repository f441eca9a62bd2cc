/*
 * Analytics contract that tracks events and screens separately and takes masquerade status and
 * venue, account, employee and channel context as updates.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.tracking.Event
import com.ralmedor.connect.data.tracking.TrackerScreen

interface ITracker {
    fun track(event: Event)
    fun track(screen: TrackerScreen)

    fun updateIsMasquerading(isMasquerading: Boolean)
    fun updateContextInfo(venueId: Long, loggedInAccountId: Long, employeeId: Long, channel: String)

}

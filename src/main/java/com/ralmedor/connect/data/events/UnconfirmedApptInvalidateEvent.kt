package com.ralmedor.connect.data.events

/**
 * Posted when an appointment change makes the stored list of unconfirmed appointments stale.
 */
class UnconfirmedApptInvalidateEvent

/*
 * Builds a DefaultOpeningHoursScreen from a Session. It passes whether the user may manage venue
 * details, the slot duration from user settings, the venue id and the venue's opening times.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.schedule.DefaultOpeningHoursScreen

internal class DefaultOpeningHoursRoute private constructor() : (Session) -> DefaultOpeningHoursScreen {

    override fun invoke(session: Session) =
        DefaultOpeningHoursScreen(
            session.hasPermission(Permission.MANAGE_VENUE_DETAILS),
            session.userSettings.venue.appointmentSlotDuration,
            session.venueId,
            session.venue.openingTimes.map(DefaultOpeningTime::copy)
        )

    companion object {
        val instance = DefaultOpeningHoursRoute()
    }
}

/*
 * Defines the contract for loading the drawer's session, switching venue and logging out. Results,
 * progress and errors come back through the Listener callbacks, not through return values.
 */
package com.ralmedor.connect.ui.screens.drawer

import com.ralmedor.connect.data.storage.entities.Venue

interface DrawerDataLoader {

    interface Listener {

        fun onGlobalProgressShow()

        fun onGlobalProgressHide()
        fun onProgressShow()

        fun onProgressHide()

        fun onMenuReady(session: com.ralmedor.connect.data.storage.entities.Session)

        fun onVenueChangeSkip()

        fun onVenueChangeSuccess(session: com.ralmedor.connect.data.storage.entities.Session, activeVenue: Venue)

        fun onMenuError(error: Throwable)

        fun onVenueChangeError(error: Throwable)

        fun onLogoutComplete()
    }

    fun onAttach()

    fun onDetach()

    fun loadSession()

    fun changeVenue(isCalendarInFront: Boolean, venueId: Long)

    fun logout()

    /**
     * Check this before calling sessionInCache, which has no session to return until a load has
     * succeeded.
     */
    fun isDataReady(): Boolean

    fun sessionInCache(): com.ralmedor.connect.data.storage.entities.Session
}

/*
 * Contract for a ticket-based masquerade flow with an attach/detach lifecycle and a Listener for
 * progress, result and a calendar redirect by venue id.
 */
package com.ralmedor.connect.deeplinks

interface MasqueradeService {

    interface Listener {
        fun onSuccess()
        fun onError(throwable: Throwable)
        fun showProgress()
        fun hideProgress()
        fun moveToMyCalendar(venueId: Long)
    }

    fun onAttach()

    fun masquerade(ticket: String)

    fun onDetach()
}

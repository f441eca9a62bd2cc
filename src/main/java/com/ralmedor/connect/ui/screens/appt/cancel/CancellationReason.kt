package com.ralmedor.connect.ui.screens.appt.cancel

/** Who cancels: the reason screen picks one, the confirmation screen sends it as a CancelRequest reason. */
enum class CancellationReason {
    CORONAVIRUS, VENUE, CUSTOMER
}

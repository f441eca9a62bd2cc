/*
 * Holds the display data for one unconfirmed appointment row and passes the APPT_UNCONFIRMED type
 * up to ApptEventsScreenViewModel.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

import com.ralmedor.connect.data.storage.entities.Employee

data class ApptUnconfirmedViewModel(
    val appointmentId: Long,
    val title: String,
    val date: String,
    val isUnpaid: Boolean,
    val packageBadgeEnabled: Boolean,
    val employee: Employee?
) : ApptEventsScreenViewModel(ApptEventsScreenViewModel.Type.APPT_UNCONFIRMED)

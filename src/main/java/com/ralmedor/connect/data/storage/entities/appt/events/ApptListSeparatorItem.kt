/*
 * Heading row in the appointment events list, tagged APPT_SEPARATOR.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

data class ApptListSeparatorItem(val separatorTitle: String) : ApptEventsScreenViewModel(Type.APPT_SEPARATOR)

/*
 * Sealed base for appointment events screen rows, each carrying a fixed Type tag.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

sealed class ApptEventsScreenViewModel(
    val apptType: Type
) {
    // DON'T CHANGE ORDERING
    enum class Type {
        APPT_UNCONFIRMED,
        APPT_EVENT,
        APPT_SEPARATOR
    }
}

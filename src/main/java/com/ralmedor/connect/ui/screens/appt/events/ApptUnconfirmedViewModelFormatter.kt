/*
 * Maps one unconfirmed appointment to its row model. The text comes from
 * ApptUnconfirmedStringFormatter, and the flags come from the appointment's subtype and payment
 * type.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedViewModel
import org.joda.time.DateTime

class ApptUnconfirmedViewModelFormatter(private val stringFormatter: ApptUnconfirmedStringFormatter) {
    fun formatApptUnconfirmedViewModel(apptUnconfirmed: Appointment, currentDateTime: DateTime)
            : ApptUnconfirmedViewModel {
        val isPackage = apptUnconfirmed is PackageAppt
        // Null for any appointment that is not a TreatmentAppt.
        val employee = (apptUnconfirmed as? TreatmentAppt)?.employee

        val apptDate = apptUnconfirmed.start
        val apptStartTime = stringFormatter.formatCreateDate(apptDate, currentDateTime)
        val createTime = stringFormatter.formatCreateTime(apptUnconfirmed)
        // The day label and the time label joined by one space, for example the today string
        // followed by "09:00 - 10:30".
        val combinedTime = apptStartTime + " " + createTime

        return ApptUnconfirmedViewModel(
                apptUnconfirmed.id,
                stringFormatter.formatCreateTitle(apptUnconfirmed),
                combinedTime,
                apptUnconfirmed.paymentType == PaymentType.UNPAID,
                isPackage,
                employee
        )
    }

}

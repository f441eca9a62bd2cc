/*
 * Contract between the appointment edit presenter and its layout. initialize sets up the form once
 * with a draft, an offers menu and per-field editability flags, and the other two calls change the
 * content afterwards.
 */
package com.ralmedor.connect.ui.screens.appt.edit

import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.core.view.AndroidView

interface AppointmentEditView : AndroidView {
    fun initialize(
        draft: TreatmentApptDraft,
        offersMenu: OffersMenu,
        serviceEditable: Boolean,
        employeesEditable: Boolean,
        notesEditable: Boolean,
        allFieldsEditable: Boolean,
        isReschedulable: Boolean
    )

    fun onAppointmentDraftUpdated(draft: TreatmentApptDraft, offersMenu: OffersMenu)

    fun setServiceNotificationTo(message: String)
}

/*
 * Displays the appointment edit form by handing all work to one EditableAppointmentCardView inside
 * a scroll view that can show progress. The presenter calls initialize once with the draft, the
 * offers menu and the editability flags. It then calls onAppointmentDraftUpdated to refill the
 * card with a changed draft, and setServiceNotificationTo to show a service message on the card.
 */
package com.ralmedor.connect.ui.screens.appt.edit

import android.content.Context
import android.util.AttributeSet
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.ui.views.base.ProgressScrollView
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView
import com.ralmedor.core.DaggerService

class AppointmentEditLayout(
    context: Context, attrs: AttributeSet
) : ProgressScrollView<AppointmentEditScreen.Presenter>(context, attrs), AppointmentEditView {
    /**
     * Runs in the constructor and looks up this screen's component through the given context.
     */
    init {
        DaggerService.getDaggerComponent<AppointmentEditScreen.Component>(context).inject(this)
    }

    /**
     * This is a getter, not a stored field, so every read searches the view tree; initialize reads
     * it once into a local.
     */
    val appointmentCardView: EditableAppointmentCardView get() = findViewById(R.id.appointment_form_card)

    override fun initialize(
        draft: TreatmentApptDraft,
        offersMenu: OffersMenu,
        serviceEditable: Boolean,
        employeesEditable: Boolean,
        notesEditable: Boolean,
        allFieldsEditable: Boolean,
        isReschedulable: Boolean
    ) {
        val cardView = appointmentCardView
        cardView.initialize(draft, offersMenu)
        cardView.setServiceEditable(serviceEditable)
        cardView.setNotesEditable(notesEditable)
        cardView.setEmployeesEditable(employeesEditable)
        cardView.setReschedulingEditable(isReschedulable)
        cardView.setAllFieldEditable(allFieldsEditable)
        // Deletion is switched off in every case, whatever flags were passed in.
        cardView.setDeletable(false)
    }

    override fun onAppointmentDraftUpdated(draft: TreatmentApptDraft, offersMenu: OffersMenu) {
        appointmentCardView.initialize(draft, offersMenu)
    }

    override fun setServiceNotificationTo(message: String) {
        appointmentCardView.setServiceNotificationTo(message)
    }
}

package com.ralmedor.connect.ui.views.card

import android.view.ViewGroup

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.core.container.HandlesBack

/**
 * View holder containing an appointment and the view which is used to display it.
 */
interface ApptDataViewHolder : HandlesBack {
    /**
     * Pairs the appointment with the view displaying it; back presses come through HandlesBack.
     */
    val appt: Appointment
    val view: ViewGroup
}

/*
 * Opens the editor for one service on an appointment; every input, including the price and its
 * default, the index, the new-service and read-only flags and the note, comes from the
 * constructor, and the session supplies nothing.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.ui.screens.checkout.service.ServiceEditScreen

class ServiceEditRoute(
    private val appointment: Appointment,
    private val serviceName: String,
    private val price: Price,
    private val defaultPrice: Price,
    private val index: Int,
    private val isNewService: Boolean,
    private val isReadOnly: Boolean,
    private val note: String
) : (Session) -> ServiceEditScreen {

    fun Session.createScreen() = ServiceEditScreen(
            appointment, serviceName, price, defaultPrice, index, isNewService, isReadOnly, note
    )

    override fun invoke(session: Session) = session.createScreen()
}

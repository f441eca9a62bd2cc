package com.ralmedor.connect.ui.screens.customer.day

/**
 * Thrown when an appointment action fails because the day is already closed.
 */
internal class ApptActionDayAlreadyClosedException : ApptActionException()

package com.ralmedor.connect.ui.screens.customer.day

/**
 * Base type for conditions that prevent an appointment action from being carried out.
 */
sealed class ApptActionException : Throwable()

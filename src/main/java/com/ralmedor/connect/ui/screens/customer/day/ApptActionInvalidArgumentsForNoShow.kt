/*
 * Raised when ApptActionsUtil says this appointment cannot be set to no-show.
 */
package com.ralmedor.connect.ui.screens.customer.day

class ApptActionInvalidArgumentsForNoShow : ApptActionException()

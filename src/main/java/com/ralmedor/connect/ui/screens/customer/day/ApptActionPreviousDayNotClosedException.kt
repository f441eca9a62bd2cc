/*
 * Carries the still-open earlier day so the view can name it.
 */
package com.ralmedor.connect.ui.screens.customer.day

import org.joda.time.LocalDate

class ApptActionPreviousDayNotClosedException(val openDay: LocalDate) : ApptActionException()

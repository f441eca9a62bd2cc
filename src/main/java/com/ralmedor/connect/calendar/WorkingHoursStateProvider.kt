/*
 * Supplies a WorkingHoursStateResolver, chosen by whether the week view is shown.
 */
package com.ralmedor.connect.calendar

interface WorkingHoursStateProvider {

    fun getStateResolver(isInWeekView: Boolean): WorkingHoursStateResolver
}

/*
 * Exposes a computed WorkingHoursState; each implementation derives the flags from permissions.
 */
package com.ralmedor.connect.calendar

interface WorkingHoursStateResolver {

    val state: WorkingHoursState
}

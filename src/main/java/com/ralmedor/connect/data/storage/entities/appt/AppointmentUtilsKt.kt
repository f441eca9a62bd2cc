/*
 * True when no appointment fails isValid; an empty list is valid.
 */
package com.ralmedor.connect.data.storage.entities.appt

fun List<Appointment>.areApptsValid(): Boolean {
    return this.filter { !it.isValid() }.count() == 0
}

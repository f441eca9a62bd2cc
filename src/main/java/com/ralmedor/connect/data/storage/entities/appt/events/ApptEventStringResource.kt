/*
 * Supplies the separator heading and one title per event kind, each built from an employee name.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

interface ApptEventStringResource {
    fun titleSeparator(): String
    fun titleCreated(employeeName: String): String
    fun titleCancelled(employeeName: String): String
    fun titleRescheduled(employeeName: String): String
}

/*
 * Hour and minute, with raw as zero-padded HH:mm: 9 and 5 give "09:05".
 */
package com.ralmedor.connect.data.rota

data class ScheduleTimeEntry(
    val hour: Int,
    val minute: Int,
) {
    val raw = String.format("%02d:%02d", hour, minute)
}

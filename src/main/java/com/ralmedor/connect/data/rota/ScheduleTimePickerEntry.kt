/*
 * Named from/to picker row whose selection, expansion and both values can change after
 * construction.
 */
package com.ralmedor.connect.data.rota

data class ScheduleTimePickerEntry(
    val name :String,
    val isEnabled: Boolean,
    var isSelected: Boolean,
    var isExpanded: Boolean,
    var valueFrom: ScheduleTimeEntry,
    var valueTo: ScheduleTimeEntry,
    val minMaxValues: Pair<String, String>
)

/*
 * Compare result carrying new item data to apply to the existing rows in place.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

data class TimeScaleParamsChanged(val newTimeScaleItemData: List<TimeScaleItemData>) : TimeScaleCompareResult() {

}

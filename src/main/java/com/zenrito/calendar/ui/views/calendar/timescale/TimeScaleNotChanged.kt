/*
 * Compare result meaning the scale is unchanged; it keeps the old item list.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

data class TimeScaleNotChanged(val oldTimeScaleItemData: List<TimeScaleItemData>) : TimeScaleCompareResult() {

}

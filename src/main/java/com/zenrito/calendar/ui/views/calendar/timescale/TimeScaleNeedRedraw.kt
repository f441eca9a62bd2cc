/*
 * Compare result carrying a fresh item list that calls for rebuilding every row.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

data class TimeScaleNeedRedraw(val newTimeScaleItemData: List<TimeScaleItemData>) : TimeScaleCompareResult() {

}

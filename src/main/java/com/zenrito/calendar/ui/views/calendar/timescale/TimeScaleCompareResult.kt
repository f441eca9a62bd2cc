/*
 * Common base type for the results of compareTimeScales.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

sealed class TimeScaleCompareResult

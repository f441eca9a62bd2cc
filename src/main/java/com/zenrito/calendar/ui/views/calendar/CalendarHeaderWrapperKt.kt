/*
 * Maps each wrapper to its inner CalendarHeader, keeping list order.
 */
@file:JvmName("CalendarHeaderWrapperKt")

package com.zenrito.calendar.ui.views.calendar

fun List<CalendarHeaderWrapper>.toHeaders(): List<CalendarHeader> = this.map { it.view }

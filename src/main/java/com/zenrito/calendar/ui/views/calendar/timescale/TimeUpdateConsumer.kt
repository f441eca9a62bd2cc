/*
 * Contract for anything refreshed with a given time, defaulting to now.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import org.joda.time.DateTime

interface TimeUpdateConsumer {

    fun updateTime(currentDateTime: DateTime = DateTime.now())

}

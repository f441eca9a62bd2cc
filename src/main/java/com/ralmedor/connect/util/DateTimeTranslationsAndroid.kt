/*
 * Supplies the relative-time labels and the minute, hour and day abbreviations from Android string
 * resources. Each value is read once, when the object is built.
 */
package com.ralmedor.connect.util

import android.content.Context
import lib.com.ralmedor.connect.R

class DateTimeTranslationsAndroid(context : Context) : DateTimeTranslations{
    /**
     * Values are fixed at construction. A later locale change shows up only in an instance built
     * from a Context with that locale.
     */
    override val justNow = context.getString(R.string.appointment_event_recency_just_now)
    override val today = context.getString(R.string.appointment_event_recency_today)
    override val tomorrow = context.getString(R.string.appointment_event_recency_tomorrow)
    override val yesterday = context.getString(R.string.appointment_event_recencyl_yesterday)
    override val minuteShort = context.getString(R.string.appointment_event_minutes_shortening)
    override val hourShort = context.getString(R.string.appointment_event_hour_shortening)
    override val dayShort = context.getString(R.string.appointment_event_day_shortening)
}

package com.ralmedor.connect.data.calendar

/**
 * The bottom sheets that the calendar can show.
 */
enum class MyCalendarBottomSheetType { PHOTO_UPLOAD, RATE_APP, VENUE_OPPORTUNITIES }

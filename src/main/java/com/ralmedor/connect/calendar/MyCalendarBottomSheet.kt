package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.calendar.MyCalendarBottomSheetType
import com.ralmedor.connect.data.storage.entities.Session
import org.joda.time.DateTime

/**
 * A bottom sheet that the calendar shows when it is eligible for the session at a given time.
 */
interface MyCalendarBottomSheet {
    val type: MyCalendarBottomSheetType
    fun isEligableForShowing(session: Session, currentDateTime: DateTime): Boolean
    fun show()
    fun dismiss()
}

/*
 * Bottom menu entry for the calendar: claims MyCalendarScreen objects during the controller's
 * lookup and shows selection through the container's selected state plus an on or off icon.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen

class BottomMenuSelectorItemCalendar
(
    viewContainer: LinearLayout,
    viewIcon: ImageView
)
    : BottomMenuSelectorItem
{
    // The controller keys items by this type, so a second item with CALENDAR would replace this
    // one.
    override val type: BottomMenuSelectorItem.Type = BottomMenuSelectorItem.Type.CALENDAR

    private val container = viewContainer
    private val icon = viewIcon

    override fun canTranslateScreenObjectToSelectorItem( screenObject: Any ): Boolean
    {
        return screenObject is MyCalendarScreen
    }

    override fun changeSelectionState( isSelected: Boolean )
    {
        container.isSelected = isSelected
        if ( isSelected )
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_calendar_on_24px )
        else
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_calendar_off_24px )
    }
}

/*
 * Drawer selector entry of type CALENDAR that recognizes MyCalendarScreen instances and mirrors
 * selection onto its LinearLayout.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem

internal class DrawerSelectorItemCalendar(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.CALENDAR

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is MyCalendarScreen
    }

    /**
     * Setting isSelected on a ViewGroup also passes the state to its child views, so their
     * selected-state drawables update together.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }

}

package com.ralmedor.connect.ui.screens.bottommenu

/**
 * One entry of the bottom menu: it claims the screen objects it stands for and shows whether it
 * is selected. Type names are spelled as PageInfoType's, which the controller compares as strings.
 */
interface BottomMenuSelectorItem
{
    enum class Type
    {
        CALENDAR, DASHBOARD, STORE, MENU, TEAM, PRODUCTS, CLIENTS, MARKETING, REPORTS, SETTINGS, UNKNOWN
    }

    val type: Type

    fun canTranslateScreenObjectToSelectorItem( screenObject: Any ): Boolean
    fun changeSelectionState( isSelected: Boolean )
}

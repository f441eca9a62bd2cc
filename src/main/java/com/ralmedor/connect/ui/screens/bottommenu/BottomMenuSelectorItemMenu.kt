/*
 * Bottom menu entry for the menu page: matches PageInfoMenu screen objects for the controller's
 * lookup and shows its state with the container's selected flag and an icon.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.ui.util.PageInfoMenu

class BottomMenuSelectorItemMenu
(
    viewContainer: LinearLayout,
    viewIcon: ImageView
)
    : BottomMenuSelectorItem
{
    override val type: BottomMenuSelectorItem.Type = BottomMenuSelectorItem.Type.MENU

    private val container = viewContainer
    private val icon = viewIcon

    override fun canTranslateScreenObjectToSelectorItem( screenObject: Any ): Boolean
    {
        // Returning true here makes this item win only if no item added earlier matched first.
        return screenObject is PageInfoMenu
    }

    override fun changeSelectionState( isSelected: Boolean )
    {
        container.isSelected = isSelected
        if ( isSelected )
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_menu_on_24px )
        else
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_menu_off_24px )
    }
}

/*
 * Bottom menu entry for the team page: recognises PageInfoTeam objects in the controller's lookup
 * and shows its state through the container's selected flag and an on or off icon.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.ui.util.PageInfoTeam

class BottomMenuSelectorItemTeam
(
    viewContainer: LinearLayout,
    viewIcon: ImageView
)
    : BottomMenuSelectorItem
{
    override val type: BottomMenuSelectorItem.Type = BottomMenuSelectorItem.Type.TEAM

    private val container = viewContainer
    private val icon = viewIcon

    override fun canTranslateScreenObjectToSelectorItem( screenObject: Any ): Boolean
    {
        return screenObject is PageInfoTeam
    }

    // Sets both views on every call, so repeated calls with the same value leave the same look.
    override fun changeSelectionState( isSelected: Boolean )
    {
        container.isSelected = isSelected
        if ( isSelected )
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_team_on_24px )
        else
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_team_off_24px )
    }
}

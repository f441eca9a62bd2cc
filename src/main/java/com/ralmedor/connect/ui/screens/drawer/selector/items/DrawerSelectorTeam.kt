/*
 * Follows the same pattern as the salon details item, for the team entry: its type is TEAM, it
 * matches only TeamScreen instances, and selection is shown only through the container's
 * isSelected flag.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.team.TeamScreen

/**
 * The Drawer selector item for the Team
 */
class DrawerSelectorTeam(val viewContainer: LinearLayout) : DrawerSelectorItem {

    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.TEAM

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean = screenObject is TeamScreen

    override fun changeSelectionState(isSelected: Boolean) {
        viewContainer.isSelected = isSelected
    }
}

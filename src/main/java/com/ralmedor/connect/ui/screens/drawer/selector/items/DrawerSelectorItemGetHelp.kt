/*
 * Drawer selector entry of type GET_HELP that recognizes GetHelpScreen objects and toggles its
 * layout's selected state.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.gethelp.GetHelpScreen

internal class DrawerSelectorItemGetHelp(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.GET_HELP

    /**
     * The runtime type alone decides the match; no state of the screen object is read.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is GetHelpScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

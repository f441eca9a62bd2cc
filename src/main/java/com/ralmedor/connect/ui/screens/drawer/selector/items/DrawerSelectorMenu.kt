/*
 * Drawer selector entry of type MENU, recognizing MenuScreen objects and mirroring selection onto
 * its container layout.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.menu.MenuScreen

internal class DrawerSelectorMenu(viewContainer: LinearLayout): DrawerSelectorItem {

    private val container: LinearLayout = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.MENU
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean
    {
        return screenObject is MenuScreen
    }
    /**
     * Passing false clears the selected flag, which returns state-dependent drawables in the row
     * to their unselected look.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

/*
 * Drawer selector entry of type COMMUNICATIONS; it claims any WebPageScreen object and reflects
 * selection through its container's selected state.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.web.WebPageScreen

internal class DrawerSelectorItemCommunications(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.COMMUNICATIONS

    /**
     * Any WebPageScreen, or subclass of it, maps to this entry, because the check looks only at
     * the runtime type.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is WebPageScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }

}

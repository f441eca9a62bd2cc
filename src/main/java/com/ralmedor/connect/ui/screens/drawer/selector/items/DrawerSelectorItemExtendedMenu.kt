/*
 * Drawer selector entry whose type is SALON_PROFILE; it matches ExtendedDrawerMenuScreen objects
 * and shows selection on a RelativeLayout rather than a LinearLayout.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.RelativeLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.extendedmenu.ExtendedDrawerMenuScreen

internal class DrawerSelectorItemExtendedMenu(layout: RelativeLayout) : DrawerSelectorItem {

    private val container = layout
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.SALON_PROFILE

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is ExtendedDrawerMenuScreen
    }

    /**
     * The RelativeLayout passes the selected flag set here on to its child views.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

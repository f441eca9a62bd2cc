/*
 * Drawer selector entry whose type is VENUE_OPPORTUNITIES; it recognizes VenueSelfSetupScreen
 * objects and shows selection by toggling its container.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupScreen

internal class DrawerSelectorItemVenueSelfSetup(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.VENUE_OPPORTUNITIES

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is VenueSelfSetupScreen
    }

    /**
     * The ViewGroup also pushes this selected flag down to its child views.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }

}

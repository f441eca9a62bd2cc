/*
 * Drawer selector entry of type ROTA, recognizing RotaScreen objects and showing selection through
 * its container's selected flag.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.rota.RotaScreen

internal class DrawerSelectorItemRota(viewContainer: LinearLayout) : DrawerSelectorItem {
    private val container: LinearLayout = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.ROTA

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is RotaScreen
    }

    /**
     * Selection is stored only on the view; the entry holds no flag of its own to keep in step.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

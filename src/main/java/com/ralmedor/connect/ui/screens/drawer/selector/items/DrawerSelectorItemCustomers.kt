/*
 * Drawer selector entry of type CUSTOMERS, matching CustomerListScreen objects and reflecting
 * selection on its row layout.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.customer.list.CustomerListScreen
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem

internal class DrawerSelectorItemCustomers(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.CUSTOMERS

    /**
     * Returns true for CustomerListScreen or any subclass of it, and false for all other objects.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is CustomerListScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }

}

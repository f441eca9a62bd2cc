/*
 * Drawer selector entry of type PRODUCTS that matches ProductManagementScreen objects and marks
 * its LinearLayout selected or unselected.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.productmanagement.ProductManagementScreen

internal class DrawerSelectorItemProducts(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.PRODUCTS

    /**
     * Subclasses of ProductManagementScreen also match, because the check is an `is` test on the
     * runtime type.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is ProductManagementScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

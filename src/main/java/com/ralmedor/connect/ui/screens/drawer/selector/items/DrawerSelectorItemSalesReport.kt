/*
 * Drawer selector entry of type SALES_REPORT that matches ReportsScreen objects and toggles its
 * layout's selected state.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.salesreport.ReportsScreen

internal class DrawerSelectorItemSalesReport(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.SALES_REPORT

    /**
     * Returns false for every object that is not a ReportsScreen or a subclass of it.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is ReportsScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

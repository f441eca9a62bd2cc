/*
 * Drawer selector entry of type NEW_SALES_REPORT that matches NewSalesReportScreen objects;
 * besides toggling its container, it swaps its icon image to match the selection.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.salesreport.NewSalesReportScreen
import lib.com.ralmedor.connect.R

internal class DrawerSelectorItemNewSalesReport(viewContainer: LinearLayout, viewIcon: ImageView) : DrawerSelectorItem {
    private val container = viewContainer
    /**
     * Icon view whose drawable is replaced on every selection change.
     */
    private val icon = viewIcon
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.NEW_SALES_REPORT

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is NewSalesReportScreen
    }

    /**
     * Both steps run on each call: the container flag is set first, then true shows new_reports
     * and false shows new_reports_inactive.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
        if(isSelected)
        {
            icon.setImageResource(R.drawable.new_reports)
        }
        else
        {
            icon.setImageResource(R.drawable.new_reports_inactive)
        }
    }

}

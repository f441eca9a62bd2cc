/*
 * Drawer selector entry of type INVOICE, matching InvoiceScreen objects and reflecting selection
 * on its container layout.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.invoice.InvoiceScreen

internal class DrawerSelectorItemInvoice(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.INVOICE

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is InvoiceScreen
    }

    /**
     * Setting the same value again leaves the view as it is, so callers can refresh every entry
     * without tracking the previous state.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

/*
 * Drawer selector entry of type VOUCHER that matches VoucherScanScreen objects and marks its
 * LinearLayout selected or not.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanScreen

internal class DrawerSelectorItemVoucher(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.VOUCHER

    /**
     * Matching uses only the runtime type, so any VoucherScanScreen or subclass maps to this
     * entry.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is VoucherScanScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }

}

/*
 * Represents the account-and-finances entry of the drawer selector, matching
 * AccountAndFinancesScreen objects and showing selection by toggling its layout's selected state.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.account_and_finances.AccountAndFinancesScreen
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem

internal class DrawerSelectorAccountAndFinance(viewContainer: LinearLayout) : DrawerSelectorItem {

    private val container = viewContainer
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.ACCOUNT_AND_FINANCES

    /**
     * The `is` check also accepts subclasses of AccountAndFinancesScreen; any other object yields
     * false.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is AccountAndFinancesScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

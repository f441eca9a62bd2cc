/*
 * Drawer selector entry of type STORE, matching StoreScreen objects and reflecting selection on
 * the LinearLayout passed in.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.store.StoreScreen

internal class DrawerSelectorItemStore(androidView: LinearLayout) : DrawerSelectorItem {
    private val container = androidView
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.STORE

    /**
     * The parameter is a non-null Any, so null can never reach this check.
     */
    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is StoreScreen
    }

    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}

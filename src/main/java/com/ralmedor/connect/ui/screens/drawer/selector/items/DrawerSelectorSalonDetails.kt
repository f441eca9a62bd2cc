/*
 * Ties the salon details entry of the drawer to SalonDetailsScreen: it reports its type, claims
 * only screen objects that are SalonDetailsScreen instances, and shows selection by setting
 * isSelected on the container it was given.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.salon_details.SalonDetailsScreen

/**
 * The Drawer selector item for the salon details
 */
class DrawerSelectorSalonDetails(val viewContainer: LinearLayout) : DrawerSelectorItem {
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.SALON_DETAILS

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean = screenObject is SalonDetailsScreen

    override fun changeSelectionState(isSelected: Boolean) {
        viewContainer.isSelected = isSelected
    }
}

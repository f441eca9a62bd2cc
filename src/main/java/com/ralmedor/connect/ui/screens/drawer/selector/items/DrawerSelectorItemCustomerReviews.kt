/*
 * Drawer selector entry of type CUSTOMER_REVIEWS that matches ReviewsScreen objects and marks its
 * LinearLayout selected or not.
 */
package com.ralmedor.connect.ui.screens.drawer.selector.items

import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.drawer.DrawerSelectorItem
import com.ralmedor.connect.ui.screens.review.ReviewsScreen

internal class DrawerSelectorItemCustomerReviews(androidView: LinearLayout) : DrawerSelectorItem {
    private val container = androidView
    override val type: DrawerSelectorItem.Type = DrawerSelectorItem.Type.CUSTOMER_REVIEWS

    override fun canTranslateScreenObjectToSelectorItem(screenObject: Any): Boolean {
        return screenObject is ReviewsScreen
    }

    /**
     * Only the view's selected flag changes; the entry keeps no selection state of its own, so the
     * view holds it.
     */
    override fun changeSelectionState(isSelected: Boolean) {
        container.isSelected = isSelected
    }

}

/*
 * Bottom menu entry for the store, matched to StoreScreen objects rather than a page-info class;
 * it shows selection by setting the container's selected state and choosing an on or off icon.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.ui.screens.store.StoreScreen

class BottomMenuSelectorItemStore
(
    viewContainer: LinearLayout,
    viewIcon: ImageView
)
    : BottomMenuSelectorItem
{
    override val type: BottomMenuSelectorItem.Type = BottomMenuSelectorItem.Type.STORE

    private val container = viewContainer
    private val icon = viewIcon

    override fun canTranslateScreenObjectToSelectorItem( screenObject: Any ): Boolean
    {
        // The store resolves from the screen object itself, through this type check.
        return screenObject is StoreScreen
    }

    override fun changeSelectionState( isSelected: Boolean )
    {
        container.isSelected = isSelected
        if ( isSelected )
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_store_on_24dp )
        else
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_store_off_24dp )
    }
}

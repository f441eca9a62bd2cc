/*
 * Bottom menu entry for reports: claims PageInfoReports objects when the controller resolves a
 * screen and switches between highlighted and plain looks when told its selection state.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import android.widget.ImageView
import android.widget.LinearLayout
import com.ralmedor.connect.ui.util.PageInfoReports

class BottomMenuSelectorItemReports
(
    viewContainer: LinearLayout,
    viewIcon: ImageView
)
    : BottomMenuSelectorItem
{
    override val type: BottomMenuSelectorItem.Type = BottomMenuSelectorItem.Type.REPORTS

    private val container = viewContainer
    private val icon = viewIcon

    override fun canTranslateScreenObjectToSelectorItem( screenObject: Any ): Boolean
    {
        return screenObject is PageInfoReports
    }

    override fun changeSelectionState( isSelected: Boolean )
    {
        // With false this clears the highlight; the controller sends false to every item except
        // the active one on each change.
        container.isSelected = isSelected
        if ( isSelected )
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_reports_on_24px )
        else
            icon.setImageResource( lib.com.ralmedor.connect.R.drawable.ab_nav_reports_off_24px )
    }
}

/*
 * Declares the contract for a bottom menu: register items, map a screen object or page type to an
 * item type, and mark one item active.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import com.ralmedor.connect.ui.screens.web.PageInfoType

interface BottomMenuSelectorController
{
    fun addSelectorItem( selectorItem: BottomMenuSelectorItem )
    fun screenObjectToSelectorItem( screenObject: Any ): BottomMenuSelectorItem.Type
    fun screenObjectToSelectorItem( screenType: PageInfoType ): BottomMenuSelectorItem.Type
    fun changeActiveScreen( activeItemType: BottomMenuSelectorItem.Type )
}

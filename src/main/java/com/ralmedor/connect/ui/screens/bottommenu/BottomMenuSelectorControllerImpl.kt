/*
 * Registers bottom menu items by type, resolves a screen object or page type to an item type, or
 * UNKNOWN when nothing matches, and highlights one item for the active screen.
 */
package com.ralmedor.connect.ui.screens.bottommenu

import com.ralmedor.connect.ui.screens.web.PageInfoType

class BottomMenuSelectorControllerImpl : BottomMenuSelectorController
{
    // Iteration follows insertion order, so the first item added wins when several match a screen;
    // re-adding a type replaces its item.
    private val selectorItems = linkedMapOf<BottomMenuSelectorItem.Type, BottomMenuSelectorItem>()

    override fun addSelectorItem( selectorItem: BottomMenuSelectorItem )
    {
        selectorItems[selectorItem.type] = selectorItem
    }

    override fun screenObjectToSelectorItem( screenObject: Any ): BottomMenuSelectorItem.Type
    {
        val selectorItem = selectorItems.values.firstOrNull{ it.canTranslateScreenObjectToSelectorItem( screenObject ) }
        return selectorItem?.type ?: BottomMenuSelectorItem.Type.UNKNOWN
    }

    override fun screenObjectToSelectorItem( screenType: PageInfoType ): BottomMenuSelectorItem.Type
    {
        val selectorItem = selectorItems.values.firstOrNull{ it.type.toString() == screenType.toString() }
        return selectorItem?.type ?: BottomMenuSelectorItem.Type.UNKNOWN
    }

    override fun changeActiveScreen( activeItemType: BottomMenuSelectorItem.Type )
    {
        // If no registered item has the given type, every item ends up deselected.
        selectorItems.values.filter{ it.type != activeItemType }.forEach{ it.changeSelectionState( false ) }
        selectorItems.values.firstOrNull{ it.type == activeItemType }?.changeSelectionState( true )
    }
}

/*
 * Stores the selector items in insertion order, keyed by type. Registering a type again replaces
 * its item but keeps its original position.
 */
package com.ralmedor.connect.ui.screens.drawer

class DrawerSelectorControllerImpl : DrawerSelectorController {

    private val selectorItems = LinkedHashMap<DrawerSelectorItem.Type, DrawerSelectorItem>()

    override fun addSelectorItem(selectorItem: DrawerSelectorItem) {
        selectorItems[selectorItem.type] = selectorItem
    }

    /**
     * Clears selection on every other item, then selects the matching one. If the type is
     * unregistered, every item ends up deselected.
     */
    override fun changeActiveScreen(activeItemType: DrawerSelectorItem.Type) {
        selectorItems.values
                .filter { it.type != activeItemType }
                .forEach { it.changeSelectionState(false) }

        val selectedItem = selectorItems.values.firstOrNull { it.type == activeItemType }
        selectedItem?.changeSelectionState(true)
    }

    /**
     * The first registered item that accepts the object decides the type. If none accepts it, the
     * result is UNKNOWN.
     */
    override fun screenObjectToSelectorItem(screenObject: Any): DrawerSelectorItem.Type {
        val matchedSelectorItems = selectorItems.values
                .filter { it.canTranslateScreenObjectToSelectorItem(screenObject) }
                .toMutableList()

        if (matchedSelectorItems.isNotEmpty()) {
            val firstItem = matchedSelectorItems.first()
            return firstItem.type
        }

        return DrawerSelectorItem.Type.UNKNOWN
    }
}

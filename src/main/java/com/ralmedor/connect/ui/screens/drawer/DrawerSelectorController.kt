/*
 * Keeps track of the drawer's selector items, marks the active one and maps screen objects to an
 * item type.
 */
package com.ralmedor.connect.ui.screens.drawer

interface DrawerSelectorController {
    fun addSelectorItem(selectorItem: DrawerSelectorItem)
    fun changeActiveScreen(activeItemType: DrawerSelectorItem.Type)
    fun screenObjectToSelectorItem(screenObject: Any): DrawerSelectorItem.Type
}

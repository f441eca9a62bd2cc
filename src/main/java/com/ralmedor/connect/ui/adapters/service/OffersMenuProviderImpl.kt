/*
 * Keeps the offers menu in a field that starts as OffersMenu.EMPTY, so get returns that value
 * until the first set.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.OffersMenu

class OffersMenuProviderImpl(private var offersMenu: OffersMenu = OffersMenu.EMPTY) :
    OffersMenuProvider {

    override fun getOffersMenu() = offersMenu

    override fun setOffersMenu(offersMenu: OffersMenu) {
        this.offersMenu = offersMenu
    }
}

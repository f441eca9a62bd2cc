/*
 * Gets and replaces the offers menu shared through one provider instance.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.OffersMenu

interface OffersMenuProvider {

    fun getOffersMenu(): OffersMenu

    fun setOffersMenu(offersMenu: OffersMenu)
}

/*
 * Builds the toolbar menu for a printable receipt from the venue's POS type, wiring each entry to
 * a callback supplied by the caller.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import lib.com.ralmedor.connect.R

object MenuActionFactory {

    fun printableMenuActionsByPosTypeAndChannel(
            hidePrintOption: Boolean = false,
            hideOpenOption: Boolean = false,
            posType: Venue.PosType,
            actionOpenReceipt: () -> Unit,
            actionPrintReceipt: () -> Unit): List<MenuAction> = when (posType) {
        Venue.PosType.LITE -> listOf()
        // Only FULL venues get entries. Open comes before Print, and each flag drops its own
        // entry, so with both flags true the list is empty.
        Venue.PosType.FULL -> arrayListOf<MenuAction>().apply {
            if (!hideOpenOption) {
                add(MenuAction(R.string.open) { actionOpenReceipt.invoke() })
            }
            if (!hidePrintOption) {
                add(MenuAction(R.string.print) { actionPrintReceipt.invoke() })
            }
        }
        Venue.PosType.UNKNOWN -> listOf()
    }
}

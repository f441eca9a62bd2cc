/*
 * Supplies one shared action that ignores both prices. It fills the outcome slot of
 * checkIfEnoughAmount for which no reaction is wanted.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.data.storage.entities.Price

/**
 * Do nothing action.
 */
class NoOpPriceAction : (Price, Price) -> Unit {
    companion object {
        val NO_OP = NoOpPriceAction()
    }

    override fun invoke(amountNeededInDrawer: Price, amountInDrawer: Price) {
    }
}

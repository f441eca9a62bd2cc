/*
 * Checks whether the cash drawer holds enough money. It takes the given session or fetches one,
 * asks the POS repository for that session's status, and pairs its cash balance with the needed
 * amount.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import rx.Single

class PosInteractor(private val posRepository: PosRepository,
                    private val sessionRepository: SessionRepository) {

    data class BalanceStatus(val amountNeededInDrawer: Price, val amountInDrawer: Price) {

        /**
         * True when the needed amount is at most what the drawer holds, so an exact match counts
         * as enough.
         */
        val isEnoughAmount: Boolean
            get() = amountNeededInDrawer.money.isLessThan(amountInDrawer.money) ||
                    amountNeededInDrawer.money.isEqual(amountInDrawer.money)
    }

    fun balanceStatus(session: Session? = null, amountNeededInDrawer: Price): Single<BalanceStatus> {
        return (session?.let { Single.just(it) } ?: sessionRepository.fetchSession().toSingle())
                .flatMap { posRepository.getPosStatus(it) }
                .map { BalanceStatus(amountNeededInDrawer, it.cashBalance) }
    }
}

/*
 * Performs the registration step once the balance status and TSS operation are known. When the
 * drawer has enough cash, it calls the repository's withdrawal with the session, amount, notes and
 * operation id, and then emits the amount together with the returned receipt.
 */
package com.ralmedor.connect.ui.screens.withdrawal

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.util.PosInteractor.BalanceStatus
import rx.Single

class WithdrawalRequester(
  private val price: Price,
  private val loader: WithdrawalLoader,
  private val notes: String,
) {
  fun withdraw(triple: Triple<Session, BalanceStatus, TssOperation?>): Single<Pair<Price, VenueTransactionReceipt>> {
    val (session: Session, balanceStatus: BalanceStatus, operation: TssOperation?) = triple
    
    // Too little cash in the drawer fails the chain with InsufficientAmountException
    if (balanceStatus.isEnoughAmount) {
      // The operation id is passed as null when no TSS operation exists.
      return Single.zip(
        Single.just(price),
        loader.posRepository.withdrawal(
          session,
          price,
          notes,
          operation?.operationId
        ),
        PairCreator.instance
      )
    } else {
      throw WithdrawalLoader.InsufficientAmountException()
    }
  }
}

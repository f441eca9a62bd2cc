/*
 * Bundles a session, its balance status and the optional TSS operation into one Triple, the zip
 * function WithdrawalLoader uses so the next step gets all three as a single value.
 */
package com.ralmedor.connect.ui.screens.withdrawal

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.util.PosInteractor.BalanceStatus
import rx.functions.Func3

internal object TripleCreator {
  /**
   * The operation stays nullable, and WithdrawalRequester passes its id on only when one is
   * present.
   */
  val instance: Func3<Session, BalanceStatus, TssOperation?, Triple<Session, BalanceStatus, TssOperation?>> =
      Func3 { session: Session, balanceStatus: BalanceStatus, operation: TssOperation?-> 
        createTriple(session, balanceStatus, operation)
      }

  private fun createTriple(
    session: Session,
    balanceStatus: BalanceStatus,
    operation: TssOperation?,
  ): Triple<Session, BalanceStatus, TssOperation?> {
    return Triple(session, balanceStatus, operation)
  }
}

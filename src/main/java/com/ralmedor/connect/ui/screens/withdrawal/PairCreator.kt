/*
 * Combines a price and a withdrawal receipt into one Pair, the zip function WithdrawalRequester
 * uses to emit the amount together with the repository's receipt.
 */
package com.ralmedor.connect.ui.screens.withdrawal

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import rx.functions.Func2

internal object PairCreator {
  /**
   * Holds no state, so one shared instance serves every zip.
   */
  val instance: Func2<Price, VenueTransactionReceipt, Pair<Price, VenueTransactionReceipt>> =
      Func2 { price: Price, receipt: VenueTransactionReceipt-> createPair(price, receipt) }

  private fun createPair(
    price: Price,
    receipt: VenueTransactionReceipt,
  ): Pair<Price, VenueTransactionReceipt> {
    return Pair(price, receipt)
  }
}

package com.ralmedor.connect.ui.screens.withdrawal

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import rx.functions.Func2

/**
 * One shared Func2 for Single.zip that pairs the requested price with the receipt, so
 * onRegisterSuccess receives both.
 */
internal object PairCreator {
  val instance: Func2<Price, VenueTransactionReceipt, Pair<Price, VenueTransactionReceipt>> =
      Func2 { t1: Price, t2: VenueTransactionReceipt-> createPair(t1, t2) }

  private fun createPair(
    t1: Price,
    t2: VenueTransactionReceipt,
  ): Pair<Price, VenueTransactionReceipt> {
    return Pair(t1, t2)
  }
}

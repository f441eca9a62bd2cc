/*
 * Debounces text changes and forwards the settled text to an optional view on the UI scheduler.
 * changeText and restoreText push packets into a BehaviorSubject; onAttach subscribes with a
 * throttleValue millisecond debounce, and the subscriber checks lastText to drop duplicates or
 * silent restores.
 */
package com.ralmedor.connect.ui.util

import java.util.concurrent.TimeUnit
import rx.Scheduler
import rx.Subscription
import rx.subjects.BehaviorSubject

class TextChangeWatcherDebounce(
        var view: View?,
        val throttleValue: Long = THROTTLE_DEFAULT,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler) {

  companion object {
    const val THROTTLE_DEFAULT: Long = 500L
    const val THROTTLE_INSTANT: Long = 1L
  }

  interface View {
    fun reportTextChange(newText: String)
  }

  data class TextPacket(
    val text: String = "",
    val ignoreReport: Boolean = false,
    val ignoreDuplicates: Boolean = false
  )

  private var lastText = ""

  /**
   * Seeded with a silent packet so attaching before any input reports nothing; on each re-attach
   * the latest packet is replayed.
   */
  private val textSubject: BehaviorSubject<TextPacket> = BehaviorSubject.create(
    TextPacket(
      text = "",
      ignoreReport = true,
      ignoreDuplicates = true
    )
  )

  private var subscription: Subscription? = null

  inner class TextReportSubscriber : (TextPacket) -> Unit {
    override fun invoke(packet: TextPacket) = handleText(packet)

    private fun handleText(packet: TextPacket) {
      // lastText updates even when the report is suppressed, so once restoreText("x") has settled,
      // changeText("x", true) reports nothing.
      val suppressReport =
        (packet.ignoreDuplicates && lastText == packet.text)

      lastText = packet.text
      if (!suppressReport && packet.ignoreReport.not()) {
        view?.reportTextChange(packet.text)
      }
    }
  }

  fun changeText(text: String, ignoreDuplicates: Boolean = false) {
    textSubject.onNext(TextPacket(text, ignoreDuplicates = ignoreDuplicates))
  }

  fun restoreText(text: String) {
    textSubject.onNext(TextPacket(text, ignoreReport = true))
  }

  fun onAttach() {
    // With 500 ms, "a" then "ab" 200 ms later reports only "ab", 500 ms after the last change.
    subscription = textSubject
            .debounce(throttleValue, TimeUnit.MILLISECONDS, ioScheduler)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(TextReportSubscriber())
  }

  fun onDetach() {
    subscription?.unsubscribe()
  }
}

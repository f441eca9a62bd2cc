/*
 * Runs a two-step flow that marks a customer as required to prepay. validateCustomerBlacklisting
 * checks eligibility and shows a confirmation dialog, then reports the user's choice to the
 * Listener. blacklistCustomer then saves a customer draft with prepayment required. Each action
 * first cancels any running work, so only the latest action can reach the listener, and onDetach
 * cancels as well.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.util.ITracker
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class BlacklistActionExecutor(
  private val listener: Listener,
  private val tracker: ITracker,
  private val customerRepository: CustomerRepository,
  private val sessionRepository: SessionRepository,
  private val dialogInteractor: DialogInteractor,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
) {
  /**
   * Holds the subscriptions for work still running so that unsubscribeAll can cancel them.
   */
  private val subscriptions = mutableListOf<Subscription>()

  fun onAttach() { /* no-op */ }

  fun onDetach() {
    unsubscribeAll()
  }

  /**
   * Will open informational dialog letting the user confirm if this customer should be blacklisted
   */
  fun validateCustomerBlacklisting(
    customer: Customer?,
    allPaymentsMethodsEnabled: Boolean,
    prepaymentRequiredFeatureEnabled: Boolean,
    customerIsRequiredToPrepayAlready: Boolean,
  ) {
    unsubscribeAll()

    // Any single condition here cancels the flow: a null or walk-in customer, either feature
    // disabled, or a customer who already prepays. In that case no dialog is shown and no tracking
    // event is sent.
    if (
      customer == null ||
      customer.isWalkIn() ||
      allPaymentsMethodsEnabled.not() ||
      prepaymentRequiredFeatureEnabled.not() ||
      customerIsRequiredToPrepayAlready
    ) {
      // Early-exiting if any of the required conditions are not met
      listener.onCancelBlacklist()
      return
    } else {
      tracker.track(TrackerEvents.Calendar.openCustomerBlacklisting)
      val dialog = dialogInteractor.createBlacklistDialog()
        .subscribeOn(uiScheduler)

      // The dialog's result is wrapped as blacklistConfirmed. A dialog error is only logged, so
      // the listener gets no callback at all in that case.
      val subscription = dialog
        .map { BlacklistDialogInput(it) }
        .observeOn(uiScheduler)
        .subscribe({ input ->

          if (input.blacklistConfirmed) {
            tracker.track(TrackerEvents.Calendar.blacklistCustomer)
            listener.onSuccessValidateBlacklist(customer)
          } else {
            tracker.track(TrackerEvents.Calendar.doNotBlacklistCustomer)
            listener.onCancelBlacklist()
          }
        }, ::logValidateError)

      subscriptions.add(subscription)
    }
  }

  /**
   * Will set the customer's prepayment-required field to true.
   */
  fun blacklistCustomer(customer: Customer) {
    unsubscribeAll()

    // The draft is a copy of the given customer with the prepayment flag set. The update runs on
    // ioScheduler and the result is delivered on uiScheduler. On failure the error is only logged
    // and onBlacklistSuccess is not called.
    val blacklistCustomer = sessionRepository.fetchSession()
      .toSingle()
      .flatMap {
        val draft = CustomerDraft(customer).setPrepaymentRequired(true)
        customerRepository.update(it, draft).toSingle()
      }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)

    val subscription = blacklistCustomer.subscribe(
      { listener.onBlacklistSuccess() },
      ::logBlacklistError,
    )

    subscriptions.add(subscription)
  }

  /**
   * Clearing after unsubscribing keeps the list from growing with finished subscriptions.
   */
  private fun unsubscribeAll() {
    subscriptions.forEach { it.unsubscribe() }
    subscriptions.clear()
  }

  private fun logValidateError(it: Throwable) {
    Timber.tag(TAG).w(it, "Failed when trying to validate customer blacklisting")
  }

  private fun logBlacklistError(it: Throwable) {
    Timber.tag(TAG).w(it, "Failed when trying to blacklist customer")
  }

  data class BlacklistDialogInput(
    val blacklistConfirmed: Boolean,
  )

  interface Listener {
    fun onSuccessValidateBlacklist(customer: Customer)

    fun onBlacklistSuccess()

    fun onCancelBlacklist()
  }

  companion object {
    private const val TAG = "APPT_ACTIONS"
  }
}

/*
 * Fetches the cash drawer balance through posInteractor on ioScheduler and delivers results on
 * uiScheduler, where it drives the view's progress and amount display and hands the outcome to
 * callbacks. checkAmountInDrawer only displays the amount, while checkIfEnoughAmount compares it
 * with a needed amount and can reuse the last fetched value. Both paths share
 * cachedAmountInDrawer, and each keeps its own subscription. A new call cancels the previous one
 * of the same kind, and onDetach cancels both. Errors go to listener. Every view call goes through
 * view.get() and is skipped when that returns null.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.ViewProvider
import org.joda.money.CurrencyUnit
import rx.Scheduler
import rx.Single
import rx.Subscription

class SumInDrawerChecker(private val posInteractor: PosInteractor,
                         private val view: ViewProvider<out View>,
                         private val listener: Listener,
                         private val currencyUnit: CurrencyUnit,
                         private val ioScheduler: Scheduler,
                         private val uiScheduler: Scheduler,
                         private val showCashEnabled: Boolean) {


    /**
     * Kept so that a repeated checkIfEnoughAmount call cancels the check still running before
     * starting a new one, and so that onDetach can cancel it.
     */
    private var enoughAmountSubscription: Subscription? = null
    private var balanceSubscription: Subscription? = null
    /**
     * Holds the amountInDrawer of the latest successful result from either API method. It is null
     * until the first success and is read only when useCacheIfAvailable is true.
     */
    private var cachedAmountInDrawer: Price? = null


    // Interface -------------------------------------------------------------------------------


    interface View {
        fun showAmountInDrawer(amount: Price)
        fun hideAmountInDrawer()
        fun showProgress()
        fun hideProgress()
        /**
         * Called only when a check finds too little cash, right after actionOnFailure.
         */
        fun showNotEnoughAmountNotice(amountNeededInDrawer: Price, cashInDrawer: Price)
    }

    interface Listener {
        fun onError(throwable: Throwable)
    }


    // Lifecycle -------------------------------------------------------------------------------


    fun onAttach() {}

    fun onDetach() {
        // Null entries, meaning a check never started, are skipped by the safe call. The fields
        // themselves are not cleared.
        val subscriptionList = listOf(enoughAmountSubscription,
                                      balanceSubscription)

        subscriptionList.forEach { subscription ->
            subscription?.unsubscribe()
        }
    }


    // Api -------------------------------------------------------------------------------------


    fun checkAmountInDrawer() {
        // When showCashEnabled is false, nothing is fetched and the cache is left unchanged. The
        // view only hides the amount.
        if (showCashEnabled) {
            balanceSubscription?.unsubscribe()
            // Passes a needed amount of zero in the checker's currency. Only amountInDrawer of the
            // result is used here, to show and cache it.
            balanceSubscription = posInteractor.balanceStatus(amountNeededInDrawer = Price(0.0, currencyUnit))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgressForAmount() }
                .doAfterTerminate { hideProgressForAmount() }
                .doOnSuccess { cacheAmountOnSuccess(it) }
                .subscribe({ showAmountOnNext(it) }, { forwardAmountError(it) })
        } else {
            view.get()?.hideAmountInDrawer()
        }
    }

    /**
     * useCacheIfAvailable reuses the last fetched amount in drawer, which may differ from the
     * amount currently held by the payment device and so lead to wrong cash in/out checks.
     **/
    fun checkIfEnoughAmount(amountNeededInDrawer: Price,
                            actionOnSuccess: ((Price, Price) -> Unit)?,
                            actionOnFailure: ((Price, Price) -> Unit)?,
                            useCacheIfAvailable: Boolean = false) {
        enoughAmountSubscription?.unsubscribe()
        // The cached path is taken only when useCacheIfAvailable is true and a cached amount
        // exists. It wraps the new needed amount and the cached amount in a BalanceStatus without
        // calling posInteractor. Either way, the result still passes through both schedulers and
        // shows progress.
        enoughAmountSubscription = (cachedAmountInDrawer
            ?.takeIf { useCacheIfAvailable }
            ?.let { Single.just(PosInteractor.BalanceStatus(amountNeededInDrawer, it)) }
            ?: posInteractor.balanceStatus(amountNeededInDrawer = amountNeededInDrawer))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess { showAmountOnSuccess(it) }
            .doOnSubscribe { showProgressForCheck() }
            .doAfterTerminate { hideProgressForCheck() }
            .doOnSuccess { cacheCheckedAmountOnSuccess(it) }
            .subscribe({
                           // Both callbacks receive the needed amount first and the amount in the
                           // drawer second, and either may be null.
                           if (it.isEnoughAmount) {
                               actionOnSuccess?.invoke(it.amountNeededInDrawer, it.amountInDrawer)
                           } else {
                               actionOnFailure?.invoke(it.amountNeededInDrawer, it.amountInDrawer)
                               // The notice is shown after actionOnFailure runs, so the callback
                               // sees the result before the view reacts.
                               view.get()?.showNotEnoughAmountNotice(it.amountNeededInDrawer, it.amountInDrawer)
                           }
                       }, { forwardCheckError(it) })
    }


    // Members ---------------------------------------------------------------------------------


    private fun showProgressForAmount() {
        view.get()?.showProgress()
    }

    private fun hideProgressForAmount() {
        view.get()?.hideProgress()
    }

    private fun cacheAmountOnSuccess(status: PosInteractor.BalanceStatus) {
        cachedAmountInDrawer = status.amountInDrawer
    }

    private fun showAmountOnNext(status: PosInteractor.BalanceStatus) {
        view.get()?.showAmountInDrawer(status.amountInDrawer)
    }

    private fun forwardAmountError(error: Throwable?) {
        // Progress for this path has already been hidden by doAfterTerminate, which runs on both
        // success and error.
        listener.onError(error!!)
    }

    private fun showAmountOnSuccess(status: PosInteractor.BalanceStatus) {
        view.get()?.showAmountInDrawer(status.amountInDrawer)
    }

    private fun showProgressForCheck() {
        view.get()?.showProgress()
    }

    private fun hideProgressForCheck() {
        view.get()?.hideProgress()
    }

    private fun cacheCheckedAmountOnSuccess(status: PosInteractor.BalanceStatus) {
        cachedAmountInDrawer = status.amountInDrawer
    }

    private fun forwardCheckError(error: Throwable?) {
        listener.onError(error!!)
    }

}

/*
 * Runs a cash withdrawal as one reactive chain. It fetches the session, then zips it with a drawer
 * balance check for the entered amount and the TSS operation, and hands the result to
 * WithdrawalRequester, which registers the withdrawal. Work is subscribed on the IO scheduler and
 * observed on the UI scheduler. There the view gets progress and input errors, and the listener
 * gets success or any other failure. onAttach asks the TSS provider for an operation id for this
 * process under the cash-withdrawal type, and tryRegister later reads that operation through
 * getOperation.
 */
package com.ralmedor.connect.ui.screens.withdrawal

import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.util.PosInteractor
import com.ralmedor.connect.util.PosInteractor.BalanceStatus
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1

/**
 * posRepository is public so WithdrawalRequester can reach the withdrawal call through this
 * loader.
 */
class WithdrawalLoader(
  private val viewProvider: ViewProvider<out View>,
  private val listener: Listener,
  private val processId: String,
  val posRepository: PosRepository,
  private val tssProvider: PosTssProvider,
  private val sessionRepository: SessionRepository,
  private val posInteractor: PosInteractor,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
) {
  /**
   * Holds the one register chain in flight, replaced on each tryRegister call.
   */
  var subscription: Subscription? = null
  
  fun abortOperation() {
    tssProvider.abortOperation()
  }

  fun onAttach() {
    tssProvider.getOperationId(
      processId,
      PosTssOperationType.CASH_WITHDRAWAL
    )
  }

  fun onDetach() {
    subscription?.unsubscribe()
  }

  fun tryRegister(
    inputPrice: Price,
    inputNotes: String,
  ) {
    
    // Cancels any earlier attempt first, so a repeated Done press does not leave two chains
    // delivering results.
    subscription?.unsubscribe()
    // Zero or negative amounts are rejected locally; for example 0.00 shows the negative-amount
    // error and makes no request.
    if (inputPrice.money.isNegativeOrZero) {
      viewProvider.get()?.showErrorInputAmountNegative()
    } else {
      
      subscription = sessionRepository.fetchSession()
        .flatMap(
          object : Func1<Session, Observable<Triple<Session, BalanceStatus, TssOperation?>>> {
            override fun call(session: Session): Observable<Triple<Session, BalanceStatus, TssOperation?>> {
              // zip emits only once every source has given an item, so if getOperation emits
              // nothing the stream ends empty and toSingle below fails with an error that reaches
              // the listener.
              return Observable.zip(
                Observable.just(session),
                posInteractor.balanceStatus(session, inputPrice).toObservable(),
                tssProvider.getOperation(),
                TripleCreator.instance
              )
            }
          })
        .toSingle()
        .flatMap(
          object : Func1<Triple<Session, BalanceStatus, TssOperation?>, Single<Pair<Price, VenueTransactionReceipt>>> {
            override fun call(triple: Triple<Session, BalanceStatus, TssOperation?>): Single<Pair<Price, VenueTransactionReceipt>> {
              // A new requester per attempt carries this call's amount and notes, and it throws
              // InsufficientAmountException when the balance check fails.
              return WithdrawalRequester(inputPrice, this@WithdrawalLoader, inputNotes)
                .withdraw(triple)
            }
          }
        )
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(object : Action0 {
          override fun call() {
            // Runs when subscribe is called, before any work, so progress appears right away.
            viewProvider.get()?.showProgress()
          }
        })
        .doAfterTerminate(object : Action0 {
          override fun call() {
            // Runs after success or error but not after unsubscribing, so a cancelled chain leaves
            // hiding progress to the view.
            viewProvider.get()?.hideProgress()
          }
        })
        .subscribe(
          object : Action1<Pair<Price, VenueTransactionReceipt>> {
            override fun call(priceAndReceipt: Pair<Price, VenueTransactionReceipt>) {
              listener.onRegisterSuccess(priceAndReceipt.first, priceAndReceipt.second)
            }
          },
          object : Action1<Throwable> {
            override fun call(error: Throwable) {
              // Only a drawer shortfall is shown inline on the amount field; session, TSS and
              // repository errors all go to the listener.
              if (error is InsufficientAmountException) {
                viewProvider.get()?.showErrorNotEnoughAmountInDrawer()
              } else {
                listener.onError(error)
              }
            }
          }
        )
    }
  }

  interface View {
    fun showErrorInputAmountNegative()
    fun showErrorNotEnoughAmountInDrawer()
    fun showProgress()
    fun hideProgress()
  }

  interface Listener {
    fun onRegisterSuccess(withdrawalAmount: Price, venueTransactionReceipt: VenueTransactionReceipt)
    fun onError(throwable: Throwable)
  }

  /**
   * Base type for withdrawal failures that the chain reports through its error path.
   */
  abstract class WithdrawalException : Throwable()

  class InsufficientAmountException : WithdrawalException()
}

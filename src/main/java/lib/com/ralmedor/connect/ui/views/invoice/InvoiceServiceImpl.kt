/*
 * Loads a supplier's invoices through the interactor off the main thread and reports back to an
 * optional listener on the main thread. On subscribe, a request raises the testing idling resource
 * and shows progress. It lowers the idling resource when the stream terminates and hides progress
 * when it is unsubscribed. From the response it picks one remittance and reports it, or reports
 * that there are none.
 */
package lib.com.ralmedor.connect.ui.views.invoice

import com.ralmedor.connect.data.storage.entities.remittances.Remittance
import com.ralmedor.connect.data.storage.entities.response.InvoicesResponse
import com.ralmedor.connect.testing.IdlingResourceProvider
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implementation of InvoiceService that handles getting supplier remittances
 * It will attempt to retrieve the last generated invoice based on current date
 *
 * @property interactor the interactor used to fetch invoices
 * @property idlingResourceProvider the idling resource used for testing
 */
class InvoiceServiceImpl(
    private val interactor: InvoiceInteractor,
    private val idlingResourceProvider: IdlingResourceProvider
) : InvoiceService {

  override fun onAttach() {}

  private var subscription: Subscription? = null
  private var listener: InvoiceService.Listener? = null
  private var remittance: Remittance? = null

  /**
   * Each call starts a new request and stores its subscription so that onDetach can cancel it; an
   * interactor error goes to reportError.
   */
  override fun getInvoices(supplierId: Long) {
    val invoicesData = interactor.getInvoices(supplierId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { increment() }
        .doOnTerminate { decrement() }
        .doOnSubscribe { showProgress() }
        .doOnUnsubscribe { hideProgress() }
    subscription = invoicesData.subscribe({ handleResponse(it) }, { reportError(it) })
  }

  private fun handleResponse(response: InvoicesResponse) {
    listener?.let { dispatchResult(response) }
  }

  /**
   * Returns the last entry in list order whose periodEndDate lies more than a day before now; the
   * list is not sorted here. For example, end dates of 10 days ago, 2 hours ago and 5 days ago
   * give the third entry, and if every entry ends within the last day the result is null.
   */
  private fun findLatestRemittance(serverResponse: InvoicesResponse): Remittance? {
    // Last remittance whose period ended before yesterday
    val index = serverResponse.remittances
        .indexOfLast { DateTime.parse(it.periodEndDate).isBefore(DateTime.now().minusDays(1)) }

    return if (index >= 0) {
      serverResponse.remittances[index]
    } else {
      null
    }
  }

  private fun dispatchResult(serverResponse: InvoicesResponse) {
    remittance = findLatestRemittance(serverResponse)

    remittance?.let {
      listener?.onSuccessInvoices(it)
    } ?: run {
      listener?.onNoInvoices()
    }
  }

  override fun onDetach() {
    // Unsubscribing also runs the doOnUnsubscribe hook, so progress is hidden; if no request was
    // started, nothing happens.
    subscription?.unsubscribe() ?: return
  }

  override fun setListener(listener: InvoiceService.Listener?) {
    this.listener = listener
  }

  private fun increment() = idlingResourceProvider.get().increment()
  private fun decrement() = idlingResourceProvider.get().decrement()
  private fun showProgress() = listener?.showProgress()
  private fun hideProgress() = listener?.hideProgress()
  private fun reportError(throwable: Throwable) =
      listener?.onUnexpectedError(throwable)
}

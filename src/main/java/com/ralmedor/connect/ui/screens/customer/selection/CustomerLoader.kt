/*
 * Loads a paged list of customers for a selection screen and pushes the results to a View obtained
 * through viewProvider. Each request fetches the session first, then asks the customer repository
 * for one page, doing the work on ioScheduler and delivering the result on uiScheduler.
 * loadFirstPage replaces the list with defaultCustomers followed by the first page, and loadMore
 * appends later pages. pageData holds the paging position and the hasMore flag, and loading blocks
 * overlapping requests. saveState and restoreState let the list and paging position outlive the
 * screen.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.NetworkChangeService
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerLoaderState
import com.ralmedor.connect.data.storage.entities.customer.CustomerPageData
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Subscription
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class CustomerLoader(
  var viewProvider: ViewProvider<View>,
  private val customerRepository: CustomerRepository,
  private val sessionRepository: SessionRepository,
  private val defaultCustomers: List<Customer>,
  private val networkChangeService: NetworkChangeService,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val idlingResourceProvider: IdlingResourceProvider
) {

  /**
   * Holds the subscriptions of the requests started here, so that onDetach and stopLoading can
   * cancel them.
   */
  private val subscriptions = ArrayList<Subscription>()
  private var pageData = CustomerPageData()
  /**
   * Set when a request subscribes and cleared when it terminates, so loadMore can refuse to start
   * while a request is in flight.
   */
  private val loading = AtomicBoolean(false)
  /**
   * Starts as a copy of defaultCustomers, so the fixed entries exist before any page is fetched.
   */
  private var customers = defaultCustomers.toList()

  fun onAttach() {
  }

  fun onDetach() {
    subscriptions.forEach { it.unsubscribe() }
    subscriptions.clear()
  }

  fun clear() {
    // Also drops the default customers, but the next successful loadFirstPage adds them back in
    // front.
    pageData = CustomerPageData()
    customers = emptyList()
  }

  fun hasMore(): Boolean = pageData.hasMore

  fun isLoading(): Boolean = loading.get()

  fun loadFirstPage() {
    Timber.tag(TAG).d("Loading first page")

    // Setting hasMore to false before the request means loadMore returns early until a response
    // sets a new value, including when this method returns because there is no network.
    pageData = CustomerPageData(hasMore = false)

    subscriptions.forEach { it.unsubscribe() }

    if (!networkChangeService.isNetworkAvailable()) {
      Timber.tag(TAG).d("No network available")
      viewProvider.get()?.showOffline()
      return
    }

    // The flatMap lambda reads pageData.since and pageData.limit when it runs. The idling counter
    // is raised on subscribe and lowered on unsubscribe, and the progress view and loading flag
    // last until the stream terminates.
    subscriptions += sessionRepository.fetchSession()
        .flatMap { customerRepository.all(it, pageData.since, pageData.limit, "last-visit", "full-name", "ASC") }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
        .doOnSubscribe { idlingResourceProvider.get().increment() }
        .doOnUnsubscribe { idlingResourceProvider.get().decrement() }
        .doOnSubscribe { viewProvider.get()?.showProgress() }
      .doOnTerminate { viewProvider.get()?.hideProgress() }
        .doOnSubscribe { loading.set(true) }
      .doOnTerminate { loading.set(false) }
      .subscribe(
          { resp ->
            Timber.tag(TAG).d("Found ${customers.size} customers")
            pageData = pageData.newPageData(resp.hasNext())
            // Defaults always lead the list. For example, 2 defaults and 20 fetched customers give
            // a list of 22.
            customers = defaultCustomers + resp.customers()
            renderCustomers(customers)
          }, { error ->
        Timber.tag(TAG).e(error, "Error loading customers")
        viewProvider.get()?.showError(error)
      })
  }

  private fun renderCustomers(customers: List<Customer>) {
    if (customers.isEmpty()) {
      viewProvider.get()?.showNoCustomers()
    } else {
      viewProvider.get()?.showFirstPage(customers)
    }
  }

  fun loadMore() {
    // This guard, together with the hasMore and network checks below, can make a scroll-triggered
    // call do nothing.
    if (isLoading()) {
      Timber.tag(TAG).d("Data is already being loaded")
      return
    }

    if (!hasMore()) {
      Timber.tag(TAG).d("No more items to load")
      return
    }

    if (!networkChangeService.isNetworkAvailable()) {
      Timber.tag(TAG).d("No network available")
      return
    }

    // pageData is advanced before subscribing, so the request uses the next page's since value.
    pageData = pageData.nextPage(false)
    Timber.tag(TAG).d("Loading next page since ${pageData.since}")

    subscriptions.forEach { it.unsubscribe() }

    subscriptions += sessionRepository.fetchSession()
        .flatMap { customerRepository.all(it, pageData.since, pageData.limit, "last-visit", "full-name", "ASC") }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
        .doOnSubscribe { idlingResourceProvider.get().increment() }
        .doOnUnsubscribe { idlingResourceProvider.get().decrement() }
        .doOnSubscribe { viewProvider.get()?.showListProgress() }
        .doOnUnsubscribe { loading.set(false) }
      .doOnTerminate { viewProvider.get()?.hideListProgress() }
        .doOnSubscribe { loading.set(true) }
      .doOnTerminate { loading.set(false) }
      .subscribe(
          { resp ->
            Timber.tag(TAG).d("Found ${customers.size} customers")
            pageData = pageData.newPageData(resp.hasNext())
            val newCustomers = resp.customers()
            // This is the index where the new items begin. For example, with 22 existing items and
            // 20 new ones it is 22, and the list grows to 42.
            val newCustomersFromIndex = customers.size
            customers = customers + newCustomers
            viewProvider.get()?.showNextPage(customers, newCustomers, newCustomersFromIndex)
          }, { error ->
            Timber.tag(TAG).e(error, "Error loading more customers")
            viewProvider.get()?.showError(error)
          })
  }

  /**
   * Takes a snapshot of the current position and list, which restoreState or restoreStateAndRender
   * can reapply.
   */
  fun saveState(): CustomerLoaderState = CustomerLoaderState(pageData, customers)

  fun restoreState(customerLoaderState: CustomerLoaderState?) {
    customerLoaderState ?: return
    pageData = customerLoaderState.customerPageData
    customers = customerLoaderState.customers
  }

  /**
   * When reloadState is true, the restored list stays in place until loadFirstPage succeeds and
   * replaces it with the defaults plus fresh data. Otherwise the restored list is rendered as it
   * is.
   */
  fun restoreStateAndRender(customerLoaderState: CustomerLoaderState?, reloadState: Boolean) {
    customerLoaderState ?: return
    pageData = customerLoaderState.customerPageData
    customers = customerLoaderState.customers

    if (reloadState) {
      loadFirstPage()
    } else {
      renderCustomers(customers)
    }
  }

  fun stopLoading() {
    subscriptions.forEach { it.unsubscribe() }
    subscriptions.clear()
  }

  companion object {
    const val TAG = "CUSTOMER_SELECTION"
  }

  /**
   * Callbacks run on uiScheduler. showNextPage receives the full list, the appended items and the
   * index where they begin.
   */
  interface View {
    fun showOffline()
    fun showProgress()
    fun hideProgress()
    fun showListProgress()
    fun hideListProgress()
    fun showError(throwable: Throwable)
    fun showFirstPage(customers: List<Customer>)
    fun showNextPage(customers: List<Customer>, newCustomers: List<Customer>, newCustomersFromIndex: Int)
    fun showNoCustomers()
  }
}

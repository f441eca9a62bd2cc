/*
 * Runs product queries for one venue through ProductRepository, doing the work on the io scheduler
 * and delivering results on the ui scheduler. Each loadProducts call first cancels earlier
 * requests through onDetach. The loader shows progress and increments the idling counter on
 * subscribe, and reverses both on unsubscribe. After the Listener receives the query, the View is
 * told the outcome; non-empty lists are ordered by makeRecentProductsList.
 */
package com.ralmedor.connect.ui.screens.product

import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ViewProvider
import java.util.ArrayList
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class ProductsLoader(private val venueId: Long,
							  private val view: ViewProvider<out View?>,
							  private val listener: Listener,
							  private val productRepository: ProductRepository,
							  private val ioScheduler: Scheduler,
							  private val uiScheduler: Scheduler,
							  private val idlingResourceProvider: IdlingResourceProvider) {
  /**
   * Every loadProducts call cancels the earlier entries and adds one; all are cancelled together in onDetach.
   */
  private val subscriptions: MutableList<Subscription> = ArrayList()

  interface Listener {
	fun onQueryChange(query: String)
  }

  interface View {
	fun noProducts()
	fun productNotFound(query: String)
	fun showError()
	fun showLoadingProgress()
	fun hideLoadingProgress()
	fun showProducts(products: List<Product>)
  }

  /**
   * Paired with endLoading through doOnSubscribe and doOnUnsubscribe, so a cancelled request also
   * hides progress and decrements the idling counter.
   */
  private fun beginLoading() {
	view.get()?.showLoadingProgress()
	idlingResourceProvider.get().increment()
  }

  private fun endLoading() {
	view.get()?.hideLoadingProgress()
	idlingResourceProvider.get().decrement()
  }

  private fun onLoadError(error: Throwable) {
	Timber.d(error, "Error loading products")
	view.get()?.showError()
  }

  fun loadProducts(query: String,
				   recentProductIds: List<Long> = emptyList<Long>(),
				   loadFromDatabase: Boolean = true) {
	val single = productRepository.loadOrFetchProducts(venueId, query, loadFromDatabase)
		.subscribeOn(ioScheduler)
		.observeOn(uiScheduler)
		.doOnSubscribe { beginLoading() }
		.doOnUnsubscribe { endLoading() }
	// Only a successful result notifies the listener; an error keeps the previously stored query.
	// An empty list with an empty query means the venue has no products, while an empty list with
	// a query means nothing matched.
	val resultRenderer: (List<Product>) -> Unit = { products ->
	  listener.onQueryChange(query)
	  if (products.isEmpty() && query.isEmpty()) {
		view.get()?.noProducts()
	  } else if (products.isEmpty() && query.isNotEmpty()) {
		view.get()?.productNotFound(query)
	  } else {
		view.get()?.showProducts(makeRecentProductsList(products, recentProductIds))
	  }
	}
	// Cancels the previous request before subscribing, so only the latest query can render.
	onDetach()
	val subscription = single.subscribe(resultRenderer, { error -> onLoadError(error) })
	subscriptions.add(subscription)
  }

  // Sorts products by name and moves the recently used ones, in the given order, to the front.
  fun makeRecentProductsList(productsList: List<Product>, recentProductIds: List<Long>): List<Product> {
	val sortedProductsList = productsList.sortedWith(compareBy { it.name })
	val recentProductsDataSet = ArrayList<Product>()
	if (recentProductIds.isEmpty()) return sortedProductsList
	for (id in recentProductIds) {
	  for (product in sortedProductsList) {
		if (id == product.id) recentProductsDataSet.add(product)
	  }
	}
	// Example: products A (id 2), B (id 1) and C (id 3) with recent ids [3, 1] give the recent
	// list [C, B]. The union keeps that order and then adds A, giving C, B, A. A repeated recent
	// id adds a product twice, and the union removes the duplicate.
	return recentProductsDataSet.union(sortedProductsList).distinct()
  }

  fun onAttach() {}

  fun onDetach() {
	for (subscription in subscriptions) {
	  subscription.unsubscribe()
	}
	subscriptions.clear()
  }

}

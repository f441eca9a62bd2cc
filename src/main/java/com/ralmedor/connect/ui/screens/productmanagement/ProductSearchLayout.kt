/*
 * A product search screen view that shows results the presenter delivers through the
 * ProductsLoader.View callbacks. Dependencies are injected in init, so the Dagger component must
 * be reachable from the context at construction. The views are bound only in onFinishInflate, so
 * any callback that touches binding must arrive after inflation. Each result callback shows one of
 * three panels (the list, the empty-catalog container or the not-found message) and hides the
 * other two, while showError hides all three. List rows and both suggestions hand control back to
 * the presenter.
 */
package com.ralmedor.connect.ui.screens.productmanagement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmedor.connect.bundles.InstanceBundlerProductSearchScreen
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.databinding.ScreenProductSearchBinding
import com.ralmedor.connect.ui.adapters.product.ProductListAdapter
import com.ralmedor.connect.ui.screens.product.ProductsLoader
import com.ralmedor.connect.ui.util.ErrorType
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.R
import org.joda.money.CurrencyUnit

class ProductSearchLayout(
    context: Context,
    attrs: AttributeSet
) : ProgressRelativeLayout<ProductSearchScreen.Presenter>(context, attrs), ProductsLoader.View {

    @Inject
    lateinit var instanceBundler: InstanceBundlerProductSearchScreen

    @Inject
    lateinit var tracker: ITracker

    /**
     * Read once from the injected bundler in init and fixed for the view's lifetime.
     */
    private val currencyUnit: CurrencyUnit

    private lateinit var binding: ScreenProductSearchBinding
    private lateinit var productSearchAdapter: ProductListAdapter

    init {
        DaggerService.getDaggerComponent<ProductSearchScreen.Component>(context).inject(this)
        // Must come after the inject call above, because reading the lateinit instanceBundler
        // before injection throws.
        currencyUnit = instanceBundler.currencyUnit
    }

    private fun onNoProductsSuggestionClick(view: View) {
        presenter.navigateToProductFormScreen()
    }

    /**
     * Unlike the empty-catalog suggestion, this path records a tracking event before navigating to
     * the same form.
     */
    private fun onProductNotFoundSuggestionClick(view: View) {
        tracker.track(TrackerEvents.Products.createProductFromSearch)
        presenter.navigateToProductFormScreen()
    }

    private fun showSearchResults() {
        ViewExtensions.gone(binding.productSearchNoProductsContainer)
        ViewExtensions.gone(binding.productSearchProductNotFound)
        ViewExtensions.visible(binding.productSearchRecyclerView)
    }

    override fun hideLoadingProgress() {
    }

    override fun showLoadingProgress() {
    }

    override fun noProducts() {
        ViewExtensions.gone(binding.productSearchProductNotFound)
        ViewExtensions.gone(binding.productSearchRecyclerView)

        ViewExtensions.visible(binding.productSearchNoProductsContainer)
        // The listener is set again on each call, replacing the previous one rather than stacking.
        binding.productsSearchNoProductsSuggestion.setOnClickListener { onNoProductsSuggestionClick(it) }
    }

    override fun onDetachedFromWindow() {
        // The keyboard is dismissed before super runs, so the view is still attached when it does.
        SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScreenProductSearchBinding.bind(this)

        // The list panel starts visible until a callback chooses another panel.
        showSearchResults()

        binding.productSearchRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A tap on a row forwards that product to the presenter.
        productSearchAdapter = ProductListAdapter(context) { product ->
            presenter.selectProduct(product)
        }
        binding.productSearchRecyclerView.adapter = productSearchAdapter
    }

    override fun productNotFound(query: String) {
        ViewExtensions.gone(binding.productSearchNoProductsContainer)
        ViewExtensions.gone(binding.productSearchRecyclerView)
        ViewExtensions.visible(binding.productSearchProductNotFound)

        // The query is passed as a format argument, not as the pattern, so a query that contains %
        // is inserted as plain text.
        binding.productSearchProductNotFoundMessage.text =
            context.getString(R.string.product_list_not_found_message).format(query)
        binding.productSearchProductNotFoundSuggestion.setOnClickListener { onProductNotFoundSuggestionClick(it) }
    }

    override fun showError() {
        ViewExtensions.gone(binding.productSearchNoProductsContainer)
        ViewExtensions.gone(binding.productSearchProductNotFound)
        ViewExtensions.gone(binding.productSearchRecyclerView)

        // Every failure reaches the user as ErrorType.UNKNOWN, whatever its cause.
        presenter.errorDialogs.showError(ErrorType.UNKNOWN)
    }

    override fun showProducts(products: List<Product>) {
        ViewExtensions.gone(binding.productSearchNoProductsContainer)
        ViewExtensions.gone(binding.productSearchProductNotFound)
        ViewExtensions.visible(binding.productSearchRecyclerView)

        // Refreshing the rows depends on the adapter's products setter; the view does not notify
        // the adapter itself.
        productSearchAdapter.products = products
    }
}

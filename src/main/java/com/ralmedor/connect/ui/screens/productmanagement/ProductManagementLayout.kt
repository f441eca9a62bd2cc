/*
 * Shows the product management list and switches between the list, an empty-state panel and an
 * error dialog as the `ProductsLoader` reports results. The view is injected from
 * `ProductManagementScreen.Component`. Taps on rows and on the empty-state suggestion are
 * forwarded to the presenter. The list and its adapter only exist after `onFinishInflate`, so the
 * loader callbacks must not run before inflation.
 */
package com.ralmedor.connect.ui.screens.productmanagement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductManagementScreen
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.adapters.product.ProductListAdapter
import com.ralmedor.connect.ui.screens.product.ProductsLoader
import com.ralmedor.connect.ui.util.ErrorType
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import org.joda.money.CurrencyUnit

class ProductManagementLayout : ProgressRelativeLayout<ProductManagementScreen.Presenter>,
    ProductsLoader.View {

    private lateinit var recyclerView: RecyclerView
    private lateinit var productManagementAdapter: ProductListAdapter

    @Inject
    lateinit var instanceBundler: InstanceBundlerProductManagementScreen
    @Inject
    lateinit var tracker: ITracker

    private val currencyUnit: CurrencyUnit

    /**
     * Injection has to run before `instanceBundler` is read, because reading the `lateinit`
     * property before it is set throws `UninitializedPropertyAccessException`.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (DaggerService.getDaggerComponent(context) as ProductManagementScreen.Component).inject(this)
        currencyUnit = instanceBundler.currencyUnit
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The empty-state panel starts hidden, so that whichever loader result arrives first
        // decides which panel is visible.
        hideNoProductsContainer()

        recyclerView = findViewById<View>(R.id.product_management_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A tap on a row goes to `presenter.selectProduct`, which publishes the product and opens
        // the form in edit mode.
        productManagementAdapter = ProductListAdapter(context) { product -> presenter.selectProduct(product) }
        recyclerView.adapter = productManagementAdapter
    }

    /**
     * Hides the empty-state panel as well, in case an earlier `noProducts` call showed it.
     * Assigning the adapter's `products` replaces the whole list with this result.
     */
    override fun showProducts(products: List<Product>) {
        recyclerView.visible()
        findViewById<View>(R.id.product_management_no_products_container).gone()
        tracker.track(TrackerEvents.Products.showProductsList)
        productManagementAdapter.products = products
    }

    override fun showLoadingProgress() {
        findViewById<ButteryProgressBar>(R.id.product_management_progress).start()
    }

    override fun hideLoadingProgress() {
        findViewById<ButteryProgressBar>(R.id.product_management_progress).stop()
    }

    override fun productNotFound(query: String) {}

    /**
     * Only the list is hidden; the empty-state panel keeps whatever visibility it already had.
     */
    override fun showError() {
        recyclerView.gone()
        presenter.errorDialogs.showError(ErrorType.UNKNOWN)
    }

    override fun noProducts() {
        recyclerView.gone()
        findViewById<View>(R.id.product_management_no_products_container).visible()
        // Rebuilds the toolbar with `trackCreationNoProducts` set to true, so a tap on the add
        // action is tracked as creation from an empty list.
        presenter.reinitToolbar()
        tracker.track(TrackerEvents.Products.showNoProducts)
        // `setOnClickListener` keeps a single listener, so calling this method again replaces the
        // handler rather than stacking a second one.
        findViewById<TextView>(R.id.product_management_no_products_suggestion)
            .setOnClickListener {
                tracker.track(TrackerEvents.Products.createProductFromEmptyList)
                presenter.navigateToProductFormScreen()
            }
    }

    private fun hideNoProductsContainer() {
        findViewById<View>(R.id.product_management_no_products_container).gone()
    }
}

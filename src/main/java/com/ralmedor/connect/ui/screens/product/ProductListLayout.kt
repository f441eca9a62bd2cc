/*
 * Product list view that injects its dependencies from the screen's Dagger component and shows
 * products in a RecyclerView. ProductsLoader.View callbacks switch it between the list, a
 * no-products panel and a not-found panel. Search text changes go to
 * presenter.querySearchProducts, and a row tap goes to presenter.selectProduct. From either empty
 * panel, the user can open ProductAddDialog. That dialog gets a fresh CheckoutProductCreator and
 * reports a new item, or an error, back to the presenter.
 */
package com.ralmedor.connect.ui.screens.product

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductListScreen
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.ui.adapters.product.ProductListAdapter
import com.ralmedor.connect.ui.dialogs.ProductAddDialog
import com.ralmedor.connect.ui.util.ErrorType
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar
import com.ralmedor.connect.ui.views.widget.EditTextSearch
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import org.joda.money.CurrencyUnit
import javax.inject.Inject

class ProductListLayout(context: Context, attrs: AttributeSet) :
        ProgressRelativeLayout<ProductListScreen.Presenter>(context, attrs),
        ProductsLoader.View {

    /**
     * Both lateinit fields are assigned in onFinishInflate, so a callback that uses them before
     * inflation finishes would throw.
     */
    lateinit private var productListAdapter: ProductListAdapter
    lateinit private var recyclerView: RecyclerView

    @Inject lateinit var instanceBundler: InstanceBundlerProductListScreen
    @Inject lateinit var tracker: ITracker
    private var currencyUnit: CurrencyUnit

    /**
     * Injection has to run first, because currencyUnit is read from the injected instanceBundler.
     */
    init {
        DaggerService
                .getDaggerComponent<ProductListScreen.Component>(context)
                .inject(this)

        currencyUnit = instanceBundler.currencyUnit
    }

    override fun hideLoadingProgress() {
        findViewById<ButteryProgressBar>(R.id.product_list_progress).stop()
    }

    /**
     * Each state method hides the other content views before showing its own, so at most one of
     * the list, the no-products panel and the not-found panel is visible.
     */
    override fun noProducts() {
        recyclerView.gone()
        findViewById<View>(R.id.product_list_product_not_found_container).gone()
        findViewById<View>(R.id.product_list_no_products_container).visible()
        findViewById<TextView>(R.id.product_list_no_products_message).setOnClickListener {
            // With no products at all, the add dialog opens with ALL_PRODUCTS_QUERY as its search
            // term.
            openAddProductDialog(tracker, ALL_PRODUCTS_QUERY)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both empty panels start hidden until a loader callback picks a state.
        hideEmptyViews()
        findViewById<View>(R.id.product_list_input_search).visible()
        setupSearch()

        recyclerView = findViewById<RecyclerView>(R.id.product_list_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ProductListLayout.context, LinearLayoutManager.VERTICAL, false)

            // Row taps go straight to the presenter.
            productListAdapter = ProductListAdapter(this@ProductListLayout.context) { product ->
                presenter.selectProduct(product)
            }

            adapter = productListAdapter
        }
    }

    private fun hideEmptyViews() {
        findViewById<View>(R.id.product_list_no_products_container).gone()
        findViewById<View>(R.id.product_list_product_not_found_container).gone()
    }

    /**
     * Each call builds a new CheckoutProductCreator in the screen's currency, so no fields carry
     * over from an earlier dialog. The employee list and current employee come from
     * instanceBundler.
     */
    fun openAddProductDialog(tracker: ITracker, searchTerm: String) {
        ProductAddDialog.create(
                context,
                tracker,
                currencyUnit,
                searchTerm,
                CheckoutProductCreator(currencyUnit),
                { newProductItem -> presenter.newItemCreated(newProductItem) },
                {
                    presenter.showUnknownError()
                },
                instanceBundler.employees,
                instanceBundler.currentEmployee
        ).show()
    }

    override fun productNotFound(query: String) {
        recyclerView.gone()
        findViewById<View>(R.id.product_list_no_products_container).gone()
        findViewById<View>(R.id.product_list_product_not_found_container).visible()
        // The not-found message is a format string filled with the query that matched nothing.
        findViewById<TextView>(R.id.product_list_not_found_message).text = String.format(
                context.getString(lib.com.ralmedor.connect.R.string.product_list_not_found_message),
                query
        )

        findViewById<TextView>(R.id.product_list_not_found_suggestion).setOnClickListener {
            // Opens the dialog prefilled with the query that found nothing.
            openAddProductDialog(tracker, query)
        }
    }

    /**
     * Hides all three content views and leaves reporting to the presenter's error dialogs.
     */
    override fun showError() {
        recyclerView.gone()
        findViewById<View>(R.id.product_list_no_products_container).gone()
        findViewById<View>(R.id.product_list_product_not_found_container).gone()

        presenter.errorDialogs.showError(ErrorType.UNKNOWN)
    }

    override fun showLoadingProgress() {
        findViewById<ButteryProgressBar>(R.id.product_list_progress).start()
    }

    override fun showProducts(products: List<Product>) {
        findViewById<View>(R.id.product_list_no_products_container).gone()
        findViewById<View>(R.id.product_list_product_not_found_container).gone()
        recyclerView.visible()

        // The new list replaces the adapter's products.
        productListAdapter.products = products
    }

    private fun setupSearch() {
        findViewById<EditTextSearch>(R.id.product_list_input_search).searchTermListener = (object : EditTextSearch.OnSearchListener {
            override fun onClear() {
                // Clearing the field reruns the search with ALL_PRODUCTS_QUERY.
                presenter.querySearchProducts(ALL_PRODUCTS_QUERY)
            }

            override fun onSearchTermChange(searchTerm: String) {
                presenter.querySearchProducts(searchTerm)
            }
        })
    }

    companion object {
        /**
         * The same value is used by the clear-search handler and by the no-products link.
         */
        const val ALL_PRODUCTS_QUERY = ""
    }
}

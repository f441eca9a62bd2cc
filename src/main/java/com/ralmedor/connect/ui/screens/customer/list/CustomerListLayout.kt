/*
 * Shows a paginated, searchable customer list as a custom view and switches between the list, a
 * no-customers panel, a no-search-result panel and an offline panel as a presenter calls it
 * through the CustomerLoader.View and CustomerSearchLoader.View callbacks. Construction injects
 * dependencies from the Dagger component found through the context and builds the adapter and
 * paging listener. onFinishInflate then wires the RecyclerView to an endless scroller and the
 * search field to presenter.doSearch. Each show method that changes content leaves exactly one of
 * the four panels visible. The presenter is read lazily inside listeners, so it is only touched
 * once events fire.
 */
package com.ralmedor.connect.ui.screens.customer.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.RecyclerEndlessScroller
import com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapterWithLoader
import com.ralmedor.connect.ui.screens.customer.selection.CustomerLoader
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar
import com.ralmedor.connect.ui.views.widget.EditTextSearch
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class CustomerListLayout constructor(
    context: Context,
    attrs: AttributeSet
) : ProgressFrameLayout<CustomerListScreen.Presenter>(context, attrs),
    CustomerLoader.View,
    CustomerSearchLoader.View {

    @Inject
    lateinit var toaster: Toaster

    /**
     * Init blocks and property initializers run in declaration order, so toaster is injected
     * before customerAdapter and loadListener are created.
     */
    init {
        val component = DaggerService
            .getDaggerComponent<CustomerListScreen.Component>(context)
        component.inject(this)
    }

    /**
     * Tapping a customer goes straight to presenter.onCustomerSelect. The info callback does
     * nothing, and its button is hidden so it cannot be reached.
     */
    val customerAdapter = CustomerSelectionAdapterWithLoader(
        context,
        object : CustomerSelectionAdapterWithLoader.OnSelectedListener {
            override fun onCustomerSelect(customer: Customer) =
                presenter.onCustomerSelect(customer)

            override fun onCustomerInfo(customer: Customer) {
                // no-op
            }
        }
    ).apply {
        showCustomerInfoButton = false
    }

    /**
     * The members are getters and a function rather than stored values, so every scroll check
     * reads the presenter's current paging state instead of a snapshot taken at construction.
     */
    val loadListener = object : RecyclerEndlessScroller.LoadListener {
        override val hasMore get() = presenter.hasMore()
        override val isLoading get() = presenter.isLoading()
        override fun loadMore() = presenter.loadMore()
    }

    /**
     * Posting defers the adapter change to a later turn of the UI message loop, so it never runs
     * inside a RecyclerView scroll or layout pass that may be executing when the presenter calls
     * back.
     */
    override fun hideListProgress() {
        post { this.customerAdapter.setLoading(false) }
    }

    /**
     * This stops the bar's animation. showError instead sets the same view to gone.
     */
    override fun hideProgress() {
        this.findViewById<ButteryProgressBar>(R.id.customer_list_progress).stop()
    }

    /**
     * This looks the field up by id, so it only works after the layout has been inflated.
     */
    fun init(searchTerm: String) {
        this.findViewById<EditTextSearch>(R.id.customer_list_input_search).restoreState(searchTerm)
    }

    override fun onDetachedFromWindow() {
        // The root view is used rather than this view, so the keyboard is dismissed for the whole
        // window before the view leaves it.
        SoftKeyboardUtils.hideSoftKeyboard(this.rootView as ViewGroup)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        // The same LinearLayoutManager is given to the RecyclerView and to the scroller, so the
        // scroller reads positions from the manager that actually lays out the list.
        val llm = LinearLayoutManager(this.context)
        this.findViewById<RecyclerView>(R.id.customer_list_list).layoutManager = llm
        this.findViewById<RecyclerView>(R.id.customer_list_list)
            .addOnScrollListener(
                RecyclerEndlessScroller(
                    this.loadListener,
                    llm,
                    CustomerSelectionAdapterWithLoader.LOADER_ITEM,
                    VISIBLE_THRESHOLD
                )
            )

        this.findViewById<RecyclerView>(R.id.customer_list_list).adapter = this.customerAdapter

        // Clearing the field and typing both end in doSearch. Clear simply sends an empty term.
        this.findViewById<EditTextSearch>(R.id.customer_list_input_search).searchTermListener = object : EditTextSearch.OnSearchListener {
            override fun onClear() {
                presenter.doSearch("")
            }

            override fun onSearchTermChange(searchTerm: String) {
                presenter.doSearch(searchTerm)
            }
        }

        // The starting state shows the list with both empty panels and the offline panel hidden.
        // Both "create" links lead to presenter.createClient.
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).gone()
        this.findViewById<TextView>(R.id.customer_list_no_customers_create).setOnClickListener { presenter.createClient() }

        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<TextView>(R.id.customer_list_no_search_result_create_title).setOnClickListener { presenter.createClient() }

        this.findViewById<View>(R.id.customer_list_list).visible()
        this.findViewById<View>(R.id.customer_list_no_internet).gone()

        // This second listener only handles the keyboard. A positive dy means the list scrolled
        // toward later items, so the keyboard is hidden only when one callback moves down by more
        // than 5dp, converted to pixels. Small movements and upward scrolls leave it open.
        this.findViewById<RecyclerView>(R.id.customer_list_list)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > ScreenHelper.dpToPx(this@CustomerListLayout.context, 5f)) {
                        SoftKeyboardUtils.hideSoftKeyboard(this@CustomerListLayout)
                    }
                }
            })

        // The base class's onFinishInflate runs only after all views here have been wired.
        super.onFinishInflate()
    }

    /**
     * Falls back to the no-customers state and empties the adapter. The offline view is hidden.
     */
    override fun showError(throwable: Throwable) {
        // Besides the panels, this hides the top progress view outright, so a later showProgress
        // call would start a bar that is still gone.
        toaster.showUnknownError()
        this.findViewById<View>(R.id.customer_list_progress).gone()
        this.findViewById<View>(R.id.customer_list_no_internet).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).visible()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<View>(R.id.customer_list_list).gone()
        customerAdapter.clear()
    }

    override fun showFirstPage(customers: List<Customer>) {
        this.findViewById<View>(R.id.customer_list_no_internet).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<View>(R.id.customer_list_list).visible()
        // The first page is shown with an empty search term, which marks it as the unfiltered list
        // for the adapter.
        customerAdapter.setCustomers(customers, "")
    }

    override fun showListProgress() {
        post { this.customerAdapter.setLoading(true) }
    }

    override fun showNextPage(
        customers: List<Customer>,
        newCustomers: List<Customer>,
        newCustomersFromIndex: Int
    ) {
        this.findViewById<View>(R.id.customer_list_no_internet).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<View>(R.id.customer_list_list).visible()
        // Only the new customers are appended, placed at newCustomersFromIndex. The full customers
        // list is not passed to the adapter.
        this.customerAdapter.addCustomers(newCustomers, newCustomersFromIndex)
    }

    override fun showNoCustomers() {
        this.findViewById<View>(R.id.customer_list_no_internet).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).visible()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<View>(R.id.customer_list_list).gone()
        customerAdapter.clear()
    }

    /**
     * Unlike the other empty states, this leaves the adapter's contents in place and only hides
     * the list.
     */
    override fun showOffline() {
        this.findViewById<View>(R.id.customer_list_no_internet).visible()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<View>(R.id.customer_list_list).gone()
    }

    override fun showProgress() {
        this.findViewById<ButteryProgressBar>(R.id.customer_list_progress).start()
    }

    override fun showSearchResultEmpty(searchTerm: String) {
        this.findViewById<View>(R.id.customer_list_no_internet).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).visible()
        // The title comes from a format string with the search term filled into its placeholder.
        this.findViewById<TextView>(R.id.customer_list_no_search_result_title).text = String.format(
            context.getString(lib.com.ralmedor.connect.R.string.customer_list_no_search_result_title),
            searchTerm
        )
        this.findViewById<View>(R.id.customer_list_list).gone()
        customerAdapter.clear()
    }

    override fun showSearchResults(customers: List<Customer>, searchTerm: String) {
        this.findViewById<View>(R.id.customer_list_no_internet).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_customers).gone()
        this.findViewById<View>(R.id.customer_list_empty_container_no_search_result).gone()
        this.findViewById<View>(R.id.customer_list_list).visible()
        // The search term is passed along with the results, unlike showFirstPage, which passes an
        // empty term.
        this.customerAdapter.setCustomers(customers, searchTerm)
    }

    private companion object {
        /**
         * This is passed to RecyclerEndlessScroller together with the loader item type when it is
         * built in onFinishInflate.
         */
        const val VISIBLE_THRESHOLD = 2
    }
}

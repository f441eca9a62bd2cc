/*
 * Shows a searchable customer list whose query box sits in the toolbar. Typing calls
 * presenter.searchCustomer, submitting asks the presenter to create a customer from the typed
 * text, and tapping a row hides the keyboard and hands that customer to presenter.selectCustomer.
 * Construction injects dependencies and builds the search widget from the injected bundler's
 * query. onFinishInflate then wires the empty-state buttons, the adapter and the list, and starts
 * the first search with that same query. The presenter replies through the
 * CustomerSearchLoader.View callbacks, and each one toggles the list and the not-found, offline
 * and error panels so that at most one of them is left visible.
 */
package com.ralmedor.connect.ui.screens.customer.suggestion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.ralmedor.connect.R.id as ViewIds
import com.ralmedor.connect.bundles.InstanceBundlerCustomerSuggestionScreen
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.adapters.customer.CustomerSelectionAdapter
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.ButteryProgressBar
import com.ralmedor.connect.ui.views.widget.SearchViewWidget
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService

import javax.inject.Inject

import lib.com.ralmedor.connect.R

class CustomerSuggestionLayout(context: Context, attrs: AttributeSet) :
    ProgressRelativeLayout<CustomerSuggestionScreen.Presenter>(context, attrs), CustomerSearchLoader.View {

    /**
     * Holds the starting query and the flag that decides whether rows get an info button. It is
     * filled by component.inject in init, so it cannot be read before that call.
     */
    @Inject
    lateinit var instanceBundler: InstanceBundlerCustomerSuggestionScreen

    @Inject
    lateinit var tracker: ITracker

    /**
     * Assigned in init only after injection, because building the widget needs
     * instanceBundler.query. The empty-state button handler also reads it to reuse whatever text
     * is currently in the box.
     */
    private var searchViewWidget: SearchViewWidget

    private lateinit var recyclerView: RecyclerView
    private lateinit var customerSelectionAdapter: CustomerSelectionAdapter

    init {
        val hint = context.getString(R.string.customer_list_input_search_hint)
        // Both callbacks return true to mark the event as handled. They reach presenter only when
        // the user types or submits, never while this object is being built.
        val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.searchCustomer(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                presenter.createNewCustomer(query)
                return true
            }
        }

        /**
         * inject datamodules
         */
        val component =
            DaggerService.getDaggerComponent<CustomerSuggestionScreen.Component>(context)
        // Must run before the widget below is built, because that reads instanceBundler.query.
        // Reading the lateinit property before injection would throw
        // UninitializedPropertyAccessException.
        component.inject(this)

        searchViewWidget = SearchViewWidget(
            context,
            hint,
            imeOption = EditorInfo.IME_ACTION_DONE,
            listener = queryTextListener,
            query = instanceBundler.query
        )
    }

    /**
     * Hides all three panels first, so none of them shows before the presenter reports a result.
     */
    private fun setupEmptyStateViews() {
        findViewById<View>(ViewIds.customer_not_found_container).gone()
        findViewById<View>(ViewIds.customer_no_internet_connection_container).gone()
        findViewById<View>(ViewIds.customer_error_container).gone()

        // The clicks go to companion functions that receive this layout explicitly, and those
        // functions reach presenter and the search widget through it.
        findViewById<MaterialButton>(ViewIds.customer_not_found_button).setOnClickListener { view -> onNotFoundButtonClick(this, view) }
        findViewById<MaterialButton>(ViewIds.customer_error_button).setOnClickListener { view -> onErrorButtonClick(this, view) }
    }

    override fun hideProgress() {
        findViewById<ButteryProgressBar>(ViewIds.customer_suggestion_progress).stop()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setupEmptyStateViews()

        // Gives the presenter the widget built in init, so the toolbar shows the same box the
        // listener above is attached to.
        presenter.initToolbar(searchViewWidget)

        val onSelectedListener: CustomerSelectionAdapter.OnSelectedListener =
            object : CustomerSelectionAdapter.OnSelectedListener {

                override fun onCustomerInfo(customer: Customer) {
                    // Only the keyboard is hidden here; choosing the info action does not call the
                    // presenter.
                    SoftKeyboardUtils.hideSoftKeyboard(this@CustomerSuggestionLayout)
                }

                override fun onCustomerSelect(customer: Customer) {
                    SoftKeyboardUtils.hideSoftKeyboard(this@CustomerSuggestionLayout)
                    presenter.selectCustomer(customer)
                }
            }

        customerSelectionAdapter = CustomerSelectionAdapter(context, onSelectedListener, tracker)
        // Shows the per-row info button only when the bundler allows viewing customer details.
        customerSelectionAdapter.setShowCustomerInfoButton(instanceBundler.canViewCustomerDetails)

        recyclerView = findViewById(ViewIds.customer_suggestion_list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = customerSelectionAdapter

        //initial loading
        presenter.checkForStoragePermission()
        // Runs the first search with the query the widget was prefilled with, so the list matches
        // the box when the screen opens.
        presenter.searchCustomer(instanceBundler.query)
    }

    /**
     * The throwable is not inspected. Any failure hides and empties the list and shows only the
     * generic error panel.
     */
    override fun showError(throwable: Throwable) {
        recyclerView.gone()
        customerSelectionAdapter.clear()

        findViewById<View>(ViewIds.customer_not_found_container).gone()
        findViewById<View>(ViewIds.customer_no_internet_connection_container).gone()
        findViewById<View>(ViewIds.customer_error_container).visible()
    }

    override fun showOffline() {

        recyclerView.gone()
        customerSelectionAdapter.clear()

        findViewById<View>(ViewIds.customer_not_found_container).gone()
        findViewById<View>(ViewIds.customer_no_internet_connection_container).visible()
        findViewById<View>(ViewIds.customer_error_container).gone()
    }

    override fun showProgress() {
        findViewById<ButteryProgressBar>(ViewIds.customer_suggestion_progress).start()
    }

    /**
     * For example, searchTerm "Ann" is formatted into the not-found string and that panel is
     * shown. An empty term leaves the panel hidden, so the screen then shows neither a list nor
     * any panel.
     */
    override fun showSearchResultEmpty(searchTerm: String) {
        recyclerView.gone()
        customerSelectionAdapter.clear()

        if (searchTerm.isNotEmpty()) {
            val notFound = String.format(
                context.getString(R.string.customer_suggestion_list_customer_not_found),
                searchTerm
            )
            findViewById<TextView>(ViewIds.customer_not_found_message).text = notFound
            findViewById<View>(ViewIds.customer_not_found_container).visible()
        } else {
            findViewById<View>(ViewIds.customer_not_found_container).gone()
        }

        findViewById<View>(ViewIds.customer_no_internet_connection_container).gone()
        findViewById<View>(ViewIds.customer_error_container).gone()
    }

    /**
     * Hands the term to the adapter along with the customers and clears every empty-state panel.
     */
    override fun showSearchResults(customers: List<Customer>, searchTerm: String) {
        recyclerView.visible()
        customerSelectionAdapter.setCustomers(customers, searchTerm)

        findViewById<View>(ViewIds.customer_not_found_container).gone()
        findViewById<View>(ViewIds.customer_no_internet_connection_container).gone()
        findViewById<View>(ViewIds.customer_error_container).gone()
    }

    companion object {

        /**
         * Uses the text in the search box at click time, which can differ from the term shown in
         * the not-found message if the user kept typing.
         */
        @JvmStatic
        private fun onNotFoundButtonClick(layout: CustomerSuggestionLayout, view: View) {
            layout.presenter.createNewCustomer(layout.searchViewWidget.query.toString())
        }


        @JvmStatic
        private fun onErrorButtonClick(layout: CustomerSuggestionLayout, view: View) {
            layout.presenter.createNewCustomer(layout.searchViewWidget.query.toString())
        }
    }
}

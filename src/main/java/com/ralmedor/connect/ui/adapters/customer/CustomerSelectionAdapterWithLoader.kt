/*
 * Lists customers page by page, with a loader row that is always the last row. The loader expands
 * only while the loading flag is set. Customer rows come from the same CustomerRows helper as the
 * unpaged adapter, and the loader reuses ReviewsAdapter's loader holder. setCustomers replaces the
 * list, addCustomers appends a page with a range insert so the existing rows are kept, and
 * setLoading redraws only the loader row.
 */
package com.ralmedor.connect.ui.adapters.customer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.adapters.review.ReviewsAdapter
import lib.com.ralmedor.connect.databinding.InfiniteListProgressBinding

/**
 * The customer list, page by page: the customer rows of [CustomerSelectionAdapter], then one
 * loader row that shows while the next page loads.
 */
class CustomerSelectionAdapterWithLoader(
    context: Context,
    private val listener: OnSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSelectedListener {
        fun onCustomerSelect(customer: Customer)
        fun onCustomerInfo(customer: Customer)
    }

    private val inflater = LayoutInflater.from(context)
    private val rows = CustomerRows(context)
    private val customers = arrayListOf<Customer>()
    private var query = ""
    private var loading = false

    var showCustomerInfoButton: Boolean
        get() = rows.showInfoButton
        set(value) {
            rows.showInfoButton = value
            notifyDataSetChanged()
        }

    fun setCustomers(customers: List<Customer>, query: String) {
        this.customers.clear()
        this.customers.addAll(customers)
        this.query = query
        notifyDataSetChanged()
    }

    /** Appends a page; newCustomersFromIndex is where its first customer lands. */
    fun addCustomers(newCustomers: List<Customer>, newCustomersFromIndex: Int) {
        customers.addAll(newCustomers)
        notifyItemRangeInserted(newCustomersFromIndex, newCustomers.size)
    }

    fun clear() {
        customers.clear()
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // The loader row always sits at position customers.size, so only that row is rebound.
        notifyItemChanged(customers.size)
    }

    /**
     * The one extra row means even an empty list has a count of 1, and position 0 is then the
     * loader.
     */
    override fun getItemCount(): Int = customers.size + LOADER_ITEM

    override fun getItemViewType(position: Int): Int =
        if (position == customers.size) TYPE_LOADER else rows.viewType(customers[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LOADER) ReviewsAdapter.LoaderViewHolder(InfiniteListProgressBinding.inflate(inflater, parent, false))
        else rows.create(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewsAdapter.LoaderViewHolder) {
            holder.setExpanded(loading)
        } else {
            rows.bind(holder, customers[position], query, listener::onCustomerSelect, listener::onCustomerInfo)
        }
    }

    companion object {
        /** The loader row after the customers. */
        const val LOADER_ITEM = 1
        /**
         * Differs from CustomerRows' types 0 and 1, so onCreateViewHolder can tell the loader row
         * from both customer row types.
         */
        private const val TYPE_LOADER = 2
    }
}

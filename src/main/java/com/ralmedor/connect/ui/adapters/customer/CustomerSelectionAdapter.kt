/*
 * Binds a list of customers through CustomerRows, a helper that the paged adapter in this package
 * also uses. setCustomers copies the given list and stores the query, and each bind passes that
 * query on so the matching part of the name can be set in bold. CustomerRows decides whether a
 * customer gets a walk-in row or a customer row, inflates the row and binds it, and sends taps to
 * the listener's select and info callbacks. clear empties the list but keeps the last query.
 */
package com.ralmedor.connect.ui.adapters.customer

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.util.ITracker
import lib.com.ralmedor.connect.databinding.ClientSelectionItemBinding
import lib.com.ralmedor.connect.databinding.ClientSelectionItemWalkinBinding

/**
 * Customers to pick from, as a search or the suggestions list them: a walk-in gets its own row,
 * and other customers show their name (the searched part in bold), phone and, when shown, an info
 * button.
 */
class CustomerSelectionAdapter(
    context: Context,
    private val listener: OnSelectedListener,
    private val tracker: ITracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSelectedListener {
        fun onCustomerSelect(customer: Customer)
        fun onCustomerInfo(customer: Customer)
    }

    private val rows = CustomerRows(context)
    /**
     * The adapter's own copy. Changes to the caller's list after setCustomers do not show until
     * the next call.
     */
    private val customers = arrayListOf<Customer>()
    private var query = ""

    fun setCustomers(customers: List<Customer>, query: String) {
        this.customers.clear()
        this.customers.addAll(customers)
        this.query = query
        notifyDataSetChanged()
    }

    /**
     * Keeps the previous query. The query only matters again once new customers are set, and
     * setCustomers replaces it then.
     */
    fun clear() {
        customers.clear()
        notifyDataSetChanged()
    }

    /**
     * Every customer row's info button depends on this flag, so all rows are rebound.
     */
    fun setShowCustomerInfoButton(show: Boolean) {
        rows.showInfoButton = show
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = customers.size

    override fun getItemViewType(position: Int): Int = rows.viewType(customers[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.create(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        rows.bind(holder, customers[position], query, listener::onCustomerSelect, listener::onCustomerInfo)
}

/** The customer and walk-in rows that both customer selection adapters show. */
internal class CustomerRows(private val context: Context) {
    private val inflater = LayoutInflater.from(context)
    var showInfoButton = true

    /**
     * A walk-in with a name gets an ordinary customer row, so that name is shown. Only an unnamed
     * walk-in gets the fixed walk-in row.
     */
    fun viewType(customer: Customer): Int = if (customer.isWalkIn() && !customer.isNamedWalkIn()) TYPE_WALK_IN else TYPE_CUSTOMER

    fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_WALK_IN) WalkInHolder(ClientSelectionItemWalkinBinding.inflate(inflater, parent, false))
        else CustomerHolder(ClientSelectionItemBinding.inflate(inflater, parent, false))

    fun bind(
        holder: RecyclerView.ViewHolder,
        customer: Customer,
        query: String,
        onSelect: (Customer) -> Unit,
        onInfo: (Customer) -> Unit
    ) {
        // Set before the walk-in branch returns, so both row types report a selection.
        holder.itemView.setOnClickListener { onSelect(customer) }
        if (holder is WalkInHolder) {
            holder.binding.clientSelectionItemWalkinName.text = context.getString(R.string.my_calendar_walk_in)
            return
        }
        val binding = (holder as CustomerHolder).binding
        binding.clientSelectionItemName.text = highlight(customer.name ?: "", query)
        // Falls back from phone to email and then to an empty text. For example, a customer with
        // no phone but with an email shows the email in the phone field.
        binding.clientSelectionItemPhone.text = customer.phone ?: customer.email ?: ""
        binding.clientSelectionItemPhone.visibility = if (binding.clientSelectionItemPhone.text.isEmpty()) View.GONE else View.VISIBLE
        binding.clientSelectionItemDetails.visibility = if (showInfoButton) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden. A hidden view receives no taps, so
        // the listener has no effect then.
        binding.clientSelectionItemDetails.setOnClickListener { onInfo(customer) }
    }

    /** The first occurrence of the query in the name, ignoring case, in bold. */
    private fun highlight(name: String, query: String): CharSequence {
        // A blank query gives -1, so the name is returned unstyled. Otherwise the trimmed query is
        // searched for. For example, the name "Anna Smith" with the query " smi" searches for
        // "smi", which is found at index 6.
        val start = if (query.isBlank()) -1 else name.indexOf(query.trim(), ignoreCase = true)
        if (start < 0) return name
        val text = SpannableString(name)
        // The span ends at start plus the trimmed length. In the example the span covers indices 6
        // to 9, so "Smi" becomes bold and the rest of the name stays plain.
        text.setSpan(StyleSpan(Typeface.BOLD), start, start + query.trim().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    private class CustomerHolder(val binding: ClientSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class WalkInHolder(val binding: ClientSelectionItemWalkinBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The loader adapter uses 2 for its own row type, so these values must not take that
         * number.
         */
        const val TYPE_CUSTOMER = 0
        const val TYPE_WALK_IN = 1
    }
}

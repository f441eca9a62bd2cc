/*
 * Binds one customer row of the quick search results, showing the customer's name, phone and email
 * with the search query highlighted; a tap passes the customer to the entity's listener. The
 * companion create inflates the row layout into a new holder, and bindTo fills it on every bind.
 * Phone and email show only when the entity allows contacts, and a customer without a name hides
 * the whole row.
 */
package com.ralmedor.connect.ui.adapters.search.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralmedor.connect.databinding.QuickSearchCustomerItemBinding
import com.ralmedor.connect.ui.adapters.search.entity.SearchCustomerViewEntity
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.util.HighlightUtils

class SearchCustomerViewHolder(private val binding: QuickSearchCustomerItemBinding) :
    SearchViewHolder<SearchCustomerViewEntity>(binding.root) {

    /**
     * Minus one means not yet resolved: the first bindTo resolves the entity's color resource, and
     * later binds reuse that color.
     */
    private var highlightColor: Int = -1

    companion object {

        fun create(parent: ViewGroup): SearchCustomerViewHolder {
            return SearchCustomerViewHolder(
                QuickSearchCustomerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun bindTo(entity: SearchCustomerViewEntity) {
        // Set on every bind so that a click reports the entity now shown, since a recycled holder
        // is rebound to other entities.
        binding.root.setOnClickListener { view -> onRootClick(entity, view) }

        if (highlightColor == -1) {
            highlightColor = ContextCompat.getColor(context, entity.highlightColor)
        }

        val name = entity.customer.name
        val phone = entity.customer.phone
        val email = entity.customer.email

        binding.prepayRequired.visibleIf(entity.customer.prepaymentRequired)

        if (name != null) {
            binding.customerName.text = HighlightUtils.getHighlightedText(name, entity.query, highlightColor)
            binding.root.visible()
        } else {
            binding.root.gone()
        }

        // Spaces are stripped from both the phone and the query before highlighting, so query 55
        // 51 matches phone 555 1234 as 5551 within 5551234, and the number is shown without
        // spaces.
        if (phone != null && entity.isContactsVisible) {
            binding.customerPhone.text =
                HighlightUtils.getHighlightedText(phone.replace(" ".toRegex(), ""),
                    entity.query.replace(" ".toRegex(), ""),
                    highlightColor)
            binding.customerPhone.visible()
        } else {
            binding.customerPhone.gone()
        }

        if (email != null && entity.isContactsVisible) {
            binding.customerEmail.text = HighlightUtils.getHighlightedText(email, entity.query, highlightColor)
            binding.customerEmail.visible()
        } else {
            binding.customerEmail.gone()
        }
    }

    private fun onRootClick(entity: SearchCustomerViewEntity, view: View?) {
        entity.listener?.onCustomerClick(entity.customer)
    }

}

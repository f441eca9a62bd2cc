/*
 * Shows one tappable row whose click reports this holder to the shared listener with true and may
 * then collapse the row. Holders come from create, which inflates the binding against the parent
 * without attaching it, so the RecyclerView attaches it itself.
 */
package com.ralmedor.connect.ui.adapters.service.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmedor.connect.databinding.ServiceSelectionItemGroupAllServicesBinding
import com.ralmedor.connect.ui.adapters.service.entity.ServiceOnlyEmployeeOffersViewEntity
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderClickable
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.isVisible

class ServiceOnlyEmployeeOffersViewHolder(
    private val binding: ServiceSelectionItemGroupAllServicesBinding,
    listener: ServiceViewHolderListener,
) : ServiceViewHolder<ServiceOnlyEmployeeOffersViewEntity>(binding.root, listener), ServiceViewHolderClickable {

    override fun setClickable(isClickable: Boolean) {
    }

    /**
     * Neither entity nor checked is read: binding only installs the click listener, and
     * setOnClickListener replaces any earlier one, so rebinding a recycled holder never stacks
     * listeners.
     */
    override fun bindTo(entity: ServiceOnlyEmployeeOffersViewEntity?, checked: Boolean) {
        binding.serviceSelectionItemServiceAllContainer.setOnClickListener {
            listener.onClick(this, true)
            // The row is collapsed only after the listener is notified, and only while the title
            // view reports itself visible.
            if (binding.serviceSelectionItemTitle.isVisible()) {
                binding.root.gone()
            }

        }
    }

    override fun setMarked(isMarked: Boolean) {
    }

    companion object {
        fun create(parent: ViewGroup, listener: ServiceViewHolderListener): ServiceOnlyEmployeeOffersViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ServiceSelectionItemGroupAllServicesBinding.inflate(layoutInflater, parent, false)
            return ServiceOnlyEmployeeOffersViewHolder(binding, listener)
        }
    }

}

package com.ralmedor.connect.ui.adapters.service.view_holder_actions;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.ServiceViewExpander;
import com.ralmedor.connect.ui.adapters.service.ServiceViewHolderVisibilityAdapter;
import com.ralmedor.connect.ui.adapters.service.ServiceViewSelector;

/**
 * Default {@link ServiceViewHolderVisibilityAdapter} implementation. It should suit most cases already but you can
 * decide to extend this class or just not use it entirely
 */
public class ServiceViewHolderVisibilityAdapterImpl implements ServiceViewHolderVisibilityAdapter {

    public final ServiceViewSelector selector;
    public final ServiceViewExpander expander;

    /**
     * Initializes the ServiceViewHolderVisibilityAdapter
     *
     * @param selector defines whether {@link ServiceItem}s can be consumed by the click listener. So defines whether
     *                 they can be clicked
     * @param expander defines whether {@link ServiceItem}s are expandable.
     */
    public ServiceViewHolderVisibilityAdapterImpl(@NonNull ServiceViewSelector selector, @NonNull ServiceViewExpander expander)
    {
        this.selector = selector;
        this.expander = expander;
    }

    @Override
    public void modifyVisibilityRulesForServiceItem(@NonNull ServiceViewHolderAction serviceViewHolder, @NonNull ServiceItem item)
    {
        // Each capability is checked on its own, so a holder that implements several action
        // interfaces gets every matching setter called, and one that implements none is left
        // untouched.
        if (serviceViewHolder instanceof ServiceViewHolderClickable) {
            ((ServiceViewHolderClickable) serviceViewHolder).setClickable(selector.isSelectable(item));
        }

        if (serviceViewHolder instanceof ServiceViewHolderExpandable) {
            ((ServiceViewHolderExpandable) serviceViewHolder).setExpandable(expander.isExpandable(item));
        }

        // Multi-selection is decided by the selector, like clickability. The expander only drives
        // expandability.
        if (serviceViewHolder instanceof ServiceViewHolderMultiSelectable) {
            ((ServiceViewHolderMultiSelectable) serviceViewHolder).setMultiSelectable(selector.isMultiSelectable(item));
        }
    }
}

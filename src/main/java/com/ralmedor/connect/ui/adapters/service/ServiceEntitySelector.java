package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;

/**
 * Selector interface that allows the following service item types to be selected: Sku, TreatmentOffer, PackageOffer
 *
 * @param <ServiceItemType> the type that implements {@link ServiceItem} eg {@link Sku}, {@link TreatmentOffer}, {@link
 *                          PackageOffer}
 */
public interface ServiceEntitySelector<ServiceItemType extends ServiceItem> {
    /**
     * Removes the item's entity from the selection; with notifyListeners false the change happens
     * without a listener callback.
     */
    void deselect(@NonNull ServiceItemType serviceItem, boolean notifyListeners);

    /**
     * Adds the item's entity, either replacing or extending the current selection.
     */
    void select(@NonNull ServiceItemType serviceItem, boolean notifyListeners);
}

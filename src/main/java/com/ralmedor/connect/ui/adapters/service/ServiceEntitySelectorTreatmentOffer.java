/*
 * Keeps the selection to one treatment offer. Select resolves the offer's view entity through the
 * interactor, replaces the contents of the shared set with it, and can report a single selection
 * to the listener. Deselect removes that entity and can report the removal. The set is supplied by
 * the caller and changed in place.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Set;

public class ServiceEntitySelectorTreatmentOffer implements ServiceEntitySelector<TreatmentOffer> {
    @NonNull public final Set                       < ServiceViewEntity> selectedEntities;
    @NonNull public final ServiceViewEntityInteractor viewEntityInteractor;
    @NonNull public final ServiceSelectionController.Listener            listener;

    public ServiceEntitySelectorTreatmentOffer(@NonNull ServiceViewEntityInteractor viewEntityInteractor,
                                        @NonNull ServiceSelectionController.Listener listener,
                                        @NonNull Set<ServiceViewEntity> selectedEntities) {
        this.viewEntityInteractor = viewEntityInteractor;
        this.listener             = listener;
        this.selectedEntities     = selectedEntities;
    }

    @Override
    public void deselect(@NonNull TreatmentOffer serviceItem, boolean notifyListeners) {
        ServiceViewEntity entityToDeselect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        selectedEntities.remove(entityToDeselect);
        if (notifyListeners)
            listener.onServiceItemDeselect(serviceItem);
    }

    @Override
    public void select(@NonNull TreatmentOffer serviceItem, boolean notifyListeners) {
        // Cleared before the lookup, so an offer without a view entity leaves nothing selected.
        selectedEntities.clear();

        ServiceViewEntity entityToSelect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        if (entityToSelect == null) return;

        selectedEntities.add(entityToSelect);
        // Passing false for the multi flag is what makes ServiceSelectionAdapter's Listener
        // implementation confirm the selection straight away.
        if (notifyListeners) listener.onServiceItemSelect(serviceItem, false);
    }
}

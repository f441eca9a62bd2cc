/*
 * Keeps the selection to one package offer. Select looks up the offer's view entity through the
 * interactor, replaces the contents of the shared set with it, and can report a single selection
 * to the listener. Deselect removes that entity and can report the removal. The set is supplied by
 * the caller and changed in place.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Set;

public class ServiceEntitySelectorPackageOffer implements ServiceEntitySelector<PackageOffer> {
    @NonNull public final Set                       < ServiceViewEntity> selectedEntities;
    @NonNull public final ServiceViewEntityInteractor viewEntityInteractor;
    @NonNull public final ServiceSelectionController.Listener            listener;

    public ServiceEntitySelectorPackageOffer(@NonNull ServiceViewEntityInteractor viewEntityInteractor,
                                      @NonNull ServiceSelectionController.Listener listener,
                                      @NonNull Set<ServiceViewEntity> selectedEntities) {
        this.viewEntityInteractor = viewEntityInteractor;
        this.listener             = listener;
        this.selectedEntities     = selectedEntities;
    }

    @Override
    public void deselect(@NonNull PackageOffer serviceItem, boolean notifyListeners) {
        ServiceViewEntity entityToDeselect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        selectedEntities.remove(entityToDeselect);
        if (notifyListeners)
            listener.onServiceItemDeselect(serviceItem);
    }

    @Override
    public void select(@NonNull PackageOffer serviceItem, boolean notifyListeners) {
        // Clearing before the lookup means an offer with no view entity still leaves nothing
        // selected.
        selectedEntities.clear();

        ServiceViewEntity entityToSelect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        if (entityToSelect == null) return;

        selectedEntities.add(entityToSelect);
        // False marks a single, non-multi selection; ServiceSelectionAdapter's Listener
        // implementation reacts to that by confirming the selection.
        if (notifyListeners) listener.onServiceItemSelect(serviceItem, false);
    }
}

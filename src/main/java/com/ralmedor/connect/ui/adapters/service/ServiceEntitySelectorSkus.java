/*
 * Selects SKUs into the shared set of view entities, choosing single or multi mode from the SKU's
 * parent offer. In single mode the set is replaced by the one SKU. In multi mode, SKUs of the same
 * offer accumulate up to MAX_MULTI_SELECT_SKUS, while a SKU of another offer starts a new
 * selection. Each addition goes through the interactor's lookup of the SKU's view entity and, when
 * asked, ends with a listener call.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Iterator;
import java.util.Set;

public class ServiceEntitySelectorSkus implements ServiceEntitySelector<Sku> {
    /**
     * Cap on entities kept in multi mode; with 6 already selected, a further SKU is refused and
     * the listener shows the too-many notice.
     */
    public static final int MAX_MULTI_SELECT_SKUS = 6;

    @NonNull public final Set                         < ServiceViewEntity> selectedEntities;
    @NonNull public final ServiceViewEntityInteractor viewEntityInteractor;
    @NonNull public final ServiceSelectionController.Listener            listener;

    public ServiceEntitySelectorSkus(@NonNull ServiceViewEntityInteractor viewEntityInteractor,
                              @NonNull ServiceSelectionController.Listener listener,
                              @NonNull Set<ServiceViewEntity> selectedEntities) {
        this.viewEntityInteractor = viewEntityInteractor;
        this.listener             = listener;
        this.selectedEntities     = selectedEntities;
    }

    @Override
    public void deselect(@NonNull Sku serviceItem, boolean notifyListeners) {
        ServiceViewEntity entityToDeselect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        if (entityToDeselect == null) return;

        selectedEntities.remove(entityToDeselect);
        if (notifyListeners)
            listener.onServiceItemDeselect(serviceItem);
    }

    @Override
    public void select(@NonNull Sku serviceItem, boolean notifyListeners) {
        Offer offer = serviceItem.getOffer();
        // A SKU without a parent offer leaves the selection untouched.
        if(offer == null) return;

        if (!offer.isMultiSelectable()) {
            selectSingle(serviceItem, notifyListeners);
        } else {
            selectMulti(serviceItem, notifyListeners);
        }
    }

    public void selectMulti(Sku serviceItem, boolean notifyListeners) {
        // if we can't add to the existing selection, clear the current selection
        if (!canAddToSelection(serviceItem)) {
            // Example: A1 and A2 of offer A are selected and B1 of offer B arrives; the set is
            // cleared, so B1 becomes the only entry.
            selectedEntities.clear();
        }

        // if max selected limit reached, exit
        if (selectedEntities.size() >= MAX_MULTI_SELECT_SKUS) {
            // This notice is sent whatever notifyListeners says, and the SKU is not added.
            listener.onShowTooManyInSelection(); // notify the listener
            return;
        }

        // find the item to add to the selection
        ServiceViewEntity entityToSelect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        if (entityToSelect == null) return;

        // add it to the selection
        selectedEntities.add(entityToSelect);

        // notify the listener
        if (notifyListeners) listener.onServiceItemSelect(serviceItem, true);
    }

    public void selectSingle(Sku serviceItem, boolean notifyListeners) {
        selectedEntities.clear();

        ServiceViewEntity entityToSelect = viewEntityInteractor.findViewEntityByServiceItem(serviceItem);
        if (entityToSelect == null) return;

        selectedEntities.add(entityToSelect);
        if (notifyListeners) listener.onServiceItemSelect(serviceItem, false);
    }

    /**
     * Returns true for an empty set, or when every selected entity is a SKU whose parent offer is
     * the same object, compared by reference, as the candidate's; any other entity makes it false.
     */
    public boolean canAddToSelection(Sku currentlySelected) {
        Iterator<ServiceViewEntity> iterator = selectedEntities.iterator();
        while (iterator.hasNext()) {
            ServiceViewEntity viewEntity = iterator.next();
            if (viewEntity.getServiceItem() instanceof Sku) {
                Sku sku = (Sku) viewEntity.getServiceItem();
                if (currentlySelected.getOffer() == sku.getOffer()) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }
}

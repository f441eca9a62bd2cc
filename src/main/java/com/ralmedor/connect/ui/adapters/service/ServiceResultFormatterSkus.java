/*
 * Turns a selection made only of SKUs into a ServiceSelectionResult whose offer is the SKUs'
 * common parent. canHandle checks that the list is non-empty and that every item is a SKU.
 * formResult repeats that check, then requires every SKU to share the first one's offer.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSelectionResult;

import java.util.ArrayList;
import java.util.List;

public class ServiceResultFormatterSkus implements ServiceViewAssembly.ResultFormatter {

    @Override
    public boolean canHandle(@NonNull List<? extends ServiceItem> serviceItems) {
        if (serviceItems.size() == 0)
            return false;

        for (ServiceItem serviceItem : serviceItems) {
            if (!(serviceItem instanceof Sku)) {
                return false;
            }
        }

        return true;
    }

    @NonNull
    @Override
    public ServiceSelectionResult formResult(@NonNull final List<? extends ServiceItem> serviceItems
    ) throws IllegalArgumentException,
             IllegalStateException {

        if (!canHandle(serviceItems))
            throw new IllegalStateException("Cannot handle serviceItems. Have you called #canHandle() before?");

        final Offer offer = ((Sku) serviceItems.get(0)).getOffer();

        // Example: [A1, A2] from offer A passes; [A1, B1] throws because B1's offer differs.
        if(!allSkusBelongToOffer(offer, serviceItems))
            throw new IllegalStateException("Skus have different parent offer!");


        // Copies the items in list order into a new List<Sku> through an anonymous ArrayList
        // subclass.
        List<Sku> skus = new ArrayList<Sku>() {{
            for (ServiceItem item : serviceItems) {
                add((Sku) item);
            }
        }};

        return new ServiceSelectionResult(offer, skus);
    }

    /**
     * Casts each item to Sku, so it relies on canHandle having passed; offers are compared by
     * reference, and an empty list gives true.
     */
    public final boolean allSkusBelongToOffer(final Offer offer, List<? extends ServiceItem> serviceItems){
        for (ServiceItem serviceItem : serviceItems) {
            if (((Sku) serviceItem).getOffer() != offer)
                return false;
        }

        return true;
    }
}

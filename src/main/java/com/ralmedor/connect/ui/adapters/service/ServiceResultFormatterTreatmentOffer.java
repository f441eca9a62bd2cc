/*
 * Turns a selection made of one treatment offer into a ServiceSelectionResult. It takes the
 * offer's SKUs from the injected ServiceSkusMapper rather than from the offer itself, and rejects
 * an offer that yields none.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSelectionResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ServiceResultFormatterTreatmentOffer implements ServiceViewAssembly.ResultFormatter {

    /**
     * Supplies the SKUs of a treatment offer; formResult builds the result's SKU list from it.
     */
    @NonNull public final ServiceSkusMapper skusMapper;

    public ServiceResultFormatterTreatmentOffer(@NonNull ServiceSkusMapper skusMapper) {
        this.skusMapper = skusMapper;
    }

    /**
     * Boxed Boolean so it fits the RxJava filter as a method reference.
     */
    public static Boolean isTreatmentOffer(ServiceItem item) {
        return item instanceof TreatmentOffer;
    }

    @Override
    public boolean canHandle(@NonNull List<? extends ServiceItem> serviceItems) {
        return serviceItems.size() == 1 && serviceItems.get(0) instanceof TreatmentOffer;
    }

    @NonNull
    @Override
    public ServiceSelectionResult formResult(@NonNull List<? extends ServiceItem> serviceItems
    ) throws IllegalArgumentException,
             IllegalStateException {

        if(!canHandle(serviceItems))
            throw new IllegalStateException("Cannot handle serviceItems. Have you called #canHandle() before?");

        TreatmentOffer offer = extractOneAndOnlyOfferFromList(serviceItems);
        List<? extends Sku> skus = skusMapper.extractSkusFromOffer(offer);

        // An offer with no mapped SKUs throws instead of producing an empty selection.
        if(skus.size() == 0)
            throw new IllegalStateException("Error. Treatment offer does not have any skus associated with it!");

        // The copy turns the List<? extends Sku> into a List<Sku>, matching what the other
        // formatters pass.
        return new ServiceSelectionResult(offer, new ArrayList<>(skus));
    }

    @Nullable
    private TreatmentOffer extractOneAndOnlyOfferFromList(@NonNull List<? extends ServiceItem> serviceItems) {
        // First treatment offer in the list or null; canHandle guarantees exactly one.
        return (TreatmentOffer) Observable.from(serviceItems)
                         .filter(ServiceResultFormatterTreatmentOffer::isTreatmentOffer)
                         .toBlocking()
                         .firstOrDefault(null);
    }
}

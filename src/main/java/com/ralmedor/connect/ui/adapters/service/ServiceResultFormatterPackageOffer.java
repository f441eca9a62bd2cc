/*
 * Turns a selection made of one package offer into a ServiceSelectionResult. canHandle accepts
 * only a one-item list holding a package offer with at least one SKU. formResult repeats that
 * check, pulls the offer out, and chooses which of its SKUs go into the result.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSelectionResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ServiceResultFormatterPackageOffer implements ServiceViewAssembly.ResultFormatter {

    /**
     * Returns a boxed Boolean so it can serve as the RxJava filter predicate below.
     */
    public static Boolean isPackageOffer(ServiceItem item) {
        return item instanceof PackageOffer;
    }

    @Override
    public boolean canHandle(@NonNull List<? extends ServiceItem> serviceItems) {
        return serviceItems.size() == 1 && serviceItems.get(0) instanceof PackageOffer //  make sure only one service with type "packageOffer" is selected
                && ((Offer) serviceItems.get(0)).getSkus().size() > 0; //  and make sure this 1 package offer has skus on.
    }

    @NonNull
    @Override
    public ServiceSelectionResult formResult(@NonNull List<? extends ServiceItem> serviceItems
    ) throws IllegalArgumentException,
             IllegalStateException {

        if(!canHandle(serviceItems))
            throw new IllegalStateException("Cannot handle serviceItems. Have you called #canHandle() before?");

        PackageOffer offer = extractOneAndOnlyOfferFromList(serviceItems);
        List<Sku>    skus  = new ArrayList<>();

        // Open selection takes every SKU, otherwise only the first: for SKUs [S1, S2, S3] that
        // gives [S1, S2, S3] or [S1]. The list is non-empty because canHandle checked it.
        if(offer.isOpenSelection())
            skus.addAll(offer.getSkus());
        else
            skus.add(offer.getSkus().get(0));

        return new ServiceSelectionResult(offer, skus);
    }

    @Nullable
    private PackageOffer extractOneAndOnlyOfferFromList(@NonNull List<? extends ServiceItem> serviceItems) {
        // Yields the first package offer or null; once canHandle has passed, the list holds
        // exactly one, so this is not null here.
        return (PackageOffer) Observable.from(serviceItems)
                         .filter(ServiceResultFormatterPackageOffer::isPackageOffer)
                         .toBlocking()
                         .firstOrDefault(null);
    }
}

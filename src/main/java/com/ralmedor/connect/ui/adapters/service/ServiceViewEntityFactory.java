/*
 * Converts service items into their view entity types: offer groups, offers and SKUs each get
 * their own view entity, and any other item type raises IllegalStateException. The list variant
 * drops null items before mapping and keeps the order of the rest.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceGroupViewEntity;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceOfferViewEntity;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSkuViewEntity;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Utility factory class responsible the instantiation of a #{@link ServiceViewEntity#}
 */
public final class ServiceViewEntityFactory {

    @NonNull
    public static ServiceViewEntity createByServiceItem(@NonNull ServiceItem item) {
        if (item instanceof OfferGroup) {
            return new ServiceGroupViewEntity((OfferGroup) item);
        } else if (item instanceof Offer) {
            return new ServiceOfferViewEntity((Offer) item);
        } else if (item instanceof Sku) {
            return new ServiceSkuViewEntity((Sku) item);
        } else {
            throw new IllegalStateException("Cannot map service item to service item view entity");
        }
    }

    @NonNull
    public static List<ServiceViewEntity> createByServiceItems(@NonNull List<? extends ServiceItem> items) {
        // For [offer, null, sku] the result holds two entities, for the offer and the SKU; an
        // empty input gives an empty list.
        return Observable
                .from(items)
                .filter(ServiceViewEntityFactory::isItemPresent)
                .map(ServiceViewEntityFactory::createByServiceItem)
                .toList()
                .toBlocking()
                .firstOrDefault(Collections.emptyList());
    }

    /**
     * Returns a boxed Boolean so it can serve as the Rx filter predicate.
     */
    public static Boolean isItemPresent(ServiceItem item) {
        return item != null;
    }

}

/*
 * Wraps an Offer as a list entry tagged OFFER; equality, hashing and search text all come from the
 * base entity.
 */
package com.ralmedor.connect.ui.adapters.service.entity;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.ui.adapters.service.ServiceViewType;

public class ServiceOfferViewEntity extends ServiceViewEntity<Offer> {

    public ServiceOfferViewEntity(@NonNull Offer offer) {
        super(offer, ServiceViewType.OFFER);
    }

}

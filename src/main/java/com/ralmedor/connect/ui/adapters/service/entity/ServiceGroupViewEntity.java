/*
 * Wraps an OfferGroup as a list entry tagged GROUP, so the group row gets the group's id, name and
 * highlight state from the base entity.
 */
package com.ralmedor.connect.ui.adapters.service.entity;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.ui.adapters.service.ServiceViewType;

public class ServiceGroupViewEntity extends ServiceViewEntity<OfferGroup> {

    public ServiceGroupViewEntity(@NonNull OfferGroup offerGroup) {
        super(offerGroup, ServiceViewType.GROUP);
    }

}

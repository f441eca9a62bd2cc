/*
 * Looks up, inserts and removes rows in the list it is given, which in the controller is the list
 * the adapter reads, and reports each insertion or removal range to the adapter listener. Lookups
 * by item compare service items by reference; lookups by id compare getId() values and return the
 * first match.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Iterator;
import java.util.List;

public class ServiceViewEntityInteractorImpl implements ServiceViewEntityInteractor {

    public final List<ServiceViewEntity> viewEntities;
    public final ServiceViewAdapterListener adapterListener;

    public ServiceViewEntityInteractorImpl(@NonNull List<ServiceViewEntity> viewEntities,
                                           @NonNull ServiceViewAdapterListener adapterListener) {
        this.viewEntities = viewEntities;
        this.adapterListener = adapterListener;
    }

    @Override
    public void addChildViewEntitiesByServiceItemsAfterViewEntity(@NonNull ServiceViewEntity viewEntity,
                                                                  @NonNull List<? extends ServiceItem> childEntities) {
        // Children go right after the parent and the notified range is [position + 1, position + 1
        // + count); with the parent at index 3 and two SKUs, rows 4 and 5 are inserted and notify
        // receives (4, 6). If the parent is absent, indexOf gives -1 and the children go in at
        // index 0.
        int position = viewEntities.indexOf(viewEntity);
        viewEntities.addAll(position + 1, ServiceViewEntityFactory.createByServiceItems(childEntities));
        adapterListener.notifyItemsInsertedByIndex(position + 1, childEntities.size() + (position + 1));
    }

    @Nullable
    @Override
    public ServiceViewEntity findViewEntityByServiceItem(@Nullable ServiceItem serviceItem) {
        if (serviceItem == null) {
            return null;
        }
        for (int i = 0; i < viewEntities.size(); i++) {
            ServiceViewEntity entity = viewEntities.get(i);
            if (entity.getServiceItem() == serviceItem) {
                return entity;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public ServiceViewEntity findViewEntityByServiceItemId(long serviceItemId) {
        for (ServiceViewEntity entity : viewEntities) {
            if (entity.getServiceItem().getId() == serviceItemId) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public int getViewEntityPositionByServiceItem(@NonNull ServiceItem serviceItem) {
        for (int i = 0; i < viewEntities.size(); i++) {
            if (viewEntities.get(i).getServiceItem() == serviceItem) {
                return i;
            }
        }
        // -1 means no row holds this exact instance.
        return -1;
    }

    @Override
    public void removeChildViewEntitiesByServiceItemsAfterViewEntity(@NonNull ServiceViewEntity entity,
                                                                     @NonNull List<? extends ServiceItem> childEntities) {
        // The position is read before anything is removed. Removal runs through the iterator so
        // the list can shrink while it is walked, and it drops every row in the whole list whose
        // service item is contained in childEntities, with the deletion range taken from
        // childEntities' size.
        int position = viewEntities.indexOf(entity);
        Iterator<ServiceViewEntity> it = viewEntities.iterator();
        while (it.hasNext()) {
            ServiceViewEntity element = it.next();
            if (!childEntities.contains(element.getServiceItem())) {
                continue;
            }
            it.remove();
        }
        adapterListener.notifyItemsDeletedByIndex(position + 1, childEntities.size() + (position + 1));
    }
}

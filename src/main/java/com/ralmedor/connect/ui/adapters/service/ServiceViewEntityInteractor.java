package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.List;

/**
 * Utility component to look up #{@link ServiceViewEntity#} by reference or
 * via a service item id through direct lookup #{@link List#} of #{@link ServiceViewEntity#}.
 */
public interface ServiceViewEntityInteractor {

    /**
     * Adds a sequence of child entities represented by the argument #{@code childEntities} as
     * child to the given #{@link ServiceViewEntity} #{@code viewEntity}.
     *
     * @param viewEntity The parent #{@link ServiceViewEntity} to add the sequence to.
     * @param childEntities The sequence to append or generate new child #{@link ServiceViewEntity} to.
     */
    void addChildViewEntitiesByServiceItemsAfterViewEntity(@NonNull ServiceViewEntity viewEntity,
                                                           @NonNull List<? extends ServiceItem> childEntities);

    /**
     * Reads an equivalent (mapped/formatted) #{@link ServiceViewEntity} denoted
     * by #{@code serviceItem}.
     *
     * @param serviceItem Assignable instance of #{@link ServiceItem} to look in the backed
     *                    dataset for its #{@link ServiceViewEntity} mapping.
     * @return A fully initialized #{@link ServiceViewEntity} that refers to the given
     * #{@link ServiceItem} instance, or NULL otherwise.
     */
    @Nullable
    ServiceViewEntity findViewEntityByServiceItem(@Nullable ServiceItem serviceItem);

    /**
     * Finds an equivalent instance of #{@link ServiceViewEntity} denoted by the shared
     * unique identifier #{@code serviceItemId}.
     *
     * @param serviceItemId Unique id, represented by a primitive #{@code long}.
     * @return A fully initialized #{@link ServiceViewEntity} that refers to the given
     * #{@code serviceItemId}, or NULL otherwise.
     */
    @Nullable
    ServiceViewEntity findViewEntityByServiceItemId(long serviceItemId);

    /**
     * Reads the position of #{@link ServiceItem} instance denoted
     * by #{@code serviceItem} in the backed #{@link List} of #{@link ServiceViewEntity#ServiceViewEntity}.
     *
     * @param serviceItem The instance to look in the backed dataset.
     * @return The position of the #{@link ServiceItem} instance in the #{@link List} of
     * #{@link ServiceViewEntity#ServiceViewEntity} as primitive #{@code int} greater or equal 0,
     * or -1 in the case of instance is not found.
     */
    int getViewEntityPositionByServiceItem(@NonNull ServiceItem serviceItem);

    /**
     * Removes a sequence of child entities represented by the argument #{@code childEntities} as
     * child to the given #{@link ServiceViewEntity} #{@code viewEntity}.
     *
     * @param viewEntity The parent #{@link ServiceViewEntity} to remove the sequence from.
     * @param childEntities The sequence to look in the backed dataset for removal.
     */
    void removeChildViewEntitiesByServiceItemsAfterViewEntity(@NonNull ServiceViewEntity viewEntity,
                                                              @NonNull List<? extends ServiceItem> childEntities);
}

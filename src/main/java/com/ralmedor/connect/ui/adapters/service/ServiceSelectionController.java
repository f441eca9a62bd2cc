/*
 * Defines what ServiceSelectionAdapter asks of its controller: the entity at each position, its
 * selection and expansion state, filtering, population from an offers menu, and saving and
 * restoring state through a map. Listener carries events back out. The selectors report select and
 * deselect through it, and the adapter's implementation confirms the selection whenever a select
 * arrives with isMultiSelected false.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderAction;

import java.util.List;
import java.util.Map;

/**
 * Controls the entities, selection and expansion state behind the service selection list.
 */
@SuppressWarnings("unused")
public interface ServiceSelectionController {

    /**
     * Called by the adapter with the entity bound to the clicked view holder.
     */
    void clickViewItemAt(@Nullable ServiceViewEntity entity);

    void confirmSelection();

    void filter(@Nullable final String filterQuery);

    @NonNull
    Map<String, Object> onSaveInstance(@NonNull Map<String, Object> state);

    void onRestoreInstance(@NonNull Map<String, Object> state);

    void populate(@Nullable final OffersMenu offersMenu,
                  @Nullable List<Long> skuTypeIds,
                  @Nullable Employee preselectedEmployee,
                  @NonNull boolean showDifferentSkuButton);

    void suggestPreselect(long kindServiceTypeId, @Nullable List< Long> alreadySelectedSkuIds);

    /**
     * The adapter reads the view type and the ServiceItem's id from this for its view types and
     * stable ids.
     */
    @Nullable
    ServiceViewEntity entityAtPosition(int position);

    int entityPositionByServiceItem(@NonNull ServiceItem serviceItem);

    boolean isItemInExpand(@NonNull ServiceViewEntity entity);

    boolean isItemInSelection(@NonNull ServiceViewEntity entity);

    void modifyDisplayRules(@NonNull ServiceViewHolderAction viewHolder, @NonNull ServiceItem serviceItem);

    int size();

    void setRestrictPackageSelection(boolean restrictPackageSelection);

    interface Listener {

        void onScrollToPosition(int index);

        void onServiceItemDeselect(@NonNull ServiceItem serviceItem);

        /**
         * Only the SKU selector's multi mode passes true; every other select in these selectors
         * passes false.
         */
        void onServiceItemSelect(@NonNull ServiceItem serviceItem, boolean isMultiSelected);

        void onServiceSearchQueryChange(@NonNull String query);

        void onShowTooManyInSelection();
    }

}

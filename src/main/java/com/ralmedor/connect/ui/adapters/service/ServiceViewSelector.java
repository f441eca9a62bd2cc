/*
 * Declares selection of service view entities: forcing entities into the selection, toggling one
 * entity, and telling whether an item is selectable or multi-selectable. It also exposes the
 * current selection set and saves or restores the selection through a map. disableAll is passed
 * along to the select and deselect operations.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ServiceViewSelector {

    void forceSelect(@NonNull List<ServiceViewEntity> views, final boolean disableAll);

    boolean isInSelection(@Nullable ServiceViewEntity entity);

    boolean isMultiSelectable(@NonNull ServiceItem serviceItem);

    boolean isSelectable(@NonNull ServiceItem serviceItem);

    void trySelectToggle(@Nullable ServiceViewEntity entity, final boolean disableAll);

    @NonNull
    Map<String, Object> onSaveInstance(@NonNull Map<String, Object> store);

    void onRestoreInstance(@NonNull Map<String, Object> store);

    Set<ServiceViewEntity> entitiesInSelection();
}

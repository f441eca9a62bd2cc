/*
 * Declares how a list of service view entities is narrowed by a text query. A nested callback
 * builds a filtered copy of one entity, or drops it. Two hooks keep the query in a map that is
 * saved and later restored.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.List;
import java.util.Map;

public interface ServiceViewFilter {

    interface Interactor {

        @Nullable
        ServiceViewEntity filterPickUp(@NonNull String serviceFilter, @NonNull ServiceViewEntity viewEntity);
    }

    void setEntities(List<ServiceViewEntity> entities);

    void filter(@Nullable String query);

    @NonNull
    Map<String, Object> onSaveInstance(@NonNull Map<String, Object> store);

    void onRestoreInstance(@NonNull Map<String, Object> store);
}

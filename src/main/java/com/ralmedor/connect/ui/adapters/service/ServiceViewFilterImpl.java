/*
 * Keeps an unfiltered copy of the entities and a filtered list, and rebuilds the filtered list
 * from the copy on every query. A null or blank query restores all entities and clears their
 * highlight ranges. Any other query keeps employee-only rows and passes each offer row to the
 * interactor, which returns a replacement entity or null to drop it. Both paths first clear the
 * expander's expanded items and then report the query to the listener. Only the query text is
 * written to and read back from the instance map.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;
import com.ralmedor.connect.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ServiceViewFilterImpl implements ServiceViewFilter {

    /**
     * Map key under which the current query text is saved and restored.
     */
    public static final String KEY_INSTANCE = "KEY_INSTANCE_FILTER";

    @NonNull
    public final ServiceSelectionController.Listener listener;
    @NonNull
    public final Interactor interactor;
    @NonNull
    public final ServiceViewExpander expander;
    public List<ServiceViewEntity> entities = new ArrayList<>();
    public List<ServiceViewEntity> filteredEntities = new ArrayList<>();
    public String filterText = "";

    public ServiceViewFilterImpl(
            @NonNull ServiceSelectionController.Listener listener,
            @NonNull Interactor interactor,
            @NonNull ServiceViewExpander expander) {
        this.listener = listener;
        this.interactor = interactor;
        this.expander = expander;
    }

    @Override
    public void setEntities(@NonNull List<ServiceViewEntity> entities) {
        // This private copy is the unfiltered source, so clearing and refilling the filtered list
        // in resetFilter or applyFilter leaves it intact.
        this.entities = new ArrayList<>(entities);
        filteredEntities = entities;
    }

    @Override
    public void filter(@Nullable String query) {
        // A null query is stored as an empty string, so onSaveInstance never saves null. The blank
        // check below still tests the raw query.
        filterText = query == null
                ? "" : query;

        if (Strings.isBlank(query)) {
            resetFilter();

            return;
        }

        applyFilter(filterText);
    }

    @Override
    @NonNull
    public Map<String, Object> onSaveInstance(@NonNull Map<String, Object> store) {
        store.put(KEY_INSTANCE, filterText);
        return store;
    }

    @Override
    public void onRestoreInstance(@NonNull Map<String, Object> store) {
        if (!store.containsKey(KEY_INSTANCE)) {
            return;
        }

        // Re-runs the whole filter with the saved text, which also notifies the listener. Set the
        // entities before this call, because the filtered list is rebuilt from them.
        filter((String) store.get(KEY_INSTANCE));
    }

    public final void resetFilter() {
        filteredEntities.clear();
        expander.clearItemsInExpand();
        filteredEntities.addAll(entities);

        clearHighlights(filteredEntities);
        listener.onServiceSearchQueryChange("");
    }

    public final void applyFilter(final String query) {
        filteredEntities.clear();
        expander.clearItemsInExpand();

        // A row of type ONLY_EMPLOYEE_SERVICE is added as is. Rows whose item is not an Offer go
        // no further, and offer rows are added only as the non-null entity that filterPickUp
        // returns for the query.
        for (final ServiceViewEntity view : entities) {
            if (view.getViewType() == ServiceViewType.ONLY_EMPLOYEE_SERVICE) {
                filteredEntities.add(view);
            }

            if (!(view.getServiceItem() instanceof Offer)) {
                continue;
            }

            final ServiceViewEntity newView = interactor.filterPickUp(query, view);

            if (newView == null) {
                continue;
            }

            filteredEntities.add(newView);
        }

        listener.onServiceSearchQueryChange(query);
    }

    public final void clearHighlights(final List<ServiceViewEntity> entities) {
        // Runs synchronously, so every entity's highlight ranges are emptied before resetFilter
        // notifies the listener.
        Observable
                .from(entities)
                .doOnNext(ServiceViewFilterImpl::clearHighlightRanges)
                .subscribe();
    }

    public static void clearHighlightRanges(final ServiceViewEntity entity) {
        entity.setHighlightRanges(Collections.emptyList());
    }
}

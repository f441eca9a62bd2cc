/*
 * Matches one view entity against a query with its fuzzy matcher, returning the entity with
 * highlight ranges set on a match and null otherwise.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;
import com.ralmedor.connect.util.fuzzy.Fuzzy;

/**
 * Default implementation of #{@link ServiceViewFilter#Interactor} layer, responsible for
 * filtering of each #{@link ServiceViewEntity#}.
 */
public class ServiceSelectionFilterInteractorImpl implements ServiceViewFilter.Interactor {

    @Nullable
    @Override
    public ServiceViewEntity filterPickUp(@NonNull String query, @NonNull ServiceViewEntity viewEntity) {
        // Nulls raise IllegalArgumentException despite the annotations.
        if (query == null || viewEntity == null) {
            throw new IllegalArgumentException();
        }
        Fuzzy.Result result = viewEntity.match(query);
        // A missing result or missing ranges counts as no match; only a match changes the entity's
        // highlight ranges, and the same instance is returned.
        if (result == null || result.getRanges() == null) {
            return null;
        }
        viewEntity.setHighlightRanges(result.getRanges());
        return viewEntity;
    }

}

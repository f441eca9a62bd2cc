/*
 * Finds the main service entity by item id, then expands and selects it. Next, each suggested id
 * that resolves to an entity is expanded and selected in the same way. Finally the listener is
 * asked to scroll to the main entity's position. The suggestions and the scroll run only when the
 * main entity ends up expanded or selected, and an unknown main id does nothing.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ServiceViewPreselectorImpl implements ServiceViewPreselector {

    public static final int NO_ID = -1;
    @NonNull
    public final ServiceSelectionController.Listener listener;
    @NonNull
    public final ServiceViewEntityInteractor interactor;
    @NonNull
    public final ServiceViewSelector selector;
    @NonNull
    public final ServiceViewExpander expander;

    public ServiceViewPreselectorImpl(
            @NonNull ServiceSelectionController.Listener listener,
            @NonNull ServiceViewEntityInteractor interactor,
            @NonNull ServiceViewSelector selector,
            @NonNull ServiceViewExpander expander) {
        this.listener = listener;
        this.interactor = interactor;
        this.selector = selector;
        this.expander = expander;
    }

    @Override
    public void preselect(
            final long serviceItemId,
            @NonNull final List<Long> sugestions) {
        final ServiceViewEntity mainEntity = interactor.findViewEntityByServiceItemId(serviceItemId);

        if (mainEntity == null) {
            return;
        }

        if (selectAndExpand(mainEntity)) {
            // Runs synchronously. Ids that resolve to no entity are dropped before
            // preselectEntity, and a suggestion that can be neither expanded nor selected is left
            // as it is.
            Observable
                    .from(sugestions)
                    .map(this::findEntityById)
                    .filter(ServiceViewPreselectorImpl::isPresent)
                    .doOnNext(this::preselectEntity)
                    .subscribe();

            final ServiceItem mainItem = mainEntity.getServiceItem();
            final int position = interactor.getViewEntityPositionByServiceItem(mainItem);
            listener.onScrollToPosition(position);
        }
    }

    private void preselectEntity(final ServiceViewEntity entity) {
        selectAndExpand(entity);
    }

    private ServiceViewEntity findEntityById(Long id) {
        return interactor.findViewEntityByServiceItemId(id);
    }

    public static Boolean isPresent(final ServiceViewEntity entity) {
        return entity != null;
    }

    public boolean selectAndExpand(final ServiceViewEntity entity) {
        if (entity == null) {
            return false;
        }

        final ServiceItem serviceItem = entity.getServiceItem();

        // Expanding and selecting are checked separately, so an entity may end up expanded,
        // selected, both or neither.
        if (expander.isExpandable(serviceItem)) {
            expander.forceExpand(Collections.singletonList(entity));
        }

        if (selector.isSelectable(serviceItem) || selector.isMultiSelectable(serviceItem)) {
            // forceSelect skips entities that are already selected, so preselecting twice never
            // toggles a selection off.
            selector.forceSelect(Collections.singletonList(entity), false);
        }

        // Tests the outcome rather than the capability, so an entity that was neither expanded nor
        // added to the selection returns false.
        return expander.isInExpand(entity) || selector.isInSelection(entity);
    }

}

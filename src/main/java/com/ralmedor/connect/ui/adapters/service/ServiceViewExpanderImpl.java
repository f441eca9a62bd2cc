/*
 * Keeps the set of expanded treatment-offer rows and inserts or removes their SKU rows through the
 * entity interactor, notifying the adapter after each toggle. Expanding a row first collapses
 * every row in the set, so after any toggle at most one row is expanded. Expansion is saved as a
 * list of service item ids and restored by resolving those ids against the current rows and
 * expanding the matches.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public class ServiceViewExpanderImpl implements ServiceViewExpander {

    /**
     * Map key under which onSaveInstance stores the expanded ids and onRestoreInstance looks for
     * them.
     */
    public final static String KEY_INSTANCE = "KEY_INSTANCE_EXPANDER";

    public final ServiceSkusMapper skusMapper;
    public final ServiceViewEntityInteractor entityInteractor;
    public final ServiceViewAdapterListener adapterListener;
    /**
     * The caller's set is used directly, not copied; the controller passes a new HashSet.
     */
    public final Set<ServiceViewEntity> expandedEntities;

    public ServiceViewExpanderImpl(@NonNull ServiceViewEntityInteractor entityInteractor,
                                   @NonNull ServiceViewAdapterListener adapterListener,
                                   @NonNull ServiceSkusMapper skusMapper,
                                   @NonNull Set<ServiceViewEntity> refEntities) {
        this.entityInteractor = entityInteractor;
        this.adapterListener = adapterListener;
        this.skusMapper = skusMapper;
        this.expandedEntities = refEntities;
    }

    /**
     * Inversed predicate of internal
     * #{@link ServiceViewExpanderImpl#isInExpand(ServiceViewEntity)} to use for
     * functional-programming purpose.
     *
     * @param serviceViewEntity Passed by functional runtime.
     * @return TRUE, if and only if #{@code serviceViewEntity} is not expanded,
     * FALSE otherwise.
     */
    private Boolean isNotExpanded(ServiceViewEntity serviceViewEntity) {
        return !isInExpand(serviceViewEntity);
    }

    /**
     * Expands #{@code serviceViewEntity}.
     *
     * @param serviceViewEntity Passed by functional runtime.
     */
    private void expandEntity(ServiceViewEntity serviceViewEntity) {
        // Only called for rows the filter found unexpanded, so the toggle here expands.
        tryExpandToggle(serviceViewEntity);
    }

    /**
     * A predicate for determination if an entity is in expand of #{@code this} state.
     *
     * @param entity Passed by functional runtime of type #{@link ServiceViewEntity}.
     * @return TRUE, If {@code entity} is present in #{@code this} state, FALSE otherwise.
     */
    private Boolean isExpandedEntity(final ServiceViewEntity entity) {
        return isInExpand(entity);
    }

    /**
     * Collapses #{@code serviceViewEntity}.
     *
     * @param serviceViewEntity Passed by functional runtime.
     */
    private void collapseEntity(ServiceViewEntity serviceViewEntity) {
        // Only called for rows the filter found expanded, so the toggle here collapses.
        tryExpandToggle(serviceViewEntity);
    }

    private ServiceViewEntity findEntityByServiceItemId(Long serviceItemId) {
        return entityInteractor.findViewEntityByServiceItemId(serviceItemId);
    }

    public static Boolean isNonNullEntity(ServiceViewEntity serviceViewEntity) {
        return serviceViewEntity != null;
    }

    public static Long extractServiceItemId(ServiceViewEntity viewEntity) {
        return viewEntity.getServiceItem().getId();
    }

    @Override
    public void clearItemsInExpand() {
        expandedEntities.clear();
    }

    @NonNull
    @Override
    public Set<ServiceViewEntity> entitiesInExpand() {
        // Returns the live set, so later toggles show through it.
        return expandedEntities;
    }

    @Override
    public void forceExpand(@NonNull List<ServiceViewEntity> expandable) {
        // Each expansion collapses the row expanded before it, so with collapsed expandable rows A
        // and B, A is expanded and then collapsed again when B expands, leaving only B expanded.
        Observable
                .from(new ArrayList<>(expandable))
                .filter(this::isNotExpanded)
                .doOnNext(this::expandEntity)
                .toBlocking()
                .subscribe();
    }

    @Override
    public void forceSubtract(@NonNull List<ServiceViewEntity> expandable) {
        // Collapsing removes entries from expandedEntities, and tryExpandToggle passes a copy of
        // that set, which is copied again here, so the set is never iterated while it shrinks.
        Observable
                .from(new ArrayList<>(expandable))
                .filter(this::isExpandedEntity)
                .doOnNext(this::collapseEntity)
                .toBlocking()
                .subscribe();
    }

    @Override
    public boolean isExpandable(@NonNull ServiceItem serviceItem) {
        // An offer with exactly one SKU, or any item that is not a treatment offer, is not
        // expandable, and tryExpandToggle leaves it alone.
        return serviceItem instanceof TreatmentOffer
                && skusMapper.extractSkusFromOffer((TreatmentOffer) serviceItem).size() > 1;
    }

    @Override
    public boolean isInExpand(@Nullable ServiceViewEntity viewEntity) {
        // With the HashSet the controller supplies, null gives false.
        return expandedEntities.contains(viewEntity);
    }

    @Override
    public void onRestoreInstance(@NonNull Map<String, Object> instance) {
        // Nothing is restored if the key was never saved.
        if (!instance.containsKey(KEY_INSTANCE)) {
            return;
        }
        // The value is cast to a list of Long ids, as onSaveInstance writes it; ids no current row
        // carries resolve to null and are dropped, so this only restores rows that already exist.
        List<ServiceViewEntity> entities = Observable
                .from((List<Long>) instance.get(KEY_INSTANCE))
                .map(this::findEntityByServiceItemId)
                .filter(ServiceViewExpanderImpl::isNonNullEntity)
                .toList()
                .toBlocking()
                .firstOrDefault(Collections.emptyList());
        forceExpand(entities);
    }

    @NonNull
    @Override
    public Map<String, Object> onSaveInstance(@NonNull Map<String, Object> instance) {
        // Replaces any earlier value under the key; an empty set stores an empty list.
        instance.put(KEY_INSTANCE, Observable
                .from(expandedEntities)
                .map(ServiceViewExpanderImpl::extractServiceItemId)
                .toList()
                .toBlocking()
                .firstOrDefault(Collections.emptyList())
        );
        return instance;
    }

    @Override
    public void tryExpandToggle(@Nullable ServiceViewEntity viewEntity) {
        if (viewEntity == null || !isExpandable(viewEntity.getServiceItem())) {
            return;
        }
        TreatmentOffer offerItem = (TreatmentOffer) viewEntity.getServiceItem();
        List<TreatmentSku> skus = skusMapper.extractSkusFromOffer(offerItem);
        // Expanding collapses every other expanded row first, then records this row and inserts
        // its SKUs after it: with A expanded over three SKUs, tapping B with two removes A's three
        // rows and inserts B's two. Collapsing removes this row's SKU rows.
        if (!isInExpand(viewEntity)) {
            forceSubtract(new ArrayList<>(expandedEntities));
            expandedEntities.add(viewEntity);
            entityInteractor.addChildViewEntitiesByServiceItemsAfterViewEntity(viewEntity, skus);
        } else {
            expandedEntities.remove(viewEntity);
            entityInteractor.removeChildViewEntitiesByServiceItemsAfterViewEntity(viewEntity, skus);
        }
        // A full data change is reported after each toggle, on top of the range notifications the
        // interactor sends.
        adapterListener.notifyDataChanged();
    }

}

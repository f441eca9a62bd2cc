/*
 * Tracks selected service view entities in one set, shared with the per-type selectors for SKUs,
 * treatment offers and package offers. A toggle first checks that the item is selectable or
 * multi-selectable. It then picks the selector for the item's type, selects or deselects, and
 * notifies the adapter. forceSelect toggles only entities not yet selected, so it adds but never
 * removes. The selection is saved as a list of service item ids, and restored by resolving those
 * ids through the interactor and force-selecting the entities found.
 */
package com.ralmedor.connect.ui.adapters.service;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public class ServiceViewSelectorImpl implements ServiceViewSelector {

    /**
     * Keys into the selectors map. The empty selector under KEY_SELECTOR_EMPTY is the fallback for
     * item types without a registered selector.
     */
    public static final int KEY_SELECTOR_EMPTY = -1;
    public static final int KEY_SELECTOR_SKU = 0;
    public static final int KEY_SELECTOR_TREATMENT_OFFER = 1;
    public static final int KEY_SELECTOR_PACKAGE_OFFER = 2;

    public static final String KEY_INSTANCE = "KEY_INSTANCE_SELECTOR";

    @NonNull
    public final TrackerServiceSelection tracker;
    @NonNull
    public final ServiceSelectionController.Listener listener;
    @NonNull
    public final ServiceViewAdapterListener adapterListener;
    @NonNull
    public final ServiceViewEntityInteractor interactor;
    @NonNull
    public final FeatureSwitch featureSwitch;
    @NonNull
    public final ServiceSkusMapper skusMapper;

    /**
     * The default per-type selectors receive this same set, so what they add or remove is what
     * isInSelection and entitiesInSelection see.
     */
    @NonNull
    public final Set<ServiceViewEntity> selectedEntities;
    @NonNull
    public final Map<Integer, ServiceEntitySelector> selectors;

    @SuppressLint("UseSparseArrays")
    public ServiceViewSelectorImpl(
            @Nullable final Set<ServiceViewEntity> selectedEntities,
            @NonNull final ServiceViewEntityInteractor interactor,
            @NonNull FeatureSwitch featureSwitch,
            @NonNull ServiceSkusMapper skusMapper,
            @NonNull TrackerServiceSelection tracker,
            @NonNull final ServiceSelectionController.Listener listener,
            @NonNull final ServiceViewAdapterListener adapterListener,
            @Nullable Map<Integer, ServiceEntitySelector> selectors) {

        // A null argument starts an empty selection. A given set is stored by reference.
        this.selectedEntities = selectedEntities != null
                ? selectedEntities : new HashSet<>();
        this.skusMapper = skusMapper;
        this.tracker = tracker;
        this.interactor = interactor;
        this.featureSwitch = featureSwitch;
        this.listener = listener;
        this.adapterListener = adapterListener;

        // Default selectors are built only when no map is supplied. A supplied map gets none of
        // them, so an item type missing from it falls back to the empty selector.
        if (selectors == null) {
            selectors = new HashMap<>();

            selectors.put(KEY_SELECTOR_SKU,
                    new ServiceEntitySelectorSkus(interactor, listener, this.selectedEntities));

            selectors.put(KEY_SELECTOR_TREATMENT_OFFER,
                    new ServiceEntitySelectorTreatmentOffer(interactor, listener, this.selectedEntities));

            selectors.put(KEY_SELECTOR_PACKAGE_OFFER,
                    new ServiceEntitySelectorPackageOffer(interactor, listener, this.selectedEntities));
        }

        this.selectors = selectors;
        // Written into either map, replacing any entry under this key, so selectorFor always has a
        // fallback. A supplied map must therefore accept put.
        this.selectors.put(KEY_SELECTOR_EMPTY, new ServiceEntitySelectorEmpty());
    }

    @Override
    public void forceSelect(@NonNull final List<ServiceViewEntity> views,
                            final boolean disableAll) {
        // Already-selected views are skipped. Each remaining view goes through trySelectToggle,
        // which notifies the adapter once per view.
        Observable
                .from(views)
                .filter(this::isNotSelected)
                .doOnNext(view -> toggleSelection(disableAll, view))
                .subscribe();
    }

    @Override
    public void trySelectToggle(@Nullable final ServiceViewEntity entity,
                                final boolean disableAll) {
        // Returns without change for a null entity, an entity without an item, or an item neither
        // selectable nor multi-selectable. Example: a TreatmentOffer that maps to two SKUs fails
        // both checks.
        if (entity == null
                || entity.getServiceItem() == null
                || !isSelectable(entity.getServiceItem())
                        && !isMultiSelectable(entity.getServiceItem())) {
            return;
        }

        final ServiceItem offer = entity.getServiceItem();

        if (!isInSelection(entity)) {
            selectItem(offer, disableAll);
        } else {
            deselectItem(offer, disableAll);
        }

        adapterListener.notifyDataChanged();
    }

    @Override
    public boolean isInSelection(@Nullable final ServiceViewEntity entity) {
        // Matching uses ServiceViewEntity equality and hashing, so a looked-up entity counts as
        // selected only if it equals one in the set.
        return selectedEntities.contains(entity);
    }

    @Override
    public boolean isMultiSelectable(@NonNull final ServiceItem serviceItem) {
        // Only a SKU whose offer is marked multi-selectable qualifies. isSelectable rejects
        // exactly those SKUs, so no item passes both checks.
        return (serviceItem instanceof Sku)
                && (((Sku) serviceItem).getOffer() != null)
                && (((Sku) serviceItem).getOffer().isMultiSelectable());
    }

    @Override
    public boolean isSelectable(@NonNull final ServiceItem serviceItem) {
        if ((serviceItem instanceof Sku)
                && (((Sku) serviceItem).getOffer() != null)
                && !((Sku) serviceItem).getOffer().isMultiSelectable()) {
            return true;
        }

        if (serviceItem instanceof TreatmentOffer) {
            // A treatment offer is selectable on its own only when it maps to exactly one SKU.
            // With zero or several SKUs it is not.
            return skusMapper.extractSkusFromOffer((TreatmentOffer) serviceItem).size() == 1;
        }

        if (serviceItem instanceof PackageOffer) {
            return true;
        }

        return false;
    }

    @NonNull
    @Override
    public Map<String, Object> onSaveInstance(@NonNull Map<String, Object> store) {
        // Stores item ids instead of entities, in the set's iteration order.
        final List<Long> ids =
                Observable
                        .from(selectedEntities)
                        .map(ServiceViewSelectorImpl::getServiceItemId)
                        .toList()
                        .toBlocking()
                        .firstOrDefault(Collections.<Long>emptyList());

        store.put(KEY_INSTANCE, ids);

        return store;
    }

    @Override
    public void onRestoreInstance(@NonNull Map<String, Object> store) {
        if (!store.containsKey(KEY_INSTANCE)) {
            return;
        }

        // Unchecked cast: the value under this key must be a List of Long, which is what
        // onSaveInstance writes.
        final List<Long> savedIds = (List<Long>) store.get(KEY_INSTANCE);
        final Func1<Long, ServiceViewEntity> findEntityById = this::findEntityById;
        final List<ServiceViewEntity> entities =
                Observable
                        .from(savedIds)
                        .map(findEntityById)
                        .filter(ServiceViewSelectorImpl::isEntityPresent)
                        .toList()
                        .toBlocking()
                        .firstOrDefault(Collections.<ServiceViewEntity>emptyList());
        // Ids whose entity can no longer be found are dropped. The rest go through forceSelect, so
        // entities that are already selected stay selected.
        forceSelect(entities, false);
    }

    @Override
    public Set<ServiceViewEntity> entitiesInSelection() {
        return selectedEntities;
    }

    public static Long getServiceItemId(final ServiceViewEntity view) {
        return view.getServiceItem().getId();
    }

    public static Boolean isEntityPresent(ServiceViewEntity entity) {
        return entity != null;
    }

    private ServiceViewEntity findEntityById(final Long id) {
        return interactor.findViewEntityByServiceItemId(id);
    }

    private Boolean isNotSelected(final ServiceViewEntity entity) {
        return !isInSelection(entity);
    }

    private void toggleSelection(boolean disableAll, final ServiceViewEntity entity) {
        trySelectToggle(entity, disableAll);
    }

    public void selectItem(final ServiceItem offer, final boolean disableAll) {
        selectorFor(offer).select(offer, disableAll);
    }

    public void deselectItem(final ServiceItem offer, final boolean disableAll) {
        selectorFor(offer).deselect(offer, disableAll);
    }

    /**
     * Checks Sku, then TreatmentOffer, then PackageOffer. Example: a PackageOffer with no
     * KEY_SELECTOR_PACKAGE_OFFER entry in a supplied map gets the empty selector.
     */
    public final ServiceEntitySelector selectorFor(final ServiceItem entity) {
        if (entity instanceof Sku && selectors.containsKey(KEY_SELECTOR_SKU)) {
            return selectors.get(KEY_SELECTOR_SKU);
        }

        if (entity instanceof TreatmentOffer && selectors.containsKey(KEY_SELECTOR_TREATMENT_OFFER)) {
            return selectors.get(KEY_SELECTOR_TREATMENT_OFFER);
        }

        if (entity instanceof PackageOffer && selectors.containsKey(KEY_SELECTOR_PACKAGE_OFFER)) {
            return selectors.get(KEY_SELECTOR_PACKAGE_OFFER);
        }

        return selectors.get(KEY_SELECTOR_EMPTY);
    }
}

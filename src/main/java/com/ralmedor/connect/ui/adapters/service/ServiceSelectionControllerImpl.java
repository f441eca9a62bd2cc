/*
 * Drives the service selection list by wiring collaborators around one shared list of view
 * entities, the same instance the entity interactor edits and the adapter reads through size and
 * entityAtPosition. Taps go to the expander and then the selector, and queries go to the filter.
 * Confirmation hands a snapshot of the selection to the assembly, which reports through its own
 * listener. State is saved and restored through the filter, expander and selector in that order,
 * and the expander can only restore rows already in the list, so populate has to run first.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceOnlyEmployeeOffersViewEntity;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderAction;
import com.ralmedor.connect.ui.adapters.service.view_holder_actions.ServiceViewHolderVisibilityAdapterImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ServiceSelectionControllerImpl implements ServiceSelectionController {

    public final List<ServiceViewEntity> entities = new ArrayList<>();
    public final ServiceViewAdapterListener adapterListener;
    public final ServiceStringResource stringResource;
    public final ServiceViewInitializerRecentServices recentServicesInitializer;
    public final ServiceViewInitializerOffers offersInitializer;
    public final ServiceViewEntityInteractor entityInteractor;
    public final ServiceViewHolderVisibilityAdapter holderVisibilityAdapter;
    public final ServiceViewExpander expander;
    public final ServiceViewAssembly assembly;
    public final ServiceViewPreselector preselector;
    public final ServiceViewFilter filter;
    public final ServiceSkusMapper skusMapper;
    public final ServiceViewSelector selector;
    public final FeatureSwitch featureSwitch;
    public final TrackerServiceSelection tracker;
    public final ServiceOffersValidator offersValidator;

    public ServiceSelectionControllerImpl(@NonNull ServiceSelectionController.Listener listener,
                                          @NonNull ServiceViewAdapterListener adapterListener,
                                          @NonNull ServiceViewAssembly.Listener assemblyListener,
                                          @NonNull ServiceStringResource stringResource,
                                          @NonNull FeatureSwitch featureSwitch,
                                          @NonNull TrackerServiceSelection tracker) {

        // Each argument is checked explicitly, because the NonNull annotations alone do not stop a
        // null at runtime.
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        if (adapterListener == null) {
            throw new IllegalArgumentException();
        }
        if (assemblyListener == null) {
            throw new IllegalArgumentException();
        }
        if (stringResource == null) {
            throw new IllegalArgumentException();
        }
        if (featureSwitch == null) {
            throw new IllegalArgumentException();
        }
        if (tracker == null) {
            throw new IllegalArgumentException();
        }

        this.tracker = tracker;
        this.featureSwitch = featureSwitch;
        this.stringResource = stringResource;
        this.adapterListener = adapterListener;
        // Collaborators are built in dependency order: the validator before the offers
        // initializer, the interactor before the expander, and the expander and selector before
        // the filter, preselector and visibility adapter that take them. The expander and selector
        // each get their own new HashSet as state.
        this.offersValidator = new ServiceOffersValidatorImpl();
        this.offersInitializer = new ServiceViewInitializerOffers(offersValidator);
        this.recentServicesInitializer = new ServiceViewInitializerRecentServices(offersInitializer,
                stringResource);
        this.entityInteractor = new ServiceViewEntityInteractorImpl(entities, adapterListener);
        this.skusMapper = new ServiceSkusMapperImpl();
        this.expander = new ServiceViewExpanderImpl(entityInteractor,
                adapterListener,
                skusMapper,
                new HashSet<>());
        this.selector = new ServiceViewSelectorImpl(new HashSet<>(),
                entityInteractor,
                featureSwitch,
                skusMapper,
                tracker,
                listener,
                adapterListener,
                null);
        this.filter = new ServiceViewFilterImpl(listener,
                new ServiceSelectionFilterInteractorImpl(),
                expander);
        this.preselector = new ServiceViewPreselectorImpl(listener,
                entityInteractor,
                selector,
                expander);
        this.holderVisibilityAdapter = new ServiceViewHolderVisibilityAdapterImpl(selector, expander);
        this.assembly = new ServiceViewAssemblyImpl(assemblyListener, skusMapper);
    }

    @Override
    public void clickViewItemAt(@Nullable ServiceViewEntity viewEntity) {
        // The expander ignores a null entity or one that is not a treatment offer with more than
        // one SKU, so for such rows only the selector's toggle can change anything.
        expander.tryExpandToggle(viewEntity);
        selector.trySelectToggle(viewEntity, true);
    }

    @Override
    public void confirmSelection() {
        // The selection is copied so the assembly works on a snapshot; an empty copy ends in the
        // assembly listener's onNoSelection.
        assembly.checkSelection(new ArrayList<>(selector.entitiesInSelection()));
    }

    @Nullable
    @Override
    public ServiceViewEntity entityAtPosition(int position) {
        // The list includes expanded SKU rows and the trailing employee-offers row; a position
        // outside 0 to size() - 1 makes List.get throw IndexOutOfBoundsException.
        return entities.get(position);
    }

    @Override
    public int entityPositionByServiceItem(@NonNull ServiceItem serviceItem) {
        // Gives -1 when no row holds this exact instance, since the interactor compares by
        // reference.
        return entityInteractor.getViewEntityPositionByServiceItem(serviceItem);
    }

    @Override
    public void filter(@Nullable String query) {
        filter.filter(query);
        // The whole data set is reported changed after every filter call.
        adapterListener.notifyDataChanged();
    }

    @Override
    public boolean isItemInExpand(@NonNull ServiceViewEntity viewEntity) {
        return expander.isInExpand(viewEntity);
    }

    @Override
    public boolean isItemInSelection(@NonNull ServiceViewEntity viewEntity) {
        return selector.isInSelection(viewEntity);
    }

    @Override
    public void modifyDisplayRules(@NonNull ServiceViewHolderAction action,
                                   @NonNull ServiceItem serviceItem) {
        holderVisibilityAdapter.modifyVisibilityRulesForServiceItem(action, serviceItem);
    }

    @Override
    public void onRestoreInstance(@NonNull Map<String, Object> instance) {
        filter.onRestoreInstance(instance);
        expander.onRestoreInstance(instance);
        selector.onRestoreInstance(instance);
    }

    @NonNull
    @Override
    public Map<String, Object> onSaveInstance(@NonNull Map<String, Object> instance) {
        // Each component writes its own key into the same map and hands it on; the expander uses
        // KEY_INSTANCE_EXPANDER.
        instance = filter.onSaveInstance(instance);
        instance = expander.onSaveInstance(instance);
        instance = selector.onSaveInstance(instance);
        return instance;
    }

    @Override
    public void populate(@Nullable OffersMenu offersMenu,
                         @Nullable List<Long> recentServicesIds,
                         @Nullable Employee employee,
                         @NonNull boolean onlyAllowDraftOffers) {
        // A null menu only logs and leaves the list, expansion and filter untouched.
        if (offersMenu == null) {
            Timber.w("No OffersMenu to populate list from!");
            return;
        }
        // Without an employee the preferred category id is -1.
        skusMapper.setDefaultPreferredEmployeeCategoryId(employee != null ?
                employee.getCategoryId() : -1L);
        // The list and the expansion set are emptied together, so no expanded entry points at a
        // row that has been removed.
        entities.clear();
        expander.clearItemsInExpand();
        // The ignore list is reset before the recent section is built, so the previous call's
        // recent services do not carry over; the recent initializer holds this same offers
        // initializer.
        offersInitializer.setServiceItemsToIgnore(Collections.emptyList());
        entities.addAll(recentServicesInitializer.createViewEntities(offersMenu,
                recentServicesIds,
                onlyAllowDraftOffers ? Employee.empty() : employee));
        // The offers section is built with the recent services just collected as its ignore list.
        // In draft-only mode both sections receive Employee.empty() instead of the employee.
        offersInitializer.setServiceItemsToIgnore(recentServicesInitializer.getRecentServices());
        entities.addAll(offersInitializer.createViewEntities(offersMenu.getGroups(),
                offersMenu,
                onlyAllowDraftOffers ? Employee.empty() : employee));

        // This last row is added on every populate that has a menu, built from a group with id 0
        // and no items, and it receives the real employee even in draft-only mode.
        entities.add(new ServiceOnlyEmployeeOffersViewEntity(new OfferGroup(0L, "", new ArrayList<>()), employee));

        // The filter gets the fresh list before the adapter is told everything changed.
        this.filter.setEntities(entities);
        adapterListener.notifyDataChanged();
    }

    @Override
    public void setRestrictPackageSelection(boolean restrict) {
        // The offers initializer holds this same validator instance, so the restriction reaches
        // it.
        this.offersValidator.setRestrictPackageOffers(restrict);
    }

    @Override
    public int size() {
        return entities.size();
    }

    @Override
    public void suggestPreselect(long serviceItemId, @Nullable List<Long> optionalSkuIds) {
        // A null SKU id list becomes an empty one, so the preselector never receives null.
        if (optionalSkuIds == null) {
            optionalSkuIds = Collections.emptyList();
        }
        preselector.preselect(serviceItemId, optionalSkuIds);
    }

}

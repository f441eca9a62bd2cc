/*
 * Builds the recent-services section. Recent offer ids are looked up in the menu and kept only if
 * they are visible and the employee may take them, up to five. The survivors are wrapped in a
 * synthetic group, which the offers initializer turns into view entities. That initializer applies
 * its own validator, ignore and employee filters, so the section can show fewer entries than were
 * resolved. The resolved offers are also stored in recentServices, replaced on each build, for
 * callers of getRecentServices.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ServiceViewInitializerRecentServices {

    /**
     * Id of the synthetic group that holds the recent offers.
     */
    public static final long RECENT_SERVICES_GROUP_ID = -1;
    /**
     * The cap is applied after filtering, so ids that resolve to missing or hidden offers do not
     * use up slots.
     */
    private static final int RECENT_SERVICE_HISTORY_SIZE_THRESHOLD = 5;

    @NonNull
    public final ServiceViewInitializerOffers offersInitializer;
    @NonNull
    public final ServiceStringResource stringResource;
    public final List<ServiceItem> recentServices = new ArrayList<>();

    public ServiceViewInitializerRecentServices(
            @NonNull final ServiceViewInitializerOffers offersInitializer,
            @NonNull final ServiceStringResource stringResource) {
        this.offersInitializer = offersInitializer;
        this.stringResource = stringResource;
    }

    @NonNull
    public List<ServiceViewEntity> createViewEntities(
            @Nullable final OffersMenu menu,
            @Nullable final List<Long> recentOfferIds,
            @NonNull final Employee employee) {

        // A missing menu or id list yields an empty section and leaves recentServices unchanged.
        if (menu == null || recentOfferIds == null) {
            return Collections.emptyList();
        }

        final OfferGroup group = createRecentServicesGroup(menu, recentOfferIds, employee);
        return offersInitializer.createViewEntities(Collections.singletonList(group), menu, employee);
    }

    @NonNull
    public List<ServiceItem> getRecentServices() {
        // Returns the live list, which the next createViewEntities call clears and refills.
        return recentServices;
    }

    private OfferGroup createRecentServicesGroup(final OffersMenu menu, final List<Long> offerIds, final Employee employee) {
        final List<Offer> recentOffers = resolveRecentOffers(menu, offerIds, employee);

        recentServices.clear();
        recentServices.addAll(recentOffers);

        return new OfferGroup(RECENT_SERVICES_GROUP_ID, stringResource.getStringResourceRecentServicesTitle(), recentOffers);
    }

    public List<Offer> resolveRecentOffers(final OffersMenu menu, final List<Long> offerIds, final Employee employee) {
        final Func1<Offer, Boolean> isNotNull = ServiceViewInitializerRecentServices::isNotNullOffer;
        final Func1<Offer, Boolean> isVisible = ServiceViewInitializerRecentServices::isOfferVisible;
        final Func1<Offer, Boolean> isAvailableToEmployee =
                offer -> isOfferAvailableToEmployee(employee, offer);
        // Keeps the order of the ids. Example: for ids [7, 3, 9, 4, 8, 2, 5], where 3 is missing
        // from the menu and all others pass, the result is 7, 9, 4, 8 and 2.
        return Observable
                .from(offerIds)
                .map(menu::getOfferById)
                .filter(isNotNull)
                .filter(isVisible)
                .filter(isAvailableToEmployee)
                .take(RECENT_SERVICE_HISTORY_SIZE_THRESHOLD)
                .toList()
                .toBlocking()
                .firstOrDefault(Collections.emptyList());
    }

    public static Boolean isNotNullOffer(final Offer offer) {
        return offer != null;
    }

    public static Boolean isOfferVisible(final Offer offer) {
        return offer.isVisible();
    }

    public static Boolean isOfferAvailableToEmployee(final Employee employee, final Offer offer) {
        // An employee id of -1 allows every offer. Otherwise the offer id must be among the
        // employee's offers. Unlike the offers initializer, there is no package lookup here.
        if (employee.getId() != -1) {
            return employee.getOffers().contains(offer.getId());
        } else {
            return true;
        }
    }
}

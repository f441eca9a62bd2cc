/*
 * Turns offer groups from a menu into one flat list of view entities: each group's header entity,
 * followed by its offers. Offers pass three filters in order: the validator, the ignore list set
 * through setServiceItemsToIgnore, and an employee check against the menu's package offers and the
 * employee's offer ids. A group whose offers all fail adds nothing, not even its header.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ServiceViewInitializerOffers {

    @NonNull
    public final ServiceOffersValidator validator;

    /**
     * Items left out of every later createViewEntities call until the list is replaced. Matching
     * uses contains, so ServiceItem equality decides what is ignored.
     */
    public List<ServiceItem> itemsToIgnore = new ArrayList<>();

    public ServiceViewInitializerOffers(@NonNull ServiceOffersValidator validator) {
        this.validator = validator;
    }

    @NonNull
    public List<ServiceViewEntity> createViewEntities(
            @Nullable final List<OfferGroup> groups,
            @NonNull final OffersMenu menu,
            @NonNull final Employee employee) {

        if (groups == null) {
            return Collections.emptyList();
        }

        final List<ServiceViewEntity> entities = new ArrayList<>();

        for (final OfferGroup group : groups) {
            final Func1<Offer, Boolean> isOfferAllowedForEmployee =
                    offer -> isOfferAllowedForEmployee(menu, employee, offer);
            final List<ServiceViewEntity> groupViews = Observable
                    .from(group.getOffers())
                    .filter(this::isValidOffer)
                    .filter(this::isNotIgnored)
                    .filter(isOfferAllowedForEmployee)
                    .map(ServiceViewEntityFactory::createByServiceItem)
                    .toList()
                    .toBlocking()
                    .firstOrDefault(Collections.emptyList());

            // Example: for a group with offers A, B and C where only B passes, the result is
            // [group, B]. If none pass, the list stays empty and no header is added.
            if (groupViews.size() > 0) {
                groupViews.add(0, ServiceViewEntityFactory.createByServiceItem(group));
            }

            entities.addAll(groupViews);
        }

        return entities;
    }

    public void setServiceItemsToIgnore(@NonNull final List<ServiceItem> itemsToIgnore) {
        // Clears and refills its own list, so later changes to the argument do not alter the
        // ignore set.
        this.itemsToIgnore.clear();
        this.itemsToIgnore.addAll(itemsToIgnore);
    }

    public final boolean isOfferAllowedForEmployee(final OffersMenu menu, final Employee employee, Offer o) {
        // An offer that the menu resolves as a package is allowed when the employee has any one of
        // its treatment offers, even without the package id itself. Otherwise the check falls
        // through to the offer's own id.
        if (menu.getPackageOfferById(o.getId()) != null) {
            for (TreatmentOffer offer : menu.getPackageOfferById(o.getId()).getTreatmentOffers()) {
                if (employee.getOffers().contains(offer.getId())) {
                    return true;
                }
            }
        }

        // An employee id of -1 skips the check and allows every offer.
        if (employee.getId() != -1) {
            return employee.getOffers().contains(o.getId());
        } else {
            return true;
        }
    }

    private Boolean isNotIgnored(Offer offer) {
        return !itemsToIgnore.contains(offer);
    }

    private Boolean isValidOffer(Offer offer) {
        return validator.isOfferValid(offer);
    }
}

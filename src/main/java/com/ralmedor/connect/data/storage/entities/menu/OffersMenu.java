/*
 * Builds an in-memory menu from flat lists of groups, offers and skus. The constructor links every
 * sku to its offer, every offer into its group, and every package sku to the treatment skus it
 * lists by id. All linking goes through the set-once setters on offers and skus, so the same
 * objects must not be passed to a second menu. Afterwards the menu answers id lookups from
 * per-kind hash maps and separately keeps appointment skus that callers add.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OffersMenu {

    /**
     * Shared empty menu: with every list empty, the constructor links nothing and removes no
     * groups.
     */
    public static final OffersMenu EMPTY = new OffersMenu(Collections.<OfferGroup>emptyList(), Collections.<PackageOffer>emptyList(),
            Collections.<TreatmentOffer>emptyList(), Collections.<PackageSku>emptyList(),
            Collections.<TreatmentSku>emptyList());

    private final List<OfferGroup> groups;
    private final Map<Long, TreatmentSku> treatmentSkuMap;
    private final Map<Long, TreatmentOffer> treatmentOfferMap;
    private final Map<Long, PackageSku> packageSkuMap;
    private final Map<Long, PackageOffer> packageOfferMap;
    /**
     * Only putAppointmentsSku fills this map; the constructor leaves it empty.
     */
    private final Map<Long, TreatmentSku> appointmentsSkusMap;
    private final Map<Long, OfferGroup> groupMap;

    public OffersMenu(List<OfferGroup> groups, List<PackageOffer> packageOffers,
                      List<TreatmentOffer> treatmentOffers, List<PackageSku> packageSkus,
                      List<TreatmentSku> treatmentSkus) {
        this.groups = groups;
        this.treatmentSkuMap = new HashMap<>();
        this.treatmentOfferMap = new HashMap<>(treatmentOffers.size());
        this.packageSkuMap = new HashMap<>(packageSkus.size());
        this.packageOfferMap = new HashMap<>(packageOffers.size());
        this.appointmentsSkusMap = new HashMap<>();
        this.groupMap = new HashMap<>(groups.size());

        for (OfferGroup group : groups) {
            groupMap.put(group.getId(), group);
        }

        for (TreatmentOffer offer : treatmentOffers) {
            // Each offer's group id must match a supplied group, otherwise get returns null and
            // the add fails. The group's offer list must also accept additions.
            groupMap.get(offer.getGroupId()).getOffers().add(offer);
            treatmentOfferMap.put(offer.getId(), offer);
        }

        for (PackageOffer offer : packageOffers) {
            groupMap.get(offer.getGroupId()).getOffers().add(offer);
            packageOfferMap.put(offer.getId(), offer);
        }

        for (TreatmentSku sku : treatmentSkus) {
            treatmentSkuMap.put(sku.getId(), sku);
        }

        for (PackageSku sku : packageSkus) {
            packageSkuMap.put(sku.getId(), sku);
        }

        // Sku order inside each list follows the input sku order.
        Map<TreatmentOffer, List<TreatmentSku>> skusByTreatmentOffer = new HashMap<>();
        Map<PackageOffer, List<PackageSku>> skusByPackageOffer = new HashMap<>();

        //Set up links between objects
        for (TreatmentSku treatmentSku : treatmentSkus) {
            // A sku whose offer id matches no treatment offer gets a null offer. It is collected
            // under a null key that no offer reads, so it stays unattached.
            TreatmentOffer treatmentOffer = treatmentOfferMap.get(treatmentSku.getOfferId());
            treatmentSku.setOffer(treatmentOffer);
            if (!skusByTreatmentOffer.containsKey(treatmentOffer)) {
                skusByTreatmentOffer.put(treatmentOffer, new ArrayList<TreatmentSku>());
            }
            skusByTreatmentOffer.get(treatmentOffer).add(treatmentSku);
        }

        //And push the set of TreatmentSkus into the TreatmentOffer
        for (TreatmentOffer treatmentOffer : treatmentOffers) {
            // Offers without skus still receive an empty list, so setSkus runs exactly once per
            // offer.
            treatmentOffer.setSkus(skusByTreatmentOffer.containsKey(treatmentOffer) ?
                    skusByTreatmentOffer.get(treatmentOffer) : new ArrayList<TreatmentSku>());
        }

        for (PackageSku packageSku : packageSkus) {
            PackageOffer packageOffer = packageOfferMap.get(packageSku.getOfferId());
            packageSku.setOffer(packageOffer);
            if (!skusByPackageOffer.containsKey(packageOffer)) {
                skusByPackageOffer.put(packageOffer, new ArrayList<PackageSku>());
            }
            skusByPackageOffer.get(packageOffer).add(packageSku);
            Set<TreatmentOffer> subSkuOffers = new LinkedHashSet<>();
            List<TreatmentSku> treatmentSkusList = new ArrayList<>();
            // Ids that match no treatment sku are skipped, so the package sku keeps only the
            // entries that resolve, in the order of its ids.
            for (long skuId : packageSku.getSkuIds()) {
                TreatmentSku treatmentSku = treatmentSkuMap.get(skuId);
                if (treatmentSku != null) {
                    treatmentSkusList.add(treatmentSku);
                    TreatmentOffer treatmentOffer = treatmentOfferMap.get(treatmentSku.getOfferId());
                    subSkuOffers.add(treatmentOffer);
                }
            }
            packageSku.setSkus(treatmentSkusList);
            // Only the first package sku met for an offer sets that offer's treatment offers, in
            // first-seen order without repeats; later package skus leave them as they are. For
            // example, a first package sku listing skus of offers X, Y, X gives [X, Y].
            if (packageOffer != null && packageOffer.getTreatmentOffers() == null) {
                packageOffer.setTreatmentOffers(new ArrayList<>(subSkuOffers));
            }
        }

        for (PackageOffer packageOffer : packageOffers) {
            packageOffer.setSkus(skusByPackageOffer.containsKey(packageOffer) ? skusByPackageOffer.get(packageOffer) : new ArrayList<PackageSku>());
        }

        List<OfferGroup> offerGroupsToRemove = new ArrayList<>();

        // Groups left with no offers are dropped from both the list and the id map. The caller's
        // groups list is changed in place, so it must allow removal.
        for (OfferGroup offerGroup : this.groups) {
            if (offerGroup.getOffers().size() == 0) {
                offerGroupsToRemove.add(offerGroup);
                groupMap.remove(offerGroup.getId());
            }
        }

        this.groups.removeAll(offerGroupsToRemove);
    }

    @Nullable
    public TreatmentSku getAppointmentsSku(long itemId) {
        return appointmentsSkusMap.get(itemId);
    }

    public List<OfferGroup> getGroups() {
        return groups;
    }

    @Nullable
    public Offer getOfferById(long id) {
        // Package offers are checked first, so an id present in both maps resolves to the package
        // offer.
        if (packageOfferMap.containsKey(id)) {
            return packageOfferMap.get(id);
        } else {
            return treatmentOfferMap.get(id);
        }
    }

    @Nullable
    public PackageOffer getPackageOfferById(long id) {
        return packageOfferMap.get(id);
    }

    @Nullable
    public PackageSku getPackageSkuById(long id) {
        return packageSkuMap.get(id);
    }

    @Nullable
    public Sku getSkuById(long id) {
        // Uses the same order as getOfferById: a package sku wins over a treatment sku with the
        // same id.
        if (packageSkuMap.containsKey(id)) {
            return packageSkuMap.get(id);
        } else {
            return treatmentSkuMap.get(id);
        }
    }

    @Nullable
    public TreatmentOffer getTreatmentOfferById(long id) {
        return treatmentOfferMap.get(id);
    }

    @Nullable
    public TreatmentSku getTreatmentSkuById(long id) {
        return treatmentSkuMap.get(id);
    }

    public void putAppointmentsSku(@NonNull TreatmentSku treatmentSku) {
        // The first sku stored for an id is kept, and later ones with that id are ignored.
        if (!appointmentsSkusMap.containsKey(treatmentSku.getId())) {
            appointmentsSkusMap.put(treatmentSku.getId(), treatmentSku);
        }
    }

}

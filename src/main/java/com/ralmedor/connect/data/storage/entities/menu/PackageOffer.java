/*
 * Models a bundled offer whose package skus each list several treatment skus, and it records which
 * treatment offers those skus come from. Skus and treatment offers start null when built from
 * OfferValues, and OffersMenu attaches each of them once. Most queries read those lists, so they
 * may only run after that wiring. The open-selection helpers compare treatment skus across all
 * package skus to find treatments where a choice remains.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import android.os.Parcel;

import com.ralmedor.connect.data.storage.OfferValues;
import com.ralmedor.connect.data.storage.entities.response.MenuItemType;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class PackageOffer extends Offer {

    private List<PackageSku> skus;

    private List<TreatmentOffer> treatmentOffers;

    public PackageOffer(long id, long groupId, String name, MenuItemType menuItemType, boolean isMultiSelectable, boolean isVisible, Optional<String> color, List<PackageSku> skus, List<TreatmentOffer> treatmentOffers) {
        super(id, groupId, name, menuItemType, isMultiSelectable, isVisible, color);
        this.skus = skus;
        this.treatmentOffers = treatmentOffers;
    }

    /**
     * Gathers the treatment skus of every package sku and keeps those that belong to the given
     * offer. For example, offer skus A, B, C with package skus holding A and B leave two, so the
     * treatment is open.
     */
    private boolean isTreatmentOpenSelection(TreatmentOffer treatmentOffer) {
        Set<TreatmentSku> skuFilter = new HashSet<>();
        for (PackageSku packageSku : skus) {
            skuFilter.addAll(packageSku.getSkus());
        }
        List<TreatmentSku> treatmentSkuList = new ArrayList<>(treatmentOffer.getSkus());
        treatmentSkuList.retainAll(skuFilter);
        return treatmentSkuList.size() > 1;
    }

    @Deprecated
    public PackageSku findPackageSkuContainingTreatmentSku(TreatmentSku treatmentSku) {
        for (PackageSku packageSku : skus) {
            if (packageSku.getSkus().contains(treatmentSku)) {
                return packageSku;
            }
        }
        return null;
    }

    @Deprecated
    public PackageSku findPackageSkuFromTreatmentSkus(List<TreatmentSku> treatmentSkus) {
        //First, check if skus and treatmentSkus contain the exact same elements
        for (PackageSku sku : skus) {
            // Checking containsAll in both directions compares the lists as sets, so repeats are
            // ignored: [A, A, B] matches [A, B].
            if (sku.getSkus().containsAll(treatmentSkus) && treatmentSkus.containsAll(sku.getSkus())) {
                //I.e.  If these have exactly the same elements -- this will be our choice.
                return sku;
            }
        }

        /*
        If we didn't get a match against the full set, match the first sku of a package sku
        against the second of the given treatment skus.
         */
        for (PackageSku sku : skus) {
            // The fallback compares by reference: it picks a package sku whose first treatment sku
            // is the same object as the second given sku. With fewer than two given skus this
            // never matches.
            if (treatmentSkus.size() >= 2 && !sku.getSkus().isEmpty() && sku.getSkus().get(0) == treatmentSkus.get(1)) {
                return sku;
            }
        }
        return null;
    }

    public List<TreatmentOffer> getOpenSelectionOffers() {
        Preconditions.checkState(isOpenSelection(), "PackageOffer is not open selection");
        final PackageOffer packageOffer = this;
        // Keeps treatment offers that have more than one sku, are not multi-selectable and have
        // several skus across the package skus. toBlocking().first() collects the result
        // synchronously.
        return Observable.from(treatmentOffers).filter(treatmentOffer -> treatmentOffer.getSkus().size() > 1 && !treatmentOffer.isMultiSelectable()).filter(treatmentOffer -> packageOffer.isTreatmentOpenSelection(treatmentOffer)).toList().toBlocking().first();
    }

    @Override
    public List<PackageSku> getSkus() {
        return skus;
    }

    public List<TreatmentOffer> getTreatmentOffers() {
        return treatmentOffers;
    }

    public boolean isOpenSelection() {
        return skus.size() > 1;
    }

    public void setSkus(List<PackageSku> skus) {
        Preconditions.checkState(this.skus == null, "Skus can only be set once");
        // Stores a read-only view of the argument, so later changes to that list show through
        // here.
        this.skus = Collections.unmodifiableList(skus);
    }

    public void setTreatmentOffers(List<TreatmentOffer> treatmentOffers) {
        Preconditions.checkState(this.treatmentOffers == null, "TreatmentOffers can only be set once");
        // Unlike setSkus, this copies the argument first, so later changes to it do not reach this
        // offer.
        this.treatmentOffers = Collections.unmodifiableList(new ArrayList<>(treatmentOffers));
    }

    public PackageOffer(OfferValues values) {
        super(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public boolean isMultiSelectable() {
        // Always reports false, whatever flag was given to the constructor.
        return false;
    }
}

/*
 * Describes a bookable offer: name, group, display colour, menu item type, processing and cleanup
 * times, skus and visibility. The overnight and package checks each compare menuItemTypeCode with
 * a single MenuItemType: OvernightStay for overnight, ServicePackage for package.
 * OfferListResponse relies on isPackageOffer and getSkus to decide which offers to keep.
 */
package com.ralmedor.connect.data.storage.entities.response;

import java.util.List;

import rx.Observable;

public final class OfferResponse {
    private long                    id;
    private String                  name;
    private int                     groupId;
    private String                  connectDisplayColour;
    private MenuItemType            menuItemTypeCode;
    private boolean                 multiSkuSelection;
    private Integer                 processingTimeMins;
    private int                     cleanupTime;
    private List<OfferSkuResponse>  skus;
    private boolean                 visible;

    public int getCleanupDuration() {
        return cleanupTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public MenuItemType getMenuItemTypeCode() { return menuItemTypeCode; }

    public String getName() {
        return name;
    }

    /**
     * Returns a nullable Integer, unlike the int cleanup duration, which defaults to 0.
     */
    public Integer getProcessingDuration() {
        return processingTimeMins;
    }

    public String getServiceColour() {
        return connectDisplayColour;
    }

    public List<OfferSkuResponse> getSkus() {
        // Collects skus into a new list on each call, so changes made to the returned list do not
        // reach the stored field.
        return Observable.from(skus)
                .toList()
                .toBlocking()
                .first();
    }

    public boolean isMultiSkuSelection() {
        return multiSkuSelection;
    }

    public boolean isOvernightOffer() {
        return menuItemTypeCode == MenuItemType.OvernightStay;
    }

    public boolean isPackageOffer() {
        return menuItemTypeCode == MenuItemType.ServicePackage;
    }

    public boolean isSpaDayOffer() { return menuItemTypeCode == MenuItemType.SpaDay &&
            FulfillmentTypes.isFulfillable(null); }

    public boolean isVisible() {
        return visible;
    }

    public abstract static class FulfillmentTypes {
        public static boolean isFulfillable(FulfillmentTypes types) {
            throw null;
        }
    }
}

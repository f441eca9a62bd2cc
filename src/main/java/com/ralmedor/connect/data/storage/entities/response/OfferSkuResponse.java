/*
 * Describes a sku with its duration, employee category, finishing time and visibility. A sku is a
 * package sku when it has at least one sub-sku, and getSubSkuIds lists their ids only in that
 * case.
 */
package com.ralmedor.connect.data.storage.entities.response;

import java.util.ArrayList;
import java.util.List;

public final class OfferSkuResponse {
    private Long                        id;
    private String                      name;
    private Long                        offerId;
    private Integer                     duration;
    private Long                        employeeCategoryId;
    private Long                        finishingTimeMins;
    private boolean                     visible;
    private List<OfferSkuResponse>      subSkus;

    public Integer getDuration() {
        return duration;
    }

    public Long getEmployeeCategoryId() {
        return employeeCategoryId;
    }

    public Long getFinishingTimeMins() {
        return finishingTimeMins;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getOfferId() { return offerId; }

    public List<Long> getSubSkuIds() {
        // Returns null, not an empty list, when there are no sub-skus. Otherwise it returns the
        // ids in sub-sku order; for example, sub-skus with ids 4 and 9 give [4, 9].
        return isPackageSku() ? getSubSkuIds(subSkus.size()) : null;
    }

    public List<OfferSkuResponse> getSubSkus() { return subSkus; }

    public boolean isPackageSku() {
        // A null list and an empty list both mean the sku is not a package.
        return subSkus != null && subSkus.size() > 0;
    }

    public boolean isVisible() {
        return visible;
    }

    private List<Long> getSubSkuIds(final int size) {
        // The size only presizes the list. An entry may be null, since each id is a Long.
        final List<Long> ids = new ArrayList<>(size);
        for (final OfferSkuResponse subSkuResponse : subSkus)
            ids.add(subSkuResponse.getId());
        return ids;
    }
}

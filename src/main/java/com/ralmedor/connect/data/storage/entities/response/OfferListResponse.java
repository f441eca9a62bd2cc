/*
 * Holds offer groups and offers. getOffers filters the offer list on each call and returns a new
 * list, while getGroups returns the stored list.
 */
package com.ralmedor.connect.data.storage.entities.response;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class OfferListResponse {
    private List<OfferGroupResponse>    groups;
    private List<OfferResponse>         offers;

    public List<OfferGroupResponse> getGroups() {
        return groups;
    }

    public List<OfferResponse> getOffers() {
        // The Rx chain runs synchronously. toList collects the offers that pass the filter, and
        // toBlocking().first() waits for that single list, so the input order is kept.
        return Observable.from(offers)
                // Package offers are kept only if they have skus and every sku has sub-skus.
                .filter(new Func1<OfferResponse, Boolean>() {
                    @Override
                    public Boolean call(final OfferResponse offerResponse) {
                        // Non-package offers always pass. For example, a package offer with skus A
                        // (2 sub-skus) and B (0 sub-skus) is dropped because of B.
                        if (!offerResponse.isPackageOffer())
                            return true;
                        else if (offerResponse.getSkus().size() == 0)
                            return false;
                        else
                            for (final OfferSkuResponse skuResponse : offerResponse.getSkus())
                                if (skuResponse.getSubSkus() == null || skuResponse.getSubSkus().size() == 0)
                                    return false;

                        return true;
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }
}

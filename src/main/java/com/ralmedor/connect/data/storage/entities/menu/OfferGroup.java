package com.ralmedor.connect.data.storage.entities.menu;

import com.ralmedor.connect.data.storage.OfferGroupValues;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of the menu's offers. OffersMenu fills the offers of a group read from the
 * database; other code may build a group from offers it already holds.
 */
public class OfferGroup implements ServiceItem {

    private final long id;
    private final String name;
    private final List<Offer> offers;

    public OfferGroup(OfferGroupValues values) {
        this(values.getId() != null ? values.getId() : 0L, values.getName(), new ArrayList<>());
    }

    public OfferGroup(long id, String name, List<Offer> offers) {
        this.id = id;
        this.name = name;
        this.offers = offers;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}

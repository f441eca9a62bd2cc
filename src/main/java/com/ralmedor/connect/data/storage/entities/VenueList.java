/*
 * Wraps a list of venues and turns it into a lookup keyed by venue id that keeps the list's order.
 */
package com.ralmedor.connect.data.storage.entities;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VenueList {
    private final List<Venue> venues;

    public VenueList(List<Venue> venues) {
        this.venues = venues;
    }

    public Map<Long, Venue> asMap() {
        LinkedHashMap<Long, Venue> linkedHashMap = new LinkedHashMap<>(venues.size());
        for (Venue venue : venues) {
            // A repeated id replaces the earlier venue but keeps that key's first position, since
            // re-inserting into a LinkedHashMap does not reorder it.
            linkedHashMap.put(venue.getId(), venue);
        }
        return linkedHashMap;
    }
}

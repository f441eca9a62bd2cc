/*
 * Base list entry that ties one ServiceItem to a ServiceViewType and to optional highlight ranges,
 * and offers the item's name as its search text. Row holders read the typed item and the ranges
 * when they bind a row.
 */
package com.ralmedor.connect.ui.adapters.service.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.ServiceViewType;
import com.ralmedor.connect.util.Range;
import com.ralmedor.connect.util.fuzzy.FuzzySearchable;

import java.util.List;

public abstract class ServiceViewEntity<T extends ServiceItem> extends FuzzySearchable {

    public final ServiceItem serviceItem;
    public final ServiceViewType viewType;
    /**
     * Stays null until setHighlightRanges is called; the offer and sku holders treat null and
     * empty alike and show the plain name.
     */
    public List<Range> highlightRanges;

    public ServiceViewEntity(ServiceItem serviceItem, ServiceViewType viewType) {
        this.serviceItem = serviceItem;
        this.viewType = viewType;
    }

    @NonNull
    public T getServiceItem() {
        // Unchecked cast: the constructor takes any ServiceItem, so the result matches T only
        // because each subclass passes an item of its own type.
        return (T) serviceItem;
    }

    @NonNull
    public ServiceViewType getViewType() {
        return viewType;
    }

    @Nullable
    public List<Range> getHighlightRanges() {
        return highlightRanges;
    }

    public void setHighlightRanges(@Nullable List<Range> highlightRanges) {
        this.highlightRanges = highlightRanges;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes keeps a group entry and an employee-offers entry over the same
        // OfferGroup unequal even though their ids match.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceViewEntity that = (ServiceViewEntity) o;

        return serviceItem.getId() == that.serviceItem.getId();
    }

    @Override
    public int hashCode() {
        // Built from the id alone, like equals, so entities that compare equal also hash alike.
        return (int) (serviceItem.getId() ^ (serviceItem.getId() >>> 32));
    }

    @Override
    public String getSearchBy() {
        return serviceItem.getName();
    }
}

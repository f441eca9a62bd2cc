/*
 * Lists the four row kinds of the search list and builds the matching holder for each. The ordinal
 * of each constant is the adapter's view type, so the declaration order is the mapping between
 * entities and holders.
 */
package com.ralmedor.connect.ui.adapters.search;

import android.view.ViewGroup;

import com.ralmedor.connect.ui.adapters.search.holder.SearchAppointmentViewHolder;
import com.ralmedor.connect.ui.adapters.search.holder.SearchCustomerViewHolder;
import com.ralmedor.connect.ui.adapters.search.holder.SearchHeaderViewHolder;
import com.ralmedor.connect.ui.adapters.search.holder.SearchToolbarViewHolder;
import com.ralmedor.connect.ui.adapters.search.holder.SearchViewHolder;

import java.util.Arrays;
import java.util.List;

public enum SearchViewType {

    TOOLBAR,

    HEADER,

    CUSTOMER,

    APPOINTMENT;

    /**
     * Cached values
     */
    public static final List<SearchViewType> VALUES = Arrays.asList(values());

    /**
     * Get all view types
     */
    public static SearchViewType[] getAllTypes() {
        // Returns a new array on every call, in declaration order.
        return new SearchViewType[]{
                TOOLBAR, HEADER, CUSTOMER, APPOINTMENT
        };
    }

    /**
     * Create view holder for view type
     */
    public SearchViewHolder createViewHolder(ViewGroup parent) {
        // Each constant has its own case; the holder inflates its layout into parent without
        // attaching it.
        switch (this) {
            case HEADER:
                return SearchHeaderViewHolder.create(parent);
            case TOOLBAR:
                return SearchToolbarViewHolder.create(parent);
            case CUSTOMER:
                return SearchCustomerViewHolder.Companion.create(parent);
            case APPOINTMENT:
                return SearchAppointmentViewHolder.create(parent);
            default:
                // Only reached if a constant is added without a case here.
                throw new IllegalStateException(String.format("Invalid value %s", this));
        }
    }

}

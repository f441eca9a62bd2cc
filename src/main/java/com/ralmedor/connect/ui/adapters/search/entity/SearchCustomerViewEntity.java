/*
 * Row data for one customer in the search list. It holds the customer, the query to highlight, a
 * highlight color resource, a flag for the contacts view and the click callback, all final once
 * built. The CUSTOMER view type makes the adapter build the customer holder for it.
 */
package com.ralmedor.connect.ui.adapters.search.entity;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.ui.adapters.search.SearchViewType;
import com.ralmedor.connect.ui.screens.search.QuickSearchScreen;

public class SearchCustomerViewEntity extends SearchViewEntity {

    /**
     * Customer
     */
    public final Customer customer;

    /**
     * Highlight text match
     */
    public final String query;

    /**
     * Color when highlighting text
     */
    @ColorRes
    public final int highlightColor;

    /**
     * Is contact view visible
     */
    public final boolean contactsVisible;

    /**
     * Click listener
     */
    public final QuickSearchScreen.Presenter.OnClickListener listener;

    /**
     * The customer is annotated non-null; the other arguments carry no such annotation.
     */
    public SearchCustomerViewEntity(
        @NonNull Customer customer,
        String query,
        @ColorRes int highlightColor,
        boolean contactsVisible,
        QuickSearchScreen.Presenter.OnClickListener listener
    ) {
        // The fixed type selects the CUSTOMER holder.
        super(SearchViewType.CUSTOMER);
        this.customer = customer;
        this.query = query;
        // A color resource id, not a resolved color value.
        this.highlightColor = highlightColor;
        // Set per row, so the contacts view can be shown for some customers and hidden for others.
        this.contactsVisible = contactsVisible;
        this.listener = listener;
    }

    /**
     * Customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Color when highlighting text
     */
    @ColorRes
    public int getHighlightColor() {
        return highlightColor;
    }

    /**
     * Click listener
     */
    public QuickSearchScreen.Presenter.OnClickListener getListener() {
        return listener;
    }

    /**
     * Highlight text match
     */
    public String getQuery() {
        return query;
    }

    /**
     * Is contact view visible
     */
    public boolean isContactsVisible() {
        return contactsVisible;
    }

}

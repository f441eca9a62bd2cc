/*
 * Row data for one appointment in the search list. It carries the appointment, the query to
 * highlight, a color resource for the highlight and the click callback, all fixed at construction.
 * The APPOINTMENT view type makes the adapter pair it with SearchAppointmentViewHolder.
 */
package com.ralmedor.connect.ui.adapters.search.entity;

import androidx.annotation.ColorRes;

import com.ralmedor.connect.data.storage.entities.internal.QuickSearchResult;
import com.ralmedor.connect.ui.adapters.search.SearchViewType;
import com.ralmedor.connect.ui.screens.search.QuickSearchScreen;

public class SearchAppointmentViewEntity extends SearchViewEntity {

    /**
     * Appointment
     */
    public final QuickSearchResult.Appointment appointment;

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
     * Click listener
     */
    public final QuickSearchScreen.Presenter.OnClickListener listener;

    public SearchAppointmentViewEntity(
        QuickSearchResult.Appointment appointment,
        String query,
        @ColorRes int highlightColor,
        QuickSearchScreen.Presenter.OnClickListener listener
    ) {
        // The fixed type selects SearchAppointmentViewHolder for this row.
        super(SearchViewType.APPOINTMENT);
        this.appointment = appointment;
        this.query = query;
        // A resource id; the holder resolves it to a color value the first time it binds.
        this.highlightColor = highlightColor;
        // May be null; the holder checks for null before reporting a click.
        this.listener = listener;
    }

    /**
     * Appointment
     */
    public QuickSearchResult.Appointment getAppointment() {
        return appointment;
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

}

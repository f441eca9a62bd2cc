package com.ralmedor.connect.pns;

import org.joda.time.LocalDate;

/**
 * Used to refresh a calendar if a {@link PNOutput} has been received and
 * its type is refresh.
 */
public interface PNMessageConsumerRefresh extends PNMessageConsumer<PNMessageRefresh> {

    /**
     * Call to start consuming any notifications.
     */
    void onAttach();

    /**
     * Need to call to stop consuming any notifications.
     */
    void onDetach();

    /**
     * Queues a calendar refresh for the given dates and venue. Either date may be null.
     */
    void onRefreshWithDates(LocalDate startDate, LocalDate endDate, long venueId);

    void addListener(RefreshListener listener);

    void removeListener(RefreshListener listener);

    interface RefreshListener {
        /**
         * Called after the calendar has been invalidated for a rule.
         */
        void onForceRefresh(PNRefreshRule refreshRule);
    }
}

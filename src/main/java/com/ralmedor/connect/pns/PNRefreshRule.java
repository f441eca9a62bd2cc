/*
 * Holds an optional date range and a venue id, and picks the kind of refresh by checking which
 * ends of the range are set.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Refresh rule object.
 */
public class PNRefreshRule {

    /**
     * The enum that defines rule for objects set.
     */
    public enum Rule {
        NO_REFRESH,
        REFRESH_WITH_RANGE,
        REFRESH_EVERYTHING_AFTER_DATE,
        REFRESH_EVERYTHING_BEFORE_DATE,
        REFRESH_EVERYTHING;
        /**
         * Builds a new array in declaration order on each call.
         */
        public static Rule[] allRules() {
            return new Rule[] {
                    NO_REFRESH,
                    REFRESH_WITH_RANGE,
                    REFRESH_EVERYTHING_AFTER_DATE,
                    REFRESH_EVERYTHING_BEFORE_DATE,
                    REFRESH_EVERYTHING
            };
        }
    }

    /**
     * May be null, and getRefreshRule reads it on every call instead of caching a rule.
     */
    public final PNDateRange dateRange;
    public final long venueId;


    /**
     * Public constructor.
     * @param dateRange date range for refresh.
     * @param venueId id of the venue to refresh.
     */
    public PNRefreshRule(@Nullable final PNDateRange dateRange, final long venueId) {
        this.dateRange = dateRange;
        this.venueId = venueId;
    }

    @Nullable
    public PNDateRange getDateRange() {
        return dateRange;
    }

    @NonNull
    public Rule getRefreshRule() {
        // A missing range means no refresh, which differs from a range whose ends are both null.
        if (dateRange == null){
            return Rule.NO_REFRESH;
        }
        else if (dateRange.getFromDate() != null && dateRange.getToDate() != null) {
            // Both ends set, for example a from date and a to date, gives a bounded refresh.
            return Rule.REFRESH_WITH_RANGE;
        }
        else if (dateRange.getFromDate() != null && dateRange.getToDate() == null) {
            return Rule.REFRESH_EVERYTHING_AFTER_DATE;
        }
        else if (dateRange.getFromDate() == null && dateRange.getToDate() != null) {
            return Rule.REFRESH_EVERYTHING_BEFORE_DATE;
        }
        else{
            // Reached only when the range exists but both ends are null, so everything is
            // refreshed.
            return Rule.REFRESH_EVERYTHING;
        }
    }

    public long getVenueId() {
        return venueId;
    }



    @Override public String toString() {
        return "PNRefreshRule{" +
                "dateRange=" + dateRange +
                ", venueId=" + venueId +
                '}';
    }
}

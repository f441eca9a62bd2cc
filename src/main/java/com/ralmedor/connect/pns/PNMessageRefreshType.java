/*
 * Parses a refresh target type from its name without regard to case, so "reservation" gives
 * RESERVATION. Null or unmatched text gives UNDEFINED.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum  PNMessageRefreshType {
    UNDEFINED,
    APPOINTMENT,
    RESERVATION,

    /**
     * Employee schedule rule
     */
    EMPLOYEE_RULE,

    /**
     * Venue schedule rule
     */
    VENUE_RULE;

    /**
     * Matching uses the exact enum names, so the two rule types need their underscore:
     * "venue_rule" gives VENUE_RULE, while "venue rule" gives UNDEFINED.
     */
    @NonNull
    public static PNMessageRefreshType fromString(@Nullable String string) {
        if (null == string) {
            return UNDEFINED;
        } else if (string.equalsIgnoreCase(APPOINTMENT.name())) {
            return APPOINTMENT;
        } else if (string.equalsIgnoreCase(RESERVATION.name())) {
            return RESERVATION;
        } else if (string.equalsIgnoreCase(EMPLOYEE_RULE.name())) {
            return EMPLOYEE_RULE;
        } else if (string.equalsIgnoreCase(VENUE_RULE.name())) {
            return VENUE_RULE;
        }
        return UNDEFINED;
    }
}

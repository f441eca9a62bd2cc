/*
 * Parses a refresh action name without regard to case, so "delete" gives DELETE. Null, "undefined"
 * and any unknown text all map to UNDEFINED.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum PNMessageRefreshAction {
    UNDEFINED,
    CREATE,
    DELETE,
    MODIFY;

    @NonNull
    public static PNMessageRefreshAction fromString(@Nullable String string) {
        if (null == string) {
            return UNDEFINED;
        } else if (string.equalsIgnoreCase(CREATE.name())) {
            return CREATE;
        } else if (string.equalsIgnoreCase(DELETE.name())) {
            return DELETE;
        } else if (string.equalsIgnoreCase(MODIFY.name())) {
            return MODIFY;
        }
        return UNDEFINED;
    }
}

/*
 * Five constants describing the state of a force-update check.
 */
package com.ralmedor.connect.data;

public enum ForceUpdateState {
    UNKNOWN,
    PENDING,
    UP_TO_DATE,
    ERROR,
    NEED_FORCE_UPDATE
}

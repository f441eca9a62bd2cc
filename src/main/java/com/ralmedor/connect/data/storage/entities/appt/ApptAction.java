/*
 * Actions an appointment can expose through getAvailableActions; ApptResourceUtils.toString maps
 * them to labels.
 */
package com.ralmedor.connect.data.storage.entities.appt;

public enum ApptAction {
    CONFIRM,
    REJECT,
    CANCEL,
    COMPLETE,
    NO_SHOW,
    EDIT,
    ADD_NOTES,
    REFUND;
}

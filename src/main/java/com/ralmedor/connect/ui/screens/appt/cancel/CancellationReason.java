package com.ralmedor.connect.ui.screens.appt.cancel;

/**
 * The reason picked on the cancel-reason screen. The confirmation screen maps it to the request's
 * CancelRequest.CancellationReason.
 */
public enum CancellationReason {
    CORONAVIRUS, VENUE, CUSTOMER
}

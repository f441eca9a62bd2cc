/*
 * Lists the kinds of push-notification output the package handles.
 */
package com.ralmedor.connect.pns;

public enum PNOutputType {
    UNKNWON,
    REFRESH,
    ORDER,
    APPT_CHANGE,
    REVIEW_EVENT,
    APPOINTMENT_ACTIVITY_EVENT;

    /**
     * Returns a new array in declaration order on each call, as values() does, so changing it
     * affects no other caller.
     */
    public static PNOutputType[] allTypes() {
        return new PNOutputType[] {
                UNKNWON,
                REFRESH,
                ORDER,
                APPT_CHANGE,
                REVIEW_EVENT,
                APPOINTMENT_ACTIVITY_EVENT
        };
    }

}

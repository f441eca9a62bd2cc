/*
 * How a block repeats, read and written by Gson as one-letter codes. Block treats SINGLE_DAY and
 * PERIOD as non-recurring.
 */
package com.ralmedor.connect.data.storage.entities;

import com.google.gson.annotations.SerializedName;

public enum RecurrenceType {
    @SerializedName("D") SINGLE_DAY,
    @SerializedName("P") PERIOD,
    @SerializedName("A") DAILY,
    @SerializedName("W") WEEKLY,
    @SerializedName("B") BIWEEKLY
}

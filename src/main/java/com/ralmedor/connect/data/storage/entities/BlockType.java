/*
 * Kinds of calendar block, read and written by Gson as two-letter codes, so "RE" maps to
 * RESCHEDULE.
 */
package com.ralmedor.connect.data.storage.entities;

import com.google.gson.annotations.SerializedName;

public enum BlockType {
    @SerializedName("IL") INTERNAL,
    @SerializedName("EL") EXTERNAL,
    @SerializedName("RE") RESCHEDULE
}

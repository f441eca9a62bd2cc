/*
 * Maps single-letter item type codes to enum values in both directions. @SerializedName lets Gson
 * read the codes, toMenuItemType converts a code string, and toString writes the code back.
 */
package com.ralmedor.connect.data.storage.entities.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum MenuItemType {
    UNKNOWN,
    @SerializedName("T") Treatment,
    @SerializedName("P") TreatmentPackage,
    @SerializedName("S") ServicePackage,
    @SerializedName("Y") SpaDay,
    @SerializedName("O") OvernightStay;

    /**
     * Matching ignores case, so "t" also gives Treatment. Null or any unlisted code gives UNKNOWN.
     */
    public static MenuItemType toMenuItemType(@Nullable final String itemTypeCode) {
        if ("T".equalsIgnoreCase(itemTypeCode))
            return Treatment;
        else if ("P".equalsIgnoreCase(itemTypeCode))
            return TreatmentPackage;
        else if ("S".equalsIgnoreCase(itemTypeCode))
            return ServicePackage;
        else if ("Y".equalsIgnoreCase(itemTypeCode))
            return SpaDay;
        else if ("O".equalsIgnoreCase(itemTypeCode))
            return OvernightStay;
        else
            return UNKNOWN;
    }

    @Override
    public String toString() {
        // UNKNOWN has no code and prints as an empty string, which toMenuItemType maps back to
        // UNKNOWN.
        switch (this) {
            case Treatment: return "T";
            case TreatmentPackage: return "P";
            case ServicePackage: return "S";
            case SpaDay: return "Y";
            case OvernightStay: return "O";
            default: return "";
        }
    }
}

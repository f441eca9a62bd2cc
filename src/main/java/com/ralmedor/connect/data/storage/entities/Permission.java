/*
 * Permissions an account can hold, each bound by Gson to the hyphenated string used in JSON. When
 * reading, Gson turns an unrecognised string into null.
 */
package com.ralmedor.connect.data.storage.entities;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public enum Permission {
    @SerializedName("manage-venue-details") MANAGE_VENUE_DETAILS,
    @SerializedName("view-any-calendar") VIEW_ANY_CALENDAR,
    @SerializedName("check-out-appointments") CHECK_OUT_APPOINTMENTS,
    @SerializedName("edit-own-calendar") EDIT_OWN_CALENDAR,
    @SerializedName("manage-day-inventory") MANAGE_DAY_INVENTORY,
    /**
     * When reading, Gson also accepts "view-getBookings" for this value, and when writing it
     * always emits "view-bookings".
     */
    @SerializedName(value = "view-bookings", alternate = {"view-getBookings"}) VIEW_BOOKINGS,
    @SerializedName("send-venue-review-request-email") SEND_VENUE_REVIEW_REQUEST_EMAIL,
    @SerializedName("view-client-list") VIEW_CLIENT_LIST,
    @SerializedName("edit-any-calendar") EDIT_ANY_CALENDAR,
    @SerializedName("view-finance-data") VIEW_FINANCE_DATA,
    @SerializedName("manage-pos") MANAGE_POS,
    @SerializedName("edit-user-permissions") EDIT_USER_PERMISSIONS,
    @SerializedName("view-menu") VIEW_MENU,
    @SerializedName("view-client-contact-details") VIEW_CLIENT_CONTACT_DETAILS,
    @SerializedName("view-reports-sales") VIEW_REPORTS_SALES,
    @SerializedName("add-therapists") ADD_THERAPISTS,
    @SerializedName("edit-menu") EDIT_MENU,
    @SerializedName("manage-overnight-inventory") MANAGE_OVERNIGHT_INVENTORY,
    /**
     * The JSON string carries a "can-" prefix that the constant name drops, and only the string
     * matters for parsing.
     */
    @SerializedName("can-edit-service-price") EDIT_SERVICE_PRICE,
    @SerializedName("delete-appointments") DELETE_APPOINTMENTS,
    @SerializedName("access-marketing-tools") ACCESS_MARKETING_TOOLS,
    @SerializedName("cancel-transaction") CANCEL_TRANSACTION
}

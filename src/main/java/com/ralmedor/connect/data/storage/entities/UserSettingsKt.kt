/*
 * Extension checks on UserSettings for calendar editing, the venue's channel code, venue
 * notification settings access and the single-connect plan.
 */
@file:JvmName("UserSettingsKt")

package com.ralmedor.connect.data.storage.entities

fun UserSettings.canEmployeeAddEvent(employeeId: Long): Boolean {
    // Because && binds tighter than ||, EDIT_ANY_CALENDAR alone allows any employee, while
    // EDIT_OWN_CALENDAR allows only the account's own employeeId.
    return this.account.permissions.contains(Permission.EDIT_ANY_CALENDAR) ||
            this.account.permissions.contains(Permission.EDIT_OWN_CALENDAR) && employeeId == this.account.employeeId
}

fun UserSettings?.isBelgium(): Boolean {
    // Null settings yield false; otherwise the venue code must equal "WHN_BE" exactly.
    return when (this) {
        null -> false
        else -> {
            ("WHN_BE" == this.venue.contentChannelCode)
        }
    }
}

fun UserSettings.canManagerVenueSettingsNotifications(): Boolean {
    // All three conditions must hold, including a channel other than WHN_BE.
    return EmployeeRoleType.isPowerfulRole(this.account.employeeRoleCode) &&
            this.account.permissions.contains(Permission.MANAGE_VENUE_DETAILS) &&
            (Channel.fromCode(this.venue.contentChannelCode) != Channel.WHN_BE)
}

fun UserSettings.isSingleConnect(): Boolean {
    return this.pricingPlanType == PricingPlanType.SINGLE_CONNECT
}

package com.ralmedor.connect.data.tracking

/** Event categories that are not screens; TEvent sends the name in lower case with hyphens. */
enum class TEventCategory {
    CALENDAR_ACTION_SHEET, CONNECT_APPOINTMENT, CONTACT, LINK, NAVIGATION, PAYMENT, PORTFOLIO, PRODUCT_LINE,
    PROFILE, PUSH_NOTIFICATION, REVIEW, SERVICE_LINE, VOUCHER_LINE
}

/*
 * Gathers shared constants in one singleton: sentinel ids and defaults, app naming strings, date
 * and time patterns plus two prebuilt Joda formatters, Android permission names, per-locale
 * help-centre pages, and string tags for reports and logging. All but the two formatters are const
 * values read directly by callers. The formatters are objects, created once when Consts first
 * initialises and then shared.
 */
package com.ralmedor.connect.util

import kotlin.jvm.JvmField
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder

object Consts {
  /**
   * These are two different sentinels: DEFAULT_VENUE_ID is 0 and NO_ID is -1, so a check against
   * one will not match the other.
   */
  const val DEFAULT_VENUE_ID = 0L
  const val NO_ID = -1L
  const val APP_NAME = "Glowbook"
  const val APP_SUBNAME = "Connect"
  const val APP_INITIALS = "TW"
  const val APP_PLATFORM_CODE = "ANDRAP"
  /**
   * Clock hour 1 to 12 with no leading zero and no am/pm marker, so 13:05 prints as 1:05.
   */
  const val DEFAULT_TIME_FORMAT_12 = "h:mm"
  const val DEFAULT_TIME_FORMAT_24 = "HH:mm"
  const val NO_DISCOUNT = 0
  const val DEFAULT_DECIMAL_INPUT = 0.0
  const val DEFAULT_PRODUCT_SEARCH_TERM = ""
  const val DEFAULT_PRODUCT_QUANTITY = 1
  const val DEFAULT_ALL_PRODUCTS_QUERY = ""
  /**
   * The unit is dp by its name, so convert it with display density before comparing it against
   * pixel scroll offsets.
   */
  const val LIST_MIN_SCROLL_BEFORE_HIDE_KEYBOARD_DP = 5
  /**
   * These strings equal the platform's manifest permission names and can be used wherever an
   * android.permission string is expected.
   */
  const val PERMISSION_WRITE_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
  const val PERMISSION_READ_CONTACTS = "android.permission.READ_CONTACTS"
  const val PERMISSION_CAMERA = "android.permission.CAMERA"
  const val CANCELLATION_BOOKING_POLICY = "https://www.glowbook.example/info/booking-terms-and-conditions/"
  const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
  const val DEFAULT_DATE_FORMAT_DAY_FIRST = "dd/MM/yyyy"
  const val DEFAULT_DATE_FORMAT_FULL = "dd/MM/YYYY HH:mm"
  /**
   * Same pattern as DEFAULT_TIME_FORMAT_24.
   */
  const val DEFAULT_TIME_FORMAT = "HH:mm"
  const val VERBAL_DATE_FORMAT = "d MMM"
  const val GOOGLE_CHANNEL_CODE_PREFIX = "BWG_"
  @JvmField
  val DATE_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern(DEFAULT_DATE_FORMAT)
  @JvmField
  val DATE_FORMATTER_SUMMARY: DateTimeFormatter =
      DateTimeFormatterBuilder().appendMonthOfYearShortText().appendLiteral(' ')
          .appendDayOfMonth(2).appendLiteral(", ").appendYear(4, 4).toFormatter()
  /**
   * Locale variants of help-centre pages: each group repeats one article path under different
   * locale segments, and the consent form has only the GB variant.
   */
  const val CLIENT_REPORT_INFO_BOX_URL_GB = "https://partners.glowbook.example/hc/en-gb/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_DE = "https://partners.glowbook.example/hc/de/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_FR = "https://partners.glowbook.example/hc/fr-fr/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_FR_BE = "https://partners.glowbook.example/hc/fr-be/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_NL = "https://partners.glowbook.example/hc/nl/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_IT = "https://partners.glowbook.example/hc/it/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_DE_CH = "https://partners.glowbook.example/hc/de-ch/articles/360002659859"
  const val CLIENT_REPORT_INFO_BOX_URL_ES = "https://partners.glowbook.example/hc/es/articles/360002659859"
  const val CONSENT_FORM_READ_ME_URL_GB = "https://partners.glowbook.example/hc/en-gb/articles/360019144959"
  const val REPORT_READ_ME_URL_GB = "https://partners.glowbook.example/hc/en-gb/articles/360000279299"
  const val REPORT_READ_ME_URL_DE = "https://partners.glowbook.example/hc/de/articles/360000279299"
  const val REPORT_READ_ME_URL_FR = "https://partners.glowbook.example/hc/fr-fr/articles/360000279299"
  const val REPORT_READ_ME_URL_NL = "https://partners.glowbook.example/hc/nl/articles/360000279299"
  const val REPORT_READ_ME_URL_IT = "https://partners.glowbook.example/hc/it/articles/360000279299"
  const val REPORT_READ_ME_URL_DE_CH = "https://partners.glowbook.example/hc/de-ch/articles/360000279299"
  const val REPORT_READ_ME_URL_ES = "https://partners.glowbook.example/hc/es/articles/360000279299"
  // Report tags
  const val TAG_SALES_REPORT = "SALES_REPORT"
  const val TAG_CLIENT_REPORT = "CLIENT_REPORT"
  // Timber tags
  const val TIMBER_TAG_APPT_ACTIONS = "APPT_ACTIONS"
  /**
   * Values need not echo the constant names, e.g. TIMBER_TAG_APPT_CREATE is "APPOINTMENT_CREATE",
   * so search logs by value.
   */
  const val TIMBER_TAG_APPT_CREATE = "APPOINTMENT_CREATE"
  const val TIMBER_TAG_APPT_EVENTS = "APPT_EVENTS"
  const val TIMBER_TAG_APPT = "APPT"
  const val TIMBER_TAG_CALENDAR = "CALENDAR"
  const val TIMBER_TAG_CRASHLYTICS = "CRASHLYTICS"
  const val TIMBER_TAG_CUSTOMER_EDIT = "CUSTOMER_EDIT"
  const val TIMBER_TAG_CUSTOMER_SELECT = "CUSTOMER_SELECTION"
  const val TIMBER_TAG_DEBUG = "DEBUG"
  const val TIMBER_TAG_DEEPLINK = "DEEPLINK"
  const val TIMBER_TAG_ENV_CHANGER = "ENV_CHANGER"
  const val TIMBER_TAG_ERROR = "ERROR"
  const val TIMBER_TAG_EVENTBUS = "EVENTBUS"
  const val TIMBER_TAG_INTERNAL = "INTERNAL"
  const val TIMBER_TAG_APP_RATE = "APP_RATE"
  const val TIMBER_TAG_MIN_MAX_FILTER = "MIN_MAN_FILTER"
  const val TIMBER_TAG_NAVIGATOR = "NAVIGATOR"
  const val TIMBER_TAG_PERMISSIONS = "PERMISSIONS"
  const val TIMBER_TAG_PROFILER = "PROFILER"
  const val TIMBER_TAG_RECEIPT = "RECEIPT"
  const val TIMBER_TAG_REFRESH_SERVICE = "REFRESH_SERVICE"
  const val TIMBER_TAG_REVIEWS = "REVIEWS"
  const val TIMBER_TAG_SETTLEMENT_REPORT = "SETTLEMENT_REPORT"
  const val TIMBER_TAG_PRODUCT_BOTTOM_SHEET = "PRODUCT_BOTTOM_SHEET"
  const val TIMBER_TAG_VOUCHER_BOTTOM_SHEET = "VOUCHER_BOTTOM_SHEET"
  const val TIMBER_TAG_UDV = "UDV"
  const val TIMBER_TAG_UNCONFIRMED_APPT = "UNCONFIRMED_APPT"
  const val TIMBER_TAG_NETWORK_CHANGE = "NETWORK_CHANGE"
  const val TIMBER_TAG_PNS = "PN_DEBUG"
  const val TIMBER_TAG_ZOPIM = "ZOPIM"
  const val TIMBER_TAG_WEB = "WEB"
  const val TIMBER_TAG_INTERCOM = "INTERCOM"
  const val TIMBER_TAG_BLUETOOTH = "BLUETOOTH"
  const val TIMBER_TAG_PRINTER = "PRINTER"
  const val TIMBER_TAG_ROTA = "ROTA"
  const val TIMBER_TAG_PHOTO = "PHOTO"
  const val TIMBER_TAG_ANALYTICS = "ANALYTICS"
  const val TIMBER_TAG_MASQUERADE = "MASQUERADE"
  const val TIMBER_TAG_ZENDESK_SUPPORT = "ZENDESK_SUPPORT"
  const val TIMBER_TAG_EMPLOYEE_OFFER_MATCHING = "EMPLOYEE_OFFER_MATCHING"
}

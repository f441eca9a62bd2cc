/*
 * Holds a venue's settings as read through Gson, where the serialized names map JSON keys such as
 * openingHours and listingTypeCode onto differently named properties. Derived getters turn raw
 * fields into a listing type, a calendar step and a point-of-sale mode. getDefaultOpeningTimeFor
 * pairs the stored opening hours with the venue-wide day bounds, and supplierSmsNumber picks a
 * notification number from the fulfilment map.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Venue(
    var id: Long = -1,
    var supplierId: Long = -1,
    var name: String,
    val timeOffset: Long = 0,
    var contentChannelCode: String,
    val countryCode: String,
    var type: Int = 0,
    val chargeVenueLedCancellation: Boolean = false,
    val marketplaceAppointmentCancellationEnabled : Boolean = false,
    val fulfillmentCommunication: Map<String, String>? = null,
    val appointmentSlotDuration: Int = 30,
    @SerializedName("openingHours")
    val openingTimes: List<DefaultOpeningTime> = listOf(),
    val permitAppointmentReschedule: Boolean = false,

    @SerializedName("listingTypeCode")
    private val _listingType: Type? = Type.UNKNOWN,
    var pointOfSaleEnabled: Boolean = false,
    var canSellDatedServices: Boolean = false,
    var salesReportAccess: Boolean = false,

    @SerializedName("discloseClientDetailsOption")
    var customerDisplayDetailsOption: CustomerDisplayDetailsOption = CustomerDisplayDetailsOption(),

    val weightedRating: Double = 0.0,
    var supportsMultiplePaymentOptions: Boolean = false,
    var marketplaceAppointmentNoShowEnabled: Boolean = true,
    var zoneId: String = "",
    var listedOnMarketplace: Boolean = false,
    var consentedForAppAdvocacy: Boolean = false,
    var selfOnboardingEnabled: Boolean = false,
    var venueStatusType: String = "",
    var allocationModel: String = "",
    var addressLines: String = "",
    var postalRef: String? = "",
    var created: String = "",
) {

    /**
     * These bounds are declared in the body rather than the constructor, so they are left out of
     * equals, hashCode, copy and toString, and every copy starts with these defaults.
     */
    var dayStartsAt: String = "01:00"
    var dayEndsAt: String = "23:00"

    /**
     * Falls back to UNKNOWN when deserialization stores null in the backing field, which the
     * constructor default alone does not prevent.
     */
    val listingType get() = _listingType ?: Type.UNKNOWN

    val defaultCalendarStepSize get() = CalendarStepSize.Companion.fromMinute(appointmentSlotDuration)

    val posType
        get() = when {
            // Only LITE or FULL come out of here; UNKNOWN is never returned.
            pointOfSaleEnabled -> PosType.FULL
            else -> PosType.LITE
        }

    fun getDefaultOpeningTimeFor(date: DateTime): DefaultOpeningTime {
        val dayOfWeek = DayOfWeek.from(date.dayOfWeek)
        val openingTimeForDay = openingTimes.filter { it.dayOfWeek == dayOfWeek }.firstOrNull()
        val openingTime = openingTimeForDay ?: DefaultOpeningTime(dayOfWeek = dayOfWeek)
        // Overwrites the times on the instance found in openingTimes itself, so every call resets
        // that list entry to dayStartsAt and dayEndsAt. A day with no entry gets a fresh object
        // that is not added to the list.
        openingTime.apply {
            dayStartTime = dayStartsAt
            dayEndTime = dayEndsAt
        }
        return openingTime
    }

    fun supplierSmsNumber(): String {
        if (fulfillmentCommunication == null) return ""

        return when {
            // The appointment booking number wins. The dated booking number is used only when the
            // first is missing or empty, and an empty string results otherwise.
            fulfillmentCommunication.containsKey(FULFILL_COMMS_KEY_APPT_BOOKING_NOTIFICATION_SMS) && !fulfillmentCommunication[FULFILL_COMMS_KEY_APPT_BOOKING_NOTIFICATION_SMS].isNullOrEmpty() -> fulfillmentCommunication[FULFILL_COMMS_KEY_APPT_BOOKING_NOTIFICATION_SMS] as String

            fulfillmentCommunication.containsKey(FULFILL_COMMS_KEY_DATED_BOOKING_NOTIFICATION_SMS) && !fulfillmentCommunication[FULFILL_COMMS_KEY_DATED_BOOKING_NOTIFICATION_SMS].isNullOrEmpty() -> fulfillmentCommunication[FULFILL_COMMS_KEY_DATED_BOOKING_NOTIFICATION_SMS] as String

            else -> ""
        }
    }

    enum class Type(val code: String) {
        UNKNOWN(""),
        @SerializedName("SD") STANDARD("SD"),
        @SerializedName("BC") BASIC("BC"),
        @SerializedName("EH") ENHANCED("EH"),
        @SerializedName("PR") PREMIUM("PR"),
        @SerializedName("PF") PRO("PF");
    }

    enum class PosType {
        UNKNOWN, LITE, FULL
    }

    companion object {
        const val FULFILL_COMMS_KEY_APPT_BOOKING_NOTIFICATION_SMS =
            "appointmentBookingNotificationSms"
        const val FULFILL_COMMS_KEY_DATED_BOOKING_NOTIFICATION_SMS =
            "datedBookingNotificationSms"
    }
}

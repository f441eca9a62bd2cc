/*
 * Wraps a TreatmentAppt as a CalendarEntry so the calendar can place, size and decorate it. Start
 * and end come straight from the appointment, while ordering and the derived durations are handed
 * to CalendarEntryDefaults with this entry passed in. Badges are rebuilt on every getBadges call
 * from payment type, completion, recurrence, notes and walk-in status, using the currency code
 * fixed at construction. The sub-label is the customer label, gated by canViewCustomerDetails,
 * with walk-in text as fallback.
 */
package com.ralmedor.connect.data.storage.entities.calendar

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.calendar.CalendarEntry.ExtraType
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.appt.isRecurring
import com.ralmedor.connect.util.DateTimeHelper
import com.ralmedor.connect.util.Strings
import unnamed.CalendarEntryDefaults

import org.joda.time.DateTime
import org.joda.time.Duration

class CalendarApptEntry(
        val appt: TreatmentAppt,
        private val currencyCode: String,
        private val canViewCustomerDetails: Boolean
) : CalendarEntry {

    override fun getStart(): DateTime = appt.start

    override fun getEnd(): DateTime = appt.end

    override fun compareTo(another: CalendarEntry): Int = CalendarEntryDefaults.compareEntries(this, another)

    override fun getDuration(): Duration = CalendarEntryDefaults.durationOf(this)

    override fun getFullDuration(): Duration = CalendarEntryDefaults.fullDurationOf(this)

    override fun getFullEnd(): DateTime = CalendarEntryDefaults.fullEndOf(this)

    /**
     * Builds a fresh list on each call: at most one payment badge, then recurring, notes and
     * walk-in badges in that order.
     */
    override fun getBadges(): List<EntryBadge> {
        val badges = mutableListOf<EntryBadge>()

        // Read once so the same-day test and the one-hour window use one instant; because badges
        // depend on the clock, repeated calls can differ.
        val now = DateTime.now()

        val isAppointmentToday = DateTimeHelper.isSameDay(now, start)
        when (appt.paymentType) {
            PaymentType.PREPAID -> {
                if (appt.isCompleted)
                    badges.add(EntryBadge.fromPaymentTypeAndCurrencyCodeCompleted(currencyCode))
                else
                    badges.add(EntryBadge.fromPaymentTypeAndCurrencyCode(appt.paymentType, currencyCode))
            }
            // Warning only for customer-booked unpaid appointments today that start within the
            // next hour or have already started: start 14:00, now 13:20 gives 14:20, which is
            // after 14:00, so the badge shows; at 12:50 it does not.
            PaymentType.UNPAID ->
                if (isAppointmentToday
                        && now.plusHours(1).isAfter(start)
                        && appt.bookingActor == BookingActor.CUSTOMER)
                    badges.add(EntryBadge.warningBadge())
            // Staff-booked pay-at-venue appointments get no payment badge; customer-booked ones
            // get a completed badge once done, else the same one-hour warning as unpaid ones.
            PaymentType.PAID_AT_VENUE ->
                if (appt.bookingActor == BookingActor.CUSTOMER) {
                    if (appt.isCompleted)
                        badges.add(EntryBadge.fromPaymentTypeAndCurrencyCodeCompleted(currencyCode))
                    else {
                        if (isAppointmentToday
                                && now.plusHours(1).isAfter(start))
                            badges.add(EntryBadge.warningBadge())
                    }
                }
            PaymentType.NONE ->
                if (appt.isCompleted)
                    badges.add(EntryBadge.fromPaymentTypeAndCurrencyCodeCompleted(currencyCode))

        }
        if (appt.isRecurring()) {
            badges.add(EntryBadge.recurringAppointmentBadge())
        }
        if (!Strings.isBlankOrNull(appt.notes))
            badges.add(EntryBadge.NOTES)
        if (appt.customer.isWalkIn())
            badges.add(EntryBadge.WALK_IN)

        return badges
    }

    /**
     * Only a present, non-zero processing duration counts; a zero or absent one gives NONE, and
     * getExtraDuration then returns ZERO.
     */
    override fun getExtraType(): ExtraType =
            if (appt.processingDuration.isPresent && appt.processingDuration.get() != Duration.ZERO)
                ExtraType.PROCESSING
            else
                ExtraType.NONE

    override fun getExtraDuration(): Duration =
            when (getExtraType()) {
                ExtraType.PROCESSING -> appt.processingDuration.get()
                else -> Duration.ZERO
            }

    override fun getCleanupDuration(): Duration =
            if (hasCleanupDuration()) appt.cleanupDuration.get() else Duration.ZERO

    override fun getFinishingDuration(): Duration =
            if (hasFinishingDuration()) appt.finishingDuration.get() else Duration.ZERO

    override fun getLabel(calendarStringResources: CalendarStringResources) = appt.name

    /**
     * Falls back in order: customer label, then non-blank walk-in notes, then the calendar's
     * walk-in string, so a blank label never reaches the caller.
     */
    override fun getSubLabel(calendarStringResources: CalendarStringResources): String? {
        var nameStr: String? = AppointmentUtils.extractCustomerLabel(appt.consumerName.orNull(),
                appt.recipientName.orNull(),
                appt.consumerFirstName.orNull(),
                appt.recipientFirstName.orNull(),
                canViewCustomerDetails)
        if (Strings.isBlank(nameStr)) {
            if (!Strings.isBlank(appt.walkInNotes)) {
                nameStr = appt.walkInNotes
            } else {
                nameStr = calendarStringResources.resourceMyCalendarWalkIn
            }
        }
        return nameStr
    }

    override fun hasCleanupDuration(): Boolean =
            appt.cleanupDuration.isPresent && appt.cleanupDuration.get() != Duration.ZERO

    /**
     * Unlike cleanup and processing, this tests whole minutes, so a 30-second finishing duration
     * counts as absent and getFinishingDuration returns ZERO.
     */
    override fun hasFinishingDuration(): Boolean =
            null != appt.finishingDuration && appt.finishingDuration.isPresent && appt.finishingDuration.get().standardMinutes > 0

    override fun hasProcessingDuration(): Boolean =
            appt.processingDuration.isPresent && appt.processingDuration.get() != Duration.ZERO

    override fun isAppointmentNoShow(): Boolean =
            appt.status == ApptStatus.NO_SHOW

    /**
     * Shows only the hours and minutes of start and end, without the date.
     */
    override fun toString(): String =
            "CalendarApptEntry[" + appt.start.toString("HH:mm") + " - " + appt.end.toString("HH:mm") + "]"

}

/*
 * Builds the body of an appointment create or update request from a TreatmentApptDraft. Each
 * companion factory starts from an empty instance and calls one private prepare method. That
 * method copies the employee, notes, service or offer id, SKUs and customer fields, then calls
 * setTiming. setTiming turns the draft's start DateTime and its durations into a date string and
 * HH:mm times. A customer id of -1 is sent as a null venue customer.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.Platform
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRequestRule
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.core.util.Preconditions
import com.ralmedor.core.util.optional.Optional
import org.joda.time.DateTime
import org.joda.time.Duration
import timber.log.Timber

/**
 * All constructor fields have defaults, so the factories can build an empty instance and fill it
 * step by step; the prepare methods reassign them, which is why they are private vars.
 */
data class AppointmentRequest(
        private var id: Long? = null,

        private var appointmentDate: String? = null,

        private var appointmentSku: java.util.ArrayList<AppointmentSku>? = null,

        private var skus: java.util.ArrayList<AppointmentSku>? = null,

        private var endTime: String? = null,

        private var finishingEndTime: String? = null,

        private var processingEndTime: String? = null,

        private var employeeId: Long = 0,

        private var startTime: String? = null,

        private var notes: String? = null,

        private var serviceId: Long? = null,

        private var offerId: Long? = null,

        private var venueCustomerId: Long? = null,

        private var anonymousNote: String? = null,

        private var notifyConsumer: Boolean = true,

        private var recurrence: ApptRecurrenceRequestRule? = null
) {

    /**
     * Declared in the body rather than the constructor, so it is left out of the generated equals,
     * hashCode, toString and copy.
     */
    private val platform: Platform = Platform.ANDROID

    data class AppointmentSku(

            val skuId: Long? = null
    )

    /**
     * Both null and empty walk-in notes give null, so an empty string is never sent as the
     * anonymous note.
     */
    private fun extractAnonymousNote(data: TreatmentApptDraft): String? {
        return if (data.walkInNotes.isNullOrEmpty()) null
        else data.walkInNotes
    }

    companion object {

        // customer id meaning that no customer is attached
        private val NO_CUSTOMER_ID: Long = -1

        /**
         * Sets serviceId and a single SKU, but no venue customer, anonymous note or recurrence.
         */
        fun forPackageInnerApptCreation(draft: TreatmentApptDraft, offerId: Long, skuId: Long, customer: Customer): AppointmentRequest {
            return AppointmentRequest().prepareForCreatingPackageAppt(draft, offerId, skuId, customer)
        }

        /**
         * A customer id of -1 becomes a null venueCustomerId; the recurrence rule is converted and
         * attached.
         */
        fun forCreation(draft: TreatmentApptDraft, customer: Customer, rule: ApptRecurrenceRule): AppointmentRequest {
            return if (customer.id != NO_CUSTOMER_ID) {
                AppointmentRequest().prepareForCreatingAppt(draft, customer.id, rule)
            } else {
                AppointmentRequest().prepareForCreatingAppt(draft, null, rule)
            }
        }

        /**
         * Package update carries the draft's id, the given offer and a single SKU.
         */
        fun forPackageInnerApptUpdate(draft: TreatmentApptDraft, offerId: Long, skuId: Long, customer: Customer, notifyConsumer: Boolean): AppointmentRequest {
            return AppointmentRequest().prepareForUpdatingPackageAppt(draft, offerId, skuId, customer, notifyConsumer)
        }

        fun forUpdate(draft: TreatmentApptDraft, customer: Customer, notifyConsumer: Boolean): AppointmentRequest {
            // Same -1 to null mapping as forCreation, done inline.
            return AppointmentRequest().prepareForUpdatingAppt(draft, if (customer.id != NO_CUSTOMER_ID) customer.id else null, notifyConsumer)
        }
    }

    /**
     * Has no Preconditions checks, so a missing employee, date or duration fails with a
     * NullPointerException from the !! operators. Null notes stay null here, unlike the
     * non-package paths, which send "".
     */
    private fun prepareForCreatingPackageAppt(src: TreatmentApptDraft, offerId: Long, skuId: Long, customer: Customer): AppointmentRequest {
        serviceId = offerId
        appointmentSku = arrayListOf(AppointmentSku(skuId))
        employeeId = src.employee!!.id
        notes = src.notes

        setTiming(src.date!!,
                src.duration!!,
                src.processingDuration!!,
                src.finishingDuration!!)

        return this
    }

    /**
     * The explicit checks cover only date, skus, employee and offerId. The duration fields are
     * still dereferenced with !! below.
     */
    private fun prepareForCreatingAppt(src: TreatmentApptDraft, venueCustomerId: Long?, sccRule: ApptRecurrenceRule): AppointmentRequest {
        Preconditions.checkNotNull(src.date, "AppointmentDraft.date has to be set")
        Preconditions.checkNotNull(src.skus, "AppointmentDraft.skus has to be set")
        Preconditions.checkNotNull(src.employee, "AppointmentDraft.employee has to be set")
        // An offerId of 0 counts as unset.
        Preconditions.checkState(src.offerId != 0L, "Creating AppointmentDraft.offerId has to be set")

        employeeId = src.employee!!.id
        notes = src.notes ?: ""
        serviceId = src.offerId
        this.anonymousNote = extractAnonymousNote(src)

        appointmentSku = java.util.ArrayList()
        // Creation sends its SKUs under appointmentSku, while prepareForUpdatingAppt sends them
        // under skus.
        for (s in src.skus!!) {
            appointmentSku!!.add(AppointmentSku(s.id))
        }
        // An empty SKU list is only logged, and the request is still built and returned.
        if (appointmentSku!!.isEmpty()) {
            Timber.e(IllegalStateException("AppointmentDraft.skus is empty"))
        }

        setTiming(src.date!!,
                src.duration!!,
                src.processingDuration!!,
                src.finishingDuration!!)

        recurrence = ApptRecurrenceRequestRule.from(sccRule)

        return this
    }

    private fun prepareForUpdatingPackageAppt(
            src: TreatmentApptDraft,
            offerId: Long,
            skuId: Long,
            customer: Customer,
            notifyConsumer: Boolean
    ): AppointmentRequest {

        // Only the package update sets id; the offer goes into offerId, whereas package creation
        // uses serviceId.
        this.id = src.id
        this.offerId = offerId
        this.appointmentSku = arrayListOf(AppointmentSku(skuId))
        this.employeeId = src.employee!!.id
        this.notes = src.notes
        this.notifyConsumer = notifyConsumer

        if (customer.id != NO_CUSTOMER_ID) {
            this.venueCustomerId = customer.id
        } else {
            this.venueCustomerId= null
        }
        anonymousNote = extractAnonymousNote(src)

        setTiming(src.date!!,
                src.duration!!,
                src.processingDuration!!,
                src.finishingDuration)

        return this
    }

    private fun prepareForUpdatingAppt(
            src: TreatmentApptDraft,
            customerId: Long?,
            notifyConsumer: Boolean
    ): AppointmentRequest {
        Preconditions.checkNotNull(src.date, "AppointmentDraft.date has to be set")
        Preconditions.checkNotNull(src.skus, "AppointmentDraft.skus has to be set")
        Preconditions.checkNotNull(src.employee, "AppointmentDraft.employee has to be set")
        Preconditions.checkState(src.offerId != 0L, "Updating AppointmentDraft.offerId has to be set")

        employeeId = src.employee!!.id
        // Null notes become an empty string; the let returns the value unchanged.
        notes = src.notes?.let { it } ?: ""
        offerId = src.offerId
        this.notifyConsumer = notifyConsumer
        if (customerId != null) {
            this.venueCustomerId = customerId
        } else {
            this.venueCustomerId= null
        }
        this.anonymousNote = extractAnonymousNote(src)

        skus = ArrayList()
        for (s in src.skus!!) {
            skus!!.add(AppointmentSku(s.id))
        }
        if (skus!!.isEmpty()) {
            Timber.e(IllegalStateException("AppointmentDraft.skus is empty"))
        }

        setTiming(src.date!!,
                src.duration!!,
                src.processingDuration!!,
                src.finishingDuration!!)

        return this
    }

    /**
     * Example with start 10:00, duration 60, processing 15 and finishing 30 minutes gives 11:45.
     * With finishing 0 and processing 15 it gives 11:15. With finishing 0 and no processing it
     * gives null. Durations under one minute have zero standardMinutes and count as zero.
     */
    private fun calculateFinishingEndTime(finishingDuration: Duration, startDate: DateTime, processingDuration: Optional<Duration>, duration: Duration): String? {
        return if (finishingDuration.standardMinutes > 0) {
            startDate
                    .plus(duration)
                    .plus(if (processingDuration.isPresent) processingDuration.get() else Duration.ZERO)
                    .plus(finishingDuration)
                    .toString("HH:mm")
        } else if (processingDuration.isPresent && processingDuration.get().standardMinutes > 0) {
            startDate
                    .plus(duration)
                    .plus(processingDuration.get())
                    .toString("HH:mm")
        } else {
            null
        }
    }

    /**
     * Times keep only hours and minutes in the DateTime's own zone, and the end carries no date.
     * For a 23:30 start lasting 60 minutes, endTime is 00:30, earlier than startTime.
     */
    private fun setTiming(date: DateTime, duration: Duration, processingDuration: Optional<Duration>, finishingDuration: Duration) {
        appointmentDate = date.toString("yyyy-MM-dd")
        startTime = date.toString("HH:mm")
        endTime = date.plus(duration).toString("HH:mm")

        finishingEndTime = calculateFinishingEndTime(finishingDuration, date, processingDuration, duration)

        // Uses >= 0, unlike the > 0 test above. A present zero processing duration therefore still
        // yields a processingEndTime equal to endTime, e.g. 11:00 for a 10:00 start with 60
        // minutes.
        processingEndTime = if (processingDuration.isPresent && processingDuration.get().standardMinutes >= 0) {
            date
                    .plus(duration)
                    .plus(processingDuration.get())
                    .toString("HH:mm")
        } else {
            null
        }
    }
}

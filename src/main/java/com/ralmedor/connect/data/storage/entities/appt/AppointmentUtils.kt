/*
 * Static helpers that read and search Appointment values, where a PackageAppt carries a list of
 * child appointments. The search methods look only one level into packages and return null instead
 * of an empty list, so callers must null-check. The two getMatching* methods wrap the extractAll*
 * searches, which log an error on empty input. Other helpers sum sku durations, build a slot
 * warning label and pick customer display names.
 */
package com.ralmedor.connect.data.storage.entities.appt

import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse
import org.joda.time.Duration
import timber.log.Timber

object AppointmentUtils {

    /**
     * Returns the walk-in notes of the first treatment inside the appointment, or an empty string
     * for a DatedAppt. A package is unwrapped through its first child, and again if that child is
     * also a package, so each package needs at least one child or the index access throws. Any
     * other type throws IllegalStateException.
     */
    @JvmStatic
    fun extractWalkInNotesFromAppt(appointment: Appointment): String {
        if (appointment is DatedAppt) {
            return ""
        }

        val child = if ((appointment is PackageAppt)) {
            appointment.appointments[0]
        } else {
            appointment
        }

        val treatmentAppt: TreatmentAppt
        if (child is TreatmentAppt) {
            treatmentAppt = child
        } else if (child is PackageAppt){
            treatmentAppt = child.appointments[0] as TreatmentAppt
        } else {
            throw IllegalStateException(String.format("Cannot have walk-in appointment that is not %s or %s",
                    TreatmentAppt::class.java, PackageAppt::class.java))
        }
        return if (treatmentAppt.walkInNotes.isNotEmpty())  treatmentAppt.walkInNotes else ""
    }

    /**
     * Sums every sku's duration starting from Duration.ZERO, so an empty list gives zero.
     */
    @JvmStatic
    fun foldTreatmentSkuDuration(skuList: List<TreatmentSku>): Duration {
        var duration = Duration.ZERO
        for (treatmentSku in skuList) {
            duration = duration.plus(treatmentSku.duration)
        }

        return duration
    }

    /**
     * Same fold over each sku's finishingTimeMins; an empty list also gives zero.
     */
    @JvmStatic
    fun foldTreatmentSkuFinishingDuration(skuList: List<TreatmentSku>): Duration {
        var duration = Duration.ZERO
        for (treatmentSku in skuList) {
            duration = duration.plus(treatmentSku.finishingTimeMins)
        }

        return duration
    }

    /**
     * For each closed slot whose startTime string equals timeSelected, adds the employee name when
     * the employee is unavailable, then each unavailable resource name, comma-separated. An
     * unavailable employee E with resources R1 and R2 gives "E, R1, R2"; no matching slot gives an
     * empty string.
     */
    @JvmStatic
    fun generateResourceWarningLabel(employeeName: String, timeSelected: String, resourceAvailabilityResponse: ResourceAvailabilityResponse): String {
        var label = ""
        for (closedAppointmentSlot in resourceAvailabilityResponse.closedAppointmentSlots) {
            if (timeSelected != closedAppointmentSlot.startTime) continue
            if (!closedAppointmentSlot.employeeAvailable) {
                label += employeeName
            }

            for (resource in closedAppointmentSlot.unavailableResources) {
                label = if (label.isEmpty()) {
                    String.format("%s", resource.resourceName)
                } else {
                    String.format("%s, %s", label, resource.resourceName)
                }
            }
        }

        return label
    }

    /**
     * Returns the extractAllAppointmentsByCheckoutId result as a new List, or null when input is
     * null or empty or nothing matches, so an empty list is never returned.
     */
    @JvmStatic
    fun getMatchingAppointmentsByCheckoutId(appts: List<Appointment>?, checkoutId: Long): List<Appointment>? {
        if (appts == null || appts.isEmpty()) {
            return null
        }

        val listOfMatchingAppointments = mutableListOf<Appointment>()
        val allOfMatchingAppointments = extractAllAppointmentsByCheckoutId(appts, checkoutId)
        if (allOfMatchingAppointments != null) {
            listOfMatchingAppointments.addAll(allOfMatchingAppointments)
        }
        return if (listOfMatchingAppointments.isEmpty()) {
            null
        } else {
            listOfMatchingAppointments.toList()
        }
    }

    /**
     * Searches once per entry in ids and concatenates results in ids order, so ids [5, 5] lists
     * appointment 5's matches twice. Null when nothing matches.
     */
    @JvmStatic
    fun getMatchingAppointmentsById(appts: List<Appointment>?, ids: List<Long>): List<Appointment>? {
        if (appts == null || appts.isEmpty()) {
            return null
        }

        val listOfMatchingAppointments = mutableListOf<Appointment>()
        ids.forEach { appId ->
            val allOfMatchingAppointments = extractAllAppointmentsById(appts, appId)
            if (allOfMatchingAppointments != null) {
                listOfMatchingAppointments.addAll(allOfMatchingAppointments)
            }
        }

        return if (listOfMatchingAppointments.isEmpty()) {
            null
        } else {
            listOfMatchingAppointments.toList()
        }
    }

    /**
     * Adds treatment and dated appointments whose present checkoutId equals the given one. A
     * package is added when its first child matches, then each matching child too, so a package
     * whose two children share checkout 7 yields [package, child1, child2].
     */
    fun extractAllAppointmentsByCheckoutId(appointments: List<Appointment>?, checkoutId: Long): List<Appointment>? {
        if (appointments == null || appointments.isEmpty()) {
            Timber.e("List of appointments is empty")
            return null
        }

        val list = mutableListOf<Appointment>()

        for (appt in appointments) {
            if (appt is TreatmentAppt && appt.checkoutId.isPresent && appt.checkoutId.get() == checkoutId) {
                list.add(appt)
            } else if (appt is DatedAppt && appt.checkoutId.isPresent && appt.checkoutId.get() == checkoutId) {
                list.add(appt)
            } else if (appt is PackageAppt) {
                appt.appointments.firstOrNull()?.let { treatmentAppt ->
                    if (treatmentAppt.checkoutId.isPresent && treatmentAppt.checkoutId.get() == checkoutId) {
                        list.add(appt)
                    }
                }
                appt.appointments.forEach { treatmentAppt ->
                    if (treatmentAppt.checkoutId.isPresent && treatmentAppt.checkoutId.get() == checkoutId) {
                        list.add(treatmentAppt)
                    }
                }
            }
        }

        return if (list.isEmpty()) {
            return null
        } else {
            list
        }
    }

    /**
     * A package whose own id matches is added followed by all its children; children of a
     * non-matching package are not checked.
     */
    fun extractAllAppointmentsById(appointments: List<Appointment>?, appointmentId: Long): List<Appointment>? {
        if (appointments == null || appointments.isEmpty()) {
            Timber.e("List of appointments is empty")
            return null
        }

        val list = mutableListOf<Appointment>()

        for (appt in appointments) {
            if (appt is TreatmentAppt && appt.id == appointmentId) {
                list.add(appt)
            } else if (appt is DatedAppt && appt.id == appointmentId) {
                list.add(appt)
            } else if (appt is PackageAppt) {
                if (appt.id == appointmentId) {
                    list.add(appt)
                    appt.appointments.forEach { treatmentAppt ->
                        list.add(treatmentAppt)
                    }
                }
            }
        }

        return if (list.isEmpty()) {
            return null
        } else {
            list
        }
    }

    /**
     * Unlike extractAllAppointmentsById, compares package children by id instead of the package's
     * own id, and returns the first match in list order.
     */
    fun extractAppointmentById(appointments: List<Appointment>?, appointmentId: Long): Appointment? {
        if (appointments == null || appointments.isEmpty()) {
            Timber.e("List of appointments is empty")
            return null
        }

        val list = mutableListOf<Appointment>()

        appointments.forEach { appt ->
            if (appt is TreatmentAppt && appt.id == appointmentId) {
                list.add(appt)
            } else if (appt is DatedAppt && appt.id == appointmentId) {
                list.add(appt)
            } else if (appt is PackageAppt) {
                val foundAppt = appt.appointments.firstOrNull { it.id == appointmentId }
                foundAppt?.let {
                    list.add(it)
                }
            }
        }

        return if (list.isEmpty()) {
            return null
        } else {
            list.first()
        }
    }

    /**
     * Uses full names when canViewCustomerDetails is true, otherwise first names only.
     */
    fun extractCustomerLabel(consumerName: String?, recipientName: String?, consumerFirstName: String?,
                                     recipientFirstName: String?, canViewCustomerDetails: Boolean) : String {
        return if (canViewCustomerDetails) {
            extractCustomerLabel(consumerName, recipientName)
        } else {
            extractCustomerLabel(consumerFirstName, recipientFirstName)
        }
    }

    fun extractCustomerSublabel(consumerName: String?, recipientName: String?, consumerFirstName: String?,
                                     recipientFirstName: String?, canViewCustomerDetails: Boolean) : String {
        return if (canViewCustomerDetails) {
            extractCustomerSublabel(consumerName, recipientName)
        } else {
            extractCustomerSublabel(consumerFirstName, recipientFirstName)
        }
    }

    /**
     * Prefers a non-empty recipient name, then a non-empty consumer name, else an empty string.
     */
    fun extractCustomerLabel(consumerName: String?, recipientName: String?): String {
        if (recipientName != null && recipientName.isNotEmpty()) {
            return recipientName
        }
        if (consumerName != null && consumerName.isNotEmpty()) {
            return consumerName
        }

        return ""
    }

    /**
     * Returns the consumer name only when both names are non-empty and differ: recipient R with
     * consumer C gives C; equal or missing names give an empty string.
     */
    fun extractCustomerSublabel(consumerName: String?, recipientName: String?): String {

        if (recipientName != null && recipientName.isNotEmpty() && consumerName != null
            && consumerName.isNotEmpty() && recipientName == consumerName) {
            return ""
        }

        if (recipientName != null && recipientName.isNotEmpty() && consumerName != null && consumerName.isNotEmpty()) {
            return consumerName
        }

        return ""
    }
}

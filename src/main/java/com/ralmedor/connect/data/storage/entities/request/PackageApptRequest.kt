/*
 * Assembles a request for a package of appointments from a PackageApptDraft. Each companion
 * factory starts from an empty instance and fills it in place. Creation stores the draft's offer
 * id in serviceId and adds a recurrence rule. Update stores it in offerId and leaves recurrence
 * null. Both paths turn every inner draft into an AppointmentRequest built from its first SKU.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRequestRule
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft

data class PackageApptRequest(
  private var serviceId: Long? = null,
  private var optionId: Long? = null,
  private var offerId: Long? = null,
  private var appointments: MutableList<AppointmentRequest> = mutableListOf(),
  private var recurrence: ApptRecurrenceRequestRule? = null
) {
    /**
     * Mutates this instance and returns it, so the factory's one expression yields the filled
     * request.
     */
    private fun prepareForCreating(draft: PackageApptDraft, client: Customer, rule: ApptRecurrenceRule): PackageApptRequest {
        serviceId = draft.offerId
        optionId = draft.skuOrNull?.id

        // The !! calls need apptDrafts to be set, or NullPointerException is thrown; an inner
        // draft with no skus makes next() throw NoSuchElementException.
        appointments = ArrayList(draft.apptDrafts!!.size)
        for (innerDraft in draft.apptDrafts!!) {
            val innerSku = innerDraft.skus.iterator().next()
            // An inner offerId of 0 is treated as unset and falls back to the SKU's offerId:
            // offerId 0 with SKU offerId 42 sends 42.
            val innerOfferId = if (innerDraft.offerId != 0L) innerDraft.offerId else innerSku.offerId
            appointments.add(AppointmentRequest.forPackageInnerApptCreation(innerDraft, innerOfferId, innerSku.id, client))
        }

        // Only creation sends a recurrence, converted from the given rule.
        recurrence = ApptRecurrenceRequestRule.from(rule)

        return this
    }

    private fun prepareForUpdating(draft: PackageApptDraft, client: Customer, notifyConsumer: Boolean): PackageApptRequest {
        // Unlike creation, the draft's offer id goes into offerId rather than serviceId, and
        // notifyConsumer is passed to every inner request.
        offerId = draft.offerId
        optionId = draft.skuOrNull?.id

        appointments = ArrayList(draft.apptDrafts!!.size)
        for (innerDraft in draft.apptDrafts!!) {
            val innerSku = innerDraft.skus.iterator().next()
            val innerOfferId = if (innerDraft.offerId != 0L) innerDraft.offerId else innerSku.offerId
            appointments.add(AppointmentRequest.forPackageInnerApptUpdate(innerDraft, innerOfferId, innerSku.id, client, notifyConsumer))
        }

        return this
    }

    companion object {
        fun forCreation(draft: PackageApptDraft, client: Customer, rule: ApptRecurrenceRule): PackageApptRequest {
            return PackageApptRequest().prepareForCreating(draft, client, rule)
        }

        fun forUpdate(draft: PackageApptDraft, client: Customer, notifyConsumer: Boolean): PackageApptRequest {
            return PackageApptRequest().prepareForUpdating(draft, client, notifyConsumer)
        }
    }
}

/*
 * Keeps the create screen's selection cache, drafts, calendar time, customers, recurrence rule and
 * flags, and moves them through a Parcel. write and read walk the fields in one fixed order, so
 * any change must be made in both. appointmentsAsArrayList's setter records the given list and a
 * null-free copy. That copy is what write emits and what the getter returns. The companion
 * readDrafts and writeDrafts encode drafts as a count plus two position-keyed SparseArrays, one
 * per draft subtype.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import android.util.SparseArray
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.ui.screens.customer.selection.CFCache
import org.joda.time.DateTime

@Suppress("DEPRECATION")
class InstanceBundlerCreateScreen(
        var type: String
) : InstanceBundler {

    var customerFillerCache: CFCache = CFCache.default()

    private var appointmentDraftList: ArrayList<ApptDraft> = ArrayList()

    /**
     * The getter returns a fresh ArrayList copy of appointmentDrafts, so a caller that mutates it
     * does not change the stored drafts.
     */
    var appointmentsAsArrayList: ArrayList<ApptDraft>
        get() = ArrayList(appointmentDrafts)
        set(value) {
            appointmentDraftList = value
            // Nulls are dropped before storing, so a list like [draft, null] leaves one draft in
            // appointmentDrafts.
            storeNonNullAppointments(value.filterNotNull())
        }

    var isFromCustomerDayScreen: Boolean = false

    private var appointmentDrafts: List<ApptDraft> = ArrayList()

    var blockDraft: BlockDraft? = null

    var calendarDateTime: DateTime? = null

    var walkInNotes: String? = null

    var customerPreselect: Customer? = null

    var canViewCustomerDetails: Boolean = false

    var defaultCustomers: List<Customer> = emptyList()

    var channelCode: String = Channel.DEFAULT.code

    var enableCustomerSelection = true

    var recurrenceRule: ApptRecurrenceRule = ApptRecurrenceRule.getDefault()

    private fun storeNonNullAppointments(list: List<ApptDraft?>) {
        appointmentDrafts = list.mapNotNull { it }
    }

    override fun write(parcel: Parcel) {
        parcel.writeParcelable(customerFillerCache, 0)
        parcel.writeString(type)
        parcel.writeParcelable(blockDraft, 0)
        // calendarDateTime is preceded by a presence flag, either 1 followed by the value or 0
        // alone, so read knows whether a serialized DateTime follows.
        if (calendarDateTime != null) {
            parcel.writeInt(1)
            parcel.writeSerializable(calendarDateTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(customerPreselect, 0)
        parcel.writeString(walkInNotes)
        parcel.writeInt((if (canViewCustomerDetails) 1 else 0))
        parcel.writeParcelableArray(defaultCustomers.toTypedArray(), 0)
        parcel.writeString(channelCode)
        parcel.writeInt(if (enableCustomerSelection) 1 else 0)
        parcel.writeInt(if (isFromCustomerDayScreen) 1 else 0)
        parcel.writeParcelable(recurrenceRule, 0)
        // Drafts go last, after every scalar field, to match the final call in read.
        writeDrafts(parcel, appointmentDrafts)
    }

    override fun read(parcel: Parcel) {
        // Non-null fields fall back to their defaults when the parcel yields null here.
        customerFillerCache = parcel.readParcelable(CFCache::class.java.classLoader) ?: CFCache.default()
        type = parcel.readString() ?: ""
        blockDraft = parcel.readParcelable(BlockDraft::class.java.classLoader)
        // When the flag is 0, nothing is read and calendarDateTime keeps the value it already had.
        if (parcel.readInt() == 1) {
            calendarDateTime = parcel.readSerializable() as DateTime
        }
        customerPreselect = parcel.readParcelable(Customer::class.java.classLoader)
        // A null walkInNotes comes back as an empty string.
        walkInNotes = parcel.readString() ?: ""
        canViewCustomerDetails = parcel.readInt() == 1
        // filterIsInstance drops null or non-Customer entries, and a null array becomes an empty
        // list.
        defaultCustomers = (parcel.readParcelableArray(Customer::class.java.classLoader)?.filterIsInstance<Customer>()
                ?: emptyList()).toList()
        channelCode = parcel.readString() ?: ""
        enableCustomerSelection = (parcel.readInt() == 1)
        isFromCustomerDayScreen = parcel.readInt() == 1
        recurrenceRule = parcel.readParcelable(ApptRecurrenceRule::class.java.classLoader) ?: ApptRecurrenceRule.getDefault()
        // Restored drafts pass through the same null-dropping store and land in appointmentDrafts,
        // which backs the getter.
        storeNonNullAppointments(readDrafts(parcel))
    }


    companion object {

        // ------------------------------------
        // region DRAFT READING/WRITING


        @JvmStatic
        fun readDrafts(parcel: Parcel): List<ApptDraft> {
            // Reads the count and then the treatment and package SparseArrays, in the order
            // writeDrafts wrote them. It rebuilds the list by position: slot i takes the treatment
            // draft at key i, or else the package draft, and slots with neither are dropped.
            // Example: len 3 with treatments {0:T0, 2:T2} and packages {1:P1} yields [T0, P1, T2].
            val len = parcel.readInt()
            // These casts rely on the parcel holding sparse arrays of these draft types at this
            // point.
            val treatments = parcel.readSparseArray<TreatmentApptDraft?>(TreatmentApptDraft::class.java.classLoader) as SparseArray<TreatmentApptDraft?>
            val packages = parcel.readSparseArray<PackageApptDraft?>(PackageApptDraft::class.java.classLoader) as SparseArray<PackageApptDraft?>

            val list = Array<ApptDraft?>(len) { treatments.get(it) ?: packages.get(it) }
            return list.filterNotNull()
        }


        /**
         * Each position is put in both arrays, holding the draft in its own subtype's array and
         * null in the other. Drafts of any other subtype are filtered out first, which renumbers
         * positions over the remaining ones. Example: [T, P, T] gives len 3, treatments {0:T,
         * 1:null, 2:T} and packages {0:null, 1:P, 2:null}.
         */
        @JvmStatic
        fun writeDrafts(parcel: Parcel, drafts: List<ApptDraft>) {
            // Treatment and package drafts are stored in separate sparse arrays keyed by position
            val typedOnly = drafts.filter { it is TreatmentApptDraft || it is PackageApptDraft }
            val len = typedOnly.size
            val treatmentMap = SparseArray<ApptDraft?>(len)
            val packageMap = SparseArray<ApptDraft?>(len)
            typedOnly.forEachIndexed { index, draft ->
                when {
                    draft is TreatmentApptDraft -> {
                        treatmentMap.put(index, draft)
                        packageMap.put(index, null)
                    }
                    draft is PackageApptDraft -> {
                        treatmentMap.put(index, null)
                        packageMap.put(index, draft)
                    }
                }
            }

            // The count, then treatments, then packages is the exact sequence readDrafts consumes.
            parcel.writeInt(len)
            parcel.writeSparseArray(treatmentMap)
            parcel.writeSparseArray(packageMap)
        }


    }
}

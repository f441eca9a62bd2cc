/*
 * Drives the treatment cards inside a package appointment on the appointment-create screen. Each
 * picker callback writes the chosen value into one treatment draft and, where start times depend
 * on it, re-chains the later treatments before asking the parent presenter to re-check resource
 * availability. Shared state (appointment list, layout view, employee manager) lives in the
 * injected AppointmentCreatePresenter, which must be set before any callback runs. Open-selection
 * SKU choices go through packageMapper and packageOpenSelectionUpdater, which reports back through
 * the listener that rebuilds all cards.
 */
package com.ralmedor.connect.ui.screens.create.appt

import androidx.compose.runtime.internal.StabilityInferred
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.PackageSku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.adapters.service.ServiceSkusMapperImpl
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.dialogs.EmployeePicker
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView
import com.ralmedor.connect.util.DateTimeHelper
import com.ralmedor.connect.util.Tracker
import com.ralmedor.core.util.optional.Optional
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime
import org.joda.time.Duration
import unnamed.CollectionUtils
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PackagePresenter @Inject constructor(sessionRepository: SessionRepository, private val avatarInteractor: AvatarInteractor) :
    SessionViewPresenter<AppointmentCreateLayout>(sessionRepository), EditablePackageTreatmentCardView.Presenter, EditablePackageCardView.Presenter {

    /**
     * Field-injected after construction; every method but formatSkuNames and showErrorAlert reads
     * it, so calling them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: AppointmentCreatePresenter

    private val packageMapper: PackageMapper

    /**
     * Read from the session once at construction and never reassigned here, so later changes to
     * session offers are not seen by this presenter.
     */
    private var offersMenu: OffersMenu = session.offers

    private val packageOpenSelectionUpdater: PackageOpenSelectionUpdater

    /**
     * Declared above the init block so it is already initialized when passed to
     * PackageOpenSelectionUpdaterImpl; property initializers and init blocks run in declaration
     * order.
     */
    private val packageOpenSelectionListener = object : PackageOpenSelectionUpdater.Listener {
        override fun newOpenSelectionData(packageApptDraft: PackageApptDraft, packageOffer: PackageOffer, packageSku: PackageSku) {
            // The chosen combination replaces the package's SKUs with exactly one package SKU.
            packageApptDraft.setOfferAndSkus(packageOffer, CollectionUtils.listOf(packageSku))

            // Cards are cleared before re-adding from presenter.appointments, otherwise every
            // existing card would appear twice.
            presenter.layoutView.clearCards()
            for (apptDraft in presenter.appointments) {
                presenter.addAppointmentCard(apptDraft, false)
            }

            presenter.layoutView.onPackageDraftUpdated(packageApptDraft, offersMenu)
        }

        override fun onError(error: Throwable) = showErrorAlert()
    }

    init {
        // The mapper is built first because the updater on the next line takes it as a dependency.
        packageMapper = PackageMapperImpl(ServiceSkusMapperImpl())
        packageOpenSelectionUpdater = PackageOpenSelectionUpdaterImpl(packageOpenSelectionListener, PackageOpenSelectionUtils(), packageMapper)
    }

    // Chains each treatment after the previous one (duration, cleanup and processing) unless its time was set by hand
    fun recalculateTreatmentTimes(draft: ApptDraft, offersMenu: OffersMenu, packageTreatmentPos: Int, isTreatmentTimeChanged: Boolean) {
        // The cast assumes the draft is a package; any other ApptDraft throws ClassCastException.
        val packageApptDraft = draft as PackageApptDraft
        val packageAppointments: MutableList<out TreatmentApptDraft> = packageApptDraft.apptDrafts
        val numberOfAppointments = packageAppointments.size

        // The edited position itself is visited too, so a non-first treatment whose duration
        // changed is re-anchored to its predecessor. Example: treatment 0 at 10:00 with 60 min
        // duration, 15 min cleanup and 30 min processing puts treatment 1 at 11:45 unless its time
        // was set by hand. If the position is past the end, nothing runs.
        for (i in packageTreatmentPos until numberOfAppointments) {

            if (i > 0) {
                val processingDuration = packageAppointments[i - 1].processingDuration

                // The flag is set before the check below so the treatment the user just timed is
                // not overwritten by the chained value. It is only set when the position is above
                // 0.
                if (isTreatmentTimeChanged && i == packageTreatmentPos) {
                    packageApptDraft.apptDrafts[packageTreatmentPos].setWasTimeChanged(true)
                }

                if (!packageAppointments[i].wasTimeChanged()) {
                    packageAppointments[i].date = packageAppointments[i - 1].date.plus(packageAppointments[i - 1].duration.millis)
                        .plus(packageAppointments[i - 1].cleanupDuration.millis)
                    if (processingDuration.isPresent) {
                        packageAppointments[i].date = packageAppointments[i].date.plus(processingDuration.get().millis)
                    }
                }
            }

            // Keeps the edited treatment on the same day of year as the first treatment; only day
            // of year is copied, the year and time of day stay as picked.
            if (isTreatmentTimeChanged) {
                packageAppointments[packageTreatmentPos].date =
                    packageAppointments[packageTreatmentPos].date.dayOfYear().setCopy(packageAppointments[0].date.dayOfYear)
            }
            // The view is notified once per recalculated index, not once for the whole package.
            presenter.layoutView.onRecalculatePackageTreatmentTimes(draft, offersMenu, i, true)
        }
    }

    /**
     * Uses the base presenter's view context, unlike the dialogs below, which use the parent
     * layout's context.
     */
    private fun showErrorAlert() = DialogHelper.createSimpleAlertDialog(view.context, R.string.error_invalid_sku_combination, R.string.common_ok).show()

    private fun showSkuPicker(draft: PackageApptDraft, treatmentOffer: TreatmentOffer, treatmentSkus: List<TreatmentSku>) {
        presenter.layoutView.lockScrollTo()
        // Gives the position to preselect in the SKU dialog; draft.skuOrNull is passed through as
        // is when no package SKU is chosen.
        val selectedTreatmentSkuInPackageSkuIndex = packageMapper.selectedTreatmentSkuInPackageSkuIndex(draft.skuOrNull, treatmentOffer, treatmentSkus)
        presenter.layoutView.showSkuDialog(treatmentSkus, treatmentOffer, draft, selectedTreatmentSkuInPackageSkuIndex)
    }

    override fun doSelectService(draft: ApptDraft?) {
        presenter.doSelectService(draft)
    }

    override fun doSelectTime(draft: ApptDraft?, packageTreatmentPos: Int) {
        presenter.layoutView.lockScrollTo()
        // A time pick moves only this treatment and re-chains the ones after it.
        DialogHelper.createTimePickerDialog(
            presenter.layoutView.context,
            (draft as PackageApptDraft).apptDrafts[packageTreatmentPos].date
        ) { dateTime -> applyTreatmentStartChange(draft, dateTime, packageTreatmentPos) }
            .show()
    }

    override fun doSelectDate(draft: ApptDraft?, packageTreatmentPos: Int) {
        presenter.layoutView.lockScrollTo()
        // A date pick moves the whole package to the new day.
        DialogHelper.createDatePickerDialog(
            presenter.layoutView.context,
            (draft as PackageApptDraft).apptDrafts[packageTreatmentPos].date
        ) { dateTime -> applyPackageStartChange(draft, dateTime, packageTreatmentPos) }
            .show()
    }

    override fun doSelectDuration(draft: ApptDraft?, packageTreatmentPos: Int) {
        presenter.layoutView.lockScrollTo()
        DialogHelper.createDurationPickerDialog(
            presenter.layoutView.context, (draft as PackageApptDraft).apptDrafts[packageTreatmentPos].duration,
            draft.apptDrafts[packageTreatmentPos].cleanupDuration
        ) { duration: Duration -> applyDurationChange(draft, duration, packageTreatmentPos) }
            .show()
    }

    override fun doSelectProcessingDuration(draft: ApptDraft?, packageTreatmentPos: Int) {
        draft as PackageApptDraft
        presenter.layoutView.lockScrollTo()
        // get() is called on the Optional directly, so this treatment must already have a
        // processing duration.
        DialogHelper.createProcessingDurationPickerDialog(
            presenter.layoutView.context, draft.apptDrafts[packageTreatmentPos].processingDuration.get(),
            draft.apptDrafts[packageTreatmentPos].hasFinishingDuration()
        ) { duration: Duration -> applyProcessingDurationChange(draft, duration, packageTreatmentPos) }.show()
    }

    override fun doSelectFinishingDuration(draft: ApptDraft?, packageTreatmentPos: Int) {
        presenter.layoutView.lockScrollTo()
        DialogHelper.createFinishingDurationPickerDialog(
            presenter.layoutView.context, (draft as PackageApptDraft).apptDrafts[packageTreatmentPos].finishingDuration
        ) { duration: Duration -> applyFinishingDurationChange(draft, duration, packageTreatmentPos) }.show()
    }

    override fun doSelectEmployee(draft: ApptDraft?, packageTreatmentPos: Int) {
        presenter.layoutView.lockScrollTo()
        // Lists only bookable employees and preselects the treatment's current one; the package
        // cast happens on the next statement.
        val employeePicker = EmployeePicker.create(
            presenter.layoutView.context, avatarInteractor, session.venueId
        ) { employee: Employee -> applyEmployeeChange(draft, employee, packageTreatmentPos) }
            .setEmployees(presenter.employeeManager.bookableEmployees)
        employeePicker.setSelectedEmployee((draft as PackageApptDraft).apptDrafts[packageTreatmentPos].employee)
            .show()
    }

    override fun doRemoveAppointment(draft: ApptDraft?) {
        // Removes the whole package draft, and the remaining appointment count is passed on so the
        // view can adjust what is left.
        presenter.appointments.remove(draft)
        presenter.layoutView.removePackageCards(draft, presenter.appointments.size)
        presenter.reloadRecurrenceTextIfNeeded()
    }

    override fun doSelectFirstOpenSku(draft: PackageApptDraft) {
        // Index 0 asks for the first open-selection slot of the package offer.
        val packageOfferAndSkuPair: Pair<TreatmentOffer, List<TreatmentSku>>? =
            packageMapper.extractOpenSelectionOfferByIndex(0, draft.getOffer(offersMenu))
        // A null pair means the offer has no such slot, so no picker is shown.
        if (packageOfferAndSkuPair == null) {
            return
        }
        showSkuPicker(
            draft, packageOfferAndSkuPair.first,
            packageOfferAndSkuPair.second
        )
    }

    override fun doSelectSecondOpenSku(draft: PackageApptDraft) {
        val packageOfferAndSkuPair: Pair<TreatmentOffer, List<TreatmentSku>>? =
            packageMapper.extractOpenSelectionOfferByIndex(1, draft.getOffer(offersMenu))
        if (packageOfferAndSkuPair == null) {
            return
        }
        showSkuPicker(
            draft, packageOfferAndSkuPair.first,
            packageOfferAndSkuPair.second
        )
    }

    /**
     * Entries keep the list's order, so a dialog index maps straight back to skus; an empty list
     * gives an empty array.
     */
    fun formatSkuNames(skus: List<TreatmentSku>): Array<CharSequence?> {
        val skuNames = arrayOfNulls<CharSequence>(skus.size)
        var i = 0
        for (sku in skus) {
            skuNames[i++] = sku.name
        }
        return skuNames
    }

    fun onOpenSelectionSkuUpdated(draft: PackageApptDraft, treatmentOffer: TreatmentOffer, selectedSku: TreatmentSku) {
        // The new combination arrives through packageOpenSelectionListener, either as updated data
        // or as an error alert.
        packageOpenSelectionUpdater.updateOpenSelectionForPackageOffer(
            draft,
            draft.getOffer(offersMenu),
            draft.skuOrNull,
            treatmentOffer,
            selectedSku
        )
    }

    private fun applyPackageStartChange(draft: ApptDraft, date: DateTime, packageApptPos: Int) {
        if (DateTimeHelper.isSameDay(draft.date, date)) Tracker.get().track(TrackerEvents.AppointmentCreate.StartChanged)
        val packageApptDraft = draft as PackageApptDraft
        // Only the calendar date changes and times of day are kept, so the gaps between treatments
        // stay the same.
        for (i in packageApptDraft.apptDrafts.indices) {
            packageApptDraft.apptDrafts[i].date = packageApptDraft.apptDrafts[i].date.withDate(date.year, date.monthOfYear, date.dayOfMonth)
        }
        // Every treatment's date moved, so each one is re-checked for availability, not only the
        // one at packageApptPos.
        presenter.layoutView.onPackageTreatmentDraftUpdated(draft, offersMenu, packageApptPos)
        for (apptDraft in packageApptDraft.apptDrafts) {
            presenter.resourceAvailabilityCheck(apptDraft)
        }
    }

    private fun applyTreatmentStartChange(draft: ApptDraft, date: DateTime, packageApptPos: Int) {
        if (DateTimeHelper.isSameDay(draft.date, date)) Tracker.get().track(TrackerEvents.AppointmentCreate.StartChanged)
        val packageApptDraft = draft as PackageApptDraft
        // The raw picked time is stored first; the recalculation then marks it as set by hand and
        // aligns its day with the first treatment.
        packageApptDraft.apptDrafts[packageApptPos].date = date
        recalculateTreatmentTimes(draft, offersMenu, packageApptPos, true)
        // Only the edited treatment is passed to the availability check here.
        presenter.resourceAvailabilityCheck(packageApptDraft.apptDrafts[packageApptPos])
    }

    private fun applyDurationChange(draft: ApptDraft, duration: Duration, packageApptPos: Int) {
        Tracker.get().track(TrackerEvents.AppointmentCreate.DurationChanged)
        val packageApptDraft = draft as PackageApptDraft
        packageApptDraft.apptDrafts[packageApptPos].duration = duration
        // Passing false leaves hand-set flags alone, so only later treatments without a hand-set
        // time shift. Example: stretching treatment 0 from 60 to 90 min moves an unflagged
        // treatment 1 from 11:45 to 12:15.
        recalculateTreatmentTimes(draft, offersMenu, packageApptPos, false)
        presenter.resourceAvailabilityCheck(packageApptDraft.apptDrafts[packageApptPos])
    }

    private fun applyProcessingDurationChange(draft: ApptDraft, processingDuration: Duration?, packageApptPos: Int) {
        val packageApptDraft = draft as PackageApptDraft
        // A null from the picker becomes an empty Optional, so the next treatment no longer waits
        // for processing when re-chained.
        packageApptDraft.apptDrafts[packageApptPos].processingDuration = Optional.fromNullable(processingDuration)
        recalculateTreatmentTimes(draft, offersMenu, packageApptPos, false)
        presenter.resourceAvailabilityCheck(packageApptDraft.apptDrafts[packageApptPos])
    }

    private fun applyFinishingDurationChange(draft: ApptDraft, finishingDuration: Duration, packageApptPos: Int) {
        val packageApptDraft = draft as PackageApptDraft
        packageApptDraft.apptDrafts[packageApptPos].setFinishingDuration(Optional.of(finishingDuration))
        // Finishing time is not read by recalculateTreatmentTimes, but the pass still refreshes
        // each card from this position onward.
        recalculateTreatmentTimes(draft, offersMenu, packageApptPos, false)
        presenter.resourceAvailabilityCheck(packageApptDraft.apptDrafts[packageApptPos])
    }

    private fun applyEmployeeChange(draft: ApptDraft?, employee: Employee, packageApptPos: Int) {
        Tracker.get().track(TrackerEvents.AppointmentCreate.EmployeeChanged)
        val packageApptDraft = draft as PackageApptDraft
        packageApptDraft.apptDrafts[packageApptPos].employee = employee
        // An employee change does not affect start times, so only this treatment's card is
        // refreshed, without re-chaining.
        presenter.layoutView.onPackageTreatmentDraftUpdated(draft, offersMenu, packageApptPos)
        presenter.resourceAvailabilityCheck(packageApptDraft.apptDrafts[packageApptPos])
    }
}

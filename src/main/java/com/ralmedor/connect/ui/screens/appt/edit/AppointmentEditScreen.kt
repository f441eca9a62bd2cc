/*
 * Drives the screen for editing one existing treatment appointment: a Flow screen carries the
 * draft through parcels, a Dagger component wires the layout to a Mortar presenter, and the
 * presenter owns the editing state. The presenter loads the draft into an
 * AppointmentUpdateManager, then feeds edits from the card's pickers back into the draft and
 * refreshes the layout. On save it validates, may ask about rescheduling, confirms a booked or
 * unconfirmed appointment, sends the update and replaces this screen with the customer's day.
 * Service choices come back from a separate selection screen through ResultPublisher under a
 * shared request token, and each service or employee change re-runs employee/offer matching.
 */
package com.ralmedor.connect.ui.screens.appt.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem

import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.R
import com.ralmedor.connect.calendar.AppointmentUpdateManager
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.RecentServicesRepository
import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.SessionStateRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.ServiceSelectionResult
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider
import com.ralmedor.connect.ui.adapters.service.ServiceDimensionMapperImpl
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutor
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatchExecutorImpl
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcherImpl
import com.ralmedor.connect.ui.adapters.service.ServiceSkusMapperImpl
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.ApptRescheduleDialog
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.dialogs.EmployeePicker
import com.ralmedor.connect.ui.screens.create.CreateScreen
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayScreen
import com.ralmedor.connect.ui.screens.service.ServiceSelectionScreen
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import com.ralmedor.core.util.optional.Optional

import dagger.Provides

import flow.Flow

import javax.inject.Inject

import kotlin.jvm.JvmField

import lib.com.ralmedor.connect.ui.adapters.service.ServiceStringResourceImpl

import mortar.MortarScope

import org.joda.time.DateTime
import org.joda.time.Duration

import rx.Completable
import rx.Subscription

import timber.log.Timber

/**
 * The layout resource is inflated for this screen, and the four animators set how it enters and
 * leaves.
 */
@Layout(R.layout.screen_appointment_edit)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class AppointmentEditScreen(
    var apptDraft: TreatmentApptDraft
    ) : Screen<ActivityComponent, InstanceBundler>() {

    /**
     * Builds on ActivityComponent for shared bindings and adds this screen's Module, so the
     * injected layout gets the same draft and presenter as the screen.
     */
    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : CreateScreen.EditableCardComponent {
        /**
         * Injects the edit layout, which takes its card presenter and draft from Module.
         */
        fun inject(appointmentCreateView: AppointmentEditLayout)
    }

    /**
     * Only the draft is written, and CREATOR reads back that single parcelable in the same order.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(apptDraft, flags)
    }

    /**
     * Tracker screen event for the appointment form
     */
    override fun getScreenEvent(): Any = TrackerScreen.AppointmentForm

    /**
     * Only the draft's id appears, so logs tell screens apart by appointment.
     */
    override fun toString(): String = "AppointmentEditScreen {appointmentId=${apptDraft.id}}"

    /**
     * Each screen instance gets its own component and a fresh Module bound to this instance's
     * draft.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerAppointmentEditScreen_Component.builder().activityComponent(parent).module(Module()).build()
    }

    /**
     * Declared inner so its providers can reach the enclosing screen's apptDraft.
     */
    @dagger.Module
    inner class Module {

        /**
         * The card view's presenter is the Presenter's ApptCardManager, so card events land on the
         * same draft the Presenter edits.
         */
        @Provides
        internal fun provideCardPresenter(presenter: Presenter): EditableAppointmentCardView.Presenter {
            return presenter.cardManager
        }

        /**
         * Hands out the screen's own draft instance, so the Presenter starts from the draft this
         * screen was created or unparceled with.
         */
        @Provides
        internal fun provideTreatmentApptDraft(): TreatmentApptDraft {
            return apptDraft
        }

        /**
         * Any request for this binding throws at runtime rather than supplying a presenter.
         */
        @Provides
        internal fun provideCardPackagePresenter(): EditablePackageTreatmentCardView.Presenter {
            throw UnsupportedOperationException("The edit screen shows no package cards")
        }

        /**
         * Same as the provider above: asking for this presenter throws instead of returning one.
         */
        @Provides
        internal fun provideCardPackPresenter(): EditablePackageCardView.Presenter {
            throw UnsupportedOperationException("The edit screen shows no package cards")
        }

        /**
         * Each component gets a new manager that uses the appointment repository to send updates.
         */
        @Provides
        internal fun provideAppointmentUpdateManager(apptService: AppointmentRepository)
            : AppointmentUpdateManager {

            return AppointmentUpdateManager(apptService)
        }
    }

    /**
     * Created once per component, it outlives view attach and detach, so edits survive rotation
     * inside the Mortar scope and across process death through onSave and onLoad.
     */
    class Presenter @Inject constructor(
        val updateManager: AppointmentUpdateManager,
        val appointmentRepository: AppointmentRepository,
        var apptDraft: TreatmentApptDraft,
        sessionRepository: SessionRepository,
        val sessionStateRepository: SessionStateRepository,
        val toolbar: ToolbarPresenter,
        val drawer: DrawerPresenter,
        val errorDialogs: ErrorDialogPresenter,
        val recentServicesRepository: RecentServicesRepository,
        val resultPublisher: ResultPublisher,
        val offersMenuProvider: OffersMenuProvider,
        val employeeCategoriesProvider: EmployeeCategoriesProvider,
        val avatarInteractor: AvatarInteractor
    ) : SessionViewPresenter<AppointmentEditLayout>(sessionRepository) {

        /**
         * Starts as an empty manager so the field is non-null before onLoad swaps in the session's
         * manager.
         */
        private var employeeManager: EmployeeManager
        /**
         * Built once in init and handed to the card view through Module, so every card callback
         * runs against this Presenter's state.
         */
        val cardManager: ApptCardManager
        /**
         * Holds the running save so dropView can cancel it if the view goes away mid-request.
         */
        var saveSubscription: Subscription? = null
        /**
         * Read from updateManager once, during construction, and never reassigned, so restoring a
         * different draft in onLoad does not change it.
         */
        val appt: TreatmentAppt
        /**
         * Once validation has run, it turns on live re-validation after each edit and on reload,
         * and is kept in the saved state.
         */
        var wasValidated: Boolean = false
        /**
         * Fixed at construction from whether the appointment belongs to a package; refreshView
         * uses its inverse to lock date and time editing.
         */
        private val isPackageAppt: Boolean
        private val notPackageAppt: Boolean
        /**
         * Both are null until onEnterScope builds them, and renewEmployeeOfferMatch dereferences
         * them with !!, so matching may only run after scope entry.
         */
        private var matchExecutor: ServiceEmployeeMatchExecutor? = null
        private var serviceEmployeeMatcher: ServiceEmployeeMatcher? = null

        init {
            employeeManager = EmployeeManager.empty()

            cardManager = ApptCardManager()

            // The draft must be loaded before appt is read and before the initial metadata is
            // captured, since both steps see whatever draft the manager holds.
            updateManager.loadApptDraft(apptDraft)
            appt = updateManager.appt
            updateManager.captureInitialApptMetadata()

            isPackageAppt = appt.getPackageAppt().isPresent
            notPackageAppt = !isPackageAppt
        }

        @SuppressLint("ResourceAsColor")
        fun initToolbar() {
            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.X)
            toolbar.setConfig(
                ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.appointment_edit)
                    .navigationAction { navigateBack() }
                    .menu(
                        MenuAction(
                            R.string.save, MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_complete),
                            MenuItem.SHOW_AS_ACTION_ALWAYS
                        ) { onSaveClicked() }
                    )
            )
        }

        fun onSaveClicked() {
            save()
        }

        /**
         * The matcher and its executor need the view's context for string resources, so they are
         * built here rather than in init.
         */
        override fun onEnterScope(scope: MortarScope?) {
            super.onEnterScope(scope)

            serviceEmployeeMatcher = ServiceEmployeeMatcherImpl(
                ServiceStringResourceImpl(view.context), ServiceSkusMapperImpl(), ServiceDimensionMapperImpl(),
                offersMenuProvider, employeeCategoriesProvider
            )

            matchExecutor = ServiceEmployeeMatchExecutorImpl()
            // Routes match outcomes to the UI: warnings only go to the log, notices set or clear
            // the service notification on the view, and a suggested offer is written into the
            // draft before the screen redraws.
            matchExecutor!!.setActionCallback(object : ServiceEmployeeMatchExecutor.MatchResultActionCallback {
                override fun errorWarning(error: String) {
                    Timber.tag("EMPLOYEE_OFFER_MATCHING").w(error)
                }

                override fun hideNotifyMessage() {
                    view?.setServiceNotificationTo("")
                }

                override fun showNotifyMessage(message: String) {
                    view?.setServiceNotificationTo(message)
                }

                override fun suggestService(
                    draft: ApptDraft,
                    treatmentOffer: TreatmentOffer,
                    treatmentSkus: List<TreatmentSku>
                ) {
                    draft.setOfferAndSkus(treatmentOffer, treatmentSkus)
                    refreshView()
                }
            })
            // Runs when coming back from ServiceSelectionScreen. The result is consumed, so it is
            // applied only once, and an empty Optional leaves the draft as it was.
            if (resultPublisher.hasResult(requestToken)) {
                val submissionResult = resultPublisher.consume(requestToken, ServiceSelectionResult::class.java)
                if (submissionResult != null && submissionResult.isPresent) {
                    apptDraft.setOfferAndSkus(submissionResult.get().offer, submissionResult.get().skus)
                    // The new service may not fit the current employee, so matching runs again
                    // right after the offer and SKUs change.
                    renewEmployeeOfferMatch()
                }
            }

        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            // Replaces the empty placeholder with the session's manager, which later supplies
            // bookable employees and lets postDeserialize resolve them.
            employeeManager = session.getEmployeeManager()
            sessionStateRepository.loadEmployeeCategories()
            // After process death the draft comes from the bundle, so it is reloaded into
            // updateManager to keep both pointing at one instance; appt still comes from
            // construction.
            if (savedInstanceState != null) {
                apptDraft = savedInstanceState.getParcelable<TreatmentApptDraft>(draftStateKey)!!
                updateManager.loadApptDraft(apptDraft)
                wasValidated = savedInstanceState.getBoolean(validatedStateKey)
            }
            // Runs for both fresh and restored drafts, with the current offers menu and the
            // employee manager just read from the session.
            apptDraft.postDeserialize(offersMenuProvider.getOffersMenu(), employeeManager)
            initToolbar()
            drawer.setConfig(DrawerPresenter.Config(1))
        }

        /**
         * Called when the view is attached again: it redraws, restores the validation markers if a
         * save was already tried, and re-runs matching so the service notice matches the current
         * draft.
         */
        override fun onReload() {
            refreshView()
            if (wasValidated) {
                cardManager.validate()
            }
            drawer.setConfig(DrawerPresenter.Config(1))
            renewEmployeeOfferMatch()
        }

        override fun onSave(savedInstanceState: Bundle?) {
            super.onSave(savedInstanceState)
            // Keeps the whole draft and the validation flag, which onLoad reads back under the
            // same keys.
            savedInstanceState!!.putParcelable(draftStateKey, apptDraft)
            savedInstanceState.putBoolean(validatedStateKey, wasValidated)
        }

        val apptCardManager: ApptCardManager
            get() = cardManager

        /**
         * Only BOOKED and UNCONFIRMED appointments are confirmed before the update is sent. For
         * any other status this completes at once, so the update goes ahead without a confirm
         * call.
         */
        private fun confirmAppointmentIfNeeded(): Completable {
            if (appt.status == ApptStatus.BOOKED || appt.status == ApptStatus.UNCONFIRMED) {
                return appointmentRepository.confirm(appt).toCompletable()
            }
            return Completable.complete()
        }

        /**
         * Built from the class name, so it stays the same across Presenter instances. A result
         * stored by the selection screen under this token is found when this scope is entered
         * again.
         */
        private val requestToken: String
            get() = "ServiceRequest-" + this.javaClass.name

        fun renewEmployeeOfferMatch() {
            // The matcher returns results keyed by draft, and only the entry for this draft is
            // handed to the executor.
            val matchResult = serviceEmployeeMatcher!!.matchEmployeeForTreatmentDraft(apptDraft)
            matchExecutor!!.executeActionByMatchResult(apptDraft, matchResult[apptDraft])
        }

        /**
         * Marks the start of a region excluded from copy-paste detection. The matching CPD-END is
         * at refreshView.
         */
        @SuppressWarnings("CPD-START")

        fun save() {
            // Changes are tracked before the notes are copied, so notes do not count as a tracked
            // property.
            trackDraftChanges()

            val oldNotes = apptDraft.notes
            // The notes text is read from the card view, so save needs an attached view.
            val notes = view.appointmentCardView.notes
            val isNotesChanged = oldNotes != notes
            apptDraft.notes = notes
            // validate also lights up invalid fields, and wasValidated makes later edits re-check
            // live. If the check fails, nothing is sent.
            if (cardManager.validate()) {
                val spec = ApptRescheduleDialog.createReschedulePopupSpec(updateManager)
                // When a popup is needed, the user's choices decide whether to notify the customer
                // and whether to reschedule later appointments; cancelling leaves the draft
                // unsaved. Without a view, control falls through to updateAppointment, which
                // returns early.
                if (spec.isPopupNeeded && hasView()) {
                    ApptRescheduleDialog.create(view.context, appt.customer, spec, object : ApptRescheduleDialog.Listener {
                        override fun onPositive(informClientByEmail: Boolean, rescheduleSubsequent: Boolean) {
                            updateAppointment(informClientByEmail, rescheduleSubsequent, isNotesChanged)
                        }

                        override fun onNegative() {
                        }
                    })
                        .show()

                    return
                }
                // No popup is needed, so the update goes out without emailing the customer and
                // without moving later appointments.
                updateAppointment(
                    notifyCustomer = false, rescheduleSubsequent = false,
                    isNotesChanged = isNotesChanged
                )
            }
        }

        @SuppressWarnings("CPD-END")

        fun refreshView() {
            val session = session
            val status = appt.status
            val allowDateEdit = notPackageAppt
            val allowTimeEdit = notPackageAppt
            val allowEditConstraints = status != ApptStatus.CHECKED_OUT && status != ApptStatus.NO_SHOW
            // Changing the employee needs EDIT_ANY_CALENDAR and is also off in single-employee
            // mode.
            val changesEmployeeAllowed = session.hasPermission(Permission.EDIT_ANY_CALENDAR) && !session.isSingleEmployeeMode
            // Because && binds tighter than ||, this reads as (any-calendar OR (own appointment
            // AND own-calendar)) AND (marketplace reschedule feature OR not a marketplace order).
            // For example, a user with only EDIT_OWN_CALENDAR editing their own non-marketplace
            // appointment gets true.
            val hasEditPermissions = (session.hasPermission(Permission.EDIT_ANY_CALENDAR)
                || appt.employee.id == session.employeeManager.currentEmployeeId && session.hasPermission(
                Permission.EDIT_OWN_CALENDAR
            ))
                && (session.isFeatureEnabled(SessionFeature.RESCHEDULE_MARKETPLACE_APPTS) || !appt.isMarketplaceOrder)
            view.initialize(
                apptDraft, offersMenuProvider.getOffersMenu(), allowDateEdit, changesEmployeeAllowed,
                allowTimeEdit, allowEditConstraints, hasEditPermissions
            )
        }

        /**
         * Compares the draft with the metadata captured in init and sends one event for each
         * changed property. A date change is reported with its booking actor source.
         */
        fun trackDraftChanges() {
            val change = updateManager.getDraftChange(apptDraft)
            if (change.didChangeService) {
                Tracker.get().track(TrackerEvents.Appointment.editProperty("service", change.appointmentId))
            }
            if (change.didChangeDuration) {
                Tracker.get().track(TrackerEvents.Appointment.editProperty("duration", change.appointmentId))
            }
            if (change.didChangeEmployee) {
                Tracker.get().track(TrackerEvents.Appointment.editProperty("employee", change.appointmentId))
            }
            if (change.didChangeStartTime) {
                Tracker.get().track(TrackerEvents.Appointment.editProperty("start_time", change.appointmentId))
            }
            if (change.didChangeDate) {
                Tracker.get()
                    .track(TrackerEvents.Appointment.editDate(change.bookingActorSource, change.appointmentId))
            }
        }

        fun updateAppointment(
            notifyCustomer: Boolean, rescheduleSubsequent: Boolean,
            isNotesChanged: Boolean
        ) {
            // The block message string needs a context, so without a view nothing is sent.
            if (!hasView()) {
                return
            }
            val blockMessage = view.context
                .getString(lib.com.ralmedor.connect.R.string.block_after_appointment_reschedule)
            // The manager may still hold an older draft instance, for example after a restore, so
            // the current draft is handed over before the update.
            updateManager.apptDraft = apptDraft
            // The confirm step has to complete before the update starts, and an error in either
            // one goes to showSaveError. The work runs off the main thread while a progress bar is
            // shown on the view.
            saveSubscription = confirmAppointmentIfNeeded().andThen(
                updateManager.update(notifyCustomer, rescheduleSubsequent, blockMessage)
            )
                .compose(RxUtils.applyAsyncSchedulers())
                .compose(RxUtils.showProgressBar(view))
                .subscribe(
                    { appointment ->
                        Tracker.get().track(TrackerEvents.AppointmentEdit.Saved)
                        if (notifyCustomer) {
                            Tracker.get().track(TrackerEvents.AppointmentEdit.CustomerNotifiedTrue)
                        } else {
                            Tracker.get().track(TrackerEvents.AppointmentEdit.CustomerNotifiedFalse)
                        }
                        if (rescheduleSubsequent) {
                            Tracker.get().track(TrackerEvents.AppointmentEdit.RescheduledSubsequentTrue)
                        } else {
                            Tracker.get().track(TrackerEvents.AppointmentEdit.RescheduledSubsequentFalse)
                        }
                        if (isNotesChanged) {
                            Tracker.get().track(TrackerEvents.AppointmentEdit.NotesChanged)
                        }
                        // Records the saved employee and offer pair in the recent services
                        // repository.
                        recentServicesRepository.store(
                            updateManager.apptDraft.employee.id,
                            updateManager.apptDraft.offerId
                        )
                        // Navigation only happens while a Flow is available. Otherwise the save
                        // has still gone through.
                        Preconditions.runIfNotNull(flow) { navigateToCustomerDay(appointment, it) }
                    },
                    { e ->
                        showSaveError(e)
                    }
                )
        }

        fun navigateBack() {
            Preconditions.runIfNotNull(flow) { it.goBack() }
        }

        /**
         * Two entries are popped from the history, this screen and the one beneath it, and the
         * customer's day is pushed with the direction set to backward. For example, [X, Y, Edit]
         * becomes [X, CustomerDay].
         */
        fun navigateToCustomerDay(appointment: Appointment, flow: Flow) {
            val builder = flow.history.buildUpon()
            builder.pop()
            builder.pop()
            builder.push(
                CustomerDayScreen.Builder(appointment.id)
                    .build()
                    .showAs(FlowHelper.screenModeFor(view))
            )
            flow.setHistory(builder.build(), Flow.Direction.BACKWARD)
        }

        fun showSaveError(e: Throwable?) {
            errorDialogs.showError(e)
        }

        /**
         * Unsubscribing stops the success handler from navigating or touching a detached view. The
         * request itself may already have reached the server.
         */
        override fun dropView(view: AppointmentEditLayout) {
            Preconditions.runIfNotNull(saveSubscription) { it.unsubscribe() }
            super.dropView(view)
        }

        /**
         * Receives the card view's events. The value setters write into the shared apptDraft, and
         * the do* methods open pickers whose results come back through the Presenter's
         * on*PickerResult methods.
         */
        inner class ApptCardManager : EditableAppointmentCardView.Presenter {
            /**
             * Both the date picker and the time picker end up here, because apptDraft.date holds
             * the full date and time.
             */
            internal fun onDateSet(dateTime: DateTime) {
                Tracker.get().track(TrackerEvents.AppointmentEdit.StartChanged)
                apptDraft.date = dateTime
                refreshAndValidate()
            }

            internal fun onDurationSet(duration: Duration) {
                Tracker.get().track(TrackerEvents.AppointmentEdit.DurationChanged)
                apptDraft.duration = duration
                refreshAndValidate()
            }

            /**
             * Unlike date or duration, a new employee can change which offers fit, so matching
             * runs again after the redraw.
             */
            internal fun onEmployeeSet(employee: Employee) {
                Tracker.get().track(TrackerEvents.AppointmentEdit.EmployeeChanged)
                apptDraft.setEmployee(employee)
                refreshAndValidate()
                renewEmployeeOfferMatch()
            }

            /**
             * Finishing and processing changes redraw with the draft that was passed in and do not
             * sync updateManager or re-validate.
             */
            internal fun onFinishingDurationSet(draft: TreatmentApptDraft, duration: Duration) {
                draft.setFinishingDuration(Optional.of(duration))
                Preconditions.runIfNotNull(view) { layout -> updateLayoutAfterFinishing(draft, layout) }
            }

            internal fun onProcessingDurationSet(draft: TreatmentApptDraft, duration: Duration) {
                draft.processingDuration = Optional.of(duration)
                Preconditions.runIfNotNull(view) { layout -> updateLayoutAfterProcessing(draft, layout) }
            }

            /**
             * The manager is given the current draft before the layout redraws, and re-validation
             * only runs after a first save attempt has set wasValidated.
             */
            fun refreshAndValidate() {
                updateManager.apptDraft = apptDraft
                Preconditions.runIfNotNull(view) { layout -> updateLayout(layout) }
                if (wasValidated) {
                    validate()
                }
            }

            /**
             * The list only drives the red markers on the card. The return value comes from the
             * draft's isPrepared check, and that is what save relies on.
             */
            internal fun validate(): Boolean {
                wasValidated = true

                val invalid = ArrayList<EditableAppointmentCardView.Field>()
                // A zero-minute duration or an offerId of 0 counts as not set.
                if (apptDraft.duration.standardMinutes == 0L) {
                    invalid.add(EditableAppointmentCardView.Field.DURATION)
                }
                if (apptDraft.offerId == 0L) {
                    invalid.add(EditableAppointmentCardView.Field.SERVICE)
                }
                if (apptDraft.employee == null) {
                    invalid.add(EditableAppointmentCardView.Field.EMPLOYEE)
                }
                Preconditions.runIfNotNull(view) { layout -> layout.appointmentCardView.toggleValidationErrors(invalid) }
                return apptDraft.isPrepared
            }

            /**
             * Every picker needs the view's context, so each do* method returns without a view.
             * The date picker starts at the draft's current date.
             */
            override fun doSelectDate(draft: ApptDraft?) {
                if (!hasView()) {
                    return
                }
                DialogHelper.createDatePickerDialog(
                    view.context, apptDraft.date
                ) { dateTime -> onDatePickerResult(dateTime!!) }
                    .show()
            }

            override fun doSelectDuration(draft: ApptDraft?) {
                if (!hasView()) {
                    return
                }
                // The cleanup duration is handed to the dialog together with the current duration.
                DialogHelper.createDurationPickerDialog(
                    view.context, apptDraft.duration,
                    apptDraft.cleanupDuration
                ) { duration -> onDurationPickerResult(duration!!) }
                    .show()
            }

            override fun doSelectEmployee(draft: ApptDraft?) {
                if (!hasView()) {
                    return
                }
                // Only bookable employees are listed. The draft's employee is preselected, the
                // appointment's stored employee is marked as requested, and the dialog is told
                // whether the customer picked that employee.
                val picker = EmployeePicker.create(
                    view.context, avatarInteractor, session.venueId
                ) { employee -> onEmployeePickerResult(employee!!) }
                    .setEmployees(employeeManager.bookableEmployees)

                picker.setSelectedEmployee(draft!!.employee)
                    .setRequestedEmployee(appt.employee)
                    .setEmployeeRequestedByCustomer(appt.employeeSelected)
                    .show()
            }

            override fun doSelectFinishingDuration(draft: ApptDraft?) {
                if (!hasView() || draft == null) {
                    return
                }
                val treatmentApptDraft = draft as TreatmentApptDraft
                // The finishing picker only opens when the finishing duration is zero or more
                // minutes.
                if (treatmentApptDraft.finishingDuration.standardMinutes >= 0) {
                    DialogHelper.createFinishingDurationPickerDialog(
                        view.context, treatmentApptDraft.finishingDuration
                    ) { duration -> onFinishingPickerResult(draft, duration!!) }
                        .show()
                }
            }

            override fun doSelectProcessingDuration(draft: ApptDraft?) {
                if (!hasView() || draft == null) {
                    return
                }
                val treatmentDraft = draft as TreatmentApptDraft
                // The processing picker only opens when a processing duration is present, and it
                // is told whether a finishing duration exists.
                if (treatmentDraft.processingDuration.isPresent()) {
                    DialogHelper.createProcessingDurationPickerDialog(view.context,
                        treatmentDraft.processingDuration.get(), treatmentDraft.hasFinishingDuration()
                    ) { duration -> onProcessingPickerResult(draft, duration!!) }.show()
                }
            }

            override fun doSelectService(draft: ApptDraft?) {
                // Navigates to service selection. The choice comes back through ResultPublisher
                // and is applied in onEnterScope.
                Preconditions.runIfNotNull(flow) { openServiceSelection(it) }
            }

            override fun doSelectTime(draft: ApptDraft?) {
                if (!hasView()) {
                    return
                }
                DialogHelper.createTimePickerDialog(
                    view.context, apptDraft.date
                ) { dateTime -> onTimePickerResult(dateTime!!) }
                    .show()
            }

            override fun doRemoveAppointment(draft: ApptDraft?) {
                // Remove option not available in this screen
            }

            /**
             * If the draft's employee can no longer be booked, the first bookable employee takes
             * their place. For example, a draft with an unbookable employee and bookable [A, B]
             * gets A. With no bookable employees, or a null employee, the draft is returned
             * unchanged.
             */
            override fun doUpdateEmployeeInformation(draft: ApptDraft): ApptDraft {
                var updatedDraft = draft
                val employee = updatedDraft.employee
                val employees = employeeManager.bookableEmployees
                if ((employee != null) && !employee.isBookable && !employees.isEmpty()) {
                    updatedDraft = updatedDraft.setEmployee(employees[0])!!
                }
                return updatedDraft
            }

        }

        /**
         * Picker callbacks come back to these Presenter methods, which hand them to cardManager so
         * each edit goes through one set of setters.
         */
        fun onDatePickerResult(dateTime: DateTime) {
            cardManager.onDateSet(dateTime)
        }

        fun onDurationPickerResult(duration: Duration) {
            cardManager.onDurationSet(duration)
        }

        fun onEmployeePickerResult(employee: Employee) {
            cardManager.onEmployeeSet(employee)
        }

        fun onFinishingPickerResult(draft: ApptDraft?, duration: Duration) {
            cardManager.onFinishingDurationSet(draft as TreatmentApptDraft, duration)
        }

        fun onProcessingPickerResult(draft: ApptDraft?, duration: Duration) {
            cardManager.onProcessingDurationSet(draft as TreatmentApptDraft, duration)
        }

        fun onTimePickerResult(dateTime: DateTime) {
            cardManager.onDateSet(dateTime)
        }

        /**
         * All three redraws pass the current offers menu, so the layout can resolve the draft's
         * offer.
         */
        fun updateLayout(layout: AppointmentEditLayout) {
            layout.onAppointmentDraftUpdated(apptDraft, offersMenuProvider.getOffersMenu())
        }

        fun updateLayoutAfterFinishing(draft: TreatmentApptDraft, layout: AppointmentEditLayout) {
            layout.onAppointmentDraftUpdated(draft, offersMenuProvider.getOffersMenu())
        }

        fun updateLayoutAfterProcessing(draft: TreatmentApptDraft, layout: AppointmentEditLayout) {
            layout.onAppointmentDraftUpdated(draft, offersMenuProvider.getOffersMenu())
        }

        fun openServiceSelection(flow: Flow) {
            // The offer is resolved from the manager's copy of the draft, while the SKUs and
            // employee come from the Presenter's draft. The request token lets the selection
            // screen's result be matched back here.
            val offer = updateManager.apptDraft.getOffer(offersMenuProvider.getOffersMenu())
            val skus: List<Sku> = apptDraft.skus
            val currentEmployee: Employee = apptDraft.employee

            flow.set(
                ServiceSelectionScreen.forApptEdit(offer, skus, currentEmployee)
                    .showAs(FlowHelper.screenModeFor(view))
                    .withRequestToken(requestToken)
            )
        }

        companion object {
            /**
             * Bundle keys shared by onSave and onLoad. Changing them would drop state saved under
             * the old keys.
             */
            private val draftStateKey = "appointment_draft"
            private val validatedStateKey = "was_validated"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentEditScreen> = object : Screen.ScreenCreator<AppointmentEditScreen>() {
            override fun doCreateFromParcel(source: Parcel): AppointmentEditScreen {
                val apptDraft = source.readParcelable<TreatmentApptDraft>(TreatmentApptDraft::class.java.classLoader)

                return AppointmentEditScreen(apptDraft ?: TreatmentApptDraft())
            }

            override fun newArray(size: Int): Array<AppointmentEditScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

}

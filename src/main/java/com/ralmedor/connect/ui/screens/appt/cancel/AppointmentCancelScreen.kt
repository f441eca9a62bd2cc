/*
 * Runs the cancel-appointment flow, showing a sequence of layers whose first layout depends on who
 * booked the appointment. The screen keeps its arguments and the user's choices in an
 * InstanceBundler, and its Dagger module hands that bundler to the Presenter. In onLoad the
 * Presenter loads the appointment and picks a layout. Each button id then goes through
 * onCancelButtonSelected, which either cancels straight away (doCancel or CancelAppointmentLoader)
 * or moves to another layer through CancellationScreenNavigatorImpl. Each layer's toolbar method
 * reassigns backAction, which onBackPressed runs while secondLayerShown is set, and dropView
 * releases the subscriptions and the blacklist executor.
 */
package com.ralmedor.connect.ui.screens.appt.cancel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAppointmentCancelScreen
import com.ralmedor.connect.cancellation.CancellationScreenNavigatorImpl
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import com.ralmedor.connect.data.storage.entities.appt.isPrepaid
import com.ralmedor.connect.data.storage.entities.appt.isRecurring
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.request.CancelRequest
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.screens.appt.edit.AppointmentEditScreen
import com.ralmedor.connect.ui.screens.customer.day.BlacklistActionExecutor
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.HandlesBack
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import dagger.Provides
import flow.Flow
import javax.inject.Inject
import lib.com.ralmedor.connect.R as LibR
import lib.com.ralmedor.connect.ui.views.cancellation.CancelAppointmentLoader
import org.joda.time.DateTime
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Short name for the bundler that holds this screen's state: the appointment id, the feature
 * flags, the id of the last button pressed, and the coronavirus/venue-led choice.
 */
typealias InstanceBundler = InstanceBundlerAppointmentCancelScreen

/**
 * Binds the screen to its layout resource and to the four animators the container uses for its
 * transitions.
 */
@Layout(R.layout.screen_appointment_cancel)
@Transition(
    R.animator.slide_in_bot,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
class AppointmentCancelScreen : Screen<ActivityComponent, InstanceBundler> {

    /**
     * Used by CREATOR when the screen is rebuilt from a Parcel; it starts with a default
     * InstanceBundler.
     */
    @Suppress("unused")
    constructor() : super() {
        initInstanceBundler(InstanceBundler())
    }

    /**
     * Entry point for opening the flow: stores the appointment id and the four feature flags in a
     * new bundler.
     */
    constructor(appointmentId: Long,
                canCancelMarketplaceAppts: Boolean,
                chargeVenueLedCancellation: Boolean,
                prepaymentRequiredFeatureEnabled: Boolean,
                allPaymentMethodsEnabled: Boolean) : super() {
        initInstanceBundler(
            InstanceBundler(
            appointmentId = appointmentId,
            canCancelMarketplaceAppts = canCancelMarketplaceAppts,
            chargeVenueLedCancellation = chargeVenueLedCancellation,
            prepaymentRequiredFeatureEnabled = prepaymentRequiredFeatureEnabled,
            allPaymentMethodsEnabled = allPaymentMethodsEnabled))
    }

    /**
     * Builds the component with the activity component as its parent and a Module bound to this
     * screen instance, so the injected layout and Presenter receive this screen's bundler.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerAppointmentCancelScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    override fun getScreenEvent(): TrackerScreen {
        return TrackerScreen.AppointmentCancellation
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ActivityComponent::class]
    )
    interface Component {
        fun inject(appointmentCreateView: AppointmentCancelLayout)
    }

    /**
     * Declared inner so the provider can call this screen's instanceBundler(); this provider
     * satisfies the Presenter's InstanceBundler constructor parameter.
     */
    @dagger.Module
    inner class Module {
        @Provides
        fun providesInstanceBundler() = instanceBundler()
    }

    /**
     * Presenter used to handle cancellation of appointment
     */
    class Presenter @Inject constructor(
        errorDialogsPresenter: ErrorDialogPresenter,
        val appointmentRepository: AppointmentRepository,
        sessionRepository: SessionRepository,
        private val toolbar: ToolbarPresenter,
        val tracker: ITracker,
        val errorDialogs: ErrorDialogPresenter,
        val instanceBundler: InstanceBundler,
        val externalServiceLauncher: ExternalServiceLauncher,
        val resultPublisher: ResultPublisherWrapper,
        val customerRepository: CustomerRepository,
        val dialogInteractor: DialogInteractor
    ) : SessionViewPresenter<AppointmentCancelLayout>(sessionRepository), HandlesBack  {

        /**
         * Subscription of the reject-and-reload call started in doCancel, kept so dropView can
         * unsubscribe it.
         */
        private var cancelSubscription: Subscription? = null
        private var loadSubscription: Subscription? = null
        /**
         * Set first by initToolbar in onLoad, then replaced by each layer's toolbar method;
         * onBackPressed only invokes it while secondLayerShown is true.
         */
        lateinit var backAction: () -> Unit
        /**
         * Null until loadAppointment succeeds; methods that read it either check for null first or
         * return early.
         */
        private var appointment: Appointment? = null
        private val cancelAppointmentLoader : CancelAppointmentLoader
        val blacklistActionExecutor : BlacklistActionExecutor
        private var cancellationNavigator : CancellationScreenNavigatorImpl
        /**
         * Becomes true once the user moves past the first layer, or when a saved button id is
         * replayed. While true, hardware back runs backAction instead of leaving the screen.
         */
        private var secondLayerShown = false

        /**
         * The view providers read the presenter's view at call time rather than capturing it here,
         * so the loader and navigator always use whichever view is currently attached.
         */
        init {
            val viewProvider = object : ViewProvider<CancelAppointmentLoader.View> {
                override fun get() = this@Presenter.view
            }
            val ioScheduler: Scheduler = Schedulers.io()
            val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
            cancelAppointmentLoader = CancelAppointmentLoader(
                viewProvider,
                appointmentRepository,
                sessionRepository,
                errorDialogsPresenter,
                ioScheduler,
                uiScheduler,
                {
                    // First loader callback: returns to the previous screen.
                    goToUDVScreen()
                },
                {
                    // Second loader callback: receives the appointment and may offer to blacklist
                    // its customer before going back.
                    validateBlacklistOrGoBack(it)
                })

            val listener = createBlacklistListener()
            val blacklistIoScheduler: Scheduler = Schedulers.io()
            val blacklistUiScheduler: Scheduler = AndroidSchedulers.mainThread()
            blacklistActionExecutor = BlacklistActionExecutor(
                listener,
                tracker,
                customerRepository,
                sessionRepository,
                dialogInteractor,
                blacklistIoScheduler,
                blacklistUiScheduler
            )

            cancellationNavigator = CancellationScreenNavigatorImpl(object: ViewProvider<CancellationScreenNavigatorImpl.View> {
                override fun get(): CancellationScreenNavigatorImpl.View? = this@Presenter.view
            })
        }

        /**
         * Order matters here: the executor is attached and backAction is set by initToolbar before
         * the load starts, so neither is missing when the layout appears.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            blacklistActionExecutor.onAttach()
            initToolbar()
            loadSubscription = loadAppointment()
        }

        /**
         * Returns true to consume back presses only when a later layer is showing; returning false
         * lets the container pop the screen.
         */
        override fun onBackPressed(): Boolean {
            if (secondLayerShown) {
                backAction.invoke()
                return true
            }
            return false
        }

        /**
         * Unsubscribes the pending load and cancel calls before the view is dropped, so their
         * callbacks do not reach a detached view.
         */
        override fun dropView(view: AppointmentCancelLayout) {
            Preconditions.runIfNotNull(cancelSubscription) { it.unsubscribe() }
            Preconditions.runIfNotNull(loadSubscription) { it.unsubscribe() }
            blacklistActionExecutor.onDetach()
            super.dropView(view)
        }

        /**
         * Customer-booked appointments get the initial cancel label. Any other actor, or an
         * appointment that has not loaded yet, gets the reason label.
         */
        val buttonStringId: Int
            get() = if (appointment?.bookingActor == BookingActor.CUSTOMER) LibR.string.appointment_cancel_initial_button_text else LibR.string.appointment_cancel_allow_to_cancel_reason_button_text

        val descriptionId: Int
            get() = LibR.string.appointment_cancel_initial_desc

        /**
         * First-layer toolbar: shows an X icon, and both back and navigation leave the screen
         * through the flow.
         */
        @SuppressLint("ResourceAsColor")
        fun initToolbar() {
            backAction = {
                Preconditions.runIfNotNull(flow) { f -> f.goBack() }
            }
            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.X)
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.appointment_cancel_allow_to_cancel_reason_button_text)
                    .navigationAction { goBackFromToolbar() })
        }

        /**
         * Loads the appointment by id off the main thread with a progress bar, and returns the
         * Subscription that onLoad stores for dropView.
         */
        private fun loadAppointment() =
            appointmentRepository.load(instanceBundler.appointmentId)
                .compose(RxUtils.applyAsyncSchedulers())
                .compose(RxUtils.showProgressBar(view))
                .subscribe({ appointment ->
                    this.appointment = appointment
                    // Runs only after this.appointment is set, because the button handlers read
                    // it. A load error is logged and shown in an error dialog, and the screen
                    // stays without a layout.
                    initLayout(appointment)
                }, { e ->
                    Timber.e(e, "Error while loading Appointment for cancellation")
                    showCancelError(e)
                })

        private fun goBackFromToolbar() = Preconditions.runIfNotNull(flow) { flow ->
            flow.goBack()
        }

        /**
         * Chooses the first layer from the booking actor, unless a button press has to be
         * replayed.
         */
        fun initLayout(appointment: Appointment) {

            // A non-zero currentScreenViewId means goToNextScreen already recorded a press.
            // Replaying it restores that later layer, and secondLayerShown is set so back steps
            // within the screen.
            if(instanceBundler.currentScreenViewId != 0) {
                secondLayerShown = true
                onCancelButtonSelected(instanceBundler.currentScreenViewId)
                return
            }

            when {
                // Supplier-booked: the direct layout is told whether the customer has an email,
                // and both a null and an empty email count as missing.
                appointment.bookingActor == BookingActor.SUPPLIER -> {
                    val email = appointment.customer?.email
                    val isEmailNotEmpty = !(email.isNullOrEmpty())
                    view.showDirectBookingCancellationLayout(
                        appointment,
                        isEmailNotEmpty
                    )
                }
                // The order of the cases matters. A CUSTOMER booking with
                // canCancelMarketplaceAppts true is caught here, so only CUSTOMER with the flag
                // false reaches the old marketplace layout below.
                appointment.bookingActor == BookingActor.SUPPLIERS_CUSTOMER
                        || (appointment.bookingActor == BookingActor.CUSTOMER && instanceBundler.canCancelMarketplaceAppts) -> {
                    view.showWidgetCancellationLayout(appointment.status == ApptStatus.NO_SHOW)
                }
                appointment.bookingActor == BookingActor.CUSTOMER -> {
                    view.showOldMarketplaceCancellationLayout(appointment.status == ApptStatus.NO_SHOW)
                }
                else -> {
                    // Any other actor gets the widget layout; the boolean tells each layout
                    // whether the status is NO_SHOW.
                    view.showWidgetCancellationLayout(appointment.status == ApptStatus.NO_SHOW)
                }
            }
        }

        /**
         * Dispatches on the pressed button's id. If the appointment has not loaded, it simply goes
         * back.
         */
        fun onCancelButtonSelected(id: Int) {
            val appointment = appointment
            if (appointment == null) {
                goToUDVScreen()
                return
            }
            when (id) {
                // Within the cancellation period the appointment is cancelled with default flags,
                // meaning no payment protection and no future recurrences.
                R.id.cancel_appointment_within_period_button -> {
                    doCancel()
                }
                R.id.cancel_appointment_after_period_button -> {
                    // After the period, choosing the venue as the reason triggers a CC refund
                    // through the loader with its third argument true; any other choice cancels
                    // without a refund.
                    if (view.confirmationRadioButton == R.id.cancel_appointment_reason_radio_venue) {
                        Tracker.get().track(TrackerEvents.CancelAppointment.ConfirmCancellationRefund)
                        cancelAppointmentLoader.cancelAndRefund(appointment, CancelRequest.CancellationReason.CC, true)
                    } else {
                        Tracker.get().track(TrackerEvents.CancelAppointment.ConfirmCancellationNoRefund)
                        doCancel()
                    }
                }
                // The payment-protection choice is read from the layout at the moment of the
                // press.
                R.id.cancel_appointment_after_period_payment_protection_button -> {
                    val isPaymentProtectionApplied = view.isPaymentProtectionApplied
                    doCancel(isPaymentProtectionApplied)
                }
                R.id.cancel_appointment_salon_led_button -> {
                    Tracker.get().track(TrackerEvents.CancelAppointment.ConfirmCancellation)
                    // Prepaid is checked together with the coronavirus flag first. A prepaid
                    // coronavirus cancellation is refunded with CV, other prepaid ones with CC, a
                    // non-prepaid recurring one asks the layout about future recurrences, and
                    // anything else is a plain cancel.
                    if (appointment.isPrepaid() && instanceBundler.coronavirusCancellation) {
                        cancelAppointmentLoader.cancelAndRefund(appointment, CancelRequest.CancellationReason.CV)
                    } else if (appointment.isPrepaid()) {
                        cancelAppointmentLoader.cancelAndRefund(appointment, CancelRequest.CancellationReason.CC)
                    } else if (appointment.isRecurring()) {
                        doCancel(isFutureRecurrencesIncluded = view.isFutureRecurrencesIncluded)
                    } else doCancel()
                }
                // Sets up the reason flags that doCancel and validateBlacklistOrGoBack read later.
                R.id.cancel_appointment_request_cancelation_button -> {
                    val layout  = view

                    // When no radio button is checked, fall back to the choice stored in the instanceBundler
                    val isVenueLed = if (layout.checkedRadioButtonId > 0) layout.checkedRadioButtonId == R.id.cancel_appointment_reason_radio_venue else instanceBundler.venueLedCancellation
                    // Coronavirus is tested before venue, so it wins if both flags were stored.
                    // Each branch rewrites both bundler flags, so they never stay true together,
                    // then hands off to the matching navigator route.
                    val isCoronavirusLed = if (layout.checkedRadioButtonId > 0) layout.checkedRadioButtonId == R.id.cancel_appointment_reason_radio_coronavirus else instanceBundler.coronavirusCancellation
                    if (isCoronavirusLed){
                        Tracker.get().track(TrackerEvents.CancelAppointment.ConfirmCancellationCoronavirus)
                        instanceBundler.coronavirusCancellation = true
                        instanceBundler.venueLedCancellation = false
                        cancellationNavigator.coronavirusCancellation(appointment)
                    } else if (isVenueLed) {
                        Tracker.get().track(TrackerEvents.CancelAppointment.ConfirmCancellationVenueLed)
                        instanceBundler.coronavirusCancellation = false
                        instanceBundler.venueLedCancellation = true
                        cancellationNavigator.venueLedCancellation(appointment, instanceBundler.chargeVenueLedCancellation)
                    } else {
                        Tracker.get().track(TrackerEvents.CancelAppointment.ConfirmCancellationClientLed)
                        instanceBundler.coronavirusCancellation = false
                        instanceBundler.venueLedCancellation = false
                        // For a customer-led cancellation, the navigator receives the current time
                        // along with the charge flag.
                        cancellationNavigator.customerLedCancellation(appointment, DateTime.now(), instanceBundler.chargeVenueLedCancellation)
                    }
                }
                R.id.cancel_appointment_cancelation_button -> {
                    // Entering the second layer turns on in-screen back handling before the
                    // navigator shows the contact-or-reason screen.
                    secondLayerShown = true
                    Tracker.get().track(TrackerEvents.CancelAppointment.CancelContinue)
                    cancellationNavigator.showContactOrReasonScreen(appointment)
                }
                R.id.cancel_appointment_contacting_customer_button -> {
                    Tracker.get().track(TrackerEvents.CancelAppointment.CustomerInformed)
                    // The customer has been informed, so the flow moves on to the reason layer
                    // within the same screen.
                    view.showCancellationReason()
                }
                else -> {
                    // Unknown ids leave the screen.
                    goToUDVScreen()
                }
            }
        }

        /**
         * Second-layer toolbar: shows an arrow, and navigation restores the pay-at-venue layer.
         * Hardware back does the same, but its toolbar navigation leaves the screen, and it clears
         * secondLayerShown so the next back press falls through to the container.
         */
        fun secondLayerToolbarInit() {
            backAction = {
                Preconditions.runIfNotNull(flow) { screenFlow ->
                    toolbar.resetToDefault()
                    toolbar.setIconState(MaterialMenuDrawable.IconState.X)
                    toolbar.setConfig(
                        ToolbarPresenter.Config(LibR.string.appointment_cancel_allow_to_cancel_reason_button_text)
                            .navigationAction { goBackFromReason(screenFlow) }
                    )
                    view.showAppointmentPayAtVenue()
                    secondLayerShown = false
                }
            }
            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW)
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.appointment_cancel_allow_to_cancel_reason_button_text)
                    .navigationAction { showSecondLayerToolbar() })
        }

        private fun showSecondLayerToolbar() {
            Preconditions.runIfNotNull(flow) { resetToPayAtVenueLayer(it) }
        }

        /**
         * Switches the icon back to X so that the next navigation press leaves the screen, then
         * shows the pay-at-venue layer again.
         */
        private fun resetToPayAtVenueLayer(screenFlow: Flow) {
            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.X)
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.appointment_cancel_allow_to_cancel_reason_button_text)
                    .navigationAction {
                        Preconditions.runIfNotNull(screenFlow) { screenFlow ->
                            screenFlow.goBack()
                        }
                    })
            view.showAppointmentPayAtVenue()
        }


        // Fourth layer

        fun fourthLayerToolbarInit() {
            backAction = {
                Preconditions.runIfNotNull(flow) {
                    view.showCancellationReason()
                }
            }

            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW)
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.appointment_cancel_confirmation_button_text)
                    .navigationAction { Preconditions.runIfNotNull(flow) { showCancellationReason() } })
        }

        private fun showCancellationReason() {
            view.showCancellationReason()
        }

        // Third layer
        fun thirdLayerToolbarInit() {
            // If the appointment has not loaded, this returns without touching the toolbar or
            // backAction. Otherwise both handlers capture the loaded appointment and return to the
            // contacting-customer layer.
            val currentAppointment = appointment ?: return
            backAction = { Preconditions.runIfNotNull(flow) { view.showContactingCustomer(currentAppointment) } }
            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW)
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.appointment_cancel_allow_to_cancel_reason_button_text)
                    .navigationAction {
                        Preconditions.runIfNotNull(flow) {
                            showContactingCustomer(
                                currentAppointment
                            )
                        }
                    })
        }

        private fun goBackFromReason(screenFlow: Flow) = Preconditions.runIfNotNull(screenFlow) { flow ->
            flow.goBack()
        }

        private fun showContactingCustomer(appointment: Appointment) {
            view.showContactingCustomer(appointment)
        }

        /**
         * Cancels the loaded appointment using the reason the user picked earlier.
         */
        fun doCancel(
            isPaymentProtectionApplied: Boolean = false,
            isFutureRecurrencesIncluded: Boolean = false
        ) {
            // when(true) picks the first flag that is true. For example, coronavirus=false and
            // venueLed=true gives UN, and both false gives CC.
            val cancellationReason: CancelRequest.CancellationReason = when (true) {
                instanceBundler.coronavirusCancellation -> CancelRequest.CancellationReason.CV
                instanceBundler.venueLedCancellation -> CancelRequest.CancellationReason.UN
                else -> CancelRequest.CancellationReason.CC
            }

            // Throws if the appointment has not loaded. The callers in this class check for null
            // before calling.
            appointment!!.run {
                // Confirmed appointments are cancelled through the loader, which receives both
                // flags. Other appointments are rejected through the repository, followed by a
                // session reload; on success the screen goes back, and on failure an error dialog
                // is shown. That path does not use either flag.
                if (isConfirmed) {
                    cancelAppointmentLoader.cancelWithPaymentProtection(
                        this,
                        isPaymentProtectionApplied,
                        cancellationReason,
                        isFutureRecurrencesIncluded
                    )
                } else {
                    cancelSubscription = appointmentRepository.reject(this, cancellationReason, true)
                        .flatMap { reloadSession() }
                        .compose(RxUtils.applyAsyncSchedulers())
                        .compose(RxUtils.showProgressBar(view))
                        .subscribe({
                            goToUDVScreen()
                        }, { showCancelError(it) })
                }
            }
        }

        /**
         * Only a TreatmentAppt can be turned into a draft. The flow is set to the edit screen in
         * the current screen mode, and any other type only logs a warning.
         */
        fun goToEditAppointment() {
            val currentAppointment = appointment
            if (currentAppointment is TreatmentAppt) {
                Preconditions.runIfNotNull(flow) { flow ->
                    flow.set(
                        AppointmentEditScreen(TreatmentApptDraft(currentAppointment))
                            .showAs(FlowHelper.screenModeFor(view))
                    )
                }
            } else {
                Timber.w("Instance of a TreatmentAppt must be passed here")
            }
        }

        private fun showCancelError(error: Throwable) {
            errorDialogs.showError(error)
        }

        /**
         * Hands the number to the external launcher to place a call.
         */
        fun callCustomer(number: String) {
            externalServiceLauncher.call(number)
        }

        /**
         * Opens the fixed booking-terms page through the external launcher.
         */
        fun openBookingPolicy() {
            externalServiceLauncher.openUrl("https://www.salon-booking.example/info/booking-terms-and-conditions/")
        }

        /**
         * Direct-cancellation toolbar: shows an X on tablets and an arrow elsewhere, and
         * navigation leaves the screen.
         */
        fun directCancellationLayerToolbarInit() {
            toolbar.resetToDefault()
            toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.appointment_cancel_confirmation_button_text)
                    .navigationAction { navigateBackFromDirectCancel() })
        }

        private fun navigateBackFromDirectCancel() =
            Preconditions.runIfNotNull(flow) { it.goBack() }

        /**
         * Leaves this screen; it does nothing if no flow is attached.
         */
        fun goToUDVScreen() {
            flow?.goBack()
        }

        /**
         * Routes a press from the first layer. For a supplier, a supplier's customer, or a
         * customer with the marketplace flag on, the button id is stored so initLayout can replay
         * it, and then it is handled. A plain customer booking opens the request screen instead,
         * and any other actor cancels directly.
         */
        fun goToNextScreen(view: View) {
            val currentAppointment = appointment
            if(currentAppointment == null) {
                goToUDVScreen()
                return
            }

            if(currentAppointment.bookingActor == BookingActor.SUPPLIERS_CUSTOMER
                    || (currentAppointment.bookingActor == BookingActor.CUSTOMER && instanceBundler.canCancelMarketplaceAppts)
                    || currentAppointment.bookingActor == BookingActor.SUPPLIER  ){
                instanceBundler.currentScreenViewId = view.id
                onCancelButtonSelected(view.id)
                return
            }

            if(currentAppointment.bookingActor == BookingActor.CUSTOMER){
                pushScreen(AppointmentCancelRequestScreen())
                return
            }
            doCancel()
        }

        // Blacklist implementation
        private fun validateBlacklistOrGoBack(appointment: Appointment?){
            if (!instanceBundler.venueLedCancellation && appointment != null){
                val customer = appointment.customer
                blacklistActionExecutor.validateCustomerBlacklisting(customer, instanceBundler.allPaymentMethodsEnabled, instanceBundler.prepaymentRequiredFeatureEnabled, customer.prepaymentRequired)
            }else
                goToUDVScreen()
        }

        /**
         * Declining the blacklist offer goes back. Accepting it calls blacklistCustomer and then
         * goes back in the same call, and onBlacklistSuccess does nothing.
         */
        private fun createBlacklistListener() : BlacklistActionExecutor.Listener {
            return object : BlacklistActionExecutor.Listener {
                override fun onBlacklistSuccess() { }
                override fun onCancelBlacklist() {
                    goToUDVScreen()
                }
                override fun onSuccessValidateBlacklist(customer: Customer) {
                    blacklistActionExecutor.blacklistCustomer(customer)
                    goToUDVScreen()
                }
            }
        }

        /**
         * Replaces the flow's current screen with the given one in the screen mode chosen for the
         * current view, and does nothing without a flow.
         */
        fun pushScreen(screen: Screen<*, *>) {
            Preconditions.runIfNotNull(flow) { flow -> flow.set(screen.showAs(FlowHelper.screenModeFor(view))) }
        }
    }

    /**
     * Parcel creator used to rebuild the screen.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentCancelScreen> = object : Screen.ScreenCreator<AppointmentCancelScreen>() {
            override fun doCreateFromParcel(source: Parcel): AppointmentCancelScreen {
                // The screen is rebuilt with the no-argument constructor, so nothing is read from
                // the source Parcel here.
                return AppointmentCancelScreen()
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<AppointmentCancelScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Shows a confirmation screen for marking an appointment as a no-show, and can then offer to
 * blacklist the customer. The screen keeps its arguments in an
 * InstanceBundlerAppointmentNoShowScreen, which a Dagger module hands to the Presenter. When the
 * Presenter is built, it asks each NoShowHandler whether it fits the booking actor and payment
 * type, and the handler that accepts supplies the texts the layout reads. Confirming calls
 * ApptActionExecutor.markAsNoShow. On success, a known customer goes on to
 * BlacklistActionExecutor, whose listener navigates back, while a missing customer leads straight
 * back.
 */
package com.ralmedor.connect.ui.screens.appt.noshow

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerAppointmentNoShowScreen
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.ApptActionsUtil
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.screens.customer.day.ApptActionExecutor
import com.ralmedor.connect.ui.screens.customer.day.ApptActionValidatorInteractor
import com.ralmedor.connect.ui.screens.customer.day.BlacklistActionExecutor
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_appointment_no_show)
@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
class AppointmentNoShowScreen : Screen<ActivityComponent, InstanceBundlerAppointmentNoShowScreen> {

    override fun getScreenEvent(): Any = TrackerScreen.NoShowAppointment

    /**
     * Used only by CREATOR when rebuilding from a Parcel; it starts from an empty bundler, since
     * doWriteToParcel writes no fields.
     */
    private constructor() : super() {
        initInstanceBundler(InstanceBundlerAppointmentNoShowScreen())
    }

    /**
     * Packs every argument into the bundler, which the Module exposes to injection, so the
     * Presenter reads these values from the bundler rather than from the screen.
     */
    constructor(
            appointment: Appointment,
            customer: Customer?,
            bookingSource: BookingActor,
            paymentType: PaymentType,
            customerEmail: String?,
            prepaymentRequiredFeatureEnabled: Boolean,
            allPaymentMethodsEnabled: Boolean,
            isPaymentProtected: Boolean
    ) : super() {
        initInstanceBundler(InstanceBundlerAppointmentNoShowScreen(appointment, customer, bookingSource, paymentType, customerEmail, prepaymentRequiredFeatureEnabled, allPaymentMethodsEnabled, isPaymentProtected))
    }

    /**
     * Builds a child component on top of the activity's; Module is an inner class so that it can
     * return this screen instance's bundler.
     */
    override fun createComponent(parent: ActivityComponent): Any =
        DaggerAppointmentNoShowScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()

    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Rebuilding from a parcel always goes through the private constructor and reads nothing from
     * the parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentNoShowScreen> {
        override fun createFromParcel(parcel: Parcel): AppointmentNoShowScreen = AppointmentNoShowScreen()

        override fun newArray(size: Int): Array<AppointmentNoShowScreen?> = arrayOfNulls(size)
    }

    @dagger.Component(
            dependencies = [ActivityComponent::class],
            modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(view: AppointmentNoShowLayout)
    }

    @dagger.Module
    inner class Module {

        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerAppointmentNoShowScreen = instanceBundler()
    }

    class Presenter @Inject constructor(
            sessionRepository: SessionRepository,
            val toolbar: ToolbarPresenter,
            private val tracker: ITracker,
            private val dialogInteractor: DialogInteractor,
            private val appNavigator: AppNavigator,
            private val instanceBundler: InstanceBundlerAppointmentNoShowScreen,
            private val apptNoShowStringResource: ApptNoShowStringResource,
            appointmentRepository: AppointmentRepository,
            customerRepository: CustomerRepository,
            posRepository: PosRepository,
            errorDialogs: ErrorDialogPresenter
    ) : SessionViewPresenter<AppointmentNoShowLayout>(sessionRepository) {

        /**
         * Must stay above eligibleHandler: Kotlin runs property initializers in declaration order,
         * and findEligibleHandler iterates this list while eligibleHandler is being set.
         */
        internal val noShowHandlers = listOf(
                NoShowHandlerDirect(),
                NoShowHandlerMarketplaceWidget()
        )

        /**
         * Chosen once, when the Presenter is built. It is null when no handler accepts the
         * bundler's actor and payment type, e.g. SUPPLIER with PREPAID, and then every text getter
         * below returns null.
         */
        private val eligibleHandler: NoShowHandler? = findEligibleHandler()

        /**
         * Built before apptActionExecutor, whose listener calls into it after a no-show succeeds.
         */
        val blacklistActionExecutor: BlacklistActionExecutor = BlacklistActionExecutor(createBlacklistListener(), tracker, customerRepository,
                sessionRepository, dialogInteractor, Schedulers.io(), AndroidSchedulers.mainThread())

        val apptActionExecutor: ApptActionExecutor =
                ApptActionExecutor(object : ViewProvider<ApptActionExecutor.View> {
                    // Returns whatever view is attached at call time, so it yields null once the
                    // view has been dropped.
                    override fun get(): ApptActionExecutor.View? = view
                }, object : ApptActionExecutor.Listener {
                    override fun onSuccessValidateNoShow(appt: Appointment, customer: Customer?) {
                        // not used on this screen
                    }

                    // A known customer goes on to the blacklist check, whose listener decides when
                    // to leave the screen; without a customer there is nothing to blacklist, so
                    // the screen closes.
                    override fun onSuccessNoShow(newAppts: List<Appointment>) {
                        val customer = instanceBundler.customer

                        if (customer != null) {
                            blacklistActionExecutor.validateCustomerBlacklisting(customer,
                                    instanceBundler.allPaymentMethodsEnabled,
                                    instanceBundler.prepaymentRequiredFeatureEnabled,
                                    customer.prepaymentRequired
                            )
                        } else {
                            appNavigator.goBack()
                        }
                    }

                }, appointmentRepository, sessionRepository, errorDialogs,
                        ApptActionValidatorInteractor(posRepository, ApptActionsUtil), Schedulers.io(), AndroidSchedulers.mainThread())

        /**
         * Every callback except onBlacklistSuccess ends by leaving the screen.
         */
        fun createBlacklistListener(): BlacklistActionExecutor.Listener {
            return object : BlacklistActionExecutor.Listener {
                override fun onCancelBlacklist() {
                    appNavigator.goBack()
                }

                /**
                 * Starts the blacklist call and navigates back straight away, without waiting for
                 * onBlacklistSuccess.
                 */
                override fun onSuccessValidateBlacklist(customer: Customer) {
                    blacklistActionExecutor.blacklistCustomer(customer)
                    appNavigator.goBack()
                }

                override fun onBlacklistSuccess() {
                    // ignore
                }

            }
        }

        /**
         * The executor is attached here and detached in dropView, so the two calls must stay
         * paired.
         */
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            tracker.track(TrackerEvents.Calendar.noShowScreen)
            apptActionExecutor.onAttach()
            // Resetting first and then applying the icon and config makes this screen's settings
            // the last ones written to the toolbar.
            toolbar.resetToDefault()
            toolbar.setIconState(MaterialMenuDrawable.IconState.X)
            toolbar.setConfig(ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.appointment_no_show_screen_title)
                    .navigationAction {
                        tracker.track(TrackerEvents.Calendar.closeNoShowScreen)
                        appNavigator.goBack()
                    })
        }

        override fun onReload() {

        }

        /**
         * Detaches before super.dropView, mirroring the onAttach in onLoad.
         */
        override fun dropView(view: AppointmentNoShowLayout) {
            apptActionExecutor.onDetach()
            super.dropView(view)
        }

        /**
         * These getters forward to the eligible handler, and each returns null when no handler
         * accepted the booking.
         */
        val bookableSlotAction: CharSequence?
            get() = eligibleHandler?.bookableSlotAction

        val bookingSource: CharSequence?
            get() = eligibleHandler?.bookingSource

        val customerEmailAction: CharSequence?
            get() = eligibleHandler?.customerEmailAction

        val paymentType: CharSequence?
            get() = eligibleHandler?.getPaymentType()

        val prepaidAmountAction: CharSequence?
            get() = eligibleHandler?.prepaidAmountAction

        /**
         * preventPaymentProtetion defaults to true, and whether the customer has an email is
         * passed as a flag that is true when customerEmail is non-null.
         */
        fun markApptNoShow(preventPaymentProtetion: Boolean = true) {
            tracker.track(TrackerEvents.Calendar.confirmNoShow)
            // The !! throws if the bundler holds no appointment.
            apptActionExecutor.markAsNoShow(instanceBundler.appointment!!,
                    instanceBundler.customerEmail != null,
                    preventPaymentProtetion,
                    instanceBundler.customer
            )
        }

        /**
         * Calls handleIfEligible on every handler, without stopping at the first match, and keeps
         * the last one that returned true. Accepting handlers store the arguments as a side
         * effect.
         */
        fun findEligibleHandler(): NoShowHandler? {
            var eligibleNoShowHandler: NoShowHandler? = null  // 'null' means that none are eligible
            // The two listed handlers accept disjoint actors (SUPPLIER versus CUSTOMER or
            // SUPPLIERS_CUSTOMER), so at most one of them matches.
            for (noShowHandler in noShowHandlers) {
                if (noShowHandler.handleIfEligible(apptNoShowStringResource, instanceBundler.bookingSource, instanceBundler.paymentType, instanceBundler.customerEmail != null)) {
                    eligibleNoShowHandler = noShowHandler
                }
            }
            return eligibleNoShowHandler
        }

    }

}

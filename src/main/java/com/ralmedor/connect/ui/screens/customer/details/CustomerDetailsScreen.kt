/*
 * Shows one customer's details on a screen that can be saved to and rebuilt from a Parcel using
 * only the customer id and a prepayment flag. The screen's Dagger module loads the Customer by
 * that id and supplies the flag, and both are injected into the Presenter with the repositories
 * and UI services it needs. On load, the Presenter sets up the toolbar and shows the loaded
 * customer at once. It then swaps in a copy with history, fetched on an IO thread, and rebuilds
 * the menu. Call, email, delete and day-view actions all go through the Presenter, and dropView
 * unsubscribes all four stored subscriptions before the view is released.
 */
package com.ralmedor.connect.ui.screens.customer.details

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerHistory
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.Intents
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.IntentLauncherService
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions.runIfNotNull

import dagger.Provides

import javax.inject.Inject

import lib.com.ralmedor.connect.R as LibR

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

@Layout(R.layout.screen_customer_details)
@Transition(
    R.animator.slide_in_bot, R.animator.empty,
    R.animator.empty, R.animator.slide_out_bot
)
/**
 * Only the id and the flag are kept, so the screen can be parcelled; the Customer object itself is
 * loaded again by the module each time the component is built.
 */
class CustomerDetailsScreen(private val customerId: Long, private val prepaymentRequiredFeatureEnabled: Boolean) :
    Screen<ActivityComponent, InstanceBundler>() {

    /**
     * Keeps only the customer's id; the Customer passed in is not retained.
     */
    constructor(customer: Customer, prepaymentRequiredFeatureEnabled: Boolean)
            : this(customer.id, prepaymentRequiredFeatureEnabled)

    override fun getScreenEvent(): Any {
        return TrackerScreen.ClientDetails
    }

    /**
     * The builder takes the activity component as parent, and the module instance carries this
     * screen's customerId and flag.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerCustomerDetailsScreen_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(view: CustomerDetailsLayout)
    }

    /**
     * This is an inner class so its providers can read the enclosing screen's customerId and
     * prepaymentRequiredFeatureEnabled.
     */
    @dagger.Module
    inner class Module {
        /**
         * The customer is loaded synchronously when the component resolves it, and whatever load
         * returns is the Presenter's starting value.
         */
        @Provides
        internal fun providesClient(customerRepository: CustomerRepository): Customer =
            customerRepository.load(customerId)

        /**
         * Supplies the unqualified Boolean binding that the Presenter's second constructor
         * parameter receives.
         */
        @Provides
        internal fun providesPrepaymentRequiredFeatureEnabled(): Boolean =
            prepaymentRequiredFeatureEnabled
    }

    /**
     * customer is a var because the history fetch replaces it, and the menu actions and the
     * contact handlers read whatever value it holds when they run.
     */
    class Presenter @Inject constructor(
        private var customer: Customer,
        val prepaymentRequiredFeatureEnabled: Boolean,
        private val customerRepository: CustomerRepository,
        private val calendarRepository: CalendarRepository,
        private val appointmentRepository: AppointmentRepository,
        sessionRepository: SessionRepository,
        private val intentLauncher: IntentLauncherService,
        private val toolbar: ToolbarPresenter,
        private val errorDialogs: ErrorDialogPresenter,
        private val resultPublisher: ResultPublisherWrapper,
        private val toaster: Toaster,
        private val tracker: ITracker,
        private val appNavigator: AppNavigator
    ) : SessionViewPresenter<CustomerDetailsLayout>(sessionRepository) {

        /**
         * Each subscription is kept so dropView can cancel it; dayViewSubscription is also
         * cancelled before a new day-view fetch starts.
         */
        private var historySubscription: Subscription? = null
        private var deleteSubscription: Subscription? = null
        private var dayViewSubscription: Subscription? = null
        private var progressSubscription: Subscription? = null
        /**
         * Progress for the day-view fetch goes through this subject, so the view update always
         * runs on the main thread and is skipped once the view is gone.
         */
        private val progressSubject: PublishSubject<Boolean> = PublishSubject.create()
        /**
         * Starts with a default validator, which onLoad replaces with one built from the session's
         * channel code.
         */
        private val customerInputValidator =
            CustomerInputValidator(CommonInputValidatorAndroid())

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            // Publishes the open token without a payload, so listeners know the screen opened.
            resultPublisher.publish(REQUEST_TOKEN_SCREEN_OPEN)
            val currentSession = session
            // From here on, phone and email checks use the validator built for the current
            // session's channel.
            customerInputValidator.commonInputValidator =
                CommonInputValidatorAndroid(currentSession.channel.code)
            toolbar.resetToDefault()
            toolbar.setConfig(
                ToolbarPresenter.Config(LibR.string.client_details)
                    .navigationAction { goBack() }
                    .menu(buildMenuActions())
            )
            toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW)

            // Shows the module-loaded customer straight away; the session's canViewCustomerDetails
            // decides the view's contactsVisible argument.
            view.setCustomerDetails(customer, currentSession.canViewCustomerDetails())

            // Fetches the customer with history for the session's venue on an IO thread and
            // delivers the result on the main thread; an error is only logged, so the screen keeps
            // the data loaded at first.
            historySubscription = customerRepository
                .getWithHistory(currentSession.venue.id, customer.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customerWithHistory: Customer ->
                    customer = customerWithHistory
                    // The menu is rebuilt because whether Delete appears depends on
                    // customer.active, which may differ in the refreshed record.
                    toolbar.setMenu(buildMenuActions())
                    // The result can arrive after the view was dropped, so the update is skipped
                    // when view is null.
                    runIfNotNull(view) {
                        it.setCustomerDetails(
                            customer,
                            currentSession.canViewCustomerDetails()
                        )
                    }
                }, ::logError)

            // isVisible!! relies on the subject only receiving the true and false values sent from
            // openCustomerDayView.
            progressSubscription = progressSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isVisible: Boolean? ->
                    runIfNotNull(view) { it.setProgressVisible(isVisible!!) }
                }
        }

        private fun goBack() {
            runIfNotNull(flow) { it.goBack() }
        }

        /**
         * The customer is deleted only from the confirmation dialog's callback.
         */
        fun confirmDelete() {
            view.showConfirmationDialog {
                deleteCustomer()
            }
        }

        private fun deleteCustomer() {
            // The delete runs asynchronously with the view's progress bar showing; any error is
            // shown in an error dialog instead of leaving the screen.
            deleteSubscription = customerRepository.delete(customer)
                .compose(RxUtils.applyAsyncSchedulers())
                .compose(RxUtils.showProgressBar(view))
                .subscribe({ aVoid: Void? ->
                    runIfNotNull(flow) {
                        // The deleted customer is published and the screen closed only when a flow
                        // exists; if flow is null, nothing is published.
                        resultPublisher.publish(REQUEST_TOKEN_DELETE, customer)
                        it.goBack()
                    }
                }, errorDialogs::showError)
        }

        /**
         * Without permission to view details, the toolbar gets no actions. Otherwise Edit is
         * always offered and Delete only for active customers; for example, an inactive customer
         * yields just Edit.
         */
        private fun buildMenuActions(): List<MenuAction> {
            if (session.canViewCustomerDetails()) {
                val actions = ArrayList<MenuAction>()
                actions.add(MenuAction(LibR.string.edit) { appNavigator.navigateToCustomerEdit(CustomerDraft(customer)) })
                if (customer.active) {
                    actions.add(MenuAction(LibR.string.delete) { confirmDelete() })
                }
                return actions
            } else {
                return emptyList()
            }
        }

        private fun logError(throwable: Throwable) {
            Timber.tag("UDV").e(throwable)
        }

        /**
         * The call event is tracked first in every case. A null or empty phone then does nothing
         * more, an invalid phone shows a toast, and a valid phone fires a second, phone-specific
         * event and launches the dial intent.
         */
        fun openClientCall() {
            tracker.track(TrackerEvents.Calendar.callClientFromClientDetails)
            val phone = customer.phone
            if (phone != null && phone.isNotEmpty()) {
                if (customerInputValidator.commonInputValidator.isPhoneValid(phone)) {
                    Tracker.get().track(TrackerEvents.ClientDetails.PhoneClicked)
                    intentLauncher.launchIntent(Intents.call(phone))
                } else {
                    toaster.showShort(view.resources.getString(R.string.appt_phone_invalid))
                }
            }
        }

        /**
         * Works like openClientCall: a null or empty email stops after the first event, an invalid
         * one shows a toast, and a valid one tracks EmailClicked and launches the email intent.
         */
        fun openClientEmail() {
            tracker.track(TrackerEvents.Calendar.emailClientFromClientDetails)
            val email = customer.email
            if (email != null && email.isNotEmpty()) {
                if (customerInputValidator.commonInputValidator.isEmailValid(email)) {
                    Tracker.get().track(TrackerEvents.ClientDetails.EmailClicked)
                    intentLauncher.launchIntent(Intents.email(email, null))
                } else {
                    toaster.showShort(view.resources.getString(R.string.appt_confirm_email_invalid))
                }
            }
        }

        /**
         * Refreshes the calendar for the appointment's date and customer, then loads the
         * appointment by id, and only after both steps navigates to its day screen; the emitted
         * value itself is ignored.
         */
        fun openCustomerDayView(appointment: CustomerHistory) {
            // Cancelling the previous fetch means only the latest request can navigate.
            runIfNotNull(dayViewSubscription) { it.unsubscribe() }
            dayViewSubscription = calendarRepository.fetch(appointment.date, customer)
                .flatMap {
                    Observable.fromCallable {
                        appointmentRepository.load(
                            appointment.id
                        )
                    }
                }
                .doOnError(::logError)
                .compose(RxUtils.applyAsyncSchedulers())
                .doOnSubscribe { progressSubject.onNext(true) }
                .finallyDo { progressSubject.onNext(false) }
                .subscribe({
                    runIfNotNull(flow) {
                        // Replaces the flow's screen with this appointment's customer day screen,
                        // with customer editing turned off, shown in the mode FlowHelper picks for
                        // the current view.
                        it.set(
                            CustomerDayScreen.Builder(
                                appointment.id
                            )
                                .customerEdit(false)
                                .build()
                                .showAs(FlowHelper.screenModeFor(view))
                        )
                    }
                }, errorDialogs::showError)
        }

        /**
         * All four subscriptions are cancelled before the parent releases the view, so late
         * results cannot reach a dropped view.
         */
        override fun dropView(view: CustomerDetailsLayout) {
            runIfNotNull(progressSubscription) { it.unsubscribe() }
            runIfNotNull(dayViewSubscription) { it.unsubscribe() }
            runIfNotNull(deleteSubscription) { it.unsubscribe() }
            runIfNotNull(historySubscription) { it.unsubscribe() }
            super.dropView(view)
        }
    }

    companion object {
        // Result tokens published when the customer is deleted and when the screen opens.
        val REQUEST_TOKEN_DELETE = "db3f525a-58eb-45eb-94d1-a60c6faec8fe"
        val REQUEST_TOKEN_SCREEN_OPEN = "4b405814-0b58-4968-9a9e-8b32f4325bb8"

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDetailsScreen> = object : Screen.ScreenCreator<CustomerDetailsScreen>() {
            override fun doCreateFromParcel(source: Parcel): CustomerDetailsScreen {
                // Reads the fields in the order doWriteToParcel writes them: the id as a long,
                // then the flag as an int where only 1 means true.
                return CustomerDetailsScreen(source.readLong(), source.readInt() == 1)
            }

            override fun newArray(size: Int): Array<CustomerDetailsScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun doWriteToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(customerId)
        // The flag is written as 1 or 0 because the creator treats only 1 as true.
        parcel.writeInt(if (prepaymentRequiredFeatureEnabled) 1 else 0)
    }
}

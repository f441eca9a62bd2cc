/*
 * Implements the app's navigation contract on top of the Flow library. Each navigate call first
 * cancels any navigation still pending, then loads what the target needs (usually the session,
 * sometimes customer data, a review or appointments) on ioScheduler and hands the result to
 * uiScheduler. Most routes turn the loaded session into one screen through a route object used as
 * a map function, then pass it to a shared subscriber that posts Flow.set on postHandler. Deeplink
 * routes instead build a two-screen history, with the calendar or appointment-events screen
 * underneath, and replace the whole stack. In-flight work is kept in one subscription list, and
 * registered load listeners show and hide a progress indicator around many loads; the host is
 * expected to call onAttach and onDetach around the navigator's use.
 */
package com.ralmedor.connect.ui

import android.content.Context
import android.os.Handler
import android.view.View
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Block
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.MVPConvertedScreensDeeplink
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.areApptsValid
import com.ralmedor.connect.data.storage.entities.appt.CustomerDayAppts
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.screens.SessionPreloader
import com.ralmedor.connect.ui.screens.account_and_finances.AccountAndFinancesScreen
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen
import com.ralmedor.connect.ui.screens.block.info.BlockInfoScreen
import com.ralmedor.connect.ui.screens.calendar.MyCalendarScreen
import com.ralmedor.connect.ui.screens.customer.day.ApptLoaderInteractor
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayScreen
import com.ralmedor.connect.ui.screens.customer.list.CustomerListScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader
import com.ralmedor.connect.ui.screens.gethelp.GetHelpScreen
import com.ralmedor.connect.ui.screens.intermediate_deeplink.IntermediateScreenDeeplink
import com.ralmedor.connect.ui.screens.invoice.InvoiceScreen
import com.ralmedor.connect.ui.screens.login.LoginScreen
import com.ralmedor.connect.ui.screens.menu.MenuScreen
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import com.ralmedor.connect.ui.screens.productmanagement.ProductManagementScreen
import com.ralmedor.connect.ui.screens.review.ReviewsDetailsScreen
import com.ralmedor.connect.ui.screens.review.ReviewsReplyScreen
import com.ralmedor.connect.ui.screens.review.ReviewsScreen
import com.ralmedor.connect.ui.screens.salesreport.ReportsScreen
import com.ralmedor.connect.ui.screens.salesreport.SalesReportScreen
import com.ralmedor.connect.ui.screens.salon_details.SalonDetailsScreen
import com.ralmedor.connect.ui.screens.search.QuickSearchScreen
import com.ralmedor.connect.ui.screens.store.StoreScreen
import com.ralmedor.connect.ui.screens.team.TeamScreen
import com.ralmedor.connect.ui.screens.user.UserProfileScreen
import com.ralmedor.connect.ui.screens.voucher.scan.VoucherScanScreen
import com.ralmedor.connect.ui.screens.web.PageInfoType
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.store.StoreContextProvider
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.ScreenMode
import flow.Flow
import flow.History
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Scheduler
import rx.Single
import rx.Subscriber
import rx.Subscription
import timber.log.Timber

/**
 * ioScheduler runs the preloads and uiScheduler receives their results. postHandler carries the
 * actual Flow history changes, so they run on a later turn of that handler's queue rather than
 * inside an Rx callback. context is both the Flow lookup key and the source of the default screen
 * mode.
 */
class AppNavigatorAndroid(

    private val postHandler: Handler,
    private val context: Context,
    private val sessionRepository: SessionRepository,
    private val customerRepository: CustomerRepository,
    private val calendarRepository: CalendarRepository,
    private val appointmentRepository: AppointmentRepository,
    private val reviewPreloader: ReviewPreloader,
    private val toaster: Toaster,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val storeContextProvider: StoreContextProvider

) : AppNavigator {

    /**
     * Default display mode for screens opened through createScreenSubscriber. It is computed once
     * from the constructor context, so later changes to the context do not affect it. Routes that
     * pass an explicit mode, such as SIMPLE or STACK, override it for that call only.
     */
    private val screenMode = FlowHelper.screenModeFor(context)
    /**
     * Holds every navigation subscription that may still deliver a screen. Each navigate method
     * appends after subscribing, and cancelPendingNavigation unsubscribes all entries and then
     * empties the list; onDetach unsubscribes but leaves the entries in place.
     */
    private var subscriptions = mutableListOf<Subscription>()
    /**
     * Preloader behind the appointment and block creation routes, block editing and customer
     * suggestion. Its constructor receives a list holding one walk-in customer next to the
     * repositories and schedulers.
     */
    val customerScreenPreloader = CustomerScreenPreloader(
        sessionRepository, customerRepository, toaster, listOf(Customer.asWalkIn()), ioScheduler, uiScheduler
    )
    /**
     * Session loader shared by almost every route. The route objects map its Session into the
     * target screen.
     */
    val sessionPreloader = SessionPreloader(sessionRepository, toaster, ioScheduler, uiScheduler)
    /**
     * Within this class only navigateToUDV uses it. Loading customer-day appointments needs the
     * appointment, calendar, session and customer repositories together.
     */
    val apptLoaderInteractor = ApptLoaderInteractor(appointmentRepository, calendarRepository, sessionRepository, customerRepository)
    /**
     * Screens that want a navigation progress indicator register here. Each entry is a provider
     * whose get() may return null, and showProgress and hideProgress skip such entries.
     */
    val loadListeners = mutableListOf<ViewProvider<out AppNavigator.LoadListener>>()


    /**
     * Makes the last request win. Every navigate method starts here, so an earlier load that has
     * not yet delivered its screen is unsubscribed and never opens it. Clearing the list
     * afterwards stops it from growing across navigations.
     */
    override fun cancelPendingNavigation() {
        Timber.tag("NAVIGATOR").d("Cancelling all pending navigation!")
        subscriptions.forEach {
            it.unsubscribe()
        }
        subscriptions.clear()
    }

    /**
     * Pops directly through Flow without touching pending subscriptions, so a load started earlier
     * can still open its screen after going back.
     */
    override fun goBack() {
        Flow.get(context).goBack()
    }

    /**
     * True only when the topmost history entry is a MyCalendarScreen; a calendar lower in the
     * stack does not count.
     */
    override fun isCalendarOpen(): Boolean {
        return Flow.get(context).history.top<Any>() is MyCalendarScreen
    }

    /**
     * navigateToStore relies on this to choose between navigating inside an open store and pushing
     * a new StoreScreen.
     */
    override fun isStoreOpen(): Boolean {
        return Flow.get(context).history.top<Any>() is StoreScreen
    }

    /**
     * Rebuilds the user profile from a freshly loaded session and swaps it in for the current top
     * screen. The rest of the stack is kept.
     */
    override fun navigateBackToUserProfile(view: View) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .observeOn(uiScheduler)
                .subscribe { session ->
                    val builder = Flow.get(context).history.buildUpon()
                    // Popping before pushing makes the profile replace the top screen instead of
                    // stacking on it. For example, history [Calendar, EditProfile] becomes
                    // [Calendar, UserProfile].
                    builder.pop()
                    // Here the mode comes from the passed view rather than from the stored
                    // screenMode. EDIT_OWN_CALENDAR is read from the account permissions at load
                    // time.
                    builder.push(UserProfileScreen(
                            session.venueId,
                            session.employeeManager.current(),
                            session.userSettings.account.isMasquerade,
                            session.userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR))
                            .showAs(FlowHelper.screenModeFor(view))
                    )
                    // BACKWARD tells Flow's dispatcher this is a return move, even though a new
                    // profile instance is shown.
                    Flow.get(context).setHistory(builder.build(), Flow.Direction.BACKWARD)
                }
        // Stored so that a newer navigation or onDetach can cancel it.
        subscriptions.add(subscription)
    }

    /**
     * Deeplink entry point that discards the current stack and shows an intermediate deeplink
     * screen for About above the main screen. No progress indicator is shown while the session
     * loads.
     */
    override fun navigateToAboutScreenFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    // The history is built from empty, so earlier screens are dropped. Putting the
                    // main screen first means Back from About lands on the calendar or on
                    // appointment events.
                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(IntermediateScreenDeeplink(
                                    MVPConvertedScreensDeeplink.ABOUT))
                            .build()
                    // navigateWithHistory cancels pending navigation again, which includes this
                    // subscription after it has already delivered, and then posts the replacement.
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            // Failures other than IllegalArgumentException get the generic toast
                            // and are logged. An IllegalArgumentException gets only the short
                            // error_open_screen toast and is not logged.
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * AccountAndFinancesRoute.instance acts as the Session-to-Screen function. Load failures reach
     * createScreenSubscriber's onError, which shows a toast and logs.
     */
    override fun navigateToAccountAndFinances() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(AccountAndFinancesRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of the finances route. Unlike the plain route, it shows progress and
     * decides finance visibility from VIEW_FINANCE_DATA on the session loaded now.
     */
    override fun navigateToAccountAndFinancesDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    // The main screen is always SIMPLE. The target opens as MODAL on tablets and
                    // as SIMPLE on phones, so on a tablet the history is [main SIMPLE, finances
                    // MODAL].
                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(AccountAndFinancesScreen(
                                    session.hasPermission(Permission.VIEW_FINANCE_DATA),
                                    session.venueId,
                                    session.userSettings.channelInfo.connectDesktopUrl
                            )
                                    .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    // Replaces the whole stack, so Back from the finances screen returns to the
                    // main screen only.
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * employee may be null and is handed to AccountCreationRoute unchanged. Progress is shown
     * until the session load ends.
     */
    override fun navigateToAccountCreationScreen(employee: TeamListEmployee?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(AccountCreationRoute(employee))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Opens appointment events as a pushed screen, unlike replaceToAppointmentEvents, which swaps
     * out the whole history.
     */
    override fun navigateToAppointmentEvents() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(AppointmentEventsRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Only the appointment id is carried; AppointmentCancelRoute combines it with the loaded
     * session.
     */
    override fun navigateToApptCancellation(apptId: Long) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(AppointmentCancelRoute(apptId))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * customer is optional here and passed through to AppointmentNoShowRoute with the appointment.
     */
    override fun navigateToApptNoShow(appt: Appointment, customer: Customer?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(AppointmentNoShowRoute(appt, customer))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * No progress indicator is shown for this route.
     */
    override fun navigateToBankDetails() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(BankDetailsRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * No data has to load, so the screen is wrapped in Single.just and sent through the shared
     * subscriber. This still cancels older requests and applies the default screenMode.
     */
    override fun navigateToBlock(block: Block) {
        val blockInfoScreen = BlockInfoScreen(block)
        cancelPendingNavigation()
        val subscription = Single.just(blockInfoScreen)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * The load goes through customerScreenPreloader rather than the session preloader, and
     * EditBlockRoute receives both the block and the time being edited.
     */
    override fun navigateToBlockEdit(block: Block, editDateTime: DateTime) {
        cancelPendingNavigation()
        val subscription = customerScreenPreloader.preloadAsObservable()
                .map(EditBlockRoute(block, editDateTime))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * appointmentId and eventDate are forwarded to CustomerCheckoutRoute with the customer; no
     * progress is shown.
     */
    override fun navigateToCheckoutRegular(customer: Customer, eventDate: DateTime, appointmentId: Long) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(CustomerCheckoutRoute(customer, eventDate, appointmentId))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * StandaloneCheckoutRoute is used directly as the map function, without an instance accessor.
     */
    override fun navigateToCheckoutStandalone() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(StandaloneCheckoutRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * ClientReportRoute is used directly as the map function; no progress is shown.
     */
    override fun navigateToClientSalesReport() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ClientReportRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * dayToClose is forwarded to CloseDayRoute, and progress stays visible until the session load
     * ends.
     */
    override fun navigateToCloseDay(dayToClose: LocalDate) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(CloseDayRoute(dayToClose))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Shows consent form management without a progress indicator.
     */
    override fun navigateToConsentFormManagement() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ConsentFormManagementRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Uses flatMap rather than map because ConsentWebPageRoute yields a Single of the screen, so
     * it can do more asynchronous work after the session arrives.
     */
    override fun navigateToConsentWebPage(title: String, consentFormURL: String, consentFormStatus: ConsentFormStatus) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .flatMap(ConsentWebPageRoute(title, consentFormURL, consentFormStatus))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Appointment creation starts from customerScreenPreloader. The start time and employee go to
     * AppointmentCreateRoute.
     */
    override fun navigateToCreateAppointment(startDateTime: DateTime, employee: Employee) {
        cancelPendingNavigation()
        val subscription = customerScreenPreloader.preloadAsObservable()
                .map(AppointmentCreateRoute(startDateTime, employee))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Same loading path as navigateToCreateAppointment, but CreateRoute produces the screen that
     * lets the user pick an appointment or a block.
     */
    override fun navigateToCreateApptOrBlock(startDateTime: DateTime, employee: Employee) {
        cancelPendingNavigation()
        val subscription = customerScreenPreloader.preloadAsObservable()
                .map(CreateRoute(startDateTime, employee))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Block creation shares the customer preloader with the appointment routes.
     */
    override fun navigateToCreateBlock(startDateTime: DateTime, employee: Employee) {
        cancelPendingNavigation()
        val subscription = customerScreenPreloader.preloadAsObservable()
                .map(BlockCreateRoute(startDateTime, employee))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Overload taking a loaded Customer; the overload near the end of the class takes only an id.
     */
    override fun navigateToCustomerDetails(customer: Customer) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(CustomerDetailsRoute(customer))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * The draft is forwarded unchanged to CustomerEditRoute.
     */
    override fun navigateToCustomerEdit(draft: CustomerDraft) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(CustomerEditRoute(draft))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Plain customer list route, with progress shown while the session loads.
     */
    override fun navigateToCustomerList() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(CustomerListRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of the customer list. CustomerListScreen gets the COVID_CONSENT_FORMS
     * feature flag from the session loaded now, and the main screen stays underneath.
     */
    override fun navigateToCustomerListFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(CustomerListScreen(session.userSettings.isFeatureEnabled(SessionFeature.COVID_CONSENT_FORMS))
                                    .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Uses customerScreenPreloader with no progress indicator.
     */
    override fun navigateToCustomerSuggestion() {
        cancelPendingNavigation()
        val subscription = customerScreenPreloader.preloadAsObservable()
                .map(CustomerSuggestionRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Opening hours screen, shown after the session load with progress.
     */
    override fun navigateToDefaultOpeningHours() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(DefaultOpeningHoursRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deposit screen, opened without a progress indicator.
     */
    override fun navigateToDeposit() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(DepositRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Opens the extended drawer menu screen through the shared subscriber.
     */
    override fun navigateToExtendedDrawerMenu() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ExtendedDrawerMenuRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Plain help route; the deeplink version below builds GetHelpScreen itself.
     */
    override fun navigateToGetHelp() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(GetHelpRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of help that reads the venue, masquerade flag, LIVE_CHAT feature, support
     * phone, feedback email, employee and account ids, and desktop URL from the session.
     */
    override fun navigateToGetHelpFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(GetHelpScreen(
                                    session.venueId,
                                    session.userSettings.account.isMasquerade,
                                    session.userSettings.isFeatureEnabled(SessionFeature.LIVE_CHAT),
                                    session.userSettings.channelInfo.supplierSupportPhoneNumber,
                                    session.userSettings.channelInfo.feedbackEmail,
                                    session.userSettings.account.employeeId,
                                    session.userSettings.account.id,
                                    session.userSettings.channelInfo.connectDesktopUrl
                            ).showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * isRoot is chosen by the caller and passed to InvoiceRoute.
     */
    override fun navigateToInvoice(isRoot: Boolean) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(InvoiceRoute(isRoot))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * The deeplink variant passes true straight to InvoiceScreen, whereas navigateToInvoice lets
     * the caller choose the flag for InvoiceRoute.
     */
    override fun navigateToInvoiceFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(InvoiceScreen(true)
                                    .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Opens the final onboarding screen from FinishOnWebOnboardingRoute, with progress shown.
     */
    override fun navigateToLastOnboardingScreen() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(FinishOnWebOnboardingRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * url and type may be null. Together with featureTitle they are handed to
     * FeatureAvailableOnWebOnlyRoute.
     */
    override fun navigateToLimitedAppFunctionality(featureTitle: String, url: String?, type: WebOnlyFeatureMenuType?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(FeatureAvailableOnWebOnlyRoute(featureTitle, url, type))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Login needs no session. The whole stack becomes a single LoginScreen in the default mode,
     * and navigateWithHistory also cancels any pending load.
     */
    override fun navigateToLogin() {
        val history = History.single(LoginScreen().showAs(screenMode))
        navigateWithHistory(history)
    }

    /**
     * The lookbook takes the same portfolio arguments as navigateToUserPortfolio, plus
     * characteristic groups and service and SKU names.
     */
    override fun navigateToLookbook(newPortfolioImagePath: String, portfolioImages: List<PortfolioResponse.PortfolioImage>, currentImagePosition: Int, selectedEmployee: Employee?, isNewPortfolioImage: Boolean, characteristicGroups: List<PortfolioImageCharacteristicGroup>, serviceName: String, skuName: String) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(LookbookRoute(selectedEmployee, portfolioImages, currentImagePosition, isNewPortfolioImage, newPortfolioImagePath, characteristicGroups, serviceName, skuName))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Both the screen and the subscriber use SIMPLE, so the device default mode never applies
     * here. selectedDateTime reaches MyCalendarScreen only when the session can view at least one
     * calendar.
     */
    override fun navigateToMainScreen(selectedDateTime: DateTime) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .flatMap({ session ->
                    Single.just(screenForSession(session, selectedDateTime).showAs(ScreenMode.SIMPLE))
                })
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber(ScreenMode.SIMPLE))
        subscriptions.add(subscription)
    }

    /**
     * MenuRoute is used directly as the map function; no progress is shown.
     */
    override fun navigateToMenu() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(MenuRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of the menu, built with the venue id and desktop URL on top of the main
     * screen.
     */
    override fun navigateToMenuDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(MenuScreen(
                                    session.venueId,
                                    session.userSettings.channelInfo.connectDesktopUrl
                            ).showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()

                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * The venue id comes from the caller, so no session load is needed before opening the
     * calendar.
     */
    override fun navigateToMyCalendar(venueId: Long) {
        val myCalendarScreen = MyCalendarScreen(venueId)
        cancelPendingNavigation()
        val subscription = Single.just(myCalendarScreen)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Opens SalesReportScreen with no loading step, unlike navigateToSalesReport, which goes
     * through NewSalesReportRoute.
     */
    override fun navigateToOldSalesReport() {
        val sessionReportScreen = SalesReportScreen()
        cancelPendingNavigation()
        val subscription = Single.just(sessionReportScreen)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Both the product and the employee are optional and passed through to ProductEditRoute.
     */
    override fun navigateToProductEdit(checkoutProduct: CheckoutProduct?, productEmployee: Employee?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ProductEditRoute(checkoutProduct, productEmployee))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * screenType and newProductName are forwarded to ProductFormRoute.
     */
    override fun navigateToProductForm(screenType: VenueProductScreenType, newProductName: String) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ProductFormRoute(screenType, newProductName))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * currentEmployee may be null and is forwarded to ProductListRoute.
     */
    override fun navigateToProductList(currentEmployee: Employee?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ProductListRoute(currentEmployee))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * ProductManagementRoute is used directly as the map function, with progress shown.
     */
    override fun navigateToProductManagement() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ProductManagementRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of product management. It reads the currency unit and venue id from the
     * session to build the screen directly.
     */
    override fun navigateToProductManagementFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(ProductManagementScreen(
                                    session.userSettings.currencyInfo.currencyUnit,
                                    session.venueId
                            ).showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()

                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Product search is opened without a progress indicator.
     */
    override fun navigateToProductSearch() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ProductSearchRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * QuickSearchScreen needs no data, so it is wrapped in Single.just on uiScheduler.
     */
    override fun navigateToQuickSearch() {
        cancelPendingNavigation()
        val subscription = Single.just(QuickSearchScreen())
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Plain reports route through ReportsScreenRoute.instance.
     */
    override fun navigateToReports() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ReportsScreenRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of reports. ReportsScreen gets whether VIEW_CLIENT_LIST is among the
     * account permissions.
     */
    override fun navigateToReportsFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(ReportsScreen(session.userSettings.account.permissions.contains(Permission.VIEW_CLIENT_LIST))
                                    .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Passing screenMode explicitly gives the same mode as the default, so this opens the details
     * screen as a normal pushed screen.
     */
    override fun navigateToReviewDetails(review: Review, routeSource: RouteSource.ReviewDetails) {
        cancelPendingNavigation()
        val subscription = Single.just(ReviewsDetailsScreen(review, routeSource))
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber(screenMode))
        subscriptions.add(subscription)
    }

    /**
     * Loads the review by venue and id alongside the session, then replaces the stack with the
     * main screen plus the review details.
     */
    override fun navigateToReviewDetails(venueId: Long, reviewId: Long, routeSource: RouteSource.ReviewDetails) {
        cancelPendingNavigation()
        // zip succeeds only when both loads succeed; if either fails, the error branch runs and no
        // screen opens.
        val subscription = Single.zip(
                reviewPreloader.fetchReviewAsObs(venueId, reviewId),
                sessionPreloader.preloadAsObservable(),
                { review, session -> Pair(review, session) }
        ).subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ (review, session) ->
                    val screen = History.emptyBuilder()
                            .push(screenForSession(session).showAs(ScreenMode.SIMPLE))
                            .push(ReviewsDetailsScreen(review, routeSource).showAs(screenMode))
                            .build()
                    // The history is set directly in this callback, without posting to postHandler
                    // and without cancelling other subscriptions as navigateWithHistory would.
                    Flow.get(context).setHistory(screen, Flow.Direction.REPLACE)
                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_review_open)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }
                })
        subscriptions.add(subscription)
    }

    /**
     * The reply screen opens with the stored default mode and no loading step.
     */
    override fun navigateToReviewReply(review: Review, routeSource: RouteSource.ReviewReply) {
        cancelPendingNavigation()
        val subscription = Single.just(ReviewsReplyScreen(review, routeSource))
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber(screenMode))
        subscriptions.add(subscription)
    }

    /**
     * Reviews list route, with progress shown.
     */
    override fun navigateToReviews() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ReviewsRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of reviews: ReviewsScreen sits above the main screen, as MODAL on tablets.
     */
    override fun navigateToReviewsFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(ReviewsScreen()
                                    .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)


                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Rota screen, opened after the session loads with progress shown.
     */
    override fun navigateToRota() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(RotaRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }


    /**
     * Opens the newer sales report through NewSalesReportRoute.instance.
     */
    override fun navigateToSalesReport() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(NewSalesReportRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Plain salon details route without progress.
     */
    override fun navigateToSalonDetails() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(SalonDetailsRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of salon details, passing the venue id and desktop URL.
     */
    override fun navigateToSalonDetailsDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(SalonDetailsScreen(session.venueId,
                                    session.userSettings.channelInfo.connectDesktopUrl
                            ).showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * details may be null. The working hours list, employee and date string are forwarded
     * unchanged to ScheduleRoute.
     */
    override fun navigateToSchedule(details: EmployeeScheduleDetails?, employeeWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>, employee: Employee, date: String) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ScheduleRoute(details, employeeWorkingHours, employee, date))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * All eight appointment and pricing values are forwarded unchanged to ServiceEditRoute.
     */
    override fun navigateToServiceEdit(appt: Appointment, appointmentName: String, originalPrice: Price, price: Price, discount: Int, prepaid: Boolean, isPackageAppt: Boolean, marketplace: String) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(ServiceEditRoute(appt, appointmentName, originalPrice, price, discount, prepaid, isPackageAppt, marketplace))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * cashCorrection may be null and is forwarded with the report date.
     */
    override fun navigateToSettlementReport(reportDate: LocalDate, cashCorrection: CloseDayResponse.CashCorrection?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(SettlementReportRoute(reportDate, cashCorrection))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * The mapping returns null when the store is already open, and createScreenSubscriber ignores
     * null screens. A store that is not open is pushed with STACK mode, whatever the device
     * default.
     */
    override fun navigateToStore(url: String?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map {
                    when {
                        // Store already shown: only navigate inside it, no new screen
                        isStoreOpen() -> {
                            // A null url falls back to "/". For example, navigateToStore(null)
                            // with the store on top emits "/" and opens nothing.
                            storeContextProvider.emitNavigate(url ?: "/")
                            null
                        }
                        else -> {
                            // When the store is not open, a null url emits nothing and the new
                            // StoreScreen is shown without a navigate event.
                            url?.let { storeContextProvider.emitNavigate(it) }
                            StoreScreen()
                        }
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber(ScreenMode.STACK))

        subscriptions.add(subscription)
    }

    /**
     * Plain team route; the deeplink version builds TeamScreen itself.
     */
    override fun navigateToTeam() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(TeamRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of team, built as main screen plus TeamScreen, modal on tablets.
     */
    override fun navigateToTeamDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ session ->
                    val mainScreen = screenForSession(session).showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(TeamScreen().showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * Team list route without a progress indicator.
     */
    override fun navigateToTeamList() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(TeamListRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Loads the customer's day appointments, reloads them once if they fail validation, then
     * builds the customer-day screen from them.
     */
    override fun navigateToUDV(customerId: Long) {
        cancelPendingNavigation()

        // defer postpones the first load until subscription, so it starts on ioScheduler after the
        // chain is built instead of immediately.
        val subscription = Single.defer { apptLoaderInteractor.customerDayAppts(customerId, false) }
                .flatMap { customerDayAppts: CustomerDayAppts ->
                    if (customerDayAppts.appts.areApptsValid()) {
                        // Valid data passes through unchanged; only a failed check costs a second
                        // load.
                        Single.just(customerDayAppts)
                    } else {
                        Timber.tag("NAVIGATOR").w("Invalid appts loaded. Reloading from API")
                        // The retry passes true, which the warning above calls reloading from the
                        // API. Its result is used whether or not it validates.
                        this.apptLoaderInteractor.customerDayAppts(customerId, true)
                    }
                }
                .flatMap(CustomerDayRoute(customerId))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())

        subscriptions.add(subscription)
    }

    /**
     * Synchronous deeplink route that uses the session it is given instead of loading one. It
     * calls no cancel itself; navigateWithHistory cancels pending work.
     */
    override fun navigateToUDVFromDeepLink(session: Session, venueId: Long, currentDateTime: DateTime, appointmentId: Long, isFromDeepLink: Boolean, isFromPushNotification: Boolean) {
        val mainScreen = screenForSession(session, currentDateTime)
        mainScreen.showAs(ScreenMode.SIMPLE)

        // forceFetch(true) is always set, and the deeplink and push-notification flags come
        // straight from the caller.
        val customerDayScreen = CustomerDayScreen.Builder(appointmentId)
                .forceFetch(true)
                .fromDeepLink(isFromDeepLink)
                .fromPushNotification(isFromPushNotification)
                .build()
                .showAs(screenMode)

        // The result is [main screen, customer day], so Back from the customer day shows the main
        // screen for currentDateTime.
        val history = History.emptyBuilder()
                .push(mainScreen)
                .push(customerDayScreen)
                .build()
        navigateWithHistory(history)
    }

    /**
     * selectedEmployee may be null; isComingFromDrawer is forwarded to UserDetailsRoute.
     */
    override fun navigateToUserDetails(isComingFromDrawer: Boolean, selectedEmployee: Employee?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(UserDetailsRoute(selectedEmployee, isComingFromDrawer))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * The portfolio route carries the image list, the current position and whether the image at
     * newPortfolioImagePath is new.
     */
    override fun navigateToUserPortfolio(newPortfolioImagePath: String, portfolioImages: List<PortfolioResponse.PortfolioImage>, currentImagePosition: Int, selectedEmployee: Employee?, isNewPortfolioImage: Boolean) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(UserPortfolioRoute(selectedEmployee, portfolioImages, currentImagePosition, isNewPortfolioImage, newPortfolioImagePath))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Pushed profile route; navigateBackToUserProfile instead replaces the top screen.
     */
    override fun navigateToUserProfile(isComingFromDrawer: Boolean, selectedEmployee: Employee?) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(UserProfileRoute(selectedEmployee, isComingFromDrawer))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Deeplink version of the profile, built with the same arguments as navigateBackToUserProfile
     * but with a tablet-or-phone mode.
     */
    override fun navigateToUserProfileFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    // Takes the current employee from the session's employee manager and the
                    // EDIT_OWN_CALENDAR permission from the account.
                    val userProfileScreen = UserProfileScreen(
                            session.venueId,
                            session.employeeManager.current(),
                            session.userSettings.account.isMasquerade,
                            session.userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR))
                            .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(userProfileScreen)
                            .build()

                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * VenueSelfSetupRoute is used directly as the map function, without progress.
     */
    override fun navigateToVenueSelfSetup() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(VenueSelfSetupRoute)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * checkoutVoucher and productEmployee may be null; isEditingVoucher is passed with them.
     */
    override fun navigateToVoucherEdit(checkoutVoucher: CheckoutVoucher?, productEmployee: Employee?, isEditingVoucher: Boolean) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(VoucherEditSellRoute(checkoutVoucher, productEmployee, isEditingVoucher))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * isRoot is chosen by the caller, while the deeplink variant below hard-codes true.
     */
    override fun navigateToVoucherScan(isRoot: Boolean) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(VoucherScanRoute(isRoot))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)

    }

    /**
     * Deeplink version of voucher scanning, placed above the main screen with true passed to
     * VoucherScanScreen.
     */
    override fun navigateToVoucherScanFromDeeplink() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val mainScreen = screenForSession(session)
                            .showAs(ScreenMode.SIMPLE)

                    val history = History.emptyBuilder()
                            .push(mainScreen)
                            .push(VoucherScanScreen(true)
                                    .showAs(if (ScreenHelper.isTablet(context)) ScreenMode.MODAL else ScreenMode.SIMPLE))
                            .build()
                    navigateWithHistory(history)

                }, { e ->
                    when (e) {
                        is IllegalArgumentException -> toaster.showShort(R.string.error_open_screen)
                        else -> {
                            toaster.showErrorOpeningScreen()
                            Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
                        }
                    }

                })
        subscriptions.add(subscription)
    }

    /**
     * WebPageRoute yields a Single of the screen, hence flatMap. The page is always shown as
     * SIMPLE.
     */
    override fun navigateToWebPage(pageInfoType: PageInfoType) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .flatMap(WebPageRoute(pageInfoType))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(createScreenSubscriber(ScreenMode.SIMPLE))
        subscriptions.add(subscription)
    }

    /**
     * Withdrawal route, with progress shown during the session load.
     */
    override fun navigateToWithdrawal() {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(WithdrawalRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }

    /**
     * Forwards attach to both preloaders so they can receive work again.
     */
    override fun onAttach() {
        customerScreenPreloader.onAttach()
        sessionPreloader.onAttach()
    }

    /**
     * Detach order: drop posted Flow changes first, then stop the preloaders, then unsubscribe
     * pending navigation.
     */
    override fun onDetach() {
        // Passing null removes every pending callback and message on postHandler, so no posted
        // history change can run after detach.
        postHandler.removeCallbacksAndMessages(null)
        sessionPreloader.onDetach()
        customerScreenPreloader.onDetach()
        // The list keeps its entries after unsubscribing; the next cancelPendingNavigation empties
        // it.
        subscriptions.forEach(Subscription::unsubscribe)
    }

    /**
     * No duplicate check, so registering the same provider twice makes it receive each progress
     * call twice.
     */
    override fun registerLoadListener(loadListener: ViewProvider<out AppNavigator.LoadListener>) {
        loadListeners.add(loadListener)
    }

    /**
     * Replaces the entire history with a single appointment-events screen rather than pushing it.
     */
    override fun replaceToAppointmentEvents(session: Session?) {
        cancelPendingNavigation()
        // A session passed by the caller skips the preload. With null, the session is loaded
        // first.
        val screenObs: Single<Session> = if (session == null) sessionPreloader.preloadAsObservable()
        else Single.just(session)
        val subscription = screenObs
                .map(AppointmentEventsRoute.instance)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe { mainScreen ->
                    postHandler.post {
                        // REPLACE inside a post, so the stack is swapped on a later turn of
                        // postHandler's queue.
                        Flow.get(context).setHistory(History.single(mainScreen), Flow.Direction.REPLACE)
                    }
                }
        subscriptions.add(subscription)
    }

    /**
     * Removes one matching entry; unregistering a provider that was never registered changes
     * nothing.
     */
    override fun unregisterLoadListener(loadListener: ViewProvider<out AppNavigator.LoadListener>) {
        loadListeners.remove(loadListener)
    }


    /**
     * Picks the root screen shown beneath deeplink targets. It is the calendar when the session
     * can view at least one calendar, otherwise appointment events. The default date is evaluated
     * on each call, so callers omitting it get the current time.
     */
    private fun screenForSession(session: Session, selectedDateTime: DateTime = DateTime.now()): Screen<*, *> {
        if (session.canViewAtLeastOneCalendar()) {
            val sessionVenueId = session.venue.id
            // selectedDateTime only matters in this branch, and is dropped when appointment events
            // is chosen.
            return MyCalendarScreen(sessionVenueId, selectedDateTime)
        } else {
            return AppointmentEventsScreen(session.canViewAnyCalendar(),
                    session.canViewAtLeastOneCalendar(),
                    session.employeeManager.currentEmployeeId,
                    session.venue.name)
        }
    }

    /**
     * Called from doOnSubscribe, so listeners are told before the load starts.
     */
    private fun showProgress() {
        loadListeners.forEach {
            it.get()?.showNavigationProgress()
        }
    }

    /**
     * Called from doAfterTerminate, so it runs after either success or failure of the load.
     */
    private fun hideProgress() {
        loadListeners.forEach {
            it.get()?.hideNavigationProgress()
        }
    }

    /**
     * Shared subscriber for routes that produce one screen. It opens the screen with the given
     * mode or, when none is passed, the navigator's screenMode.
     */
    private fun createScreenSubscriber(explicitScreenMode: ScreenMode? = null): Subscriber<Screen<*, *>> {
        // For example, navigateToStore passes STACK, so a phone whose default is SIMPLE still
        // shows StoreScreen as STACK.
        val mode = explicitScreenMode ?: screenMode
        return object : Subscriber<Screen<*, *>>() {
            /**
             * Any failure in the preload or route mapping ends here with the generic toast and a
             * log entry, and no screen changes.
             */
            override fun onError(e: Throwable?) {
                toaster.showErrorOpeningScreen()
                Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new screen!")
            }

            override fun onNext(screen: Screen<*, *>?) {

                // A null screen means the route chose to open nothing, as navigateToStore does
                // when the store is already on top.
                screen?.let {
                    // The screen change is posted to the handler instead of running inside this callback
                    postHandler.post {
                        // Flow.set pushes the screen onto the current history rather than
                        // replacing the stack.
                        Flow.get(context).set(screen.showAs(mode))
                    }
                }
            }

            /**
             * Nothing is needed on completion because all work happens in onNext.
             */
            override fun onCompleted() {

            }
        }
    }

    /**
     * Common path for routes that replace the whole stack. The history is wrapped in a Single so
     * the change goes through the same cancellation bookkeeping as other routes.
     */
    private fun navigateWithHistory(history: History) {
        // Cancels everything pending, including a calling deeplink subscription that has already
        // delivered its session.
        cancelPendingNavigation()
        val subscription = Single.just(history)
                .subscribeOn(uiScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            postHandler.post {
                                // REPLACE swaps the full stack instead of pushing, so earlier
                                // screens are dropped.
                                Flow.get(context).setHistory(it, Flow.Direction.REPLACE)
                            }
                        }, { e ->
                    Timber.tag("NAVIGATOR").e(e, "Failed to navigate to new history!")
                })
        subscriptions.add(subscription)
    }

    /**
     * Overload taking only an id; CustomerDetailsByIdRoute resolves the customer from it after the
     * session loads.
     */
    override fun navigateToCustomerDetails(customerId: Long) {
        cancelPendingNavigation()
        val subscription = sessionPreloader.preloadAsObservable()
                .map(CustomerDetailsByIdRoute(customerId))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(createScreenSubscriber())
        subscriptions.add(subscription)
    }
}

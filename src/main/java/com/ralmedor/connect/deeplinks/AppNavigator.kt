/*
 * Declares the navigation entry points that screens call, covering login, onboarding, calendar,
 * appointments, customers, products, team, reports, reviews and web pages. A LoadListener can be
 * registered, through a ViewProvider, to show and hide progress while navigating.
 * cancelPendingNavigation lets callers drop a navigation that is still queued. Many destinations
 * come in pairs: a FromDeeplink or Deeplink variant with no arguments and an in-app variant.
 * isStoreOpen and isCalendarOpen report whether those screens are showing.
 */
package com.ralmedor.connect.deeplinks

import android.view.View
import com.ralmedor.connect.data.storage.entities.Block
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.data.storage.entities.appt.Appointment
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
import com.ralmedor.connect.ui.RouteSource
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import com.ralmedor.connect.ui.screens.web.PageInfoType
import org.joda.time.DateTime
import org.joda.time.LocalDate

interface AppNavigator {
    interface LoadListener {
        fun showNavigationProgress()
        fun hideNavigationProgress()
    }

    fun onAttach()
    fun onDetach()

    /**
     * The out projection accepts a provider of any LoadListener subtype, and unregistering takes
     * the same provider type.
     */
    fun registerLoadListener(loadListener: ViewProvider<out LoadListener>)
    fun unregisterLoadListener(loadListener: ViewProvider<out LoadListener>)

    fun cancelPendingNavigation()

    fun isStoreOpen(): Boolean
    fun isCalendarOpen(): Boolean

    fun navigateToLastOnboardingScreen()
    fun navigateToVenueSelfSetup()
    /**
     * The default is evaluated at each call, and implementations cannot declare a different
     * default when they override it.
     */
    fun navigateToMainScreen(selectedDateTime: DateTime = DateTime.now())

    fun navigateToLogin()
    fun navigateToExtendedDrawerMenu()
    /**
     * The session may be null here, while navigateToUDVFromDeepLink requires one.
     */
    fun replaceToAppointmentEvents(session: Session?)
    fun navigateToAppointmentEvents()
    fun navigateToApptCancellation(apptId: Long)
    fun navigateToApptNoShow(appt: Appointment, customer: Customer?)
    fun goBack()
    /**
     * Overloaded to open a customer either by id or from an already loaded Customer.
     */
    fun navigateToCustomerDetails(customerId: Long)
    fun navigateToCustomerDetails(customer: Customer)
    /**
     * These three creation entry points take the same start time and employee.
     */
    fun navigateToCreateAppointment(startDateTime: DateTime, employee: Employee)
    fun navigateToCreateBlock(startDateTime: DateTime, employee: Employee)
    fun navigateToCreateApptOrBlock(startDateTime: DateTime, employee: Employee)
    fun navigateToBlock(block: Block)
    fun navigateToBlockEdit(block: Block, editDateTime: DateTime)
    fun navigateToTeamList()
    fun navigateToAccountCreationScreen(employee: TeamListEmployee?)
    fun navigateToUDV(appointmentId: Long)
    fun navigateToCustomerListFromDeeplink()
    fun navigateToCustomerList()
    fun navigateToSalonDetailsDeeplink()
    fun navigateToSalonDetails()
    fun navigateToDeposit()
    fun navigateToWithdrawal()
    fun navigateToUserDetails(isComingFromDrawer: Boolean, selectedEmployee: Employee?)
    fun navigateToTeamDeeplink()
    fun navigateToTeam()
    fun navigateToRota()
    /**
     * The date is passed as a String here, unlike the Joda types used by the other methods.
     */
    fun navigateToSchedule(details: EmployeeScheduleDetails?, employeeWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput> ,employee: Employee, date: String)
    fun navigateToStore(path: String?)
    fun navigateToMenuDeeplink()
    fun navigateToMenu()
    fun navigateToUserProfileFromDeeplink()
    fun navigateToUserProfile(isComingFromDrawer: Boolean, selectedEmployee: Employee?)
    fun navigateToProductEdit(checkoutProduct: CheckoutProduct?, productEmployee: Employee?)
    /**
     * The product name defaults to an empty string, so callers may pass only the screen type.
     */
    fun navigateToProductForm(screenType: VenueProductScreenType, newProductName: String = "")
    fun navigateToProductList(currentEmployee: Employee?)
    fun navigateToProductManagement()
    fun navigateToProductManagementFromDeeplink()
    fun navigateToProductSearch()
    fun navigateToVoucherEdit(checkoutVoucher: CheckoutVoucher?, productEmployee: Employee?, isEditingVoucher: Boolean)
    /**
     * navigateToLookbook takes these same five parameters plus characteristic groups, a service
     * name and a sku name.
     */
    fun navigateToUserPortfolio(
        newPorfolioImagePath: String,
        portfolioImages: List<PortfolioResponse.PortfolioImage>,
        currentImagePosition: Int,
        selectedEmployee: Employee?,
        isNewPorfolioImage: Boolean
    )
    /**
     * The regular checkout needs a customer, an event date and an appointment, while the
     * standalone one takes no arguments.
     */
    fun navigateToCheckoutRegular(customer: Customer, eventDate: DateTime, appointmentId: Long)
    fun navigateToCheckoutStandalone()
    fun navigateToCloseDay(dayToClose: LocalDate)
    fun navigateToGetHelpFromDeeplink()
    fun navigateToGetHelp()
    fun navigateToDefaultOpeningHours()
    fun navigateToCustomerSuggestion()
    fun navigateToCustomerEdit(draft: CustomerDraft)
    fun navigateToQuickSearch()
    /**
     * Passes both originalPrice and price along with an integer discount.
     */
    fun navigateToServiceEdit(
        appt: Appointment,
        appointmentName: String,
        originalPrice: Price,
        price: Price,
        discount: Int,
        prepaid: Boolean,
        isPackageAppt: Boolean,
        marketplace: String,
    )

    fun navigateToMyCalendar(venueId: Long)
    fun navigateToSalesReport()
    fun navigateToOldSalesReport()
    fun navigateToClientSalesReport()
    fun navigateToAccountAndFinances()
    fun navigateToBankDetails()
    /**
     * The cash correction defaults to null, so callers can pass only the report date.
     */
    fun navigateToSettlementReport(
        reportDate: LocalDate,
        cashCorrection: CloseDayResponse.CashCorrection? = null
    )

    fun navigateToConsentFormManagement()

    fun navigateToLookbook(
        newPorfolioImagePath: String,
        portfolioImages: List<PortfolioResponse.PortfolioImage>,
        currentImagePosition: Int,
        selectedEmployee: Employee?,
        isNewPorfolioImage: Boolean,
        characteristicGroups: List<PortfolioImageCharacteristicGroup>,
        serviceName: String,
        skuName: String
    )

    fun navigateToWebPage(pageInfoType: PageInfoType)
    /**
     * Overloaded to open a review from a loaded Review or from venue and review ids.
     */
    fun navigateToReviewDetails(review: Review, routeSource: RouteSource.ReviewDetails)
    fun navigateToReviewDetails(venueId: Long, reviewId: Long, routeSource: RouteSource.ReviewDetails)
    fun navigateToReviewReply(review: Review, routeSource: RouteSource.ReviewReply)

    /**
     * This is the only method that takes a View.
     */
    fun navigateBackToUserProfile(view: View)

    fun navigateToReviewsFromDeeplink()
    fun navigateToReviews()

    fun navigateToInvoiceFromDeeplink()
    /**
     * The in-app variant takes an isRoot flag, and the deeplink variant takes no arguments, as
     * with voucher scan below.
     */
    fun navigateToInvoice(isRoot: Boolean)

    fun navigateToVoucherScanFromDeeplink()
    fun navigateToVoucherScan(isRoot: Boolean)

    fun navigateToReportsFromDeeplink()
    fun navigateToReports()

    fun navigateToAccountAndFinancesDeeplink()

    /**
     * The two flags match the fields of AfterLoginActionNavigateToUdv, which also carries the
     * venue and appointment ids.
     */
    fun navigateToUDVFromDeepLink(
        session: Session,
        venueId: Long,
        currentDateTime: DateTime,
        appointmentId: Long,
        isFromDeepLink: Boolean,
        isFromPushNotification: Boolean
    )

    fun navigateToConsentWebPage(
        title: String,
        consentFormURL: String,
        consentFormStatus: ConsentFormStatus
    )

    /**
     * url and type default to null, so the feature title alone is enough.
     */
    fun navigateToLimitedAppFunctionality(
        featureTitle: String,
        url: String? = null,
        type: WebOnlyFeatureMenuType? = null
    )

    /**
     * Unlike most deeplink entries here, this one has no paired in-app variant.
     */
    fun navigateToAboutScreenFromDeeplink()
}

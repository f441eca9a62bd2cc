/*
 * Each constant is a screen name that analytics sends. Title derives the wire name from the
 * constant's name on every read, so renaming a constant changes the name that is sent.
 */
package com.ralmedor.connect.data.tracking

/**
 * The screens that analytics reports. A screen goes out under its title, its name in lower case
 * with a hyphen between words (NewSalesReport is "new-sales-report"); label stays null.
 */
enum class TrackerScreen(val label: String? = null) {
    /**
     * The constants are in alphabetical order, and each spelling becomes the tracked name exactly
     * as it stands.
     */
    Alerts, App, AppAdvocacyBanner, AppForceUpdate, AppRate, AppRateFeedback, Appointment,
    AppointmentCancellation, AppointmentCreation, AppointmentEvents, AppointmentForm,
    AttributeProductSales, AttributeVoucherSales, BankDetails, BlockForm, BlockMultiple,
    BobMessenger, BottomMenuBar, BurgerMenu, Calendar, CancelAppointment, Checkout,
    CheckoutFull, CheckoutLite, Client, ClientCreate, ClientDetails, ClientEdit, ClientReports,
    ClientsList, CloseDay, ConsultationForm, ConsultationFormSettings, Contacts, CreateProduct,
    CustomWorkHours, CustomerForm, CustomerReviewDetails, CustomerReviews, CustomerReviewsReply,
    DataError, DeepLink, DisableSupplierSms, EmployeeCreation, EmployeePhotoUpload,
    EmployeesList, GetHelp, Help, InAppRemoteNotification, Invoices, IssueRefund, Login,
    /**
     * None, Undefined and Unknown are separate constants and go out as none, undefined and
     * unknown.
     */
    Lookbook, Marketing, Menu, NavigationMenu, NewSalesReport, NoShowAppointment, None,
    PackageLine, Payment, PaymentCard, PaymentCash, PaymentCharge, PaymentOther,
    PaymentProtection, PaymentSalonVoucher, PaymentSummary, PaymentThirdPartyVoucher,
    PorfolioDetails, PosPromo, ProductCreate, ProductEdit, ProductLineItemForm, ProductList,
    Products, PushNotification, QuickSearch, Receipt, Refund, RefundDetails, RemittanceView,
    Reports, Rota, SalesReport, SelfSetupChecklist, ServiceLine, ServiceSelection,
    SettlementReport, Shifts, Store, Team, TransactionDetails, TransactionSummary, Undefined,
    UnifiedView, Unknown, UserDetails, UserPortfolio, UserProfile, VenueOpeningHours,
    VenueTransactionDeposit, VenueTransactionWithdrawal, VoucherDetails, VoucherLineItemForm,
    VoucherScan, WebClients, WebDashboard, WebReports, WebSettings, ZendeskGuidelines;

    /**
     * The regex splits only where a lower-case letter is followed by an upper-case one, so App
     * stays app and BobMessenger becomes bob-messenger; a run of capitals would not be split.
     */
    val title: String
        get() = name.replace(Regex("([a-z])([A-Z])"), "$1-$2").lowercase()
}

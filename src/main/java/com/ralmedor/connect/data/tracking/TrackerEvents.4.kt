package com.ralmedor.connect.data.tracking

import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.ui.RouteSource

import kotlin.jvm.JvmStatic

/**
 * The private constructor makes this a namespace only. The empty companion lets callers declare
 * extensions on TrackerEvents itself.
 */
internal class TrackerEvents private constructor() {
    companion object

    class CustomerReviews {
        companion object {
            @JvmStatic
            fun openDetails(
                screen: TrackerScreen
            ): TEvent = TEvent(
                cardinality = 2,
                source = screen,
                category = TEventCategory.REVIEW,
                action = TEventAction.CLICK,
                property = "details"
            )

            /**
             * No source screen is recorded here; only the push-notification category marks where
             * the event came from.
             */
            @JvmStatic
            fun openReviewFromPushNotification(): TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.Undefined,
                category = TEventCategory.PUSH_NOTIFICATION,
                action = TEventAction.CLICK,
                property = "new-review",
            )
        }
    }

    class CustomerReviewDetails {
        companion object {
            @kotlin.jvm.JvmField
            val OpenClientHistory: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.CustomerReviewDetails,
                TEventAction.UNDEFINED
            )

            /**
             * All owner-banner events share the property "banner-create-employee-login". The
             * action (VIEW or CLICK) and the value ("read-more", "close", "success-screen" or a
             * create-account string) tell them apart.
             */
            @kotlin.jvm.JvmField
            val showOwnerBanner: TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.VIEW,
                property = "banner-create-employee-login",
            )

            @kotlin.jvm.JvmField
            val readMoreOwnerBanner: TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.CLICK,
                property = "banner-create-employee-login",
                value = "read-more",
            )

            @kotlin.jvm.JvmField
            val closeOwnerBanner: TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.CLICK,
                property = "banner-create-employee-login",
                value = "close",
            )

            /**
             * This has the same property and value as clickEmployeeLoginCreationSuccess. Only the
             * VIEW action separates seeing the success screen from clicking on it.
             */
            @kotlin.jvm.JvmField
            val showEmployeeLoginCreationSuccess: TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.VIEW,
                property = "banner-create-employee-login",
                value = "success-screen",
            )

            @kotlin.jvm.JvmField
            val clickEmployeeLoginCreationSuccess: TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.CLICK,
                property = "banner-create-employee-login",
                value = "success-screen",
            )

            @JvmStatic
            fun createEmployeeLogin(
                employeeRoleType: EmployeeRoleType
            ): TEvent {
                // Any role other than these four is reported as "create-unknown-account" rather
                // than failing, so adding a role to EmployeeRoleType compiles without touching
                // this mapping.
                val value = when (employeeRoleType) {
                    EmployeeRoleType.BASIC -> "create-basic-account"
                    EmployeeRoleType.THERAPIST -> "create-individual-account"
                    EmployeeRoleType.RECEPTIONIST -> "create-receptionist-account"
                    EmployeeRoleType.ADMINISTRATOR -> "create-owner-account"
                    else -> "create-unknown-account"
                }

                // This uses the same source, category and property as the banner events above, so
                // account creation is counted in the same banner funnel.
                return TEvent(
                    cardinality = 2,
                    source = TrackerScreen.CustomerReviewDetails,
                    category = TrackerScreen.CustomerReviewDetails,
                    action = TEventAction.CLICK,
                    property = "banner-create-employee-login",
                    value=value,
                )
            }

            @JvmStatic
            fun openClientHistory(screen: TrackerScreen): TEvent = TEvent(
                cardinality = 2,
                source = screen,
                category = TEventCategory.REVIEW,
                action = TEventAction.CLICK,
                property = "client-history"
            )
            @JvmStatic
            fun openScreen(
                source: RouteSource.ReviewDetails
            ): TEvent = TEvent(
                cardinality = 2,
                TrackerScreen.CustomerReviewDetails,
                TEventCategory.REVIEW,
                TEventAction.VIEW,
                property = null,
                value = when (source) {
                    // This `when` has no else branch, so a new RouteSource.ReviewDetails constant
                    // will not compile until it is given a value here. FROM_UI is reported as
                    // "list" and FROM_PUSH_NOTIFICATION as "PN".
                    RouteSource.ReviewDetails.FROM_UI -> "list"
                    RouteSource.ReviewDetails.FROM_PUSH_NOTIFICATION -> "PN"
                }
            )

            @JvmStatic
            fun shareReview(): TEvent = TEvent(
                cardinality = 2,
                TrackerScreen.CustomerReviewDetails,
                TEventCategory.REVIEW,
                TEventAction.CLICK,
                property = "share-review"
            )
        }
    }

    /**
     * CustomerReviewsReply (plural) holds the functions, and CustomerReviewReply below holds the
     * fixed fields. Both report under the same TrackerScreen.CustomerReviewsReply category.
     */
    class CustomerReviewsReply {
        companion object {
            @JvmStatic
            fun openScreen(
                source: RouteSource.ReviewReply
            ): TEvent = TEvent(
                cardinality = 2,
                TrackerScreen.CustomerReviewsReply,
                TEventCategory.REVIEW,
                TEventAction.VIEW,
                property = null,
                value = when (source) {
                    // This is an exhaustive `when` like the one in
                    // CustomerReviewDetails.openScreen. These strings must stay the same as the
                    // ones in reply() so both events report the same origin.
                    RouteSource.ReviewReply.FROM_UI -> "list"
                    RouteSource.ReviewReply.FROM_PUSH_NOTIFICATION -> "PN"
                }
            )
            /**
             * The origin mapping matches openScreen(), so the view and the reply from one visit
             * carry the same value.
             */
            @JvmStatic
            fun reply(
                source: RouteSource.ReviewReply
            ): TEvent = TEvent(
                cardinality = 2,
                TrackerScreen.CustomerReviewsReply,
                TEventCategory.REVIEW,
                TEventAction.UPDATE,
                property = "reply",
                value = when (source) {
                    RouteSource.ReviewReply.FROM_UI -> "list"
                    RouteSource.ReviewReply.FROM_PUSH_NOTIFICATION -> "PN"
                }
            )
            @JvmStatic
            fun guidelines(screen: TrackerScreen): TEvent = TEvent(
                cardinality = 2,
                source = screen,
                category = TEventCategory.REVIEW,
                action = TEventAction.CLICK,
                property = "guidelines",
            )

        }
    }

    /**
     * These fields report category CustomerReviewsReply, the same as the plural class above.
     */
    class CustomerReviewReply {
        companion object {
            @kotlin.jvm.JvmField
            val ShowGuidelines: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.CustomerReviewsReply,
                TEventAction.UNDEFINED
            )

            @kotlin.jvm.JvmField
            val PostReply: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.CustomerReviewsReply,
                TEventAction.UNDEFINED
            )
        }
    }

    class ClientsList {
        companion object {
            /**
             * Both ClientsList events use this shared category. The source is always whatever
             * screen the caller passes in.
             */
            private val trackerScreen: TrackerScreen = TrackerScreen.ClientsList

            /**
             * The search term is passed through unchanged as the value, so an empty search is sent
             * as an empty string. The declared return type is Event, so callers see only Event
             * members.
             */
            @JvmStatic
            fun addNewClient(screen: TrackerScreen, searchTerm: String): Event = TEvent(
                cardinality = 2,
                source = screen,
                category = trackerScreen,
                action = TEventAction.CLICK,
                property = "add-new-client",
                value = searchTerm
            )

            @JvmStatic
            fun clientDetails(screen: TrackerScreen) = TEvent(
                cardinality = 2,
                source = screen,
                category = trackerScreen,
                action = TEventAction.CLICK,
                property = "client-details"
            )
        }
    }

    /**
     * ClientList (singular) is a separate holder from ClientsList, but it reports the same
     * ClientsList category.
     */
    class ClientList {
        companion object {
            @kotlin.jvm.JvmField
            val Selected: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientsList,
                TEventAction.UNDEFINED
            )
        }
    }

    class ClientDetails {
        companion object {
            @kotlin.jvm.JvmField
            val PhoneClicked: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientDetails,
                TEventAction.UNDEFINED
            )

            @kotlin.jvm.JvmField
            val EmailClicked: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientDetails,
                TEventAction.UNDEFINED
            )
        }
    }

    class ClientReports {
        companion object {
            @kotlin.jvm.JvmField
            val Report: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientReports,
                TEventAction.VIEW,
                "report"
            )

            /**
             * The month-next and month-prev events share the property "date-filler"; only the
             * value records the direction.
             */
            @kotlin.jvm.JvmField
            val DateNavigatedMonthNext: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientReports,
                TEventAction.UPDATE,
                "date-filler",
                "month-next"
            )

            @kotlin.jvm.JvmField
            val DateNavigatedMonthPrev: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientReports,
                TEventAction.UPDATE,
                "date-filler",
                "month-prev"
            )

            @kotlin.jvm.JvmField
            val LearnMore: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientReports,
                TEventAction.CLICK,
                "learn-more"
            )
        }
    }

    class Contacts {
        companion object {
            /**
             * The source is fixed to the Calendar screen, and "authorized" is always sent as the
             * value.
             */
            @kotlin.jvm.JvmField
            val phoneContactClick: TEvent = TEvent(
                2,
                TrackerScreen.Calendar,
                TrackerScreen.Contacts,
                TEventAction.CLICK,
                "continue",
                "authorized"
            )
        }
    }

    class CustomerForm {
        companion object {
            /**
             * The prepayment flag is sent as "yes" or "no" in the value slot. Source and category
             * are both CustomerForm.
             */
            @JvmStatic
            fun markOrUnmarkClientAsPrepay(isPrepaymentRequired: Boolean) = TEvent(
                2,
                TrackerScreen.CustomerForm,
                TrackerScreen.CustomerForm,
                TEventAction.SUBMIT,
                "edit-client-pre-pay",
                if (isPrepaymentRequired) "yes" else "no"
            )
        }
    }

    class ClientEdit {
        companion object {
            @kotlin.jvm.JvmField
            val CustomerEdited: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ClientEdit,
                TEventAction.UNDEFINED
            )
        }
    }

    class CloseDay {
        companion object {
            @kotlin.jvm.JvmField
            val OpenCashDrawerSuccess: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.CloseDay,
                TEventAction.UNDEFINED
            )

            @kotlin.jvm.JvmField
            val OpenCashDrawerFailure: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.CloseDay,
                TEventAction.UNDEFINED
            )

            /**
             * Property is left at its default. The employee id is sent as a decimal value string,
             * so 42 becomes "42".
             */
            @JvmStatic
            fun OpenCashDrawer(employeeId: Long): TEvent = TEvent(
                cardinality = 2,
                source = TrackerScreen.None,
                category = TrackerScreen.CloseDay,
                action = TEventAction.UNDEFINED,
                value = employeeId.toString()
            )
        }
    }

    class ConsultationForm {
        companion object {
            @kotlin.jvm.JvmField
            val covid19ConsentFormClick: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ConsultationForm,
                TEventAction.CLICK,
                "covid-19-consent-form"
            )

            /**
             * This shares its property with covid19ConsentFormClick. The "share-button" value
             * marks the share action.
             */
            @kotlin.jvm.JvmField
            val covidFormShareWithClient: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ConsultationForm,
                TEventAction.CLICK,
                "covid-19-consent-form",
                "share-button"
            )
        }
    }

    class ConsultationFormSettings {
        companion object {
            @kotlin.jvm.JvmField
            val learnMore: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ConsultationFormSettings,
                TEventAction.CLICK,
                "learn-more"
            )

            /**
             * The flag is the fifth positional argument, so it fills the property slot as "true"
             * or "false", not the value slot.
             */
            @JvmStatic
            fun changeValue(isEnabled: Boolean): TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.ConsultationFormSettings,
                TEventAction.EDIT,
                if (isEnabled) "true" else "false"
            )
        }
    }

    class Deeplink {
        companion object {
            /**
             * The full URL is sent unchanged as the value, including any query string it carries.
             */
            @JvmStatic
            fun navigateToScreenFromDeeplink(url: String): TEvent = TEvent(
                2,
                TrackerScreen.App,
                TrackerScreen.DeepLink,
                TEventAction.CLICK,
                "browser-to-app",
                url
            )
        }
    }

    class DisableSupplierSms {
        companion object {
            /**
             * The count fills the property slot as a decimal string, so a showCount of 3 is sent
             * as "3".
             */
            @JvmStatic
            fun No(showCount: Int): TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.DisableSupplierSms,
                TEventAction.UNDEFINED,
                showCount.toString()
            )

            /**
             * This has the same argument layout as No(): the count goes into property as a decimal
             * string.
             */
            @JvmStatic
            fun Yes(showCount: Int): TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.DisableSupplierSms,
                TEventAction.UNDEFINED,
                showCount.toString()
            )
        }
    }

    class EmployeeList {
        companion object {
            @kotlin.jvm.JvmField
            val EmployeeEnter: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.EmployeesList,
                TEventAction.UNDEFINED
            )
        }
    }

    /**
     * Source and category are both EmployeePhotoUpload. The two events differ only by property
     * ("add-photo" or "postpone").
     */
    class EmployeePhotoUpload {
        companion object {
            @kotlin.jvm.JvmField
            val agreeToUploadPhoto: TEvent = TEvent(
                2,
                TrackerScreen.EmployeePhotoUpload,
                TrackerScreen.EmployeePhotoUpload,
                TEventAction.CLICK,
                "add-photo"
            )

            @kotlin.jvm.JvmField
            val postponePhotoUpload: TEvent = TEvent(
                2,
                TrackerScreen.EmployeePhotoUpload,
                TrackerScreen.EmployeePhotoUpload,
                TEventAction.CLICK,
                "postpone"
            )
        }
    }
}

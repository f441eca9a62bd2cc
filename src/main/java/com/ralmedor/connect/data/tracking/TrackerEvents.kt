package com.ralmedor.connect.data.tracking

/**
 * Event definitions grouped by feature. Each nested class is only a namespace, and its companion
 * object holds the events. Every event is built with VERSION as its first argument, so all events
 * here share one schema version.
 */
class TrackerEvents {

    /**
     * removeTimeOff and submitTimeOff are CLICK events, while editTimeOff is recorded as a VIEW.
     * All three stay on the Calendar screen.
     */
    class AddTimeOff {

        companion object {

            @JvmField
            val removeTimeOff =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.Calendar,
                    action = TEventAction.CLICK,
                    target = "employee-remove-day-off",
                )

            @JvmField
            val editTimeOff =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.Calendar,
                    action = TEventAction.VIEW,
                    target = "employee-edit-time-off",
                )

            /**
             * The argument is a String and is sent as value. The banner events take a Double and
             * pass it as userResponseTimeInMinutes. The two kinds of event carry response time in
             * different fields.
             */
            @JvmStatic
            fun submitTimeOff(userResponseTimeInMinutes: String) =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.Calendar,
                    action = TEventAction.CLICK,
                    target = "employee-edit-time-off-submit",
                    value = userResponseTimeInMinutes
                )
        }
    }

    /**
     * target is passed as null explicitly. The move is recorded from the App screen to DataError.
     */
    class AndroidDataError {
        companion object {
            @JvmField
            val View =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.App,
                    screenTo = TrackerScreen.DataError,
                    action = TEventAction.VIEW,
                    target = null
                )
        }
    }

    /**
     * The banner events both start and end on the AppAdvocacyBanner screen. The target separates
     * closing the banner from inviting by SMS.
     */
    class AppAdvocacyBanner {
        companion object {

            @JvmField
            val showAppAdvocacyBanner = TEvent(
                VERSION,
                screenFrom = TrackerScreen.AppAdvocacyBanner,
                screenTo = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.VIEW
            )

            /**
             * The response time is sent as a Double in userResponseTimeInMinutes. value is set to
             * null explicitly.
             */
            @JvmStatic
            fun dismissAppAdvocacyBanner(userResponseTimeInMinutes: Double) = TEvent(
                VERSION,
                screenFrom = TrackerScreen.AppAdvocacyBanner,
                screenTo = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.CLICK,
                target = "close-banner",
                value = null,
                userResponseTimeInMinutes = userResponseTimeInMinutes
            )

            @JvmStatic
            fun inviteDownloadAppViaBanner(userResponseTimeInMinutes: Double) = TEvent(
                VERSION,
                screenFrom = TrackerScreen.AppAdvocacyBanner,
                screenTo = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.CLICK,
                target = "invite-by-sms",
                value = null,
                userResponseTimeInMinutes = userResponseTimeInMinutes
            )

            /**
             * Unlike the click events in this banner, this one is a constant and carries no
             * response time.
             */
            @JvmField
            val inviteDownloadAppFailed = TEvent(
                VERSION,
                screenFrom = TrackerScreen.AppAdvocacyBanner,
                screenTo = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.ERROR,
                target = "invite-by-sms-error"
            )
        }
    }

    /**
     * Both helpers record EDIT on the Appointment screen and take the appointment id as a Long.
     */
    class Appointment {
        companion object {
            /**
             * The appointment id goes into the userResponseTimeInMinutes slot as a Double, for
             * example 4521L becomes 4521.0. The booking actor source goes into value. Anything
             * reading this event has to take the id from that field.
             */
            @JvmStatic
            fun editDate(bookingActorSource: String, appointmentId: Long) =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Appointment,
                    screenTo = TrackerScreen.Appointment,
                    action = TEventAction.EDIT,
                    target = "date",
                    value = bookingActorSource,
                    userResponseTimeInMinutes = appointmentId.toDouble(),
                )

            /**
             * The caller's property string is used directly as the target. The appointment id
             * travels in userResponseTimeInMinutes, the same way as in editDate.
             */
            @JvmStatic
            fun editProperty(property: String, appointmentId: Long) =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Appointment,
                    screenTo = TrackerScreen.Appointment,
                    action = TEventAction.EDIT,
                    target = property,
                    userResponseTimeInMinutes = appointmentId.toDouble(),
                )
        }

    }

    /**
     * The cancellation reason is carried in target. Deleted is the only one here with no target.
     */
    class AppointmentCancel {
        companion object {
            @JvmField
            val Deleted =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val RejectedProhibited =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    target = "prohibited"
                )

            @JvmField
            val RejectedCoronavirusLed =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    target = "covid-19-led"
                )

            @JvmField
            val RejectedCustomerLed =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    target = "customer-led"
                )

            @JvmField
            val RejectedVenueLed =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    target = "venue-led"
                )
        }
    }

    /**
     * All four events have the same screens and action and no target, so their field contents do
     * not tell them apart.
     */
    class AppointmentCreate {
        companion object {
            @JvmField
            val EmployeeChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val StartChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val DurationChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val Created =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )
        }
    }

    /**
     * All three share the target "search-result-selected", and only value tells which kind of
     * result was picked.
     */
    class AppointmentCreation {
        companion object {
            @JvmField
            val walkInOption =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.AppointmentCreation,
                    action = TEventAction.CLICK,
                    target = "search-result-selected",
                    value = "walk-in-option"
                )

            @JvmField
            val existingClient =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.AppointmentCreation,
                    action = TEventAction.CLICK,
                    target = "search-result-selected",
                    value = "existing-client"
                )

            @JvmField
            val phoneBookPrefill =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.AppointmentCreation,
                    action = TEventAction.CLICK,
                    target = "search-result-selected",
                    value = "phonebook-prefill"
                )
        }
    }

    /**
     * EmployeeChanged, StartChanged, DurationChanged, Saved and NotesChanged share identical
     * fields. The yes/no pairs below reuse the targets "yes" and "no" across three different
     * questions, so the target alone does not say which question was answered.
     */
    class AppointmentEdit {
        companion object {
            @JvmField
            val EmployeeChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            @JvmField
            val StartChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            @JvmField
            val DurationChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            @JvmField
            val Saved =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            /**
             * The target is "yes", the same as RescheduledSubsequentTrue and
             * BlockOriginalTimeTrue.
             */
            @JvmField
            val CustomerNotifiedTrue =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    target = "yes"
                )

            /**
             * The target is "no", the same as RescheduledSubsequentFalse and
             * BlockOriginalTimeFalse.
             */
            @JvmField
            val CustomerNotifiedFalse =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    target = "no"
                )

            @JvmField
            val RescheduledSubsequentTrue =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    target = "yes"
                )

            @JvmField
            val RescheduledSubsequentFalse =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    target = "no"
                )

            @JvmField
            val BlockOriginalTimeTrue =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    target = "yes"
                )

            @JvmField
            val BlockOriginalTimeFalse =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    target = "no"
                )

            @JvmField
            val NotesChanged =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )
        }
    }

    /**
     * Both clicks stay on the AppointmentEvents screen and are told apart by target.
     */
    class AppointmentEvents {
        companion object {
            @JvmField
            val clickOnAppointmentEvent =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.AppointmentEvents,
                    screenTo = TrackerScreen.AppointmentEvents,
                    action = TEventAction.CLICK,
                    target = "notification-list-item",
                )

            @JvmField
            val clickOnUnconfirmedAppointment =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.AppointmentEvents,
                    screenTo = TrackerScreen.AppointmentEvents,
                    action = TEventAction.CLICK,
                    target = "unconfirmed-booking",
                )
        }
    }

    class AttributeProductSales {
        companion object {
            @JvmStatic
            val soldByTap =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AttributeProductSales,
                    action = TEventAction.CLICK,
                    target = "sold-by",
                )

            @JvmStatic
            val changeEmployee =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AttributeProductSales,
                    action = TEventAction.EDIT,
                    target = "change-employee",
                )

            /**
             * Starts from Checkout, while soldByTap and changeEmployee above start from None.
             */
            @JvmField
            val clearDiscount =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Checkout,
                    screenTo = TrackerScreen.AttributeProductSales,
                    action = TEventAction.CLICK,
                    target = "clear-discount"
                )

            /**
             * The discount string is sent unchanged as value under the target "discount". The
             * declared return type is Event, not TEvent.
             */
            @JvmStatic
            fun updateProduct(discount: String): Event =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Checkout,
                    screenTo = TrackerScreen.AttributeProductSales,
                    action = TEventAction.UPDATE,
                    target = "discount",
                    value = discount
                )
        }
    }

    /**
     * Same set of events as AttributeProductSales, recorded against the AttributeVoucherSales
     * screen.
     */
    class AttributeVoucherSales {
        companion object {

            @JvmStatic
            val soldByTap =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.CLICK,
                    target = "sold-by",
                )

            @JvmStatic
            val changeEmployee =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.EDIT,
                    target = "change-employee",
                )

            @JvmField
            val clearDiscount =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Checkout,
                    screenTo = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.CLICK,
                    target = "clear-discount"
                )

            /**
             * Mirrors updateProduct, except that screenTo is AttributeVoucherSales.
             */
            @JvmStatic
            fun updateVoucher(discount: String): Event =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Checkout,
                    screenTo = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.UPDATE,
                    target = "discount",
                    value = discount
                )
        }

    }

    /**
     * viewScreen passes an empty string as target, not null. update uses "details".
     */
    class BankDetails {
        companion object {
            @JvmField
            val viewScreen =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.BankDetails,
                    screenTo = TrackerScreen.BankDetails,
                    action = TEventAction.VIEW,
                    target = ""
                )

            @JvmField
            val update =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.BankDetails,
                    screenTo = TrackerScreen.BankDetails,
                    action = TEventAction.UPDATE,
                    target = "details"
                )
        }
    }

    /**
     * Simple and recurring blocks differ only by target. BlockEdit below records edits with no
     * target.
     */
    class BlockCreate {
        companion object {
            @JvmField
            val BlockCreatedSimple =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.BlockForm,
                    action = TEventAction.UNDEFINED,
                    target = "simple"
                )

            @JvmField
            val BlockCreatedRecurring =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.BlockForm,
                    action = TEventAction.UNDEFINED,
                    target = "recurring"
                )
        }
    }

    class BlockEdit {
        companion object {
            @JvmField
            val BlockEdited =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.BlockForm,
                    action = TEventAction.UNDEFINED
                )
        }
    }

    class BlockMultiple {
        companion object {
            /**
             * The block count is sent as text in value, for example 3 becomes "3".
             */
            @JvmStatic
            fun BlockedMultiple(blockSize: Int) =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.None,
                    screenTo = TrackerScreen.BlockMultiple,
                    action = TEventAction.UNDEFINED,
                    value = blockSize.toString()
                )
        }
    }

    /**
     * Opening goes from Calendar to BobMessenger.
     */
    class BobMessenger {
        companion object {
            @JvmField
            val bobOpen =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Calendar,
                    screenTo = TrackerScreen.BobMessenger,
                    action = TEventAction.CLICK,
                    target = "open"
                )
        }

    }

    /**
     * Every tab click goes from Menu to BottomMenuBar with action CLICK. Only the target names the
     * tab chosen.
     */
    class BottomMenuNavigation {
        companion object {
            @JvmField
            val calendarClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "calendar"
                )

            @JvmField
            val dashboardClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "dashboard"
                )

            @JvmField
            val menuClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "menu"
                )

            @JvmField
            val teamClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "team"
                )

            @JvmField
            val productsClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "products"
                )

            @JvmField
            val clientsClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "clients"
                )

            @JvmField
            val marketingClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "marketing"
                )

            @JvmField
            val reportsClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "reports"
                )

            @JvmField
            val settingsClick =
                TEvent(
                    VERSION,
                    screenFrom = TrackerScreen.Menu,
                    screenTo = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    target = "settings"
                )
        }
    }

    companion object {
        /**
         * Passed as the first argument of every TEvent in this file. Changing it changes the
         * version on every event at once.
         */
        const val VERSION = 2
    }
}

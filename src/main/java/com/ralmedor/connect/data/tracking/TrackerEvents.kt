/*
 * Defines the tracking events the app reports, grouped into nested classes that each cover one
 * screen or feature, with the members held in that class's companion object. Every event is a
 * TEvent built from the same pieces: a version number, the screen it is reported from, a category,
 * an action, and an optional label, property and numeric value. Fixed events are @JvmField or
 * @JvmStatic values that are built once, when their group's companion is first touched, and then
 * shared by every caller. Events that need runtime data come from functions that build a fresh
 * TEvent on each call. Java reaches the annotated members as TrackerEvents.Group.member without
 * going through Companion. Nothing in this file sends an event or keeps mutable state, so no call
 * order is required.
 */
package com.ralmedor.connect.data.tracking

import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.ui.RouteSource
import org.joda.time.LocalDate

/**
 * Serves only as a namespace. It has no constructor parameters and no instance members, and its
 * own companion holds just the VERSION constant that the first groups pass as the version
 * argument.
 */
class TrackerEvents {

    /**
     * Time-off events reported with Calendar as both screen and category. The two fixed values are
     * shared instances, while submitTimeOff builds a new event for each call because it carries
     * the caller's string.
     */
    class AddTimeOff {

        companion object {

            /**
             * Schedule.employeeRemoveDayOff further down uses the same label. The two are told
             * apart only by screen and category, which are Calendar here and Shifts there.
             */
            @JvmField
            val removeTimeOff =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.Calendar,
                    action = TEventAction.CLICK,
                    label = "employee-remove-day-off",
                )

            /**
             * Uses action VIEW rather than CLICK. The submit event below extends this label with
             * -submit and switches to CLICK, so the label prefix links the two steps.
             */
            @JvmField
            val editTimeOff =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.Calendar,
                    action = TEventAction.VIEW,
                    label = "employee-edit-time-off",
                )

            /**
             * The string goes into property untouched, with no parsing or check of its content.
             * Schedule.employeeEditTimeOffSubmit uses the same label under the Shifts screen with
             * a day count as its property, so screen and category are what separate the two.
             */
            @JvmStatic
            fun submitTimeOff(userResponseTimeInMinutes: String) =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.Calendar,
                    action = TEventAction.CLICK,
                    label = "employee-edit-time-off-submit",
                    property = userResponseTimeInMinutes
                )
        }
    }

    /**
     * Holds a single event with screen App and category DataError, so the screen and category
     * differ here, unlike most groups, which repeat one value for both.
     */
    class AndroidDataError {
        companion object {
            /**
             * label is passed as an explicit null rather than omitted, so the event carries no
             * label. From Java the capitalised name reads AndroidDataError.View.
             */
            @JvmField
            val View =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.App,
                    category = TrackerScreen.DataError,
                    action = TEventAction.VIEW,
                    label = null
                )
        }
    }

    /**
     * Banner events. The two click functions put the user's response time into the numeric value
     * slot, not into property, so it stays a number for the receiver of the event.
     */
    class AppAdvocacyBanner {
        companion object {

            @JvmField
            val showAppAdvocacyBanner = TEvent(
                VERSION,
                screen = TrackerScreen.AppAdvocacyBanner,
                category = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.VIEW
            )

            /**
             * property is set to null explicitly and the Double goes to value unchanged. A
             * response after ninety seconds arrives as 1.5, and fractions are kept.
             */
            @JvmStatic
            fun dismissAppAdvocacyBanner(userResponseTimeInMinutes: Double) = TEvent(
                VERSION,
                screen = TrackerScreen.AppAdvocacyBanner,
                category = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.CLICK,
                label = "close-banner",
                property = null,
                value = userResponseTimeInMinutes
            )

            /**
             * Same shape as the dismiss function and differs only in label, invite-by-sms. value
             * again holds the caller's minutes as given.
             */
            @JvmStatic
            fun inviteDownloadAppViaBanner(userResponseTimeInMinutes: Double) = TEvent(
                VERSION,
                screen = TrackerScreen.AppAdvocacyBanner,
                category = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.CLICK,
                label = "invite-by-sms",
                property = null,
                value = userResponseTimeInMinutes
            )

            /**
             * The only ERROR action in this group. It has neither property nor value, so nothing
             * about why the invite failed travels with this event.
             */
            @JvmField
            val inviteDownloadAppFailed = TEvent(
                VERSION,
                screen = TrackerScreen.AppAdvocacyBanner,
                category = TrackerScreen.AppAdvocacyBanner,
                action = TEventAction.ERROR,
                label = "invite-by-sms-error"
            )
        }
    }

    /**
     * Appointment edit events. Both functions put the appointment id into value, not into
     * property.
     */
    class Appointment {
        companion object {
            @JvmStatic
            fun editDate(bookingActorSource: String, appointmentId: Long) =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Appointment,
                    category = TrackerScreen.Appointment,
                    action = TEventAction.EDIT,
                    label = "date",
                    property = bookingActorSource,
                    value = appointmentId.toDouble(),
                )

            /**
             * The caller's property argument becomes the label here, not the property, so the
             * label varies from call to call. editDate above is the same EDIT event with the label
             * fixed to date and bookingActorSource added in property.
             */
            @JvmStatic
            fun editProperty(property: String, appointmentId: Long) =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Appointment,
                    category = TrackerScreen.Appointment,
                    action = TEventAction.EDIT,
                    label = property,
                    value = appointmentId.toDouble(),
                )
        }

    }

    /**
     * Cancellation outcomes, all with screen None, category AppointmentCancellation and action
     * UNDEFINED. Only the label separates the rejection kinds, and Deleted has no label at all.
     */
    class AppointmentCancel {
        companion object {
            @JvmField
            val Deleted =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val RejectedProhibited =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    label = "prohibited"
                )

            /**
             * The Rejected events differ only in their label strings: prohibited, covid-19-led,
             * customer-led and venue-led.
             */
            @JvmField
            val RejectedCoronavirusLed =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    label = "covid-19-led"
                )

            @JvmField
            val RejectedCustomerLed =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    label = "customer-led"
                )

            @JvmField
            val RejectedVenueLed =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentCancellation,
                    action = TEventAction.UNDEFINED,
                    label = "venue-led"
                )
        }
    }

    /**
     * All four events here are built from identical arguments. Nothing in the values tells
     * EmployeeChanged from Created; only the field the caller reads does.
     */
    class AppointmentCreate {
        companion object {
            /**
             * AppointmentEdit further down has fields with the same names and the same arguments.
             * A value taken from either group is equal in every field to its namesake.
             */
            @JvmField
            val EmployeeChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val StartChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val DurationChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )

            @JvmField
            val Created =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )
        }
    }

    /**
     * Search-result picks made while creating an appointment. All three share the label
     * search-result-selected and differ only in property: walk-in-option, existing-client or
     * phonebook-prefill.
     */
    class AppointmentCreation {
        companion object {
            @JvmField
            val walkInOption =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.AppointmentCreation,
                    action = TEventAction.CLICK,
                    label = "search-result-selected",
                    property = "walk-in-option"
                )

            @JvmField
            val existingClient =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.AppointmentCreation,
                    action = TEventAction.CLICK,
                    label = "search-result-selected",
                    property = "existing-client"
                )

            @JvmField
            val phoneBookPrefill =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.AppointmentCreation,
                    action = TEventAction.CLICK,
                    label = "search-result-selected",
                    property = "phonebook-prefill"
                )
        }
    }

    /**
     * Uses the same AppointmentForm category as AppointmentCreate, and the events here carry no
     * field that records whether the form was creating or editing.
     */
    class AppointmentEdit {
        companion object {
            @JvmField
            val EmployeeChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            @JvmField
            val StartChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            @JvmField
            val DurationChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            @JvmField
            val Saved =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED
                )

            /**
             * The three True events below are built from the same arguments, label yes, and so are
             * the three False ones, label no. A yes or no label alone does not say which of the
             * three questions was answered.
             */
            @JvmField
            val CustomerNotifiedTrue =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    label = "yes"
                )

            @JvmField
            val CustomerNotifiedFalse =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    label = "no"
                )

            @JvmField
            val RescheduledSubsequentTrue =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    label = "yes"
                )

            @JvmField
            val RescheduledSubsequentFalse =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    label = "no"
                )

            @JvmField
            val BlockOriginalTimeTrue =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    label = "yes"
                )

            @JvmField
            val BlockOriginalTimeFalse =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                    label = "no"
                )

            /**
             * NotesChanged has no label, so it matches Saved and the other unlabeled events here
             * in every argument.
             */
            @JvmField
            val NotesChanged =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AppointmentForm,
                    action = TEventAction.UNDEFINED,
                )
        }
    }

    /**
     * Clicks in the appointment notifications list. Screen and category are both
     * AppointmentEvents, and the label names the item that was clicked.
     */
    class AppointmentEvents {
        companion object {
            @JvmField
            val clickOnAppointmentEvent =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.AppointmentEvents,
                    category = TrackerScreen.AppointmentEvents,
                    action = TEventAction.CLICK,
                    label = "notification-list-item",
                )

            @JvmField
            val clickOnUnconfirmedAppointment =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.AppointmentEvents,
                    category = TrackerScreen.AppointmentEvents,
                    action = TEventAction.CLICK,
                    label = "unconfirmed-booking",
                )
        }
    }

    class AttributeProductSales {
        companion object {
            /**
             * screen is None for the two attribution taps, while the two discount events use
             * Checkout.
             */
            @JvmStatic
            val soldByTap =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AttributeProductSales,
                    action = TEventAction.CLICK,
                    label = "sold-by",
                )

            @JvmStatic
            val changeEmployee =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AttributeProductSales,
                    action = TEventAction.EDIT,
                    label = "change-employee",
                )

            @JvmField
            val clearDiscount =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Checkout,
                    category = TrackerScreen.AttributeProductSales,
                    action = TEventAction.CLICK,
                    label = "clear-discount"
                )

            /**
             * Declared as returning Event while it builds a TEvent, so callers only get the Event
             * type. The discount string is placed in property unchanged.
             */
            @JvmStatic
            fun updateProduct(discount: String): Event =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Checkout,
                    category = TrackerScreen.AttributeProductSales,
                    action = TEventAction.UPDATE,
                    label = "discount",
                    property = discount
                )
        }
    }

    /**
     * Mirrors AttributeProductSales with category AttributeVoucherSales. Every label and action
     * matches, so category alone separates voucher attribution from product attribution.
     */
    class AttributeVoucherSales {
        companion object {

            @JvmStatic
            val soldByTap =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.CLICK,
                    label = "sold-by",
                )

            @JvmStatic
            val changeEmployee =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.EDIT,
                    label = "change-employee",
                )

            @JvmField
            val clearDiscount =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Checkout,
                    category = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.CLICK,
                    label = "clear-discount"
                )

            /**
             * Identical to updateProduct apart from category, and it also returns the wider Event
             * type.
             */
            @JvmStatic
            fun updateVoucher(discount: String): Event =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Checkout,
                    category = TrackerScreen.AttributeVoucherSales,
                    action = TEventAction.UPDATE,
                    label = "discount",
                    property = discount
                )
        }

    }

    /**
     * viewScreen reports the screen being shown with action VIEW, and update reports a change with
     * label details. Both use BankDetails as screen and category.
     */
    class BankDetails {
        companion object {
            @JvmField
            val viewScreen =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.BankDetails,
                    category = TrackerScreen.BankDetails,
                    action = TEventAction.VIEW,
                    label = ""
                )

            @JvmField
            val update =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.BankDetails,
                    category = TrackerScreen.BankDetails,
                    action = TEventAction.UPDATE,
                    label = "details"
                )
        }
    }

    /**
     * Whether a new block was simple or recurring is carried only in the label. screen is None and
     * action is UNDEFINED for both.
     */
    class BlockCreate {
        companion object {
            @JvmField
            val BlockCreatedSimple =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.BlockForm,
                    action = TEventAction.UNDEFINED,
                    label = "simple"
                )

            @JvmField
            val BlockCreatedRecurring =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.BlockForm,
                    action = TEventAction.UNDEFINED,
                    label = "recurring"
                )
        }
    }

    /**
     * Shares the BlockForm category with BlockCreate but has no label, so only the missing label
     * separates an edit from a creation.
     */
    class BlockEdit {
        companion object {
            @JvmField
            val BlockEdited =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.BlockForm,
                    action = TEventAction.UNDEFINED
                )
        }
    }

    class BlockMultiple {
        companion object {
            /**
             * The count is converted with toString before being stored in property, so blockSize 3
             * gives property 3. Zero and negative sizes pass through as they are.
             */
            @JvmStatic
            fun BlockedMultiple(blockSize: Int) =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.None,
                    category = TrackerScreen.BlockMultiple,
                    action = TEventAction.UNDEFINED,
                    property = blockSize.toString()
                )
        }
    }

    /**
     * One click event from the Calendar screen with label open.
     */
    class BobMessenger {
        companion object {
            @JvmField
            val bobOpen =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Calendar,
                    category = TrackerScreen.BobMessenger,
                    action = TEventAction.CLICK,
                    label = "open"
                )
        }

    }

    /**
     * Bottom bar taps. Every event has screen Menu, category BottomMenuBar and action CLICK, and
     * only the label, which names the tab tapped, differs.
     */
    class BottomMenuNavigation {
        companion object {
            @JvmField
            val calendarClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "calendar"
                )

            @JvmField
            val dashboardClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "dashboard"
                )

            @JvmField
            val menuClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "menu"
                )

            @JvmField
            val teamClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "team"
                )

            @JvmField
            val productsClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "products"
                )

            @JvmField
            val clientsClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "clients"
                )

            @JvmField
            val marketingClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "marketing"
                )

            @JvmField
            val reportsClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "reports"
                )

            @JvmField
            val settingsClick =
                TEvent(
                    VERSION,
                    screen = TrackerScreen.Menu,
                    category = TrackerScreen.BottomMenuBar,
                    action = TEventAction.CLICK,
                    label = "settings"
                )
        }
    }

    /**
     * VERSION is the first TEvent argument in the groups above. From Calendar onward the groups
     * pass the literal 2 instead, which equals VERSION today but would not follow a change to this
     * constant.
     */
    companion object {
        /**
         * As a const it is a compile-time constant, inlined into each reference, including Java
         * callers, when they are compiled.
         */
        const val VERSION = 2
    }

  /**
   * The largest group, with two styles. Fixed values use screen Calendar or None, while the
   * lower-case functions at the end take the screen from the caller and fix the category to
   * Calendar. The private aliases let many events share one screen or category value.
   */
  class Calendar {
    companion object {
      /**
       * Companion properties initialise top to bottom, so this alias must stay above every event
       * that reads it. Declared lower, it would not yet be set when those events are built.
       */
      private val calendarScreen = TrackerScreen.Calendar

      @JvmField
      val openPosLiteCheckoutScreen = TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "pos-lite-checkout")

      @JvmField
      val viewPosLiteCheckoutScreen = TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.VIEW, label = "pos-lite-checkout-dialog")

      @JvmField
      val submitProductsPosLiteCheckoutScreen = TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.SUBMIT, label = "pos-lite-checkout-dialog")

      /**
       * Category for the three no-show events that follow. Their screen stays Calendar, and like
       * the alias above it must be declared before them.
       */
      private val noShowCategory = TrackerScreen.NoShowAppointment

      /**
       * label is null, so action alone separates this event from the other two: VIEW here against
       * CLICK with confirm or close.
       */
      @JvmField
      val noShowScreen = TEvent(2, screen = calendarScreen, category = this.noShowCategory, action = TEventAction.VIEW, label = null)
      @JvmField
      val confirmNoShow = TEvent(2, screen = calendarScreen, category = this.noShowCategory, action = TEventAction.CLICK, label = "confirm")
      @JvmField
      val closeNoShowScreen = TEvent(2, screen = calendarScreen, category = this.noShowCategory, action = TEventAction.CLICK, label = "close")
      /**
       * Both bookable-slot events use category Calendar, not the no-show category. They share the
       * label no-show-bookable-slot and differ only by property, new-appointment or
       * appointment-details.
       */
      @JvmField
      val openNewAppointmentScreenFromNoShow = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "no-show-bookable-slot", property = "new-appointment",
      )
      @JvmField
      val openAppointmentDetailsScreenFromNoShow = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "no-show-bookable-slot", property = "appointment-details",
      )

      /**
       * The first of three require-customer-prepayment events. It is a VIEW with no property, and
       * the two CLICK events below add property yes or no to record the answer.
       */
      @JvmField
      val openCustomerBlacklisting =
        TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.VIEW, label = "require-customer-prepayment")
      @JvmField
      val blacklistCustomer = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "require-customer-prepayment", property = "yes",
      )
      @JvmField
      val doNotBlacklistCustomer = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "require-customer-prepayment", property = "no",
      )

      /**
       * CustomerReviewDetails has events with the same names, label and property. Screen and
       * category, Calendar here, are what separate the two sets.
       */
      @JvmField
      val showEmployeeLoginCreationSuccess =
        TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.VIEW, label = "banner-create-employee-login", property = "success-screen")

      @JvmField
      val clickEmployeeLoginCreationSuccess =
        TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "banner-create-employee-login", property = "success-screen")

      /**
       * Both checkbox events use the label hide-non-working. clickShowNonWorking sends property
       * checked and clickHideNonWorking sends property unchecked.
       */
      @JvmField
      val clickShowNonWorking: TEvent = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "hide-non-working", property = "checked",
      )

      @JvmField
      val clickHideNonWorking: TEvent = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "hide-non-working", property = "unchecked",
      )

      /**
       * Client contact events come in pairs that share screen Calendar. The variant ending Udv
       * uses category Client, and the ...FromClientDetails variant uses category ClientDetails.
       */
      @JvmField
      val callClientFromUdv: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.Client, action = TEventAction.CLICK, label = "call-phone")

      @JvmField
      val callClientFromClientDetails: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.ClientDetails, action = TEventAction.CLICK, label = "call-phone")

      @JvmField
      val emailClientFromUdv: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.Client, action = TEventAction.CLICK, label = "send-email")

      @JvmField
      val emailClientFromClientDetails: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.ClientDetails, action = TEventAction.CLICK, label = "send-email")

      /**
       * The notes pair follows the same Client and ClientDetails split but uses EDIT instead of
       * CLICK.
       */
      @JvmField
      val updateNotesFromUdv: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.Client, action = TEventAction.EDIT, label = "notes-updated")

      @JvmField
      val updateNotesFromClientDetails: TEvent =
        TEvent(2, screen = calendarScreen, category = TrackerScreen.ClientDetails, action = TEventAction.EDIT, label = "notes-updated")

      /**
       * Fixed view-switch events with screen None. dayView and weekView at the end of this group
       * build the same labels with a screen chosen by the caller.
       */
      @JvmField
      val ShowDayView = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.CLICK, label = "day-view")

      @JvmField
      val ShowWeekView = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.CLICK, label = "week-view")

      /**
       * Fired on calendar screen swipe, indicating swipe towards past (prev) or future (next).
       * [date] is the date which will be visible after the swipe.
       */
      @JvmStatic
      fun SwipePrevDay(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "prev-day", property = date.toString())

      /**
       * Same as SwipePrevDay apart from its label. property is LocalDate.toString(), the ISO
       * yyyy-MM-dd text of the date the caller passes.
       */
      @JvmStatic
      fun SwipeNextDay(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "next-day", property = date.toString())

      /**
       * The week swipes reuse the day pattern. The date is stored as passed; this code does not
       * move it to the start of a week.
       */
      @JvmStatic
      fun SwipePrevWeek(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "prev-week", property = date.toString())

      @JvmStatic
      fun SwipeNextWeek(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "next-week", property = date.toString())

      /**
       * Recorded as a SWIPE. refresh() below builds a CLICK with the same label for a screen
       * chosen by the caller.
       */
      @JvmField
      val Refresh = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "refresh")

      /**
       * The action-sheet events take their category from TEventCategory.CALENDAR_ACTION_SHEET
       * rather than a TrackerScreen. newAppointment(), newBlock() and newBlockMultiple() below use
       * the same labels with category Calendar.
       */
      @JvmField
      val ActionSheetNewAppt: TEvent = TEvent(2, screen = TrackerScreen.None, category = TEventCategory.CALENDAR_ACTION_SHEET, action = TEventAction.CLICK, label = "new-appointment")
      @JvmField
      val ActionSheetNewBlock: TEvent = TEvent(2, screen = TrackerScreen.None, category = TEventCategory.CALENDAR_ACTION_SHEET, action = TEventAction.CLICK, label = "new-block")
      @JvmField
      val ActionSheetNewBlockMultiple: TEvent = TEvent(2, screen = TrackerScreen.None, category = TEventCategory.CALENDAR_ACTION_SHEET, action = TEventAction.CLICK, label = "new-block-multiple")
      @JvmField
      val ActionSheetEditWorkingHours: TEvent = TEvent(2, screen = TrackerScreen.None, category = TEventCategory.CALENDAR_ACTION_SHEET, action = TEventAction.CLICK, label = "edit-working-hours")

      /**
       * dndAppointment and dndBlock below produce the same action and labels, but with the
       * caller's screen in place of None.
       */
      @JvmField
      val DragAndDropAppt: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.DRAG_AND_DROP, label = "appointment")
      @JvmField
      val DragAndDropBlock: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.DRAG_AND_DROP, label = "block")

      /**
       * The labels immediate and after-retiming separate the two tap-to-create cases. Action is
       * UNDEFINED, so the label is the only field that differs between them.
       */
      @JvmField
      val CreateViaTapImmediate: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "immediate")

      /**
       * @see CreateViaTapImmediate
       */
      @JvmField
      val CreateViaTapAfterRetiming: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "after-retiming")

      /**
       * The labels appointment and block repeat those of DragAndDropAppt and DragAndDropBlock.
       * Only the action, UNDEFINED here and DRAG_AND_DROP there, keeps them apart.
       */
      @JvmField
      val EventFormOpenAppointment: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "appointment")
      @JvmField
      val EventFormOpenBlock: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "block")
      @JvmField
      val EventFormOpenEvent: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "event")

      /**
       * From here through DragAndDropCancelled, seven events carry only screen None, category
       * Calendar and action UNDEFINED. They are equal in every argument, and callers choose one by
       * its field name.
       */
      @JvmField
      val ApptOpened: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)

      @JvmField
      val OfflineModeExit: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)
      @JvmField
      val DeepLinkOpen: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)
      @JvmField
      val DeepLinkSwitchVenue: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)
      @JvmField
      val DeepLinkAskLogout: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)

      @JvmField
      val DragAndDropDisallowed: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)
      @JvmField
      val DragAndDropCancelled: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED)

      /**
       * From here to the end of Calendar every function fixes the category to Calendar and takes
       * the screen from the caller. The arguments are named, so screen can come last without
       * changing its meaning.
       */
      @JvmStatic
      fun posCheckout(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "pos-check-out", screen = screen)

      @JvmStatic
      fun posCloseDay(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "pos-close-day", screen = screen)

      @JvmStatic
      fun posDeposit(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "pos-deposit", screen = screen)

      @JvmStatic
      fun posWithdrawal(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "pos-withdrawal", screen = screen)

      @JvmStatic
      fun newAppointment(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "new-appointment", screen = screen)

      @JvmStatic
      fun newBlock(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "new-block", screen = screen)

      @JvmStatic
      fun newBlockMultiple(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "new-block-multiple", screen = screen)

      /**
       * appointment and block share their labels with the fixed EventFormOpen and DragAndDrop
       * values, but use action CLICK.
       */
      @JvmStatic
      fun appointment(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "appointment", screen = screen)

      @JvmStatic
      fun block(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "block", screen = screen)

      @JvmStatic
      fun refresh(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "refresh", screen = screen)

      @JvmStatic
      fun slot(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "slot", screen = screen)

      /**
       * Same label as slot, plus property after-retiming, the word CreateViaTapAfterRetiming uses
       * as its label.
       */
      @JvmStatic
      fun slotAfterRetiming(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "slot", property = "after-retiming", screen = screen)

      @JvmStatic
      fun dndAppointment(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.DRAG_AND_DROP, label = "appointment", screen = screen)

      @JvmStatic
      fun dndBlock(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.DRAG_AND_DROP, label = "block", screen = screen)

      @JvmStatic
      fun dayView(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "day-view", screen = screen)

      @JvmStatic
      fun weekView(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "week-view", screen = screen)

    }
  }

  /**
   * Side menu clicks. Every event uses BurgerMenu as both screen and category and differs only in
   * the label, which is reported exactly as written here.
   */
  class BurgerMenu {
    companion object {
      private val menuScreen = TrackerScreen.BurgerMenu

      /**
       * menuScreen is read by every event below, so the alias must stay at the top of the
       * companion for the same initialisation-order reason as in Calendar.
       */
      @JvmField
      val userProfile: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "profile")

      @JvmField
      val openGetHelp: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "get-help")

      @JvmField
      val openSelfSetupChecklist: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "checklist-side-menu-item")

      @JvmField
      val openExtendedMenu: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "extended-menu")
    
      @JvmField
      val salonDetailsHubClick: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "salon-details-hub")

      @JvmField
      val menuClick: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "menu-hub")

      @JvmField
      val teamClick: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "tema-hub")

      @JvmField
      val accountAndFinancesClick: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "account-and-finances-hub")

      @JvmField
      val openCommunications: TEvent = TEvent(2, screen = menuScreen, category = menuScreen, action = TEventAction.CLICK, label = "communications")
    }
  }

    // Nested event groups for cancelling appointments, checkout and client creation.
    class CancelAppointment {

        /**
         * Cancellation flow events, all with screen Calendar and category CancelAppointment. Most
         * are CLICKs; ContactClient and the venue-led and client-led confirmations are VIEWs.
         */
        companion object {
            @JvmField
            val Initiate = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "initiate"
            )
            @JvmField
            val Reschedule = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "reschedule"
            )
            @JvmField
            val ContactClient = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.VIEW,
                label = "contact-client"
            )
            @JvmField
            val ContactClientCall = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "call-client"
            )
            @JvmField
            val CustomerInformed = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "customer-informed"
            )
            /**
             * This event and the client-led one share the label customer-informed, not
             * confirm-cancellation, with action VIEW. property says whether the venue or the
             * client led.
             */
            @JvmField
            val ConfirmCancellationVenueLed = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.VIEW,
                label = "customer-informed",
                property = "venue-led"
            )
            @JvmField
            val ConfirmCancellationClientLed = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.VIEW,
                label = "customer-informed",
                property = "client-led"
            )
            /**
             * The confirm-cancellation events differ only by property: refund, covid-19-led,
             * no-refund, or no property at all for ConfirmCancellation.
             */
            @JvmField
            val ConfirmCancellationRefund = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "confirm-cancellation",
                property = "refund"
            )
            @JvmField
            val ConfirmCancellationCoronavirus = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "confirm-cancellation",
                property = "covid-19-led"
            )

            @JvmField
            val ConfirmCancellation = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "confirm-cancellation"
            )
            @JvmField
            val ConfirmCancellationNoRefund = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "confirm-cancellation",
                property = "no-refund",
            )
            @JvmField
            val CancelContinue = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "continue"
            )
        }
    }

    /**
     * Checkout events in three forms. Lower-case functions take the caller's screen and use
     * line-type categories, two fixed add clicks use Checkout throughout, and capitalised
     * functions take a Venue.PosType that screenForPosType turns into the category.
     */
    class Checkout {

        companion object {
            /**
             * Used as the category by employeeChange and the edit* functions. serviceLineUpdate
             * and the two fixed add clicks use it as both screen and category.
             */
            private val checkoutScreen = TrackerScreen.Checkout

            /**
             * paymentType is stored in property as given. paymentRemove below is identical apart
             * from the label remove.
             */
            @JvmStatic
            fun paymentAdd(screen: TrackerScreen, paymentType: String) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.PAYMENT,
                action = TEventAction.EDIT,
                label = "add",
                property = paymentType
            )

            @JvmStatic
            fun paymentRemove(screen: TrackerScreen, paymentType: String) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.PAYMENT,
                action = TEventAction.EDIT,
                label = "remove",
                property = paymentType
            )

            /**
             * The add events use TEventCategory values, PRODUCT_LINE and VOUCHER_LINE, while
             * productRemove and voucherRemove use the TrackerScreen form categories. Adding and
             * removing the same line type is therefore reported under different categories.
             */
            @JvmStatic
            fun productAdd(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.PRODUCT_LINE,
                action = TEventAction.EDIT,
                label = "add"
            )

            @JvmStatic
            fun voucherAdd(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.VOUCHER_LINE,
                action = TEventAction.EDIT,
                label = "add"
            )

            fun screenForPosType(posType: Venue.PosType): TrackerScreen = when (posType) {
                Venue.PosType.FULL -> TrackerScreen.CheckoutFull
                Venue.PosType.LITE -> TrackerScreen.CheckoutLite
                Venue.PosType.UNKNOWN -> TrackerScreen.CheckoutLite
            }

            @JvmStatic
            fun productRemove(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = TrackerScreen.ProductLineItemForm,
                action = TEventAction.CLICK,
                label = "remove"
            )

            @JvmStatic
            fun voucherRemove(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = TrackerScreen.VoucherLineItemForm,
                action = TEventAction.CLICK,
                label = "remove"
            )

            /**
             * Uses the SERVICE_LINE category with EDIT and the label amount, and the screen comes
             * from the caller.
             */
            @JvmStatic
            fun serviceEditAmount(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.SERVICE_LINE,
                action = TEventAction.EDIT,
                label = "amount"
            )

            /**
             * The edit functions from here on share category Checkout and take the screen from the
             * caller. employeeChange uses EDIT, and the four edit-* labels use CLICK.
             */
            @JvmStatic
            fun employeeChange(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = checkoutScreen,
                action = TEventAction.EDIT,
                label = "employee"
            )

            @JvmStatic
            fun editPackage(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = checkoutScreen,
                action = TEventAction.CLICK,
                label = "edit-package"
            )

            @JvmStatic
            fun editVoucher(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = checkoutScreen,
                action = TEventAction.CLICK,
                label = "edit-voucher"
            )

            @JvmStatic
            fun editProduct(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = checkoutScreen,
                action = TEventAction.CLICK,
                label = "edit-product"
            )

            @JvmStatic
            fun editAppointment(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = checkoutScreen,
                action = TEventAction.CLICK,
                label = "edit-appointment"
            )

            /**
             * The only lower-case Checkout function whose screen is fixed. The caller's string
             * goes into property.
             */
            @JvmStatic
            fun serviceLineUpdate(property: String) = TEvent(
                2,
                screen = checkoutScreen,
                category = checkoutScreen,
                action = TEventAction.UPDATE,
                label = "service-line",
                property = property
            )

            /**
             * From here the capitalised functions map posType to the category through
             * screenForPosType and set screen None and action UNDEFINED. Most carry no label, so
             * for one posType they are equal in every argument. For example, ProductAdded(FULL)
             * and ProductRemoved(FULL) both give category CheckoutFull and nothing else.
             */
            @JvmStatic
            fun ServiceAmountChanged(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )


            @JvmStatic
            fun EmployeeChanged(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )


            @JvmStatic
            fun ProductAdded(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun ProductRemoved(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun DayClosed(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun PreviousDayNotClosed(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )


            @JvmStatic
            fun CashPaymentAdded(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun CashPaymentRemoved(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun CardPaymentAdded(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun CardPaymentRemoved(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )


            @JvmStatic
            fun VoucherPaymentAdded(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun VoucherPaymentRemoved(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )


            @JvmStatic
            fun VoucherAdded(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun VoucherRemoved(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            @JvmStatic
            fun PdfPrintSuccess(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            /**
             * Fixed clicks placed among the pos-type functions. Both use Checkout as screen and
             * category and differ only in label.
             */
            @JvmField
            val addProductClick = TEvent(
                2,
                screen = checkoutScreen,
                category = checkoutScreen,
                action = TEventAction.CLICK,
                label = "add-product"
            )

            @JvmField
            val addVoucherClick = TEvent(
                2,
                screen = checkoutScreen,
                category = checkoutScreen,
                action = TEventAction.CLICK,
                label = "add-voucher"
            )

            /**
             * The auto-print pair adds a label, on or off, which records the new setting. With
             * posType UNKNOWN, AutoPrintOn gives category CheckoutLite and label on.
             */
            @JvmStatic
            fun AutoPrintOn(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
                label = "on"
            )

            @JvmStatic
            fun AutoPrintOff(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
                label = "off"
            )

            @JvmStatic
            fun PdfPrintFailure(posType: Venue.PosType) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
            )

            /**
             * tipsIncluded becomes the label through Boolean.toString, so the label is the text
             * true or false. With FULL and true the event has category CheckoutFull and label
             * true.
             */
            @JvmStatic
            fun CheckoutComplete(posType: Venue.PosType, tipsIncluded: Boolean) = TEvent(
                2,
                screen = TrackerScreen.None,
                category = screenForPosType(posType),
                action = TEventAction.UNDEFINED,
                label = tipsIncluded.toString()
            )
        }
    }
    /**
     * Client creation outcomes: created, duplicate created and duplicate prevented. The three
     * share every argument, so only the field name tells them apart.
     */
    class ClientCreate {

        companion object {
            @JvmField
            val CustomerCreated = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.ClientCreate,
                action = TEventAction.UNDEFINED,
            )
            @JvmField
            val CustomerDuplicateCreated = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.ClientCreate,
                action = TEventAction.UNDEFINED,
            )
            @JvmField
            val CustomerDuplicatePrevented = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.ClientCreate,
                action = TEventAction.UNDEFINED,
            )
        }
    }

    /**
     * Review events built on demand with no label, putting the detail into property.
     */
    class CustomerReviews {
        companion object {
            /**
             * The named first argument shows that TEvent's first parameter is versionNum. label is
             * omitted, and property names what was opened.
             */
            @JvmStatic
            fun openDetails(
                screen: TrackerScreen
            ): TEvent = TEvent(
                versionNum = 2,
                screen = screen,
                category = TEventCategory.REVIEW,
                action = TEventAction.CLICK,
                property = "details"
            )

            /**
             * A function with no parameters, so each call builds a new event. Its screen is
             * TrackerScreen.Undefined, a different value from the None used elsewhere, and its
             * category is PUSH_NOTIFICATION rather than REVIEW.
             */
            @JvmStatic
            fun openReviewFromPushNotification(): TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.Undefined,
                category = TEventCategory.PUSH_NOTIFICATION,
                action = TEventAction.CLICK,
                property = "new-review",
            )
        }
    }

    /**
     * Events for the review details screen: fixed banner events, a role-dependent account-creation
     * event and functions that record how the screen was reached.
     */
    class CustomerReviewDetails {
        companion object {
            /**
             * Positional form in the order version, screen, category, action, with no label or
             * property. openClientHistory() below is a separate event with category REVIEW and
             * property client-history.
             */
            @kotlin.jvm.JvmField
            val OpenClientHistory: TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.CustomerReviewDetails,
                TEventAction.UNDEFINED
            )

            /**
             * Puts banner-create-employee-login into property with no label. The other banner
             * events below carry that string as their label instead.
             */
            @kotlin.jvm.JvmField
            val showOwnerBanner: TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.VIEW,
                property = "banner-create-employee-login",
            )

            @kotlin.jvm.JvmField
            val readMoreOwnerBanner: TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.CLICK,
                label = "banner-create-employee-login",
                property = "read-more",
            )

            @kotlin.jvm.JvmField
            val closeOwnerBanner: TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.CLICK,
                label = "banner-create-employee-login",
                property = "close",
            )

            /**
             * Same label and property as the Calendar events with this name; screen and category,
             * CustomerReviewDetails here, tell them apart.
             */
            @kotlin.jvm.JvmField
            val showEmployeeLoginCreationSuccess: TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.VIEW,
                label = "banner-create-employee-login",
                property = "success-screen",
            )

            @kotlin.jvm.JvmField
            val clickEmployeeLoginCreationSuccess: TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.CustomerReviewDetails,
                category = TrackerScreen.CustomerReviewDetails,
                action = TEventAction.CLICK,
                label = "banner-create-employee-login",
                property = "success-screen",
            )

            /**
             * Maps the role to the property string. The else branch catches every role that is not
             * listed, so a role added later reports create-unknown-account instead of failing to
             * compile. For example, THERAPIST gives property create-individual-account with label
             * banner-create-employee-login.
             */
            @JvmStatic
            fun createEmployeeLogin(
                employeeRoleType: EmployeeRoleType
            ): TEvent {
                val value = when (employeeRoleType) {
                    EmployeeRoleType.BASIC -> "create-basic-account"
                    EmployeeRoleType.THERAPIST -> "create-individual-account"
                    EmployeeRoleType.RECEPTIONIST -> "create-receptionist-account"
                    EmployeeRoleType.ADMINISTRATOR -> "create-owner-account"
                    else -> "create-unknown-account"
                }

                return TEvent(
                    versionNum = 2,
                    screen = TrackerScreen.CustomerReviewDetails,
                    category = TrackerScreen.CustomerReviewDetails,
                    action = TEventAction.CLICK,
                    label = "banner-create-employee-login",
                    property=value,
                )
            }

            /**
             * The screen comes from the caller, unlike the fixed OpenClientHistory above, which
             * uses screen None.
             */
            @JvmStatic
            fun openClientHistory(screen: TrackerScreen): TEvent = TEvent(
                versionNum = 2,
                screen = screen,
                category = TEventCategory.REVIEW,
                action = TEventAction.CLICK,
                property = "client-history"
            )
            /**
             * Mixes named and positional arguments: after versionNum =, the next three are still
             * taken in parameter order as screen, category and action. The when lists both
             * ReviewDetails sources with no else, so a new source must be added here before the
             * code compiles. FROM_PUSH_NOTIFICATION reports property PN.
             */
            @JvmStatic
            fun openScreen(
                source: RouteSource.ReviewDetails
            ): TEvent = TEvent(
                versionNum = 2,
                TrackerScreen.CustomerReviewDetails,
                TEventCategory.REVIEW,
                TEventAction.VIEW,
                label = null,
                property = when (source) {
                    RouteSource.ReviewDetails.FROM_UI -> "list"
                    RouteSource.ReviewDetails.FROM_PUSH_NOTIFICATION -> "PN"
                }
            )

            /**
             * A CLICK with property share-review, and the screen fixed to CustomerReviewDetails.
             */
            @JvmStatic
            fun shareReview(): TEvent = TEvent(
                versionNum = 2,
                TrackerScreen.CustomerReviewDetails,
                TEventCategory.REVIEW,
                TEventAction.CLICK,
                property = "share-review"
            )
        }
    }

    /**
     * Both functions map the route source the same way CustomerReviewDetails.openScreen does,
     * FROM_UI to list and FROM_PUSH_NOTIFICATION to PN, but over RouteSource.ReviewReply.
     */
    class CustomerReviewsReply {
        companion object {
            @JvmStatic
            fun openScreen(
                source: RouteSource.ReviewReply
            ): TEvent = TEvent(
                versionNum = 2,
                TrackerScreen.CustomerReviewsReply,
                TEventCategory.REVIEW,
                TEventAction.VIEW,
                label = null,
                property = when (source) {
                    RouteSource.ReviewReply.FROM_UI -> "list"
                    RouteSource.ReviewReply.FROM_PUSH_NOTIFICATION -> "PN"
                }
            )
            /**
             * An UPDATE with label reply. property records where the reply screen was reached
             * from, so a reply made after opening it from a notification reports PN.
             */
            @JvmStatic
            fun reply(
                source: RouteSource.ReviewReply
            ): TEvent = TEvent(
                versionNum = 2,
                TrackerScreen.CustomerReviewsReply,
                TEventCategory.REVIEW,
                TEventAction.UPDATE,
                label = "reply",
                property = when (source) {
                    RouteSource.ReviewReply.FROM_UI -> "list"
                    RouteSource.ReviewReply.FROM_PUSH_NOTIFICATION -> "PN"
                }
            )
            /**
             * Unlike the two functions above, this one takes the screen from the caller.
             */
            @JvmStatic
            fun guidelines(screen: TrackerScreen): TEvent = TEvent(
                versionNum = 2,
                screen = screen,
                category = TEventCategory.REVIEW,
                action = TEventAction.CLICK,
                property = "guidelines",
            )

        }
    }

    /**
     * A separate group from CustomerReviewsReply above, though both events here use its category.
     * They share every argument: screen None, category CustomerReviewsReply and action UNDEFINED.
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

    /**
     * The category is fixed through the private trackerScreen alias. addNewClient stores the
     * caller's search term in property as given.
     */
    class ClientsList {
        companion object {
            private val trackerScreen: TrackerScreen = TrackerScreen.ClientsList

            @JvmStatic
            fun addNewClient(screen: TrackerScreen, searchTerm: String): Event = TEvent(
                versionNum = 2,
                screen = screen,
                category = trackerScreen,
                action = TEventAction.CLICK,
                label = "add-new-client",
                property = searchTerm
            )

            /**
             * No label; property client-details.
             */
            @JvmStatic
            fun clientDetails(screen: TrackerScreen) = TEvent(
                versionNum = 2,
                screen = screen,
                category = trackerScreen,
                action = TEventAction.CLICK,
                property = "client-details"
            )
        }
    }

    /**
     * A separate group from ClientsList above, though its one event uses the same category,
     * TrackerScreen.ClientsList.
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

    /**
     * The phone and email clicks share every argument.
     */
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

    /**
     * The fifth positional argument is the label and the sixth the property. Report has label
     * report, and the month events have label date-filler with property month-next or month-prev.
     */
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

    /**
     * Label continue and property authorized, reported from the Calendar screen under the Contacts
     * category.
     */
    class Contacts {
        companion object {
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
             * One SUBMIT event covers both directions. The Boolean becomes property yes or no, so
             * true gives yes.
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

    /**
     * Cash drawer events for closing the day. The success and failure values carry no detail, and
     * OpenCashDrawer records the employee id.
     */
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
             * employeeId.toString() keeps every digit of the Long, so 1042 gives property 1042.
             * Unlike Appointment.editDate, no conversion to Double is involved.
             */
            @JvmStatic
            fun OpenCashDrawer(employeeId: Long): TEvent = TEvent(
                versionNum = 2,
                screen = TrackerScreen.None,
                category = TrackerScreen.CloseDay,
                action = TEventAction.UNDEFINED,
                property = employeeId.toString()
            )
        }
    }

    /**
     * Both events share the label covid-19-consent-form, and the share event adds property
     * share-button.
     */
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
             * The Boolean is written into the label, the fifth positional argument, as true or
             * false. The if gives the same text Boolean.toString would.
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
             * The url is stored in property exactly as passed, with no trimming or parsing, and
             * the label is browser-to-app.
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

    /**
     * No and Yes are built from identical arguments, with showCount turned into the label. No(2)
     * and Yes(2) therefore give equal values, and only the function called differs.
     */
    class DisableSupplierSms {
        companion object {
            @JvmStatic
            fun No(showCount: Int): TEvent = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.DisableSupplierSms,
                TEventAction.UNDEFINED,
                showCount.toString()
            )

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
     * The two answers to the photo prompt, add-photo and postpone. Both are CLICKs with the same
     * screen and category.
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
  class EmployeePushNotification {
    companion object {
      @JvmField
      val openOrderActive = TEvent(
          2, TrackerScreen.None, TrackerScreen.PushNotification, TEventAction.CLICK,
          "order-active"
      )

      @JvmField
      val openOrderInactive = TEvent(
          2, TrackerScreen.None, TrackerScreen.PushNotification, TEventAction.CLICK,
          "order-inactive"
      )

      /**
       * The parameters are ordered property then label, but the TEvent call passes label fifth and
       * property sixth. openEmployee(x, y) therefore records y as the label and x as the property.
       */
      @JvmStatic
      fun openEmployee(property: String, label: String) =
          TEvent(2, TrackerScreen.None, TrackerScreen.PushNotification, TEventAction.CLICK, label, property)
    }
  }

  /**
   * Each help option click uses GetHelp as screen and category, with the option in the label.
   */
  class GetHelp {
    companion object {
      @JvmField
      val openPartnerHelpCentre = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "help-center"
      )

      @JvmField
      val openWhatIsNew = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "what-is-new"
      )

      @JvmField
      val openReferASalon = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "refer-a-salon"
      )

      @JvmField
      val openLeaveFeedback = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "leave-feedback"
      )

      @JvmField
      val openSubmitARequest = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "submit-a-request"
      )

      @JvmField
      val openCallUs = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "call-us"
      )

      @JvmField
      val openLiveChat = TEvent(
          2, TrackerScreen.GetHelp, TrackerScreen.GetHelp, TEventAction.CLICK,
          "live-chat"
      )
    }
  }

  /**
   * Label new-booking, screen None and action UNDEFINED.
   */
  class InAppRemoteNotification {
    companion object {
      @JvmField
      val Open = TEvent(
          2, TrackerScreen.None, TrackerScreen.InAppRemoteNotification, TEventAction.UNDEFINED,
          "new-booking"
      )
    }
  }

  class Invoices {
    companion object {
      @JvmField
      val OpenInvoicePDF = TEvent(2, TrackerScreen.None, TrackerScreen.Invoices, TEventAction.UNDEFINED)
    }
  }

  /**
   * The three cash drawer events share every argument, as in VenueTransactionDeposit and
   * VenueTransactionWithdrawal further down. Here OpenCashDrawer is a fixed value, whereas in
   * CloseDay it is a function that takes an employee id.
   */
  class IssueRefund {
    companion object {
      @JvmField
      val OpenCashDrawer = TEvent(2, TrackerScreen.None, TrackerScreen.IssueRefund, TEventAction.UNDEFINED)
      @JvmField
      val OpenCashDrawerSuccess = TEvent(2, TrackerScreen.None, TrackerScreen.IssueRefund, TEventAction.UNDEFINED)
      @JvmField
      val OpenCashDrawerFailure = TEvent(2, TrackerScreen.None, TrackerScreen.IssueRefund, TEventAction.UNDEFINED)
    }
  }

  /**
   * Two parallel sets. The lower-case functions take the screen from the caller, and the
   * capitalised values use screen None with the same labels. For example, passwordIncorrect and
   * LoginFailIncorrectPass both give ERROR with label password-incorrect.
   */
  class Login {
    companion object {
      private val loginScreen = TrackerScreen.Login

      @JvmStatic
      fun submit(screen: TrackerScreen) = TEvent(2, screen, loginScreen, TEventAction.SUBMIT)

      @JvmStatic
      fun passwordIncorrect(screen: TrackerScreen) =
          TEvent(2, screen, loginScreen, TEventAction.ERROR, "password-incorrect")

      @JvmStatic
      fun fieldsBlank(screen: TrackerScreen) =
          TEvent(2, screen, loginScreen, TEventAction.VALIDATION, "fields-blank")

      @JvmStatic
      fun login(screen: TrackerScreen) = TEvent(2, screen, loginScreen, TEventAction.CLICK, "login")

      /**
       * signUp and forgotPassword use TEventCategory.LINK rather than the Login screen as their
       * category.
       */
      @JvmStatic
      fun signUp(screen: TrackerScreen) = TEvent(2, screen, TEventCategory.LINK, TEventAction.CLICK, "sign-up")

      @JvmStatic
      fun forgotPassword(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.LINK, TEventAction.CLICK, "forgot-password")

      @JvmField
      val LoginSubmit = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.SUBMIT)
      @JvmField
      val ValidationFail = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.VALIDATION, "fields-blank")
      @JvmField
      val LoginFailIncorrectPass = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.ERROR, "password-incorrect")

      /**
       * The ERROR values differ only in their label. LoginFailUndefined reports unknown-error.
       */
      @JvmField
      val LoginFailAccountLocked = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.ERROR, "account-locked")

      @JvmField
      val LoginFailRequiresReset = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.ERROR, "requires-reset")

      @JvmField
      val LoginFailInvalidUserType = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.ERROR, "invalid-user-type")

      @JvmField
      val LoginFailUndefined = TEvent(2, TrackerScreen.None, loginScreen, TEventAction.ERROR, "unknown-error")

      @JvmField
      val NewAccountClick = TEvent(2, TrackerScreen.None, TEventCategory.LINK, TEventAction.CLICK, "sign-up")
      @JvmField
      val ForgotPasswordClick = TEvent(
          2, TrackerScreen.None,
          TEventCategory.LINK, TEventAction.CLICK, "forgot-password"
      )
      /**
       * Same as ForgotPasswordClick plus property after-click.
       */
      @JvmField
      val ForgotPasswordAfterError = TEvent(
          2, TrackerScreen.None,
          TEventCategory.LINK, TEventAction.CLICK, "forgot-password", "after-click"
      )
    }
  }

  /**
   * Reported from the BurgerMenu screen under category Lookbook. showLookbook is a VIEW, and the
   * other two are CLICKs.
   */
  class Lookbook {
    companion object {
      @JvmField
      val showLookbook = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.Lookbook, TEventAction.VIEW)

      @JvmField
      val optionRepick = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.Lookbook, TEventAction.CLICK, "option-repick")

      @JvmField
      val goNext = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.Lookbook, TEventAction.CLICK, "go-next")
    }
  }

  /**
   * Navigation menu events. The two support entries use TEventCategory.CONTACT and
   * TEventAction.CONTACT in place of NavigationMenu and CLICK.
   */
  class Menu {
    companion object {
      @JvmField
      val SwitchVenue = TEvent(
          2,
          TrackerScreen.None,
          TrackerScreen.NavigationMenu,
          TEventAction.CLICK,
          "switch-venue"
      )

      @JvmField
      val CallSupport = TEvent(
          2, TrackerScreen.None, TEventCategory.CONTACT, TEventAction.CONTACT,
          "call-support"
      )

      @JvmField
      val CallHelpCenter = TEvent(
          2, TrackerScreen.None, TEventCategory.CONTACT, TEventAction.CONTACT,
          "helpcenter"
      )

      @JvmField
      val WebVersionClick = TEvent(
          2, TrackerScreen.None, TrackerScreen.NavigationMenu, TEventAction.CLICK,
          "desktop-version"
      )

      @JvmField
      val Logout = TEvent(
          2, TrackerScreen.None, TrackerScreen.NavigationMenu, TEventAction.CLICK,
          "logout"
      )
    }
  }

  /**
   * Date navigation under TEventCategory.NAVIGATION. The screen-taking functions separate taps,
   * CLICK, from swipes, SWIPE, using the same labels. The capitalised functions use screen None
   * and put the date in property.
   */
  class Navigation {
    companion object {
      @JvmStatic
      fun prevDay(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.CLICK, "prev-day")

      @JvmStatic
      fun nextDay(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.CLICK, "next-day")

      @JvmStatic
      fun nextWeek(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.CLICK, "next-week")

      @JvmStatic
      fun prevWeek(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.CLICK, "prev-week")

      @JvmStatic
      fun miniCalendarDay(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.CLICK, "minicalendar-day")

      @JvmStatic
      fun miniCalendarToday(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.CLICK, "minicalendar-today")

      @JvmStatic
      fun prevDaySwipe(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.SWIPE, "prev-day")

      @JvmStatic
      fun nextDaySwipe(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.SWIPE, "next-day")

      @JvmStatic
      fun nextWeekSwipe(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.SWIPE, "next-week")

      @JvmStatic
      fun prevWeekSwipe(screen: TrackerScreen) =
          TEvent(2, screen, TEventCategory.NAVIGATION, TEventAction.SWIPE, "prev-week")

      /**
       * Label minicalendar-day, as in miniCalendarDay. It carries the same values that
       * miniCalendarDay(TrackerScreen.None) would build.
       */
      @JvmField
      val ShowMiniCalendar =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "minicalendar-day")

      /**
       * date.toString() on a Joda LocalDate gives yyyy-MM-dd text. The date is stored as the
       * caller passes it, and this code does not shift it by a day.
       */
      @JvmStatic
      fun NavigateClickPrevDay(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "prev-day", date.toString())

      @JvmStatic
      fun NavigateClickNextDay(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "next-day", date.toString())

      @JvmStatic
      fun NavigateClickNextWeek(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "next-week", date.toString())

      @JvmStatic
      fun NavigateClickPrevWeek(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "prev-week", date.toString())

      /**
       * The labels today and day have no counterpart among the screen-taking functions above.
       */
      @JvmStatic
      fun NavigateToday(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "today", date.toString())

      @JvmStatic
      fun NavigateDay(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "day", date.toString())
    }
  }

    // Nested tracking event groups for new sales reports, no-screen events, packages, payments,
    // portfolio, point-of-sale promotions and product line items.

    /**
     * This empty companion gives other code a TrackerEvents.Companion receiver to hang extension
     * members on.
     */
    //region None

    class None {
        /**
         * Events whose screen and category are both None. Only the update trigger carries any
         * data.
         */
        companion object {
            @JvmField
            val DeepLinkTrigger = TEvent(2, TrackerScreen.None, TrackerScreen.None, TEventAction.UNDEFINED)
            @JvmField
            val SessionExpired = TEvent(2, TrackerScreen.None, TrackerScreen.None, TEventAction.UNDEFINED)
            /**
             * availableVersion is nullable and goes straight into property, so a null version
             * gives an event with a null property.
             */
            @JvmStatic
            fun AppUpdateNotificationTrigger(availableVersion: String?) = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.None,
                TEventAction.UNDEFINED,
                property = availableVersion
            )
        }
    }

    //endregion

    //region PackageLine

    class PackageLine {
        /**
         * The same pair as ServiceLine further down: a fixed clear-discount click and an update
         * function that returns Event with the discount text in property.
         */
        companion object {
            @JvmField
            val clearDiscount = TEvent(2, TrackerScreen.None, TrackerScreen.PackageLine, TEventAction.CLICK, label = "clear-discount")
            @JvmStatic
            fun updatePackage(discount: String): Event = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.PackageLine,
                TEventAction.UPDATE,
                label = "discount",
                property = discount
            )
        }
    }

    //endregion

    //region NewSalesReport

    class NewSalesReport {
        /**
         * One-line counterparts of the SalesReport values further down, with category
         * NewSalesReport. Here NavigateOnDay and NavigateOnToday both carry the label
         * date-navigated, and ReadMoreClick has no SalesReport counterpart.
         */
        companion object {
            @JvmField
            val ShowCalendar = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED)
            /**
             * NavigateOnDay and NavigateOnToday are equal in every argument.
             */
            @JvmField
            val NavigateOnDay = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "date-navigated")
            @JvmField
            val NavigateOnToday = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "date-navigated")
            @JvmField
            val PeriodSegmentSelectedDaily = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "daily")
            @JvmField
            val PeriodSegmentSelectedWeekly = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "weekly")
            @JvmField
            val PeriodSegmentSelectedMonthly = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "monthly")
            @JvmField
            val DateNavigatedDayNext = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "day-next")
            @JvmField
            val DateNavigatedDayPrev = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "day-prev")
            @JvmField
            val DateNavigatedWeekNext = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "week-next")
            @JvmField
            val DateNavigatedWeekPrev = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "week-prev")
            @JvmField
            val DateNavigatedMonthNext = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "month-next")
            @JvmField
            val DateNavigatedMonthPrev = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "month-prev")
            @JvmField
            val ClickOnItemSummary = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "summary")
            @JvmField
            val ClickOnItemTotals = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "totals")
            @JvmField
            val ClickOnItemEmployees = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "employees")
            @JvmField
            val ClickOnItemServiceGroups = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "service_groups")
            @JvmField
            val ClickOnItemTopServices = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "services")
            @JvmField
            val ClickOnItemChannels = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "channels")
            @JvmField
            val ReadMoreClick = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, label = "read-more")
        }
    }

    /**
     * A separate group from NewSalesReport. It takes the screen from the caller and uses CLICK
     * with the labels period-day, period-week and period-month, the same labels SalesReports uses,
     * but under the NewSalesReport category.
     */
    class NewSalesReports {
        companion object {
            /**
             * Declared above the functions, though the functions read it only when called, after
             * the companion has finished initialising.
             */
            private val newSalesReportScreen = TrackerScreen.NewSalesReport
            @JvmStatic
            fun periodDay(screen: TrackerScreen) = TEvent(2, screen, newSalesReportScreen, TEventAction.CLICK, "period-day")
            @JvmStatic
            fun periodWeek(screen: TrackerScreen) = TEvent(2, screen, newSalesReportScreen, TEventAction.CLICK, "period-week")
            @JvmStatic
            fun periodMonth(screen: TrackerScreen) = TEvent(2, screen, newSalesReportScreen, TEventAction.CLICK, "period-month")
        }
    }

    //endregion

    //region PaymentSalonVoucher

    class PaymentSalonVoucher {
        /**
         * The Payment* groups follow one pattern: a View with no label, amount edits with label
         * amount and property inc or dec, and in some groups an EditDescription.
         */
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentSalonVoucher, TEventAction.VIEW)
            /**
             * The direction of the amount change is carried in property: inc for an increase, dec
             * for a decrease.
             */
            @JvmField
            val EditAmountIncreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentSalonVoucher, TEventAction.EDIT, "amount", "inc")
            @JvmField
            val EditAmountDecreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentSalonVoucher, TEventAction.EDIT, "amount", "dec")
            @JvmField
            val EditDescription = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentSalonVoucher, TEventAction.EDIT, "description")
        }
    }

    //endregion

    //region PaymentThirdPartyVoucher

    class PaymentThirdPartyVoucher {
        /**
         * Same four events as PaymentSalonVoucher under the PaymentThirdPartyVoucher category.
         */
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentThirdPartyVoucher, TEventAction.VIEW)
            @JvmField
            val EditAmountIncreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentThirdPartyVoucher, TEventAction.EDIT, "amount", "inc")
            @JvmField
            val EditAmountDecreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentThirdPartyVoucher, TEventAction.EDIT, "amount", "dec")
            @JvmField
            val EditDescription = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentThirdPartyVoucher, TEventAction.EDIT, "description")
        }
    }

    //endregion
    class Payment {
        /**
         * addVoucherBefore and addVoucherAfter differ only in their property text, and the caller
         * decides which one applies. The other two events use category PaymentOther rather than
         * Payment.
         */
        companion object {
            // Se le date de création d'une vente est antérieure au 1er janv 2019
            @JvmField
            val addVoucherBefore = TEvent(2, TrackerScreen.Checkout, TrackerScreen.Payment, TEventAction.CLICK, "add-voucher", "sold before 2019-01-01")

            // Se le date de création d'une vente est postérieure au 1er janv 2019
            @JvmField
            val addVoucherAfter = TEvent(2, TrackerScreen.Checkout, TrackerScreen.Payment, TEventAction.CLICK, "add-voucher", "sold after 2019-01-01")
            @JvmField
            val addThirdPartyVoucher = TEvent(2, TrackerScreen.Checkout, TrackerScreen.PaymentOther, TEventAction.CLICK, "add-3rd-party-voucher")
            @JvmField
            val addOtherPayment = TEvent(2, TrackerScreen.Checkout, TrackerScreen.PaymentOther, TEventAction.CLICK, "add-other-payment")
        }
    }

    /**
     * Has the View and amount edits but no description edit.
     */
    class PaymentCharge {
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCharge, TEventAction.VIEW)
            @JvmField
            val EditAmountIncreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCharge, TEventAction.EDIT, "amount", "inc")
            @JvmField
            val EditAmountDecreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCharge, TEventAction.EDIT, "amount", "dec")
        }
    }

    class PaymentOther {
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentOther, TEventAction.VIEW)
            @JvmField
            val EditAmountIncreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentOther, TEventAction.EDIT, "amount", "inc")
            @JvmField
            val EditAmountDecreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentOther, TEventAction.EDIT, "amount", "dec")
            @JvmField
            val EditDescription = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentOther, TEventAction.EDIT, "description")
        }
    }

    /**
     * Edit carries no label or property, so a cash edit records no direction, unlike the amount
     * edits in the other payment groups.
     */
    class PaymentCash {
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCash, TEventAction.VIEW)
            @JvmField
            val Edit = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCash, TEventAction.EDIT)
        }
    }

    /**
     * The label names the case, no-show or cancellation, and the property names the choice, charge
     * or dont-charge. cancellationConfirm has no property.
     */
    class PaymentProtection {
        companion object {
            @JvmField
            val noShowChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "no-show", "charge")
            @JvmField
            val noShowDontChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "no-show", "dont-charge")
            @JvmField
            val cancellationChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "cancellation", "charge")
            @JvmField
            val cancellationDontChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "cancellation", "dont-charge")
            @JvmField
            val cancellationConfirm = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "cancellation-confirm")
        }
    }

    class PaymentCard {
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCard, TEventAction.VIEW)
            @JvmField
            val EditAmountIncreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCard, TEventAction.EDIT, "amount", "inc")
            @JvmField
            val EditAmountDecreased = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCard, TEventAction.EDIT, "amount", "dec")
        }
    }

    /**
     * Carries only screen Calendar, category PosPromo and action CLICK, with no label.
     */
    class PosPromo {
        companion object {
            @JvmField
            val posPromoClick = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PosPromo, TEventAction.CLICK)
        }
    }

    /**
     * showUserPortfolio and removePortfolioPhoto use TEventCategory.PORTFOLIO, and the two enrich
     * events use TrackerScreen.PorfolioDetails. All four come from the BurgerMenu screen.
     */
    class Portfolio {
        companion object {
            @JvmField
            val showUserPortfolio = TEvent(2, TrackerScreen.BurgerMenu, TEventCategory.PORTFOLIO, TEventAction.VIEW)
            @JvmField
            val removePortfolioPhoto = TEvent(2, TrackerScreen.BurgerMenu, TEventCategory.PORTFOLIO, TEventAction.UPDATE, "photo", "remove")
            @JvmField
            val enrichWithService = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.PorfolioDetails, TEventAction.CLICK, "enrich-with-service")
            @JvmField
            val enrichWithCharacteristics = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.PorfolioDetails, TEventAction.CLICK, "enrich-with-characteristics")
        }
    }

    /**
     * Remove matches Checkout.productRemove except for its fixed screen None. The function form
     * lets the caller choose the screen.
     */
    class ProductLineItemForm {
        companion object {
            @JvmField
            val Remove = TEvent(2, TrackerScreen.None, TrackerScreen.ProductLineItemForm, TEventAction.CLICK, label = "remove")
        }
    }


    /**
     * Product list and form events, all with screen Products. The category switches to
     * ProductCreate or ProductEdit for the form views and saves.
     */
    class Products {
        companion object {
            @JvmField
            val showProductsList = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.VIEW,
                label = "products-list"
            )

            @JvmField
            val showNoProducts = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.VIEW,
                label = "empty-list"
            )

            @JvmField
            val showProductCreateView = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.ProductCreate,
                action = TEventAction.VIEW
            )

            @JvmField
            val showProductEditView = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.ProductEdit,
                action = TEventAction.VIEW
            )

            /**
             * The three create events share property new-product, and the label records where
             * creation started: products-list, empty-list or products-search.
             */
            @JvmField
            val createProductFromPopulatedList = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.CLICK,
                label = "products-list",
                property = "new-product"
            )

            @JvmField
            val createProductFromEmptyList = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.CLICK,
                label = "empty-list",
                property = "new-product"
            )

            @JvmField
            val createProductFromSearch = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.CLICK,
                label = "products-search",
                property = "new-product"
            )

            /**
             * Both saves use the label save. The category, ProductCreate or ProductEdit, tells
             * them apart.
             */
            @JvmField
            val saveNewProduct = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.ProductCreate,
                action = TEventAction.CLICK,
                label = "save"
            )

            @JvmField
            val saveEditableProduct = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.ProductEdit,
                action = TEventAction.CLICK,
                label = "save"
            )

            @JvmField
            val deleteEditableProduct = TEvent(
                    2,
                    screen = TrackerScreen.Products,
                    category = TrackerScreen.ProductEdit,
                    action = TEventAction.CLICK,
                    label = "delete"
            )
        }
    }

    /**
     * Profile events from the BurgerMenu screen under TEventCategory.PROFILE. The photo and
     * portfolio events split their detail: the label says which part, photo or portfolio, and the
     * property says how, such as camera, library, remove or upload.
     */
    class Profile {

        companion object {
            @JvmField
            val showUserProfile = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.VIEW
            )

            @JvmField
            val clickUserProfilePhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.CLICK,
                label = "photo"
            )

            /**
             * Picking a source uses EDIT, with property camera or library. The removal, upload and
             * reorder events below use UPDATE.
             */
            @JvmField
            val editUserProfilePhotoCamera = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                label = "photo",
                property = "camera"
            )

            @JvmField
            val editUserProfilePhotoLibrary = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                label = "photo",
                property = "library"
            )

            @JvmField
            val removeUserProfilePhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                label = "photo",
                property = "remove"
            )

            @JvmField
            val uploadPhotoFromProfile = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                label = "photo",
                property = "upload-from-profile"
            )

            @JvmField
            val uploadPhotoFromSuggestion = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                label = "photo",
                property = "upload-from-suggestion"
            )

            @JvmField
            val goToUserDetails = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.CLICK,
                label = "edit",
                property = "user-details"
            )

            @JvmField
            val openPortfolioCameraUpload = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                label = "portfolio",
                property = "camera"
            )

            @JvmField
            val openPortfolioLibraryUpload = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                label = "portfolio",
                property = "library"
            )

            @JvmField
            val uploadPortfolioPhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                label = "portfolio",
                property = "upload"
            )

            @JvmField
            val openPortfolioPhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.CLICK,
                label = "portfolio",
                property = "photo"
            )

            @JvmField
            val reorderPortfolioPhotos = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                label = "portfolio",
                property = "reorder-photos"
            )
        }
    }

    /**
     * Outcomes of the rate prompt. Only ClickOnRateOnAppstore carries a label; the other five
     * share every argument.
     */
    class RateApp {

        companion object {
            @JvmField
            val ClickOnPostpone = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.AppRate,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val ClickOnPostponeByClickOutside = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.AppRate,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val ClickOnSubmitTicket = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.AppRate,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val ClickOnRateOnAppstore = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.AppRate,
                action = TEventAction.UNDEFINED,
                label = "appstore"
            )

            @JvmField
            val ClickOnOpenTicket = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.AppRate,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val ShowRateModal = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.AppRate,
                action = TEventAction.UNDEFINED
            )
        }

    }

    /**
     * Receipt PDF open and print results. The three share every argument.
     */
    class Receipt {

        companion object {
            @JvmField
            val PdfOpened = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.Receipt,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val PdfPrintSuccess = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.Receipt,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val PdfPrintFailure = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.Receipt,
                action = TEventAction.UNDEFINED
            )
        }

    }

    /**
     * Print and print-copy clicks. TransactionSummary further down has the same labels under its
     * own screen and category.
     */
    class Refund {
        companion object {
            @JvmField
            val printReceipt = TEvent(
                    2,
                    screen = TrackerScreen.Refund,
                    category = TrackerScreen.Refund,
                    action = TEventAction.CLICK,
                    label = "print-receipt"
            )

            @JvmField
            val printReceiptCopy = TEvent(
                    2,
                    screen = TrackerScreen.Refund,
                    category = TrackerScreen.Refund,
                    action = TEventAction.CLICK,
                    label = "print-receipt-copy"
            )
        }
    }

    /**
     * Period switches that take the screen from the caller. The labels match NewSalesReports, and
     * the category is SalesReport.
     */
    class SalesReports {
        companion object {
            private val salesReportScreen: TrackerScreen = TrackerScreen.SalesReport

            @JvmStatic
            fun periodDay(screen: TrackerScreen): TEvent =
                    TEvent(
                            2,
                            screen = screen,
                            category = salesReportScreen,
                            action = TEventAction.CLICK,
                            label = "period-day"
                    )

            @JvmStatic
            fun periodWeek(screen: TrackerScreen): TEvent =
                    TEvent(
                            2,
                            screen = screen,
                            category = salesReportScreen,
                            action = TEventAction.CLICK,
                            label = "period-week"
                    )

            @JvmStatic
            fun periodMonth(screen: TrackerScreen): TEvent =
                    TEvent(
                            2,
                            screen = screen,
                            category = salesReportScreen,
                            action = TEventAction.CLICK,
                            label = "period-month"
                    )
        }
    }

    /**
     * Multi-line counterparts of the NewSalesReport values with category SalesReport. Here
     * NavigateOnDay and NavigateOnToday carry no label, so they are equal in every argument to
     * ShowCalendar.
     */
    class SalesReport {

        companion object {
            @JvmField
            val ShowCalendar = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val NavigateOnDay = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val NavigateOnToday = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED
            )

            @JvmField
            val PeriodSegmentSelectedDaily = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "daily"
            )

            @JvmField
            val PeriodSegmentSelectedWeekly = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "weekly"
            )

            @JvmField
            val PeriodSegmentSelectedMonthly = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "monthly"
            )

            @JvmField
            val DateNavigatedDayNext = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "day-next"
            )

            @JvmField
            val DateNavigatedDayPrev = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "day-prev"
            )

            @JvmField
            val DateNavigatedWeekNext = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "week-next"
            )

            @JvmField
            val DateNavigatedWeekPrev = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "week-prev"
            )

            @JvmField
            val DateNavigatedMonthNext = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "month-next"
            )

            @JvmField
            val DateNavigatedMonthPrev = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "month-prev"
            )

            @JvmField
            val ClickOnItemSummary = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "summary"
            )

            @JvmField
            val ClickOnItemTotals = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "totals"
            )

            @JvmField
            val ClickOnItemEmployees = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "employees"
            )

            @JvmField
            val ClickOnItemServiceGroups = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "service_groups"
            )

            @JvmField
            val ClickOnItemTopServices = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "services"
            )

            @JvmField
            val ClickOnItemChannels = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                label = "channels"
            )

        }

    }

    /**
     * Shift screen events, all with Shifts as screen and category. Most fixed events use VIEW, the
     * day-off removal uses CLICK, and the three submit functions and the two schedule-dialog
     * options use SUBMIT.
     */
    class Schedule {

        companion object {

            /**
             * Both working-time events use action VIEW, and the label says whether the venue's or
             * an employee's day is meant.
             */
            @JvmField
            val clickChangeVenueWorkingTime = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "venue-workday"
            )

            @JvmField
            val clickChangeEmployeeWorkingTime = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "employee-workday"
            )

            @JvmField
            val employeeActionSheetShown = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "employee-action-modal"
            )

            @JvmField
            val employeeAddSchedule = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "employee-add-schedule-soon"
            )

            @JvmField
            val employeeRemoveDayOff = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.CLICK,
                label = "employee-remove-day-off"
            )

            @JvmField
            val employeeEditTimeOff = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "employee-edit-time-off"
            )

            @JvmField
            val employeeEditShift = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "employee-edit-shift"
            )

            /**
             * type goes into property as given. venueEditShiftSubmit below does the same under its
             * own label.
             */
            @JvmStatic
            fun employeeEditShiftSubmit(type: String): TEvent =
                TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    label = "employee-edit-shift-submit",
                    property = type
                )

            @JvmField
            val venueEditShift = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "venue-edit-shift"
            )

            /**
             * The count arrives as a String and is placed in property unchanged; a caller with a
             * three-day request passes 3 as text.
             */
            @JvmStatic
            fun employeeEditTimeOffSubmit(numberOfDays: String): TEvent =
                TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    label = "employee-edit-time-off-submit",
                    property = numberOfDays
                )

            @JvmStatic
            fun venueEditShiftSubmit(type: String): TEvent =
                TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    label = "venue-edit-shift-submit",
                    property = type
                )

            @JvmField
            val changeScheduleDialogOpen = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                label = "employee-add-schedule-change"
            )

            /**
             * The two options share one label and record the choice in property as the upper-case
             * NEW or RESET.
             */
            @JvmField
            val scheduleDialogNewScheduleOption = TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    label = "employee-add-schedule-change-submit",
                    property = "NEW"
            )

            @JvmField
            val scheduleDialogResetOption = TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    label = "employee-add-schedule-change-submit",
                    property = "RESET"
            )
        }
    }

    /**
     * clickOpenTask uses the caller's task name as its label, so its labels are whatever callers
     * pass. The other events here have fixed labels.
     */
    class SelfSetupChecklist {
        companion object {
            @JvmField
            val viewScreen = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.VIEW,
                    label = ""
            )

            @JvmStatic
            fun clickOpenTask(task: String) = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    label = task
            )

            @JvmField
            val clickGetListed = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    label = "get-listed"
            )

            @JvmField
            val clickGetListedConfirmationCancel = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    label = "confirmation-cancel"
            )

            @JvmField
            val clickGetListedConfirmationProceed = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    label = "confirmation-proceed"
            )

            @JvmField
            val viewGetListedSuccess = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    label = "get-listed-success"
            )
        }
    }

    // Nested classes of TrackerEvents, each holding the tracking events for one screen or feature,
    // and the factory functions that build events with a parameter.

        class ServiceLine {
            /**
             * Discount events for service lines, the same pair PackageLine has, under category
             * ServiceLine.
             */
            companion object {
                @JvmField
                val clearDiscount = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceLine, TEventAction.CLICK, label = "clear-discount")

                /**
                 * Returns the wider Event type, with the discount text in property.
                 */
                @JvmStatic
                fun updateService(discount: String): Event = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceLine, TEventAction.UPDATE, label = "discount", property = discount)
            }
        }

        /**
         * Selected stores the selected count as text, so selectedSkuSize 2 gives property 2. The
         * two CLICK events share every argument.
         */
        class ServiceSelection {
            companion object {
                @JvmStatic
                fun Selected(selectedSkuSize: Int) = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceSelection, TEventAction.UNDEFINED, property = selectedSkuSize.toString())
                @JvmField
                val ShowAllServices = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceSelection, TEventAction.CLICK)
                @JvmField
                val HideNonBookableServices = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceSelection, TEventAction.CLICK)
            }
        }
        
        /**
         * The same three PDF events as Receipt, under category SettlementReport.
         */
        class SettlementReport {
            companion object {
                @JvmField
                val PdfOpened = TEvent(2, TrackerScreen.None, TrackerScreen.SettlementReport, TEventAction.UNDEFINED)
                @JvmField
                val PdfPrintSuccess = TEvent(2, TrackerScreen.None, TrackerScreen.SettlementReport, TEventAction.UNDEFINED)
                @JvmField
                val PdfPrintFailure = TEvent(2, TrackerScreen.None, TrackerScreen.SettlementReport, TEventAction.UNDEFINED)
            }
        }
        
        /**
         * savedNewTeamMember is the only event in this file with action SAVED. The others use VIEW
         * or CLICK under the Team screen.
         */
        class TeamList {
            companion object {
                @JvmField
                val viewScreen = TEvent(2, TrackerScreen.Team, TrackerScreen.Team, TEventAction.VIEW, label = "")
                @JvmField
                val clickAddTeamMember = TEvent(2, TrackerScreen.Team, TrackerScreen.Team, TEventAction.CLICK, label = "add-team-member")
                @JvmField
                val savedNewTeamMember = TEvent(2, TrackerScreen.Team, TrackerScreen.Team, TEventAction.SAVED, label = "add-team-member-created")
                @JvmField
                val clickOpenEmployeeProfile = TEvent(2, TrackerScreen.Team, TrackerScreen.Team, TEventAction.CLICK, label = "team-member-profile")
            }
        }
        
        /**
         * Print and print-copy clicks, with TransactionSummary as both screen and category.
         */
        class TransactionSummary {
            companion object {
                @JvmField
                val printReceipt = TEvent(2, TrackerScreen.TransactionSummary, TrackerScreen.TransactionSummary, TEventAction.CLICK, label = "print-receipt")
                @JvmField
                val printReceiptCopy = TEvent(2, TrackerScreen.TransactionSummary, TrackerScreen.TransactionSummary, TEventAction.CLICK, label = "print-receipt-copy")
            }
        }
        
        /**
         * ShowList stores apptSize as text in property, so 4 gives property 4. The deep-link
         * events repeat the Calendar ones under category Alerts.
         */
        class UnconfirmedAppts {
            companion object {
                @JvmStatic
                fun ShowList(apptSize: Int) = TEvent(2, TrackerScreen.None, TrackerScreen.Alerts, TEventAction.UNDEFINED, property = apptSize.toString())
                @JvmField
                val OpenDetails = TEvent(2, TrackerScreen.None, TrackerScreen.Alerts, TEventAction.UNDEFINED)
                @JvmField
                val DeepLinkOpen = TEvent(2, TrackerScreen.None, TrackerScreen.Alerts, TEventAction.UNDEFINED)
                @JvmField
                val DeepLinkSwitchVenue = TEvent(2, TrackerScreen.None, TrackerScreen.Alerts, TEventAction.UNDEFINED)
                @JvmField
                val DeepLinkAskLogout = TEvent(2, TrackerScreen.None, TrackerScreen.Alerts, TEventAction.UNDEFINED)
            }
        }
        
        /**
         * Each label appears twice here with identical arguments: TabSwipedAppintment equals
         * DefaultOpenedAppointment, and TabSwipedBlock equals DefaultOpenedBlock, in every field.
         */
        class UnifiedEventForm {
            companion object {
                @JvmField
                val TabSwipedAppintment = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "appointment")
                @JvmField
                val TabSwipedBlock = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "block")
                @JvmField
                val DefaultOpenedAppointment = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "appointment")
                @JvmField
                val DefaultOpenedBlock = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "block")
            }
        }
        
        /**
         * Category UnifiedView throughout. Only the two ApptOpened events carry a label, button or
         * direct, and the two functions at the end take the screen from the caller under
         * TEventCategory.CONNECT_APPOINTMENT.
         */
        class UnifiedView {
            companion object {
                @JvmField
                val Confirmed = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val SetNoshow = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val CustomerPhoneClicked = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val CustomerEmailClicked = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val CustomerAssigned = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val CustomerNotesChanged = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val AppointmentNotesChanged = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val ApptOpenedButton = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED, label = "button")
                @JvmField
                val ApptOpenedDirect = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED, label = "direct")
                @JvmField
                val PackageApptOpened = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmField
                val AddNextServiceOpened = TEvent(2, TrackerScreen.None, TrackerScreen.UnifiedView, TEventAction.UNDEFINED)
                @JvmStatic
                fun flamingoLearnMoreNewAppointment(screen: TrackerScreen) = TEvent(2, screen, TEventCategory.CONNECT_APPOINTMENT, TEventAction.CLICK, label = "flamingo-learn-more-clicked-new-appointment")
                @JvmStatic
                fun flamingoLearnMoreRepeatAppointment(screen: TrackerScreen) = TEvent(2, screen, TEventCategory.CONNECT_APPOINTMENT, TEventAction.CLICK, label = "flamingo-learn-more-clicked-repeat-appointment")
            }
        }
        
        /**
         * Profile-category events reported from the UserDetails screen: a VIEW, an UPDATE labelled
         * user-details and a cancel CLICK.
         */
        class UserDetails {
            companion object {
                @JvmField
                val showUserDetails = TEvent(2, TrackerScreen.UserDetails, TEventCategory.PROFILE, TEventAction.VIEW)
                @JvmField
                val updateUserDetails = TEvent(2, TrackerScreen.UserDetails, TEventCategory.PROFILE, TEventAction.UPDATE, label = "user-details")
                @JvmField
                val cancelUserDetailsEditing = TEvent(2, TrackerScreen.UserDetails, TEventCategory.PROFILE, TEventAction.CLICK, label = "cancel")
            }
        }
        
        class VenueOpeningHours {
            companion object {
                @JvmField
                val viewScreen = TEvent(2, TrackerScreen.VenueOpeningHours, TrackerScreen.VenueOpeningHours, TEventAction.VIEW, label = "")
                @JvmField
                val saveOpeningHours = TEvent(2, TrackerScreen.VenueOpeningHours, TrackerScreen.VenueOpeningHours, TEventAction.SUBMIT, label = "save-opening-hours")
            }
        }
        
        /**
         * Cash drawer events for deposits. The three fixed events share every argument, and
         * Deposit adds the amount.
         */
        class VenueTransactionDeposit {
            companion object {
                @JvmField
                val OpenCashDrawer = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionDeposit, TEventAction.UNDEFINED)
                @JvmField
                val OpenCashDrawerSuccess = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionDeposit, TEventAction.UNDEFINED)
                @JvmField
                val OpenCashDrawerFailure = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionDeposit, TEventAction.UNDEFINED)
                /**
                 * amount is written with Double.toString, so 20 becomes 20.0 and 12.5 stays 12.5.
                 * Amounts of ten million or more switch to exponent form, such as 1.0E7.
                 */
                @JvmStatic
                fun Deposit(amount: Double) = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionDeposit, TEventAction.UNDEFINED, property = amount.toString())
            }
        }
        
        /**
         * Same structure as the deposit group. Withdrawal formats the amount in the same way.
         */
        class VenueTransactionWithdrawal {
            companion object {
                @JvmField
                val OpenCashDrawer = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED)
                @JvmField
                val OpenCashDrawerSuccess = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED)
                @JvmField
                val OpenCashDrawerFailure = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED)
                @JvmStatic
                fun Withdrawal(amount: Double) = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED, property = amount.toString())
            }
        }
        
        class VoucherDetails {
            companion object {
                @JvmField
                val EvoucherRedemptionComplete = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherDetails, TEventAction.UNDEFINED)
            }
        }
        
        /**
         * Remove here uses action UNDEFINED, while ProductLineItemForm.Remove and
         * Checkout.voucherRemove use CLICK.
         */
        class VoucherLineItemForm {
            companion object {
                @JvmField
                val QuantityChange = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherLineItemForm, TEventAction.UNDEFINED)
                @JvmField
                val Remove = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherLineItemForm, TEventAction.UNDEFINED, label = "remove")
            }
        }
        
        /**
         * The QR read and not-found events share every argument.
         */
        class VoucherScan {
            companion object {
                @JvmField
                val QrCodeRead = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherScan, TEventAction.UNDEFINED)
                @JvmField
                val EvoucherNotFound = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherScan, TEventAction.UNDEFINED)
            }
        }
        
        /**
         * Saved working hours reported under category CustomWorkHours, with the label default, off
         * or custom.
         */
        class WorkingTime {
            companion object {
                @JvmField
                val WorkHoursSavedDefault = TEvent(2, TrackerScreen.None, TrackerScreen.CustomWorkHours, TEventAction.UNDEFINED, label = "default")
                @JvmField
                val WorkHoursSavedOff = TEvent(2, TrackerScreen.None, TrackerScreen.CustomWorkHours, TEventAction.UNDEFINED, label = "off")
                @JvmField
                val WorkHoursSavedCustom = TEvent(2, TrackerScreen.None, TrackerScreen.CustomWorkHours, TEventAction.UNDEFINED, label = "custom")
            }
        }
}

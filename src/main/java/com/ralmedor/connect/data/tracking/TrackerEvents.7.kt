package com.ralmedor.connect.data.tracking

/**
 * Analytics events grouped by feature. Each entry fixes screen, category, action and up to two
 * subAction strings. Those strings are the values handed to TEvent, so renaming a property leaves
 * them untouched, while editing a string changes what is passed.
 */
class TrackerEvents {

    /**
     * An empty companion still gives TrackerEvents.Companion a receiver, so extension members
     * declared on it elsewhere can be called as TrackerEvents.name.
     */
    companion object

    class Products {
        companion object {
            /**
             * Every event in this file passes 2 as the first argument.
             */
            @JvmField
            val showProductsList = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.VIEW,
                subAction = "products-list"
            )

            @JvmField
            val showNoProducts = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.VIEW,
                subAction = "empty-list"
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
             * The three create-product clicks share subAction2 "new-product". subAction records
             * where the tap came from and reuses the strings of the view events, so
             * "products-list" and "empty-list" match showProductsList and showNoProducts.
             */
            @JvmField
            val createProductFromPopulatedList = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.CLICK,
                subAction = "products-list",
                subAction2 = "new-product"
            )

            @JvmField
            val createProductFromEmptyList = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.CLICK,
                subAction = "empty-list",
                subAction2 = "new-product"
            )

            @JvmField
            val createProductFromSearch = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.Products,
                action = TEventAction.CLICK,
                subAction = "products-search",
                subAction2 = "new-product"
            )

            /**
             * Create and edit saves share screen Products and subAction "save". Only the category,
             * ProductCreate or ProductEdit, tells them apart.
             */
            @JvmField
            val saveNewProduct = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.ProductCreate,
                action = TEventAction.CLICK,
                subAction = "save"
            )

            @JvmField
            val saveEditableProduct = TEvent(
                2,
                screen = TrackerScreen.Products,
                category = TrackerScreen.ProductEdit,
                action = TEventAction.CLICK,
                subAction = "save"
            )

            /**
             * Delete sits under the ProductEdit category, next to saveEditableProduct, and differs
             * from it only by subAction.
             */
            @JvmField
            val deleteEditableProduct = TEvent(
                    2,
                    screen = TrackerScreen.Products,
                    category = TrackerScreen.ProductEdit,
                    action = TEventAction.CLICK,
                    subAction = "delete"
            )
        }
    }

    class Profile {

        /**
         * Every profile event reports screen BurgerMenu, and category PROFILE marks it as a
         * profile event. Individual actions are told apart by action plus the two subAction
         * strings.
         */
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
                subAction = "photo"
            )

            @JvmField
            val editUserProfilePhotoCamera = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                subAction = "photo",
                subAction2 = "camera"
            )

            @JvmField
            val editUserProfilePhotoLibrary = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                subAction = "photo",
                subAction2 = "library"
            )

            @JvmField
            val removeUserProfilePhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                subAction = "photo",
                subAction2 = "remove"
            )

            @JvmField
            val uploadPhotoFromProfile = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                subAction = "photo",
                subAction2 = "upload-from-profile"
            )

            @JvmField
            val uploadPhotoFromSuggestion = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                subAction = "photo",
                subAction2 = "upload-from-suggestion"
            )

            @JvmField
            val goToUserDetails = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.CLICK,
                subAction = "edit",
                subAction2 = "user-details"
            )

            /**
             * Photo and portfolio events share the subAction2 values "camera" and "library". Only
             * subAction, "photo" or "portfolio", keeps them apart, so both fields are needed when
             * matching.
             */
            @JvmField
            val openPortfolioCameraUpload = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                subAction = "portfolio",
                subAction2 = "camera"
            )

            @JvmField
            val openPortfolioLibraryUpload = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.EDIT,
                subAction = "portfolio",
                subAction2 = "library"
            )

            @JvmField
            val uploadPortfolioPhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                subAction = "portfolio",
                subAction2 = "upload"
            )

            @JvmField
            val openPortfolioPhoto = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.CLICK,
                subAction = "portfolio",
                subAction2 = "photo"
            )

            @JvmField
            val reorderPortfolioPhotos = TEvent(
                2,
                screen = TrackerScreen.BurgerMenu,
                category = TEventCategory.PROFILE,
                action = TEventAction.UPDATE,
                subAction = "portfolio",
                subAction2 = "reorder-photos"
            )
        }
    }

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
                subAction = "appstore"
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

    class Refund {
        companion object {
            /**
             * The two print events differ only by subAction, with screen and category both Refund.
             */
            @JvmField
            val printReceipt = TEvent(
                    2,
                    screen = TrackerScreen.Refund,
                    category = TrackerScreen.Refund,
                    action = TEventAction.CLICK,
                    subAction = "print-receipt"
            )

            @JvmField
            val printReceiptCopy = TEvent(
                    2,
                    screen = TrackerScreen.Refund,
                    category = TrackerScreen.Refund,
                    action = TEventAction.CLICK,
                    subAction = "print-receipt-copy"
            )
        }
    }

    class SalesReports {
        companion object {
            /**
             * Category stays SalesReport for every period click, and only the screen comes from
             * the caller. One period picker tracked on different screens therefore keeps a single
             * category.
             */
            private val salesReportScreen: TrackerScreen = TrackerScreen.SalesReport

            @JvmStatic
            fun periodDay(screen: TrackerScreen): TEvent =
                    TEvent(
                            2,
                            screen = screen,
                            category = salesReportScreen,
                            action = TEventAction.CLICK,
                            subAction = "period-day"
                    )

            @JvmStatic
            fun periodWeek(screen: TrackerScreen): TEvent =
                    TEvent(
                            2,
                            screen = screen,
                            category = salesReportScreen,
                            action = TEventAction.CLICK,
                            subAction = "period-week"
                    )

            @JvmStatic
            fun periodMonth(screen: TrackerScreen): TEvent =
                    TEvent(
                            2,
                            screen = screen,
                            category = salesReportScreen,
                            action = TEventAction.CLICK,
                            subAction = "period-month"
                    )
        }
    }

    /**
     * These are separate from SalesReports: every entry here reports screen None and action
     * UNDEFINED. Period choices use "daily"/"weekly"/"monthly", not the "period-day" style strings
     * of SalesReports.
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
                subAction = "daily"
            )

            @JvmField
            val PeriodSegmentSelectedWeekly = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "weekly"
            )

            @JvmField
            val PeriodSegmentSelectedMonthly = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "monthly"
            )

            /**
             * Date navigation is encoded as "<unit>-<direction>", e.g. "week-prev". Each unit has
             * one next and one prev entry.
             */
            @JvmField
            val DateNavigatedDayNext = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "day-next"
            )

            @JvmField
            val DateNavigatedDayPrev = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "day-prev"
            )

            @JvmField
            val DateNavigatedWeekNext = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "week-next"
            )

            @JvmField
            val DateNavigatedWeekPrev = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "week-prev"
            )

            @JvmField
            val DateNavigatedMonthNext = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "month-next"
            )

            @JvmField
            val DateNavigatedMonthPrev = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "month-prev"
            )

            @JvmField
            val ClickOnItemSummary = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "summary"
            )

            @JvmField
            val ClickOnItemTotals = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "totals"
            )

            @JvmField
            val ClickOnItemEmployees = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "employees"
            )

            /**
             * The underscore in "service_groups" is part of the value. Changing it to the
             * hyphenated style used elsewhere changes the event.
             */
            @JvmField
            val ClickOnItemServiceGroups = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "service_groups"
            )

            /**
             * The subAction sent is "services", whatever the property name says.
             */
            @JvmField
            val ClickOnItemTopServices = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "services"
            )

            @JvmField
            val ClickOnItemChannels = TEvent(
                2,
                screen = TrackerScreen.None,
                category = TrackerScreen.SalesReport,
                action = TEventAction.UNDEFINED,
                subAction = "channels"
            )

        }

    }

    class Schedule {

        companion object {

            /**
             * The entries in this section report action VIEW unless stated otherwise. Only
             * employeeRemoveDayOff uses CLICK, and the *Submit entries use SUBMIT.
             */
            @JvmField
            val clickChangeVenueWorkingTime = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "venue-workday"
            )

            @JvmField
            val clickChangeEmployeeWorkingTime = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "employee-workday"
            )

            @JvmField
            val employeeActionSheetShown = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "employee-action-modal"
            )

            @JvmField
            val employeeAddSchedule = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "employee-add-schedule-soon"
            )

            @JvmField
            val employeeRemoveDayOff = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.CLICK,
                subAction = "employee-remove-day-off"
            )

            @JvmField
            val employeeEditTimeOff = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "employee-edit-time-off"
            )

            @JvmField
            val employeeEditShift = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "employee-edit-shift"
            )

            /**
             * type is passed unchanged as subAction2, so its exact spelling becomes part of the
             * event. venueEditShiftSubmit does the same under its own subAction. A new TEvent is
             * built per call because subAction2 varies.
             */
            @JvmStatic
            fun employeeEditShiftSubmit(type: String): TEvent =
                TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    subAction = "employee-edit-shift-submit",
                    subAction2 = type
                )

            @JvmField
            val venueEditShift = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "venue-edit-shift"
            )

            /**
             * numberOfDays arrives as a String and is sent as given. A caller with a count of 3
             * must format it as "3" itself, and nothing here checks that the value is numeric or
             * non-empty.
             */
            @JvmStatic
            fun employeeEditTimeOffSubmit(numberOfDays: String): TEvent =
                TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    subAction = "employee-edit-time-off-submit",
                    subAction2 = numberOfDays
                )

            @JvmStatic
            fun venueEditShiftSubmit(type: String): TEvent =
                TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    subAction = "venue-edit-shift-submit",
                    subAction2 = type
                )

            @JvmField
            val changeScheduleDialogOpen = TEvent(
                2,
                screen = TrackerScreen.Shifts,
                category = TrackerScreen.Shifts,
                action = TEventAction.VIEW,
                subAction = "employee-add-schedule-change"
            )

            /**
             * NEW and RESET share subAction "employee-add-schedule-change-submit" and differ only
             * in subAction2. The upper-case values are passed exactly as written, unlike the
             * lower-case hyphenated strings elsewhere.
             */
            @JvmField
            val scheduleDialogNewScheduleOption = TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    subAction = "employee-add-schedule-change-submit",
                    subAction2 = "NEW"
            )

            @JvmField
            val scheduleDialogResetOption = TEvent(
                    2,
                    screen = TrackerScreen.Shifts,
                    category = TrackerScreen.Shifts,
                    action = TEventAction.SUBMIT,
                    subAction = "employee-add-schedule-change-submit",
                    subAction2 = "RESET"
            )
        }
    }

    class SelfSetupChecklist {
        companion object {
            /**
             * viewScreen passes an explicit empty subAction instead of omitting the argument.
             */
            @JvmField
            val viewScreen = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.VIEW,
                    subAction = ""
            )

            /**
             * task goes straight into subAction, in the same space as the fixed strings below. A
             * task named "get-listed" would therefore produce the same fields as clickGetListed.
             */
            @JvmStatic
            fun clickOpenTask(task: String) = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    subAction = task
            )

            @JvmField
            val clickGetListed = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    subAction = "get-listed"
            )

            /**
             * Cancel and proceed on the get-listed confirmation differ only in subAction. Both are
             * reported as CLICK on the checklist screen.
             */
            @JvmField
            val clickGetListedConfirmationCancel = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    subAction = "confirmation-cancel"
            )

            @JvmField
            val clickGetListedConfirmationProceed = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    subAction = "confirmation-proceed"
            )

            /**
             * This success entry uses action CLICK, so it is told apart from the other checklist
             * clicks only by subAction "get-listed-success".
             */
            @JvmField
            val viewGetListedSuccess = TEvent(
                    2,
                    screen = TrackerScreen.SelfSetupChecklist,
                    category = TrackerScreen.SelfSetupChecklist,
                    action = TEventAction.CLICK,
                    subAction = "get-listed-success"
            )
        }
    }

}

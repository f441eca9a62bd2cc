package com.ralmedor.connect.data.tracking

// Nested tracking event groups for new sales reports, no-screen events, packages, payments,
// portfolio, point-of-sale promotions and product line items.
class TrackerEvents {

    /**
     * This empty companion gives other code a TrackerEvents.Companion receiver to hang extension
     * members on.
     */
    companion object

    //region None

    class None {
        companion object {
            @JvmField
            val DeepLinkTrigger = TEvent(2, TrackerScreen.None, TrackerScreen.None, TEventAction.UNDEFINED)
            @JvmField
            val SessionExpired = TEvent(2, TrackerScreen.None, TrackerScreen.None, TEventAction.UNDEFINED)
            /**
             * A function, not a field, because the version differs per call. Each call builds a
             * new TEvent, and a null availableVersion is passed straight through as eventData.
             */
            @JvmStatic
            fun AppUpdateNotificationTrigger(availableVersion: String?) = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.None,
                TEventAction.UNDEFINED,
                eventData = availableVersion
            )
        }
    }

    //endregion

    //region PackageLine

    class PackageLine {
        companion object {
            @JvmField
            val clearDiscount = TEvent(2, TrackerScreen.None, TrackerScreen.PackageLine, TEventAction.CLICK, eventName = "clear-discount")
            /**
             * The declared return type is Event, so callers see only the Event view of the TEvent
             * built here. The discount text goes out as eventData on every call.
             */
            @JvmStatic
            fun updatePackage(discount: String): Event = TEvent(
                2,
                TrackerScreen.None,
                TrackerScreen.PackageLine,
                TEventAction.UPDATE,
                eventName = "discount",
                eventData = discount
            )
        }
    }

    //endregion

    //region NewSalesReport

    class NewSalesReport {
        companion object {
            @JvmField
            val ShowCalendar = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED)
            @JvmField
            val NavigateOnDay = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "date-navigated")
            @JvmField
            val NavigateOnToday = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "date-navigated")
            /**
             * The three period segments differ only in their name string, so that string is the
             * only thing telling them apart.
             */
            @JvmField
            val PeriodSegmentSelectedDaily = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "daily")
            @JvmField
            val PeriodSegmentSelectedWeekly = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "weekly")
            @JvmField
            val PeriodSegmentSelectedMonthly = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "monthly")
            /**
             * The name encodes the period and the direction, for example "week-prev". Keep the six
             * navigation names in step with the period segment names.
             */
            @JvmField
            val DateNavigatedDayNext = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "day-next")
            @JvmField
            val DateNavigatedDayPrev = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "day-prev")
            @JvmField
            val DateNavigatedWeekNext = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "week-next")
            @JvmField
            val DateNavigatedWeekPrev = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "week-prev")
            @JvmField
            val DateNavigatedMonthNext = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "month-next")
            @JvmField
            val DateNavigatedMonthPrev = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "month-prev")
            @JvmField
            val ClickOnItemSummary = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "summary")
            @JvmField
            val ClickOnItemTotals = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "totals")
            @JvmField
            val ClickOnItemEmployees = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "employees")
            @JvmField
            val ClickOnItemServiceGroups = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "service_groups")
            @JvmField
            val ClickOnItemTopServices = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "services")
            @JvmField
            val ClickOnItemChannels = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "channels")
            @JvmField
            val ReadMoreClick = TEvent(2, TrackerScreen.None, TrackerScreen.NewSalesReport, TEventAction.UNDEFINED, eventName = "read-more")
        }
    }

    /**
     * Unlike NewSalesReport, these events take the source screen from the caller, while the target
     * screen stays fixed. Each call builds a new instance.
     */
    class NewSalesReports {
        companion object {
            /**
             * Kept in one place so all three period events report the same target screen.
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
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentSalonVoucher, TEventAction.VIEW)
            /**
             * "amount" stays the same for both edits, and the direction goes in the following
             * argument as "inc" or "dec". The same pair is used on every payment screen below.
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
        companion object {
            // Se le date de création d'une vente est antérieure au 1er janv 2019
            @JvmField
            val addVoucherBefore = TEvent(2, TrackerScreen.Checkout, TrackerScreen.Payment, TEventAction.CLICK, "add-voucher", "sold before 2019-01-01")

            // Se le date de création d'une vente est postérieure au 1er janv 2019
            @JvmField
            val addVoucherAfter = TEvent(2, TrackerScreen.Checkout, TrackerScreen.Payment, TEventAction.CLICK, "add-voucher", "sold after 2019-01-01")
            /**
             * Both buttons target PaymentOther, so only their name strings separate them.
             */
            @JvmField
            val addThirdPartyVoucher = TEvent(2, TrackerScreen.Checkout, TrackerScreen.PaymentOther, TEventAction.CLICK, "add-3rd-party-voucher")
            @JvmField
            val addOtherPayment = TEvent(2, TrackerScreen.Checkout, TrackerScreen.PaymentOther, TEventAction.CLICK, "add-other-payment")
        }
    }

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

    class PaymentCash {
        companion object {
            @JvmField
            val View = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCash, TEventAction.VIEW)
            /**
             * Unlike the other payment screens, the cash edit carries no name or direction.
             */
            @JvmField
            val Edit = TEvent(2, TrackerScreen.None, TrackerScreen.PaymentCash, TEventAction.EDIT)
        }
    }

    class PaymentProtection {
        companion object {
            /**
             * Both no-show choices share the name "no-show" and differ only in "charge" or
             * "dont-charge". The cancellation pair follows the same pattern.
             */
            @JvmField
            val noShowChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "no-show", "charge")
            @JvmField
            val noShowDontChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "no-show", "dont-charge")
            @JvmField
            val cancellationChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "cancellation", "charge")
            @JvmField
            val cancellationDontChargeClient = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PaymentProtection, TEventAction.CLICK, "cancellation", "dont-charge")
            /**
             * Sent with its own name, separately from the cancellation charge choice.
             */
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

    class PosPromo {
        companion object {
            @JvmField
            val posPromoClick = TEvent(2, TrackerScreen.Calendar, TrackerScreen.PosPromo, TEventAction.CLICK)
        }
    }

    class Portfolio {
        companion object {
            /**
             * Here the third argument is a TEventCategory instead of a TrackerScreen, so this
             * relies on a TEvent constructor that accepts a category. The photo removal below does
             * the same.
             */
            @JvmField
            val showUserPortfolio = TEvent(2, TrackerScreen.BurgerMenu, TEventCategory.PORTFOLIO, TEventAction.VIEW)
            @JvmField
            val removePortfolioPhoto = TEvent(2, TrackerScreen.BurgerMenu, TEventCategory.PORTFOLIO, TEventAction.UPDATE, "photo", "remove")
            /**
             * The two enrich actions share source and target screens and are told apart only by
             * name.
             */
            @JvmField
            val enrichWithService = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.PorfolioDetails, TEventAction.CLICK, "enrich-with-service")
            @JvmField
            val enrichWithCharacteristics = TEvent(2, TrackerScreen.BurgerMenu, TrackerScreen.PorfolioDetails, TEventAction.CLICK, "enrich-with-characteristics")
        }
    }

    class ProductLineItemForm {
        companion object {
            /**
             * Passed by name because TEventAction.CLICK is followed directly by eventName.
             */
            @JvmField
            val Remove = TEvent(2, TrackerScreen.None, TrackerScreen.ProductLineItemForm, TEventAction.CLICK, eventName = "remove")
        }
    }
}

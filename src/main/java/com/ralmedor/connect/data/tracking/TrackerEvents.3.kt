package com.ralmedor.connect.data.tracking

import com.ralmedor.connect.data.storage.entities.Venue

// Nested event groups for cancelling appointments, checkout and client creation.
class TrackerEvents {

    companion object

    class CancelAppointment {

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
             * This shares the "customer-informed" label with CustomerInformed but is a VIEW rather
             * than a CLICK. Only the value separates venue-led from client-led.
             */
            @JvmField
            val ConfirmCancellationVenueLed = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.VIEW,
                label = "customer-informed",
                value = "venue-led"
            )
            @JvmField
            val ConfirmCancellationClientLed = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.VIEW,
                label = "customer-informed",
                value = "client-led"
            )
            @JvmField
            val ConfirmCancellationRefund = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "confirm-cancellation",
                value = "refund"
            )
            @JvmField
            val ConfirmCancellationCoronavirus = TEvent(
                2,
                screen = TrackerScreen.Calendar,
                category = TrackerScreen.CancelAppointment,
                action = TEventAction.CLICK,
                label = "confirm-cancellation",
                value = "covid-19-led"
            )

            /**
             * Every confirm-cancellation event has this label. The plain one has no value, while
             * its variants add "refund", "no-refund" or "covid-19-led".
             */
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
                value = "no-refund",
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

    class Checkout {

        companion object {
            /**
             * Used as both screen and category by the fixed click events and by serviceLineUpdate.
             * Those ignore any caller screen.
             */
            private val checkoutScreen = TrackerScreen.Checkout

            /**
             * paymentType goes into value exactly as given. The add and remove payment events
             * differ only in label.
             */
            @JvmStatic
            fun paymentAdd(screen: TrackerScreen, paymentType: String) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.PAYMENT,
                action = TEventAction.EDIT,
                label = "add",
                value = paymentType
            )

            @JvmStatic
            fun paymentRemove(screen: TrackerScreen, paymentType: String) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.PAYMENT,
                action = TEventAction.EDIT,
                label = "remove",
                value = paymentType
            )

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

            /**
             * Unlike productAdd, which is an EDIT under PRODUCT_LINE, removal is a CLICK with
             * ProductLineItemForm as its category. Adding and removing a product line therefore
             * land in different categories. voucherRemove mirrors this with VoucherLineItemForm.
             */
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

            @JvmStatic
            fun serviceEditAmount(screen: TrackerScreen) = TEvent(
                2,
                screen = screen,
                category = TEventCategory.SERVICE_LINE,
                action = TEventAction.EDIT,
                label = "amount"
            )

            /**
             * The caller chooses the screen, but the category is always Checkout. The edit-* click
             * events below follow the same rule.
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
             * The screen is always Checkout whatever calls it, and property goes into value
             * unchanged.
             */
            @JvmStatic
            fun serviceLineUpdate(property: String) = TEvent(
                2,
                screen = checkoutScreen,
                category = checkoutScreen,
                action = TEventAction.UPDATE,
                label = "service-line",
                value = property
            )

            /**
             * This and the other pos-type factories down to PdfPrintSuccess pass identical
             * arguments: screen None, a category from screenForPosType, action UNDEFINED and no
             * label. Nothing in those arguments tells ServiceAmountChanged apart from
             * EmployeeChanged or CashPaymentAdded. Each call builds a new TEvent.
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
             * These are built once and reused. They have no pos-type split, unlike the factories
             * that take a PosType.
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
             * AutoPrintOn and AutoPrintOff differ only in the "on" or "off" label.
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
             * The Boolean becomes the label text, so CheckoutComplete(FULL, true) has category
             * CheckoutFull and label "true". With tipsIncluded false, the label is "false" and
             * never absent.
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
}

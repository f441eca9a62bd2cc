package com.ralmedor.connect.data.tracking

// Nested classes of TrackerEvents, each holding the tracking events for one screen or feature,
// and the factory functions that build events with a parameter.
class TrackerEvents {

        /**
         * This empty companion gives TrackerEvents a Companion object, so extension functions can
         * be declared on TrackerEvents.Companion and called as TrackerEvents.name.
         */
        companion object

        class ServiceLine {
            companion object {
                @JvmField
                val clearDiscount = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceLine, TEventAction.CLICK, label = "clear-discount")

                @JvmStatic
                fun updateService(discount: String): Event = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceLine, TEventAction.UPDATE, label = "discount", value = discount)
            }
        }

        class ServiceSelection {
            companion object {
                @JvmStatic
                fun Selected(selectedSkuSize: Int) = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceSelection, TEventAction.UNDEFINED, value = selectedSkuSize.toString())
                @JvmField
                val ShowAllServices = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceSelection, TEventAction.CLICK)
                @JvmField
                val HideNonBookableServices = TEvent(2, TrackerScreen.None, TrackerScreen.ServiceSelection, TEventAction.CLICK)
            }
        }
        
        /**
         * All three PDF events here share identical arguments.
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
        
        class TransactionSummary {
            companion object {
                @JvmField
                val printReceipt = TEvent(2, TrackerScreen.TransactionSummary, TrackerScreen.TransactionSummary, TEventAction.CLICK, label = "print-receipt")
                @JvmField
                val printReceiptCopy = TEvent(2, TrackerScreen.TransactionSummary, TrackerScreen.TransactionSummary, TEventAction.CLICK, label = "print-receipt-copy")
            }
        }
        
        class UnconfirmedAppts {
            companion object {
                @JvmStatic
                fun ShowList(apptSize: Int) = TEvent(2, TrackerScreen.None, TrackerScreen.Alerts, TEventAction.UNDEFINED, value = apptSize.toString())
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
        
        class UnifiedEventForm {
            companion object {
                @JvmField
                val TabSwipedAppintment = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "appointment")
                @JvmField
                val TabSwipedBlock = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "block")
                /**
                 * Its fields match TabSwipedAppintment, including the label, so only the constant
                 * the caller picks separates an opened form from a swiped tab.
                 */
                @JvmField
                val DefaultOpenedAppointment = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "appointment")
                /**
                 * Its fields match TabSwipedBlock in the same way.
                 */
                @JvmField
                val DefaultOpenedBlock = TEvent(2, TrackerScreen.None, TrackerScreen.AppointmentForm, TEventAction.UNDEFINED, label = "block")
            }
        }
        
        /**
         * Apart from the two labelled ApptOpened events and the two factories, the events in this
         * class share identical arguments.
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
                /**
                 * Unlike the other UnifiedView events, the caller chooses the screen, and the
                 * second argument is the CONNECT_APPOINTMENT category rather than a TrackerScreen.
                 */
                @JvmStatic
                fun flamingoLearnMoreNewAppointment(screen: TrackerScreen) = TEvent(2, screen, TEventCategory.CONNECT_APPOINTMENT, TEventAction.CLICK, label = "flamingo-learn-more-clicked-new-appointment")
                @JvmStatic
                fun flamingoLearnMoreRepeatAppointment(screen: TrackerScreen) = TEvent(2, screen, TEventCategory.CONNECT_APPOINTMENT, TEventAction.CLICK, label = "flamingo-learn-more-clicked-repeat-appointment")
            }
        }
        
        class UserDetails {
            companion object {
                /**
                 * Like the rest of this class, this passes the PROFILE category rather than a
                 * screen as the second argument.
                 */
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
         * Deposit and withdrawal classes use the same member names; only the screen argument
         * separates their events, so references need the class qualifier.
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
                 * The amount is sent in Kotlin's Double text form: 12.5 becomes "12.5", 10.0
                 * becomes "10.0", and 1.0E7 stays in exponent form, so whatever reads the value
                 * must accept all three shapes.
                 */
                @JvmStatic
                fun Deposit(amount: Double) = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionDeposit, TEventAction.UNDEFINED, value = amount.toString())
            }
        }
        
        class VenueTransactionWithdrawal {
            companion object {
                @JvmField
                val OpenCashDrawer = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED)
                @JvmField
                val OpenCashDrawerSuccess = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED)
                @JvmField
                val OpenCashDrawerFailure = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED)
                /**
                 * Same formatting as Deposit, so a withdrawal of 20.0 is sent as "20.0".
                 */
                @JvmStatic
                fun Withdrawal(amount: Double) = TEvent(2, TrackerScreen.None, TrackerScreen.VenueTransactionWithdrawal, TEventAction.UNDEFINED, value = amount.toString())
            }
        }
        
        class VoucherDetails {
            companion object {
                @JvmField
                val EvoucherRedemptionComplete = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherDetails, TEventAction.UNDEFINED)
            }
        }
        
        class VoucherLineItemForm {
            companion object {
                @JvmField
                val QuantityChange = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherLineItemForm, TEventAction.UNDEFINED)
                @JvmField
                val Remove = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherLineItemForm, TEventAction.UNDEFINED, label = "remove")
            }
        }
        
        class VoucherScan {
            companion object {
                @JvmField
                val QrCodeRead = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherScan, TEventAction.UNDEFINED)
                @JvmField
                val EvoucherNotFound = TEvent(2, TrackerScreen.None, TrackerScreen.VoucherScan, TEventAction.UNDEFINED)
            }
        }
        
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

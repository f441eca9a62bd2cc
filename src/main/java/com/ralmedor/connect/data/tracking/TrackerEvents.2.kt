package com.ralmedor.connect.data.tracking

import org.joda.time.LocalDate

/**
 * Event definitions grouped by the screen they belong to. The label and value strings are what
 * gets reported, so changing one splits that event's history from earlier reports. Every event
 * here passes the same leading argument, 2.
 */
class TrackerEvents {
  /**
   * An empty companion object still lets extension functions be declared on it and called as
   * TrackerEvents.name.
   */
  companion object

  class Calendar {
    companion object {
      /**
       * Companion properties are initialised in textual order. This must stay above every event
       * that reads it, or those events would be built while it is still null.
       */
      private val calendarScreen = TrackerScreen.Calendar

      @JvmField
      val openPosLiteCheckoutScreen = TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "pos-lite-checkout")

      @JvmField
      val viewPosLiteCheckoutScreen = TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.VIEW, label = "pos-lite-checkout-dialog")

      @JvmField
      val submitProductsPosLiteCheckoutScreen = TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.SUBMIT, label = "pos-lite-checkout-dialog")

      /**
       * This must stay above the no-show events for the same initialisation-order reason as
       * calendarScreen.
       */
      private val noShowCategory = TrackerScreen.NoShowAppointment

      /**
       * The no-show events keep calendarScreen as the screen but use their own category. The view
       * event carries no label.
       */
      @JvmField
      val noShowScreen = TEvent(2, screen = calendarScreen, category = this.noShowCategory, action = TEventAction.VIEW, label = null)
      @JvmField
      val confirmNoShow = TEvent(2, screen = calendarScreen, category = this.noShowCategory, action = TEventAction.CLICK, label = "confirm")
      @JvmField
      val closeNoShowScreen = TEvent(2, screen = calendarScreen, category = this.noShowCategory, action = TEventAction.CLICK, label = "close")
      /**
       * Both no-show slot events share one label. Only the value tells the new-appointment branch
       * from the appointment-details branch.
       */
      @JvmField
      val openNewAppointmentScreenFromNoShow = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "no-show-bookable-slot", value = "new-appointment",
      )
      @JvmField
      val openAppointmentDetailsScreenFromNoShow = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "no-show-bookable-slot", value = "appointment-details",
      )

      @JvmField
      val openCustomerBlacklisting =
        TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.VIEW, label = "require-customer-prepayment")
      /**
       * The yes and no answers share a label and differ only by value. Their one view event is
       * openCustomerBlacklisting.
       */
      @JvmField
      val blacklistCustomer = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "require-customer-prepayment", value = "yes",
      )
      @JvmField
      val doNotBlacklistCustomer = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "require-customer-prepayment", value = "no",
      )

      @JvmField
      val showEmployeeLoginCreationSuccess =
        TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.VIEW, label = "banner-create-employee-login", value = "success-screen")

      @JvmField
      val clickEmployeeLoginCreationSuccess =
        TEvent(2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "banner-create-employee-login", value = "success-screen")

      /**
       * Show and hide share the "hide-non-working" label. Only the value ("checked" or
       * "unchecked") separates them, so swapping the values would swap the two reports.
       */
      @JvmField
      val clickShowNonWorking: TEvent = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "hide-non-working", value = "checked",
      )

      @JvmField
      val clickHideNonWorking: TEvent = TEvent(
        2, screen = calendarScreen, category = calendarScreen, action = TEventAction.CLICK, label = "hide-non-working", value = "unchecked",
      )

      /**
       * The Udv and ClientDetails variants of call, email and notes events share screen, action
       * and label. The category alone tells them apart.
       */
      @JvmField
      val callClientFromUdv: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.Client, action = TEventAction.CLICK, label = "call-phone")

      @JvmField
      val callClientFromClientDetails: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.ClientDetails, action = TEventAction.CLICK, label = "call-phone")

      @JvmField
      val emailClientFromUdv: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.Client, action = TEventAction.CLICK, label = "send-email")

      @JvmField
      val emailClientFromClientDetails: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.ClientDetails, action = TEventAction.CLICK, label = "send-email")

      @JvmField
      val updateNotesFromUdv: TEvent = TEvent(2, screen = calendarScreen, category = TrackerScreen.Client, action = TEventAction.EDIT, label = "notes-updated")

      @JvmField
      val updateNotesFromClientDetails: TEvent =
        TEvent(2, screen = calendarScreen, category = TrackerScreen.ClientDetails, action = TEventAction.EDIT, label = "notes-updated")

      /**
       * These fixed events report TrackerScreen.None as the screen. The dayView and weekView
       * functions send the same labels with a caller-supplied screen.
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
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "prev-day", value = date.toString())

      /**
       * The value is the Joda LocalDate string in ISO year-month-day form. Each call builds a new
       * TEvent, unlike the shared field instances.
       */
      @JvmStatic
      fun SwipeNextDay(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "next-day", value = date.toString())

      @JvmStatic
      fun SwipePrevWeek(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "prev-week", value = date.toString())

      @JvmStatic
      fun SwipeNextWeek(date: LocalDate) =
        TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "next-week", value = date.toString())

      /**
       * This sends the "refresh" label with a SWIPE action. refresh(screen) sends the same label
       * as a CLICK, so the two are counted apart.
       */
      @JvmField
      val Refresh = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.SWIPE, label = "refresh")

      /**
       * Action-sheet events use a TEventCategory instead of calendarScreen, so they group apart
       * from calendar events with the same labels.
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
       * These report screen None. dndAppointment and dndBlock send the same labels with the
       * caller's screen.
       */
      @JvmField
      val DragAndDropAppt: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.DRAG_AND_DROP, label = "appointment")
      @JvmField
      val DragAndDropBlock: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.DRAG_AND_DROP, label = "block")

      /**
       * Tap-to-create events carry the UNDEFINED action and are distinguished by label alone.
       */
      @JvmField
      val CreateViaTapImmediate: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "immediate")

      /**
       * @see CreateViaTapImmediate
       */
      @JvmField
      val CreateViaTapAfterRetiming: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "after-retiming")

      @JvmField
      val EventFormOpenAppointment: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "appointment")
      @JvmField
      val EventFormOpenBlock: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "block")
      @JvmField
      val EventFormOpenEvent: TEvent = TEvent(2, screen = TrackerScreen.None, category = calendarScreen, action = TEventAction.UNDEFINED, label = "event")

      /**
       * From here down, events have no label. Only the property they are read from distinguishes
       * them, since the remaining fields are identical.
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
       * The functions below take the screen from the caller, so one label can be reported from
       * several screens. Category is always calendarScreen.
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
       * This shares the "slot" label with slot(). The "after-retiming" value is the only
       * difference.
       */
      @JvmStatic
      fun slotAfterRetiming(screen: TrackerScreen) =
        TEvent(2, category = calendarScreen, action = TEventAction.CLICK, label = "slot", value = "after-retiming", screen = screen)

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

  class BurgerMenu {
    companion object {
      /**
       * Menu events use this screen as both screen and category.
       */
      private val menuScreen = TrackerScreen.BurgerMenu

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

}

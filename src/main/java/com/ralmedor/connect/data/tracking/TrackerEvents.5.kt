package com.ralmedor.connect.data.tracking

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

class TrackerEvents {

  companion object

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

      @JvmStatic
      fun openEmployee(property: String, label: String) =
          TEvent(2, TrackerScreen.None, TrackerScreen.PushNotification, TEventAction.CLICK, label, property)
    }
  }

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

  class Login {
    companion object {
      /**
       * Every Login event that names a screen in third position uses this one. Only sign-up and
       * forgot-password use TEventCategory.LINK instead.
       */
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
       * The third argument here is a TEventCategory rather than a screen, so sign-up is grouped
       * under LINK, not under the login screen.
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
       * This matches ForgotPasswordClick except for the extra sixth argument "after-click".
       */
      @JvmField
      val ForgotPasswordAfterError = TEvent(
          2, TrackerScreen.None,
          TEventCategory.LINK, TEventAction.CLICK, "forgot-password", "after-click"
      )
    }
  }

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

      /**
       * Contact events use CONTACT as both category and action, unlike the other menu events,
       * which sit under TrackerScreen.NavigationMenu.
       */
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

      /**
       * Swipe events reuse the click labels, so only the action separates a swipe from a tap on
       * the same control.
       */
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
       * This shares the "minicalendar-day" label and CLICK action with miniCalendarDay, so only
       * the TrackerScreen.None first argument differs.
       */
      @JvmField
      val ShowMiniCalendar =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "minicalendar-day")

      /**
       * Joda's LocalDate.toString gives the ISO year-month-day form, so the sixth argument is a
       * date string rather than the LocalDate itself. The same holds for the Navigate functions
       * below.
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

      @JvmStatic
      fun NavigateToday(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "today", date.toString())

      @JvmStatic
      fun NavigateDay(date: LocalDate) =
          TEvent(2, TrackerScreen.None, TEventCategory.NAVIGATION, TEventAction.CLICK, "day", date.toString())
    }
  }

}

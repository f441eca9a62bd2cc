/*
 * Sends analytics to Firebase Analytics. Context values become user properties, while screen
 * openings and tracked events are logged as named events with a parameter bundle. The
 * FirebaseAnalytics instance is looked up from the stored context on every access rather than kept
 * in a field. Long and Boolean values are turned into strings before being set as properties, and
 * logout clears the venue and account properties.
 */
package com.ralmedor.connect.util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralmedor.connect.AnalyticsDistributor
import com.ralmedor.connect.data.tracking.Event
import unnamed.BundleFactory

class AnalyticsConsumerFirebase(
        private val context: Context
) : AnalyticsDistributor.Consumer {

  override val name = "Firebase"

  /**
   * Resolved on each access; getInstance hands back the shared instance for the app, so repeated
   * calls reach the same analytics object.
   */
  private val firebaseAnalytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(context)

  /**
   * Setting a user property to null removes it, so later events carry no venue or account until
   * the matching setter or venueChange runs again.
   */
  override fun invalidateContextAfterLogout() {
    firebaseAnalytics.setUserProperty("venueId", null)
    firebaseAnalytics.setUserProperty("loggedInAccountId", null)
  }

  /**
   * The label argument is not sent to Firebase.
   */
  override fun openScreen(screen: String, label: String?) {
    // tracks a custom event and stores the viewName as user property
    firebaseAnalytics.logEvent(
            "openScreen",
            BundleFactory.create("viewName", screen)
    )
    firebaseAnalytics.setUserProperty("viewName", screen)
  }

  override fun setContextApplication(application: String) {
    firebaseAnalytics.setUserProperty("application", application)
  }

  override fun setContextChannel(channel: String) {
    firebaseAnalytics.setUserProperty("channel", channel)
  }

  override fun setContextDeviceUuid(deviceUuid: String) {
    firebaseAnalytics.setUserProperty("deviceUuid", deviceUuid)
  }

  override fun setContextEmployeeId(employeeId: Long) {
    firebaseAnalytics.setUserProperty("employeeId", employeeId.toString())
  }

  override fun setContextEnvironment(environment: String) {
    firebaseAnalytics.setUserProperty("environment", environment)
  }

  override fun setContextIsApp(isApp: Boolean) {
    firebaseAnalytics.setUserProperty("isApp", isApp.toString())
  }

  override fun setContextIsMasquerading(isMasquerading: Boolean) {
    firebaseAnalytics.setUserProperty("isMasquerading", isMasquerading.toString())
  }

  override fun setContextLoggedInAccountId(loggedInAccountId: Long) {
    firebaseAnalytics.setUserProperty("loggedInAccountId", loggedInAccountId.toString())
  }

  override fun setContextPlatformCode(platformCode: String) {
    firebaseAnalytics.setUserProperty("platformCode", platformCode)
  }

  override fun setContextVenueId(venueId: Long) {
    firebaseAnalytics.setUserProperty("venueId", venueId.toString())
  }

  override fun setContextVersion(version: String) {
    firebaseAnalytics.setUserProperty("version", version)
  }

  /**
   * An event with a label sends all five fields, and one without sends only category and action,
   * so property and value are dropped whenever label is null. The value goes out as text through
   * toString, e.g. 3 becomes "3".
   */
  override fun trackEvent(event: Event) {
    if (event.label != null) {
      firebaseAnalytics.logEvent("customEvent", BundleFactory.create(
              "customEventCategory", event.category,
              "customEventAction", event.action,
              "customEventLabel", event.label,
              "customEventProperty", event.property,
              "customEventValue", event.value.toString()
      ))
    }
    else {
      firebaseAnalytics.logEvent("customEvent", BundleFactory.create(
              "customEventCategory", event.category,
              "customEventAction", event.action
      ))
    }
  }

  /**
   * Writes the same user property as setContextVenueId, so whichever of the two runs last wins.
   */
  override fun venueChange(venueId: Long) {
    firebaseAnalytics.setUserProperty("venueId", venueId.toString())
  }

}

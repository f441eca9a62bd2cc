/*
 * Pushes analytics into the Google Tag Manager data layer. Context values are pushed as single
 * keys, while screen openings and tracked events are pushed as events whose fields are then reset
 * to null so they do not linger. The TagManager is taken from the provider on every access.
 * Numbers and booleans are pushed as their own types, not as text. The environment key always
 * takes the value given at construction.
 */
package com.ralmedor.connect.util

import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.ralmedor.connect.AnalyticsDistributor
import com.ralmedor.connect.data.providers.DataProvider
import com.ralmedor.connect.data.tracking.Event

class AnalyticsConsumerGTM(
        private val gtmProvider: DataProvider<TagManager>,
        private val gtmEnvironment: String
) : AnalyticsDistributor.Consumer {

  /**
   * Fetched from the provider on each use, so whichever instance the provider returns at that
   * moment is the one written to.
   */
  private val tagManager: TagManager
    get() = gtmProvider.get()

  override val name = "GTM"

  /**
   * Pushing null for these keys keeps venue and account values from the ended session out of the
   * data layer.
   */
  override fun invalidateContextAfterLogout() {
    tagManager.dataLayer.push("venueId", null)
    tagManager.dataLayer.push("loggedInAccountId", null)
  }

  override fun openScreen(screen: String, label: String?) {
    tagManager.dataLayer.pushEvent(
            "openScreen",
            DataLayer.mapOf("screenName", screen)
    )
    // screenName is reset right after the event so the value does not stay in the data layer and
    // attach itself to later pushes.
    tagManager.dataLayer.push(
            DataLayer.mapOf("screenName", null)
    )
  }

  override fun setContextApplication(application: String) {
    tagManager.dataLayer.push("application", application)
  }

  override fun setContextChannel(channel: String) {
    tagManager.dataLayer.push("channel", channel)
  }

  override fun setContextDeviceUuid(deviceUuid: String) {
    tagManager.dataLayer.push("deviceUuid", deviceUuid)
  }

  override fun setContextEmployeeId(employeeId: Long) {
    tagManager.dataLayer.push("employeeId", employeeId)
  }

  override fun setContextEnvironment(environment: String) {
    // The argument is ignored; the pushed value is gtmEnvironment from the constructor.
    tagManager.dataLayer.push("environment", gtmEnvironment)
  }

  override fun setContextIsApp(isApp: Boolean) {
    tagManager.dataLayer.push("isApp", isApp)
  }

  override fun setContextIsMasquerading(isMasquerading: Boolean) {
    tagManager.dataLayer.push("isMasquerading", isMasquerading)
  }

  override fun setContextLoggedInAccountId(loggedInAccountId: Long) {
    tagManager.dataLayer.push("loggedInAccountId", loggedInAccountId)
  }

  override fun setContextPlatformCode(platformCode: String) {
    tagManager.dataLayer.push("platformCode", platformCode)
  }

  override fun setContextVenueId(venueId: Long) {
    tagManager.dataLayer.push("venueId", venueId)
  }

  override fun setContextVersion(version: String) {
    tagManager.dataLayer.push("version", version)
  }

  /**
   * With a label, all five fields go with the event; without one, only category and action do.
   * Afterwards all five keys are pushed as null, so a label-less event that follows a labelled one
   * does not inherit the earlier label, property or value.
   */
  override fun trackEvent(event: Event) {
    if (event.label != null) {
      tagManager.dataLayer.pushEvent(
              "customEvent",
              DataLayer.mapOf(
                      "customEventCategory", event.category,
                      "customEventAction", event.action,
                      "customEventLabel", event.label,
                      "customEventProperty", event.property,
                      "customEventValue", event.value
              )
      )
    }
    else {
      tagManager.dataLayer.pushEvent(
              "customEvent",
              DataLayer.mapOf(
                      "customEventCategory", event.category,
                      "customEventAction", event.action
              )
      )
    }

    // Reset the event values in the data layer after pushing the event
    tagManager.dataLayer.push(DataLayer.mapOf(
            "customEventCategory", null,
            "customEventAction", null,
            "customEventLabel", null,
            "customEventProperty", null,
            "customEventValue", null
    ))
  }

  /**
   * Writes the same key as setContextVenueId.
   */
  override fun venueChange(venueId: Long) {
    tagManager.dataLayer.push("venueId", venueId)
  }

}

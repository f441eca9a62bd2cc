/*
 * Records each context value through the logger's setString under a fixed key, turning Long and
 * Boolean values into text with toString; the screen, event, venue-change and logout callbacks do
 * nothing.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.AnalyticsDistributor
import com.ralmedor.connect.CrashlyticsLogger
import com.ralmedor.connect.data.tracking.Event

class AnalyticsConsumerCrashlytics(
        private val logger: CrashlyticsLogger
) : AnalyticsDistributor.Consumer {

  override val name = "Crashlytics"

  /**
   * Nothing is cleared on logout, so venueId and loggedInAccountId keep whatever this class last
   * set in the logger.
   */
  override fun invalidateContextAfterLogout() {
    // no op
  }

  override fun openScreen(screen: String, label: String?) {
    // no op
  }

  override fun setContextApplication(application: String) {
    logger.setString("application", application)
  }

  override fun setContextChannel(channel: String) {
    logger.setString("channel", channel)
  }

  override fun setContextDeviceUuid(deviceUuid: String) {
    logger.setString("deviceUuid", deviceUuid)
  }

  override fun setContextEmployeeId(employeeId: Long) {
    // A Long is stored as its decimal text, e.g. 42 becomes "42"; the Boolean setters below
    // likewise store "true" or "false".
    logger.setString("employeeId", employeeId.toString())
  }

  override fun setContextEnvironment(environment: String) {
    logger.setString("environment", environment)
  }

  override fun setContextIsApp(isApp: Boolean) {
    logger.setString("isApp", isApp.toString())
  }

  override fun setContextIsMasquerading(isMasquerading: Boolean) {
    logger.setString("isMasquerading", isMasquerading.toString())
  }

  override fun setContextLoggedInAccountId(loggedInAccountId: Long) {
    logger.setString("loggedInAccountId", loggedInAccountId.toString())
  }

  override fun setContextPlatformCode(platformCode: String) {
    logger.setString("platformCode", platformCode)
  }

  override fun setContextVenueId(venueId: Long) {
    logger.setString("venueId", venueId.toString())
  }

  override fun setContextVersion(version: String) {
    logger.setString("version", version)
  }

  override fun trackEvent(event: Event) {
    // no op
  }

  /**
   * The venueId key is updated only by setContextVenueId, not by this callback.
   */
  override fun venueChange(venueId: Long) {
    // no op
  }

}

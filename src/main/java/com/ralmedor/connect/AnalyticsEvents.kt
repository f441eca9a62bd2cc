/*
 * Defines the analytics calls shared by the distributor and its consumers, plus key strings for
 * event fields and context parameters.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.tracking.Event

interface AnalyticsEvents {

	/**
	 * The keys are plain constants that no member of this interface reads, so each implementation
	 * decides how to use them.
	 */
	companion object {
		const val KEY_EVENT_OPEN_SCREEN = "openScreen"
		const val KEY_EVENT = "customEvent"
		const val KEY_EVENT_ACTION = "customEventAction"
		const val KEY_EVENT_CATEGORY = "customEventCategory"
		const val KEY_EVENT_LABEL = "customEventLabel"
		const val KEY_EVENT_PROPERTY = "customEventProperty"
		const val KEY_EVENT_VALUE = "customEventValue"

		// Context Parameter keys for Analytics
		const val KEY_VENUE_ID = "venueId"
		const val KEY_APP = "application"
		const val KEY_CHANNEL = "channel"
		const val KEY_EMPLOYEE_ID = "employeeId"
		const val KEY_ENV = "environment"
		const val KEY_DEVICE_UUID = "deviceUuid"
		const val KEY_IS_APP = "isApp"
		const val KEY_IS_MASQUERADING = "isMasquerading"
		const val KEY_LOGGED_IN_ACCOUNT_ID = "loggedInAccountId"
		const val KEY_PLATFORM_CODE = "platformCode"
		const val KEY_VERSION = "version"

		const val KEY_SCREEN_NAME = "screenName"
		const val KEY_VIEW_NAME = "viewName"
	}

	/**
	 * Events carry a versionNum, and the distributor forwards only version 2.
	 */
	fun trackEvent(event: Event)
	/**
	 * The label defaults to null, so callers may pass only the screen; the default applies to
	 * calls made through this interface type.
	 */
	fun openScreen(screen: String, label: String? = null)
	fun invalidateContextAfterLogout()

	/**
	 * The distributor logs venueChange as an event but setContextVenueId as a parameter.
	 */
	fun venueChange(venueId: Long)
	fun setContextVenueId(venueId: Long)
	fun setContextApplication(application: String)
	fun setContextChannel(channel: String)
	fun setContextEmployeeId(employeeId: Long)
	fun setContextEnvironment(environment: String)
	fun setContextDeviceUuid(deviceUuid: String)
	fun setContextIsApp(isApp: Boolean)
	fun setContextIsMasquerading(isMasquerading: Boolean)
	fun setContextLoggedInAccountId(loggedInAccountId: Long)
	fun setContextPlatformCode(platformCode: String)
	fun setContextVersion(version: String)
}

/*
 * Fans each analytics call out to every consumer passed to the constructor, in the order given,
 * after writing one debug line under the ANALYTICS tag that lists the consumer names. Context
 * setters and the screen, venue and logout calls are forwarded with their arguments unchanged.
 * trackEvent forwards only events whose versionNum is 2, and any other version is logged as not
 * sent and reaches no consumer. The consumer array is fixed at construction, so consumers cannot
 * be added or removed later.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.tracking.Event
import timber.log.Timber

/**
 * Redirects Analytics Events to registered consumers
 */
class AnalyticsDistributorImpl(private vararg val consumers: AnalyticsDistributor.Consumer) :
	AnalyticsDistributor {

	/**
	 * Joins the consumer names with a comma and space for the log prefix, so consumers named A and
	 * B show as [A, B]; it is recomputed on every call.
	 */
	private fun consumerNames() = consumers.map { it.name }.joinToString(", ")

	override fun invalidateContextAfterLogout() {
		Timber.tag("ANALYTICS")
			.d("[EVENT][${consumerNames()}] Logout")
		// Consumers are called one after another on the caller's thread, so if one throws, the
		// ones after it do not receive the call.
		consumers.forEach { it.invalidateContextAfterLogout() }
	}

	/**
	 * The label is forwarded to consumers but is not written to the log line.
	 */
	override fun openScreen(screen: String, label: String?) {
		Timber.tag("ANALYTICS")
			.d("[EVENT][${consumerNames()}] Screen: $screen, L: openScreen")
		consumers.forEach { it.openScreen(screen, label) }
	}

	override fun setContextApplication(application: String) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] application: $application")
		consumers.forEach { it.setContextApplication(application) }
	}

	override fun setContextChannel(channel: String) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] channel: $channel")
		consumers.forEach { it.setContextChannel(channel) }
	}

	override fun setContextDeviceUuid(deviceUuid: String) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] deviceUuid: $deviceUuid")
		consumers.forEach { it.setContextDeviceUuid(deviceUuid) }
	}

	override fun setContextEmployeeId(employeeId: Long) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] employeeId $employeeId")
		consumers.forEach { it.setContextEmployeeId(employeeId) }
	}

	override fun setContextEnvironment(environment: String) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] environment: $environment")
		consumers.forEach { it.setContextEnvironment(environment) }
	}

	override fun setContextIsApp(isApp: Boolean) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] isApp: $isApp")
		consumers.forEach { it.setContextIsApp(isApp) }
	}

	override fun setContextIsMasquerading(isMasquerading: Boolean) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] isMasquerading: $isMasquerading")
		consumers.forEach { it.setContextIsMasquerading(isMasquerading) }
	}

	override fun setContextLoggedInAccountId(loggedInAccountId: Long) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] loggedInAccontId: $loggedInAccountId")
		consumers.forEach { it.setContextLoggedInAccountId(loggedInAccountId) }
	}

	override fun setContextPlatformCode(platformCode: String) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] platformCode: $platformCode")
		consumers.forEach { it.setContextPlatformCode(platformCode) }
	}

	override fun setContextVenueId(venueId: Long) {
		Timber.tag("ANALYTICS")
			.d("[PARAM][${consumerNames()}] venueId: $venueId")
		consumers.forEach { it.setContextVenueId(venueId) }
	}

	override fun setContextVersion(version: String) {
		Timber.tag("ANALYTICS").d("[PARAM][${consumerNames()}] version: $version")
		consumers.forEach { it.setContextVersion(version) }
	}

	override fun trackEvent(event: Event) {
		// Only versionNum 2 reaches consumers; for example, an event with version 1 is logged with
		// the same fields and then dropped.
		if (event.versionNum == 2) {
			Timber.tag("ANALYTICS")
				.d(
					"[EVENT][${consumerNames()}] S: ${event.screen} / C:${event.category} " +
						"/ A:${event.action} / L:${event.label} / P:${event.property} / V:${event.value}"
				)
			consumers.forEach { it.trackEvent(event) }
		} else {
			Timber.tag("ANALYTICS")
				.d(
					"[Deprecated events (not sent)][${consumerNames()}] S: ${event.screen} " +
						"/ C:${event.category} / A:${event.action} / L:${event.label} / P:${event.property} / V:${event.value}"
				)
		}
	}

	/**
	 * Forwarded as an event, unlike setContextVenueId, which sets the venue only as a context
	 * value.
	 */
	override fun venueChange(venueId: Long) {
		Timber.tag("ANALYTICS")
			.d("[EVENT][${consumerNames()}] venue change: $venueId")
		consumers.forEach { it.venueChange(venueId) }
	}
}

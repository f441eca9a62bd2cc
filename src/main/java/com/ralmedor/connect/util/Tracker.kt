/*
 * Wraps AnalyticsDistributor as a process-wide singleton behind ITracker. init builds the
 * instance, and its construction writes fixed context values such as environment, platform code,
 * device id and version. Later calls update parts of that context or forward screens and events to
 * the distributor. init must run before get.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.AnalyticsDistributor
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.toStringTracker
import com.ralmedor.connect.data.tracking.Event
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.pns.GlobalIdentifier

class Tracker private constructor(
        private val analytics: AnalyticsDistributor,
        apiEndpoint: ApiEndpoint,
        globalIdentifier: GlobalIdentifier,
        private val versionName: String,
        private val isMasquerading: Boolean
) : ITracker {

    /**
     * apiEndpoint and globalIdentifier are read only here and are not kept, so their context
     * values are set once per instance.
     */
    init {
        analytics.setContextEnvironment(apiEndpoint.toStringTracker())
        analytics.setContextApplication("Connect".lowercase())
        analytics.setContextPlatformCode("ANDRAP")
        analytics.setContextDeviceUuid(globalIdentifier.get())
        analytics.setContextVersion(versionName)
        analytics.setContextIsMasquerading(isMasquerading)
        analytics.setContextIsApp(true)
    }


    override fun track(screen: TrackerScreen) {
        analytics.openScreen(screen.title, screen.label)
    }


    /**
     * Sets venue, account, channel and employee together, so the context is updated as a group
     * rather than field by field.
     */
    override fun updateContextInfo(
            venueId: Long,
            loggedInAccountId: Long,
            employeeId: Long,
            channel: String
    ) {
        analytics.setContextVenueId(venueId)
        analytics.setContextLoggedInAccountId(loggedInAccountId)
        analytics.setContextChannel(channel)
        analytics.setContextEmployeeId(employeeId)
    }


    override fun updateIsMasquerading(isMasquerading: Boolean) {
        analytics.setContextIsMasquerading(isMasquerading)
    }

    override fun track(event: Event) {
        analytics.trackEvent(event)
    }

    companion object {
        /**
         * Because this is lateinit, calling get before any init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: ITracker

        @JvmStatic
        fun get(): ITracker {
            return instance
        }

        @JvmStatic
        fun init(
                analyticsDistributor: AnalyticsDistributor,
                apiEndpoint: ApiEndpoint,
                globalIdentifier: GlobalIdentifier,
                versionName: String,
                isMasquerading: Boolean
        ): ITracker {
            // Each init replaces the instance and writes the context again. References returned
            // earlier still point to the previous object.
            instance = Tracker(analyticsDistributor, apiEndpoint, globalIdentifier, versionName, isMasquerading)
            return instance
        }
    }

}

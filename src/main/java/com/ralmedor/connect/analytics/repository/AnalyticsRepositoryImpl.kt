/*
 * Forwards each repository call to a Segment Analytics instance, turning the optional trait or
 * property map into a JSON element, or into an empty JSON object when the map is null.
 */
package com.ralmedor.connect.analytics.repository

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.emptyJsonObject
import com.segment.analytics.kotlin.core.utilities.toJsonElement

class AnalyticsRepositoryImpl(
        val analytics: Analytics
) : AnalyticsRepository {

    override fun group(venueId: String, traits: Map<String, Any?>?) =
            analytics
                    .group(venueId, traits?.toJsonElement() ?: emptyJsonObject)

    override fun identify(userId: String, traits: Map<String, Any?>?) =
            analytics
                    .identify(userId, traits?.toJsonElement() ?: emptyJsonObject)

    override fun trackEvent(title: String, properties: Map<String, Any?>?) =
            analytics
                    .track(title, properties?.toJsonElement() ?: emptyJsonObject)

    /**
     * A null category is passed to screen as an empty string, because the category is forwarded as
     * a non-null String.
     */
    override fun trackScreen(title: String, properties: Map<String, Any?>?, category: String?) =
            analytics
                    .screen(title, properties?.toJsonElement() ?: emptyJsonObject, category ?: "")
}

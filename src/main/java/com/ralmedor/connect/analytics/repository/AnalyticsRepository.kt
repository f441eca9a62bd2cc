package com.ralmedor.connect.analytics.repository

import android.content.Context
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics

/**
 * Defines the operations to be implemented by an analytics system to track client-side interactions.
 */
interface AnalyticsRepository {
    /**
     * Associates a [venueId] with personally identifiable information, the traits to attach.
     * @param traits personally identifiable information about this user's stay with this venue.
     */
    fun group(venueId: String, traits: Map<String, Any?>? = null)

    /**
     * Associates a [userId] with personally identifiable information, the traits to attach.
     * @param traits personally identifiable information about this user.
     */
    fun identify(userId: String, traits: Map<String, Any?>? = null)

    /**
     * Tracks completion of [title] while attaching its metadata in [properties].
     */
    fun trackEvent(title: String, properties: Map<String, Any?>? = null)

    /**
     * Tracks user engagement with the given [title].
     * An optional [category] can be specified to note the specific category to which [title] belongs.
     * Attaches its metadata in [properties].
     */
    fun trackScreen(title: String, properties: Map<String, Any?>? = null, category: String? = null)

    companion object {

        // Uses the Android factory, which takes the write key and application context; the block
        // tunes how events are batched before upload.
        fun createSegmentAnalyticsInstance(
            applicationContext: Context,
            writeKey: String
        ): Analytics =
                Analytics(writeKey, applicationContext) {
                    // Queued events are uploaded once three have built up, or every 10 seconds,
                    // whichever comes first.
                    flushAt = 3
                    flushInterval = 10
                }
    }
}

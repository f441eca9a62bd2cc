/*
 * Helpers that turn analytics inputs into label and value strings, using an explicit label first
 * and a required value second.
 */
package com.ralmedor.connect.data.tracking

import timber.log.Timber

object AnalyticsUtils {
    /**
     * A non-null label always wins; a required but null value logs a warning and returns null.
     */
    fun extractEventLabel(requiresValue: Boolean, label: String?, eventValue: Any?): String? {
        return if (label != null) label
        else if (requiresValue) {
            if (eventValue == null) {
                Timber.w(IllegalArgumentException("Error extracting analytics value"))
                null
            } else eventValue.toString()
        } else null
    }

    fun objectAsEventValue(anyObject: Any?): String {
        return if (anyObject != null) anyObject.toString() else ""
    }
}

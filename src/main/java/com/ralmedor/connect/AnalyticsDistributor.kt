/*
 * Declares an analytics sink and named consumers sharing its event methods.
 */
package com.ralmedor.connect

interface AnalyticsDistributor : AnalyticsEvents {

    interface Consumer : AnalyticsEvents {
        val name: String
    }

}

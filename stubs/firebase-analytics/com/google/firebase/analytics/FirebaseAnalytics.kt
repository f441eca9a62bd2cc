// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
// registry serves. There is no analytics server: it keeps the events and user properties that it is
// given, for a run or a test to read.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()
    val userProperties: MutableMap<String, String?> = linkedMapOf()

    fun logEvent(name: String, params: Bundle?) { events += name to params }
    fun setUserProperty(name: String, value: String?) { userProperties[name] = value }

    companion object {
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), which no
// registry serves. There is no crash-report server: it keeps the log lines, custom keys, user id
// and recorded exceptions that it is given, for a run or a test to read.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs: MutableList<String> = mutableListOf()
    val customKeys: MutableMap<String, Any> = linkedMapOf()
    val exceptions: MutableList<Throwable> = mutableListOf()
    var collectionEnabled = false
        private set
    var userId: String? = null
        private set

    fun log(message: String) { logs += message }
    fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    fun setCustomKey(key: String, value: Int) { customKeys[key] = value }
    fun recordException(throwable: Throwable) { exceptions += throwable }
    fun setUserId(identifier: String) { userId = identifier }
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}

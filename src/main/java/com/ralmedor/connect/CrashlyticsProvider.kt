/*
 * Exposes the FirebaseCrashlytics instance, fetched once when the provider is built, through
 * DataProvider; get returns that same instance on every call.
 */
package com.ralmedor.connect

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralmedor.connect.data.providers.DataProvider

class CrashlyticsProvider(
    app: Application
) : DataProvider<FirebaseCrashlytics> {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun get(): FirebaseCrashlytics {
        return crashlytics
    }

}

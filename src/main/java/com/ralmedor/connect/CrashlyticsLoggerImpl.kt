/*
 * Forwards each call to the FirebaseCrashlytics singleton, fetched on every call; each method does
 * nothing when its nullable argument is null.
 */
package com.ralmedor.connect

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsLoggerImpl : CrashlyticsLogger {

    /**
     * Stored as a custom key named by the tag, so a later call with the same tag overwrites the
     * earlier message.
     */
    override fun logEvent(priority: Int, tag: String, message: String?) {
        message?.let {
            FirebaseCrashlytics.getInstance().setCustomKey(tag, it)
        }
    }

    /**
     * Appended to the breadcrumb log attached to the next crash report.
     */
    override fun logEvent(message: String?) {
        message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
    }

    override fun logError(throwable: Throwable?) {
        throwable?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Wrapped in an Exception so it is recorded as a non-fatal with a stack trace taken here.
     */
    override fun logError(message: String?) {
        message?.let {
            FirebaseCrashlytics.getInstance().recordException(Exception(it))
        }
    }

    /**
     * The debug log is ignored by CrashlyticsTree, so it does not feed back into Crashlytics
     * through that tree.
     */
    override fun setString(key: String, value: String?) {
        value?.let {
            Timber.tag("CRASHLYTICS").d("Setting more info with key \"$key\" and value \"$value\"")
            FirebaseCrashlytics.getInstance().setCustomKey(key, it)
        }
    }

    override fun setInt(key: String, value: Int?) {
        value?.let {
            Timber.tag("CRASHLYTICS").d("Setting more info with key \"$key\" and value \"$value\"")
            FirebaseCrashlytics.getInstance().setCustomKey(key, it)
        }
    }

    override fun setUserIdentifier(userIdentifier: String?) {
        userIdentifier?.let {
            Timber.tag("CRASHLYTICS").d("Setting user identifier with \"${it}\"")
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }
}

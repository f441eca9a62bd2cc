/*
 * Timber tree sending WARN and higher to CrashlyticsLogger, setting priority and tag keys before
 * each event; VERBOSE, DEBUG and INFO are dropped.
 */
package com.ralmedor.connect

import android.util.Log

import timber.log.Timber

class CrashlyticsTree(
    crashlyticsLogger: CrashlyticsLogger
) : Timber.Tree() {

    private val logger = crashlyticsLogger

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE,
            Log.DEBUG,
            Log.INFO -> Unit /* not logged to Crashlytics */
            Log.WARN -> {
                logger.setInt("priority", priority)
                // A null tag is skipped by setString, so the previous tag key stays set.
                logger.setString("tag", tag)
                logger.logEvent(priority, tag ?: "NO_TAG", message)
            }
            Log.ERROR -> {
                logger.setInt("priority", priority)
                logger.setString("tag", tag)
                // Without a throwable the message becomes an Exception so it is still recorded as
                // a non-fatal.
                if (t == null) logger.logError(Exception(message))
                else logger.logError(t)
            }
            else -> {
                logger.setInt("priority", priority)
                logger.setString("tag", tag)
                logger.logEvent(priority, tag ?: "NO_TAG", message)
            }
        }
    }
}

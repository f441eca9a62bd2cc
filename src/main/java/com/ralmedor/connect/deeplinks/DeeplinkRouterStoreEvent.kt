package com.ralmedor.connect.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker

/**
 * Handles cases when Deeplink path is "tw-connect.test/store/??"
 */
class DeeplinkRouterStoreEvent(private val tracker: ITracker, private val appNavigator: AppNavigator) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        // Null data is never handled here; the action is not checked by this router.
        return data?.let { handleUrl(it) } ?: false
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return Intent.ACTION_VIEW == action
    }

    fun handleUrl(deeplink: String): Boolean {
        val path = getPath(Uri.parse(deeplink))
        val consumed = path != null
        if (path != null) {
            appNavigator.navigateToStore(path)
            tracker.track(TrackerEvents.Deeplink.navigateToScreenFromDeeplink(deeplink))
        }
        return consumed
    }

    // Deeplink path should come in such form only: "tw-connect.test/store/??"
    fun getPath(uri: Uri): String? {
        val pathSegments = uri.pathSegments

        var path: String? = null

        if (uri.host == "store") {
            path = "/" + pathSegments.joinToString("/")
            // This handles URLs that AppsFlyer gives us, whose deep_link_value is "store/?...".
            // AppsFlyer treats such a link as a http:// one, so the live URL has the form:
            //    tw-connect://app/store/?...
            // and pathSegments then contains: [app, store]
            // So we have to handle such case, to make this kind of deep link work.
        } else if (pathSegments.indexOf("store") == 0) {
            // Drops the leading "store" segment: [store, a] gives "/a". Only a first segment
            // counts; [x, store] is not a store link.
            path = "/" + pathSegments.drop(1).joinToString("/")
        }

        return path
    }
}

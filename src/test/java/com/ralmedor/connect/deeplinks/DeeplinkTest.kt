package com.ralmedor.connect.deeplinks

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.ralmedor.connect.DeeplinkPostloadHandler
import com.ralmedor.connect.data.tracking.Event
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkTest {

    /** Records the name of each method called on the interface, with its first argument. */
    private inline fun <reified T> recorder(calls: MutableList<Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += args?.firstOrNull() ?: method.name
            null
        } as T

    @Test
    fun viewLinkOpensItsScreenOnceTheMainScreenRuns() {
        val navigated = mutableListOf<Any>()
        val tracked = mutableListOf<Any>()
        val handler = DeeplinkPostloadHandler(
            DeeplinkRouterMainMenuEvent(MainMenuDeeplinkHandler(recorder(navigated), recorder<ITracker>(tracked))))

        val link = "tw-connect://app/customer_reviews"
        handler.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        handler.onResume()
        assertTrue(navigated.isEmpty())
        handler.onMainAppScreenLoaded()

        assertEquals(listOf("navigateToReviewsFromDeeplink"), navigated)
        assertEquals(TrackerEvents.Deeplink.navigateToScreenFromDeeplink(link).property, (tracked.single() as Event).property)
    }
}

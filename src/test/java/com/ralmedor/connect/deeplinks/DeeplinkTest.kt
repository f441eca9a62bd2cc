package com.ralmedor.connect.deeplinks

import android.app.Application
import android.content.Intent
import com.ralmedor.connect.DeeplinkPostloadHandler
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

    /** Records each call made on the interface, as "name(arguments)". */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "${method.name}(${args.orEmpty().joinToString()})"
            null
        } as T

    @Test
    fun orderNotificationOpensTheOrderOnceTheMainScreenRuns() {
        val routed = mutableListOf<String>()
        val tracked = mutableListOf<String>()
        val tracker = recorder<ITracker>(tracked)
        val handler = DeeplinkPostloadHandler(
            DeeplinkRouterNotificationOrders(recorder(routed), tracker))
        val tapped = Intent(DeeplinkRouterNotificationOrders.BUNDLE_VALUE_ACTION)
            .putExtra("venueId", "1").putExtra("orderId", "7").putExtra("supplierId", "3")

        handler.onNewIntent(tapped)
        handler.onResume()
        assertTrue(routed.isEmpty())
        handler.onMainAppScreenLoaded()

        assertEquals(listOf("onRouteToOrderScreen(1, 7, 3)"), routed)
        assertEquals(listOf("track(${TrackerEvents.InAppRemoteNotification.Open})",
            "track(${TrackerEvents.EmployeePushNotification.openOrderInactive})"), tracked)
    }
}

package com.ralmedor.connect

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.util.NetworkChangeInteractorImpl
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import rx.schedulers.Schedulers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkChangeTest {

    @Test
    fun connectivityBroadcastsReachListenersWithThePreviousState() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // The calendar was last brought up to date ten minutes ago
        val calendar = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalendarRepository::class.java)) { _, _, _ ->
            DateTime.now().minusMinutes(10)
        } as CalendarRepository
        val io = Schedulers.test()
        val interactor = NetworkChangeInteractorImpl(context)
        val service = NetworkChangeServiceImpl(interactor, calendar, io, Schedulers.immediate())
        val heard = mutableListOf<String>()
        service.register(object : NetworkChangeService.Listener {
            override fun onNetworkAvailableAfterLongTime(oldNetworkState: Boolean) { heard += "back after long ($oldNetworkState)" }
            override fun onNetworkAvailable(oldNetworkState: Boolean) { heard += "back ($oldNetworkState)" }
            override fun onNetworkUnavailable(oldNetworkState: Boolean, lastKnownAvailableConnectionMinutesAgo: Int) {
                heard += "lost ($oldNetworkState, $lastKnownAvailableConnectionMinutesAgo min)"
            }
        })
        interactor.onAttach()
        service.onAttach()
        io.triggerActions()
        heard.clear()

        connectivity.setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf("lost (true, 10 min)", "back (false)", "back after long (false)"), heard)
        assertEquals(true, service.isNetworkAvailable())
    }
}

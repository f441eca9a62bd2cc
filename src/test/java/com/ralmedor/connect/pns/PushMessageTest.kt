package com.ralmedor.connect.pns

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.ralmedor.connect.deeplinks.PendingIntentProviderAndroid
import lib.com.ralmedor.connect.pns.PNEntityConverterOrders
import lib.com.ralmedor.connect.pns.PNEntityConverterReviewEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {

    @Test
    fun orderPushIsConvertedRoutedAndShown() {
        val context = RuntimeEnvironment.getApplication()
        // The app's activity stands in the manifest; the pending intent's task stack looks it up
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, Activity::class.java))
        val notifications = SystemNotificationsInteractorImpl(context).apply { onAttach() }
        val router = PNMessageRouterImpl()
        @Suppress("UNCHECKED_CAST")
        router.register(PNMessageConsumerOrder(Schedulers.immediate(), notifications,
                PendingIntentProviderAndroid(Activity::class.java, context)) as PNMessageConsumer<PNOutput>)
        val converters = listOf(PNEntityConverterOrders(), PNEntityConverterReviewEvent())
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New order")
            putString("gcm.n.body", "Order 7 was confirmed")
            putString("gcm.n.click_action", "SUPPLIER_BOOKING_CONFIRMATION")
            putString("venueId", "1")
            putString("orderId", "7")
            putString("supplierId", "3")
        })

        // As PNMessageService.onMessageReceived does with the converters and the router
        converters.map { it.toBundle(message) }.filter { it.outputType != PNOutputType.UNKNWON }
                .forEach { router.handleMessage(it) }

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("New order", shown[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Order 7 was confirmed", shown[0].extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}

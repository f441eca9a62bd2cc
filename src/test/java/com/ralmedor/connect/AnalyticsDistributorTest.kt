package com.ralmedor.connect

import android.app.Application
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralmedor.connect.data.tracking.Event
import com.ralmedor.connect.util.AnalyticsConsumerFirebase
import com.ralmedor.connect.util.AnalyticsConsumerGTM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsDistributorTest {

    @Test
    fun eventReachesEveryConsumer() {
        val context = RuntimeEnvironment.getApplication()
        val tagManager = TagManager.getInstance(context)
        val distributor = AnalyticsDistributorImpl(AnalyticsConsumerFirebase(context),
                AnalyticsConsumerGTM({ tagManager }, "test"))
        val event = object : Event {
            override val screen = "calendar"
            override val category = "appointment"
            override val action = "confirm"
            override val label: String? = null
            override val property: String? = null
            override val value: Double? = null
            override val versionNum = 2
        }

        distributor.trackEvent(event)

        val (name, params) = FirebaseAnalytics.getInstance(context).events.last()
        assertEquals("customEvent", name)
        assertEquals("appointment", params!!.getString("customEventCategory"))
        assertEquals("confirm", params.getString("customEventAction"))
        val (gtmName, gtmValues) = tagManager.dataLayer.events.last()
        assertEquals("customEvent", gtmName)
        assertEquals("confirm", gtmValues["customEventAction"])
        // The data layer is reset once the event has gone out
        assertNull(tagManager.dataLayer.values["customEventAction"])
    }
}

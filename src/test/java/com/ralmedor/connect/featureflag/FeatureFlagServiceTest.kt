package com.ralmedor.connect.featureflag

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralmedor.connect.featureflag.model.FeatureFlag
import com.ralmedor.connect.featureflag.service.FeatureFlagServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagServiceTest {

    @Test
    fun remoteValueDecidesOnceFetchedAndActivated() = runBlocking {
        FirebaseRemoteConfig.serverValues[FeatureFlag.SALESFORCE_CHAT.key] = "true"
        val service = FeatureFlagServiceImpl(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)

        assertFalse(service.isFeatureEnabled(FeatureFlag.SALESFORCE_CHAT))
        service.fetchRemoteConfig()
        assertTrue(service.isFeatureEnabled(FeatureFlag.SALESFORCE_CHAT))
    }
}

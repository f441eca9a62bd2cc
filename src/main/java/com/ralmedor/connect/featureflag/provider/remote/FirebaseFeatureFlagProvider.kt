package com.ralmedor.connect.featureflag.provider.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralmedor.connect.featureflag.model.FeatureFlag
import com.ralmedor.connect.featureflag.model.Flag
import com.ralmedor.connect.featureflag.provider.FeatureFlagPriority
import com.ralmedor.connect.featureflag.provider.FeatureFlagProvider

/**
 * Provides remote features by the Firebase Remote Config service
 */
class FirebaseFeatureFlagProvider(private val firebaseRemoteConfig: FirebaseRemoteConfig) : FeatureFlagProvider {
    /**
     * The list of features served by this provider is limited
     */
    override fun hasFeature(flag: Flag): Boolean {
        // Any other flag is left to other providers.
        return flag == FeatureFlag.SALESFORCE_CHAT
    }

    override suspend fun isFeatureEnabled(flag: Flag): Boolean {
        // An unset key yields Remote Config's own boolean default, not flag.defaultValue.
        return firebaseRemoteConfig.getBoolean(flag.key)
    }

    override val priority: FeatureFlagPriority = FeatureFlagPriority.MAX_PRIORITY
}

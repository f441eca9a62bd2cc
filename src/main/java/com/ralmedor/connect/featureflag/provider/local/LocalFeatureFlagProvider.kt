/*
 * Answers for every flag at MIN_PRIORITY: a FeatureFlag reports its own defaultValue, while any
 * other Flag implementation reports false.
 */
package com.ralmedor.connect.featureflag.provider.local

import com.ralmedor.connect.featureflag.model.FeatureFlag
import com.ralmedor.connect.featureflag.model.Flag
import com.ralmedor.connect.featureflag.provider.FeatureFlagPriority
import com.ralmedor.connect.featureflag.provider.FeatureFlagProvider

/**
 *  Provides the default value of a [FeatureFlag]; any other flag is disabled
 */
class LocalFeatureFlagProvider : FeatureFlagProvider {

    /**
     * Returning true for every flag means this provider never declines a lookup.
     */
    override fun hasFeature(flag: Flag): Boolean {
        return true
    }

    override suspend fun isFeatureEnabled(flag: Flag): Boolean {
        return when (flag) {
            is FeatureFlag -> flag.defaultValue
            else -> false
        }
    }

    override val priority: FeatureFlagPriority = FeatureFlagPriority.MIN_PRIORITY
}

package com.ralmedor.connect.featureflag.provider

import com.ralmedor.connect.featureflag.model.Flag

/**
 * A source of flag values. Of the providers that have a flag, the one of highest priority decides.
 */
interface FeatureFlagProvider {
    fun hasFeature(flag: Flag): Boolean
    suspend fun isFeatureEnabled(flag: Flag): Boolean
    val priority: FeatureFlagPriority
}

/**
 * Ordered from the highest priority down, so that the smallest value wins.
 */
enum class FeatureFlagPriority { MAX_PRIORITY, MEDIUM_PRIORITY, MIN_PRIORITY }

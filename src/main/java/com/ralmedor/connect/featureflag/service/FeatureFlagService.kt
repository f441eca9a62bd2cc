/*
 * Contract for refreshing remote flag values and asking whether a flag is on.
 */
package com.ralmedor.connect.featureflag.service

import com.ralmedor.connect.featureflag.model.Flag

interface FeatureFlagService {
    fun fetchRemoteConfig()
    suspend fun isFeatureEnabled(flag: Flag): Boolean
}

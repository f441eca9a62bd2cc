/*
 * Keeps flag values set at runtime in a preferences DataStore named
 * "com.ralmedor.connect.featureflag", with each value stored under its flag's key. A read returns
 * the stored boolean, or the flag's defaultValue when nothing has been stored. setFeatureEnabled
 * writes through the same key, so later reads see the new value. The provider claims every flag at
 * MEDIUM_PRIORITY.
 */
package com.ralmedor.connect.featureflag.provider.runtime

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ralmedor.connect.featureflag.model.Flag
import com.ralmedor.connect.featureflag.provider.FeatureFlagPriority
import com.ralmedor.connect.featureflag.provider.FeatureFlagProvider
import com.ralmedor.connect.storage.DataStoreRepositoryImpl

/*
 * Provides features set programmatically in a data store, falling back to the flag's default value
 */
class RuntimeFeatureFlagProvider(context: Context) : FeatureFlagProvider {

    /*
     * Preferences data store holding the runtime flag values
     */
    private val Context.featureFlagDataStore: DataStore<Preferences>
            by preferencesDataStore(name = "com.ralmedor.connect.featureflag")

    private val repository = DataStoreRepositoryImpl(context.featureFlagDataStore)

    override fun hasFeature(flag: Flag): Boolean {
        return true
    }

    override suspend fun isFeatureEnabled(flag: Flag): Boolean {
        // booleanPreferencesKey(flag.key) builds the same key that setFeatureEnabled uses, so
        // after setFeatureEnabled(flag, false) this returns false even when defaultValue is true.
        return repository.getBoolean(booleanPreferencesKey(flag.key)) ?: flag.defaultValue
    }

    override val priority: FeatureFlagPriority = FeatureFlagPriority.MEDIUM_PRIORITY

    suspend fun setFeatureEnabled(flag: Flag, enabled: Boolean) {
        repository.setBoolean(booleanPreferencesKey(flag.key), enabled)
    }
}

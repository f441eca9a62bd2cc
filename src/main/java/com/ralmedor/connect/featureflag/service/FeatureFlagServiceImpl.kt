/*
 * Answers flag queries by asking a local provider and a Firebase Remote Config provider, falling
 * back to the flag's own default. Construction requests a one-hour minimum fetch interval on the
 * shared Remote Config instance. It also launches a coroutine in the given context that registers
 * both providers, so queries made before that coroutine runs find no providers and return
 * defaults. fetchRemoteConfig starts a fetch and an activation without waiting on the returned
 * tasks.
 */
package com.ralmedor.connect.featureflag.service

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.ralmedor.connect.featureflag.model.Flag
import com.ralmedor.connect.featureflag.provider.FeatureFlagProvider
import com.ralmedor.connect.featureflag.provider.local.LocalFeatureFlagProvider
import com.ralmedor.connect.featureflag.provider.remote.FirebaseFeatureFlagProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeatureFlagServiceImpl(context: Context, override val coroutineContext: CoroutineContext) : FeatureFlagService, CoroutineScope {

  companion object {
    /**
     * One hour: 60 * 60 = 3600 seconds.
     */
    const val CACHE_EXPIRATION_SECS = 60L * 60L
    const val CACHE_EXPIRATION_SECS_DEV = 1L
  }

  /**
   * Copy-on-write, so the launched registration can add providers while queries iterate the list.
   */
  private val providers = CopyOnWriteArrayList<FeatureFlagProvider>()
  private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

  init {
    remoteConfig.setConfigSettingsAsync(createRemoteConfigSettings())
    launch {
      addProvider(LocalFeatureFlagProvider())
      addProvider(FirebaseFeatureFlagProvider(remoteConfig))
    }
  }

  private fun addProvider(provider: FeatureFlagProvider) {
    providers.add(provider)
  }

  private fun createRemoteConfigSettings(): FirebaseRemoteConfigSettings {
    return remoteConfigSettings {
      minimumFetchIntervalInSeconds = minimumFetchIntervalSecs(false)
    }
  }

  /**
   * Both call sites pass false, so the one-second dev interval is not selected there.
   */
  private fun minimumFetchIntervalSecs(isDevModeEnabled: Boolean): Long {
    return if (isDevModeEnabled) CACHE_EXPIRATION_SECS_DEV else CACHE_EXPIRATION_SECS
  }

  override fun fetchRemoteConfig() {
    remoteConfig.fetch(minimumFetchIntervalSecs(false))
    remoteConfig.activate()
  }

  override suspend fun isFeatureEnabled(flag: Flag): Boolean {
    // The provider with the lowest priority value that knows the flag decides
    val provider = providers.filter { provider -> provider.hasFeature(flag) }.minByOrNull(FeatureFlagProvider::priority)
    // On equal priority, minByOrNull keeps the first match, which is the local provider because it
    // is added first; with no match the default applies.
    return provider?.isFeatureEnabled(flag) ?: flag.defaultValue
  }

}

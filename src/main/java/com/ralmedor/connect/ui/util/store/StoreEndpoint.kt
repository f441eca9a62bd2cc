/*
 * Describes where the store page is served from and persists that choice in SharedPreferences. A
 * StoreEndpoint pairs an Env with a URL. saveToPreferences writes the Env name, plus one extra
 * value for the ephemeral and local kinds, and createFromPreferences reads them back into the
 * matching implementation.
 */
package com.ralmedor.connect.ui.util.store

import android.content.SharedPreferences

interface StoreEndpoint {

    enum class Env {
        PRODUCTION,
        STAGING,
        EPHEMERAL,
        LOCAL
    }

    val type: Env

    fun url(): String

    companion object {

        fun createFromPreferences(sharedPreferences: SharedPreferences): StoreEndpoint {
            // With nothing saved, the production endpoint is used; a saved name must match an Env
            // constant exactly, or valueOf throws.
            val envName = sharedPreferences.getString("store_endpoint", "PRODUCTION")
            val env = Env.valueOf(envName!!)
            return createFromPreferencesWithType(env, sharedPreferences)
        }

        fun createFromPreferencesWithType(
            envType: Env,
            sharedPreferences: SharedPreferences
        ): StoreEndpoint {
            // Only the ephemeral and local kinds need stored data; the fixed kinds ignore the
            // preferences.
            return when(envType) {
                Env.PRODUCTION -> {
                    StoreEndpointProduction()
                }
                Env.STAGING -> {
                    StoreEndpointStaging()
                }
                Env.EPHEMERAL -> {
                    val ephemeralEnvName = sharedPreferences.getString("store_endpoint_ephemeral_env_name", "")
                    StoreEndpointEphemeral(ephemeralEnvName!!)
                }
                Env.LOCAL -> {
                    val localEndpointUrl = sharedPreferences.getString("store_endpoint_local_url", "")
                    StoreEndpointLocal(localEndpointUrl!!)
                }
            }
        }

        fun saveToPreferences(
            sharedPreferences: SharedPreferences,
            storeEndpoint: StoreEndpoint
        ) {
            val editor = sharedPreferences.edit()
            editor.putString("store_endpoint", storeEndpoint.type.name)

            // Keys for the other kinds are left untouched, so switching away from local and back
            // restores the last saved local URL.
            if (storeEndpoint is StoreEndpointEphemeral) {
                editor.putString("store_endpoint_ephemeral_env_name", storeEndpoint.envName)
            } else if (storeEndpoint is StoreEndpointLocal) {
                editor.putString("store_endpoint_local_url", storeEndpoint.url)
            }

            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply()
        }
    }
}

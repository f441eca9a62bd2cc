/*
 * The endpoint for the CUSTOM environment. Its box name is kept in shared preferences, and the URL
 * is rebuilt from that name on each call.
 */
package com.ralmedor.connect.data.api

import com.ralmedor.connect.util.SharedPrefsInteractor

class ApiEndpointCustom(private val sharedPrefsInteractor: SharedPrefsInteractor) : ApiEndpoint {
    companion object {
        const val KEY_CUSTOM_ENDPOINT: String = "KEY_CUSTOM_ENDPOINT"
    }
    override val type: ApiEndpoint.Env = ApiEndpoint.Env.CUSTOM
    /**
     * Loaded once at construction with an empty default; each assignment updates memory and
     * persists the value.
     */
    var customTwBox: String = sharedPrefsInteractor.loadString(KEY_CUSTOM_ENDPOINT, "")
        set(value) {
            field = value
            sharedPrefsInteractor.saveString(KEY_CUSTOM_ENDPOINT, value)
        }
    /**
     * Places the box name between the env base and the twbox.io domain, so an empty name yields a
     * double dot.
     */
    fun customUrlTemplate(customTwBox: String) =
            "https://${type.urlBase}.$customTwBox.twbox.io/api/"
    override fun url() = customUrlTemplate(customTwBox)
}

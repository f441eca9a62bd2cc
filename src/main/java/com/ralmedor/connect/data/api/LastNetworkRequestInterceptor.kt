/*
 * Records the URL of each outgoing request aimed at the API base URL as the Crashlytics string
 * "Last API request", overwriting the previous value. Every request then proceeds unchanged.
 */
package com.ralmedor.connect.data.api

import com.ralmedor.connect.CrashlyticsLogger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor sets in [CrashlyticsLogger] the last network request made to the API.
 */
class LastNetworkRequestInterceptor(private val baseUrl: HttpUrl,
                                    private val crashlyticsLogger: CrashlyticsLogger) : Interceptor {

    private val baseUrlString: String = baseUrl.toUrl().toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        val urlString = chain.request().url.toString()
        // This is a substring match on the full base URL string, so requests to other hosts are
        // not recorded.
        if (urlString.contains(baseUrlString)) {
            crashlyticsLogger.setString("Last API request", urlString)
        }
        return chain.proceed(chain.request())
    }

}

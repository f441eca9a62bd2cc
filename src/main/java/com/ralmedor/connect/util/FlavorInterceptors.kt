package com.ralmedor.connect.util

import okhttp3.Interceptor

/**
 * Holds the OkHttp interceptors for a build flavor; the default is empty.
 */
data class FlavorInterceptors(val interceptors: List<Interceptor> = listOf())

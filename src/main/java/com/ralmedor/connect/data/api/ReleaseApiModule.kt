/*
 * Supplies release-build bindings on top of ApiModule and FlavorModuleApi. It fixes the
 * environment to PRODUCTION, and it builds the "Api" OkHttpClient and ConnectApi that work with
 * ApiModule's Retrofit.
 */
package com.ralmedor.connect.data.api

import android.content.SharedPreferences
import com.ralmedor.connect.FlavorModuleApi
import com.ralmedor.connect.data.prefs.EnumPreference
import com.ralmedor.connect.util.FlavorInterceptors
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [ApiModule::class, FlavorModuleApi::class])
class ReleaseApiModule {

    @Provides
    @Singleton
    internal fun provideEnvironment(): ApiEndpoint.Env = ApiEndpoint.Env.PRODUCTION

    @Provides
    @Singleton
    internal fun provideEnvironmentPrefs(sharedPreferences: SharedPreferences, env: ApiEndpoint.Env): EnumPreference<ApiEndpoint.Env> =
            EnumPreference(sharedPreferences,
                           ApiEndpoint.Env::class.java, ApiEndpoint.Env::class.java.name,
                           ApiEndpoint.Env.PRODUCTION)

    @Provides
    @Named("Api")
    @Singleton
    internal fun provideApiClient(client: OkHttpClient, apiHeadersInterceptor: ApiHeadersInterceptor,
                                  serverErrorInterceptor: ServerErrorInterceptor,
                                  flavorInterceptors: FlavorInterceptors): OkHttpClient {
        // Interceptors are added first, and TLS settings are applied to the same builder
        // afterwards. build runs last, so both take effect in the singleton client.
        return ApiModule.enableTLS12OnPreLollipop(
                ApiModule.createApiClient(client, apiHeadersInterceptor, serverErrorInterceptor, flavorInterceptors)
        ).build()
   }

    /**
     * Retrofit generates the ConnectApi implementation from its interface annotations, using the
     * singleton Retrofit's client, base URL and converters.
     */
    @Provides
    @Singleton
    internal fun provideConnectApi(retrofit: Retrofit): ConnectApi = retrofit.create(ConnectApi::class.java)

}

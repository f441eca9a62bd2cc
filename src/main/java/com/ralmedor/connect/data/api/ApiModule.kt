/*
 * Wires the app's HTTP stack for dependency injection. An ApiEndpoint URL becomes an HttpUrl,
 * which is combined with the "Api" OkHttpClient, a Gson instance and a cached thread pool into one
 * singleton Retrofit; ConnectApi is made from that Retrofit, and ApiInteractor from ConnectApi.
 * The companion helpers are chained by a flavor module when it builds the "Api" client:
 * createApiClient adds interceptors, then enableTLS12OnPreLollipop adjusts TLS on the same
 * builder. installAndroidProviders takes the Application and works on the platform security
 * provider.
 */
package com.ralmedor.connect.data.api

import android.app.Application
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.Gson
import com.ralmedor.connect.data.repository.ApiInteractor
import com.ralmedor.connect.util.FlavorInterceptors
import com.ralmedor.connect.util.Serializers
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * Builds a standalone Retrofit outside the injected graph, using a fresh OkHttpClient with no
     * interceptors and Serializers.gson rather than the injected Gson.
     */
    @VisibleForTesting
    fun getRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(getOkHttp())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Serializers.gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    internal fun getOkHttp(): OkHttpClient = OkHttpClient.Builder().build()

    internal fun getGson(): OkHttpClient  = OkHttpClient.Builder().build()


    @Provides
    @Singleton
    internal fun provideHttpUrl(endpoint: ApiEndpoint): HttpUrl {
        return endpoint.url().toHttpUrl()
    }

    @Provides
    @Singleton
    internal fun provideRestAdapter(@Named("Api") client: OkHttpClient,
                                    baseUrl: HttpUrl,
                                    executor: Executor,
                                    gson: Gson): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .callbackExecutor(executor)
        .build()

    /**
     * The cached pool creates threads on demand and reuses idle ones, with no upper bound;
     * provideRestAdapter sets it as Retrofit's callback executor.
     */
    @Provides
    @Singleton
    internal fun provideExecutor(): Executor = Executors.newCachedThreadPool()

    @Provides
    @Singleton
    internal fun provideApiInteractor(connectApi: ConnectApi): ApiInteractor =
        ApiInteractorImpl(connectApi)

    companion object {

        fun createApiClient(client: OkHttpClient,
                            apiHeadersInterceptor: ApiHeadersInterceptor,
                            serverErrorInterceptor: ServerErrorInterceptor,
                            flavorInterceptors: FlavorInterceptors): OkHttpClient.Builder {
            // newBuilder keeps the given client's connection pool, dispatcher and settings.
            // Interceptors run in the order they are added: the headers interceptor first, then
            // server error handling, then each flavor interceptor in list order.
            val apiClient = client.newBuilder()
                .addInterceptor(apiHeadersInterceptor)
                .addInterceptor(serverErrorInterceptor)
            // Flavor interceptors
            flavorInterceptors.interceptors.forEach { apiClient.addInterceptor(it) }
            return apiClient
        }

        fun enableTLS12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // Exactly one X509TrustManager is required because the same instance is handed to
                // both the SSLContext and sslSocketFactory; anything else falls into the catch.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers: " + trustManagers)
                }
                val trustManager = trustManagers[0] as X509TrustManager
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                client.sslSocketFactory(TLSSocketFactory(sslContext.getSocketFactory()), trustManager)
                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                // OkHttp tries these specs in order: MODERN_TLS limited to TLS 1.2 first, then
                // COMPATIBLE_TLS as a fallback. CLEARTEXT must be present for plain http URLs to
                // be allowed at all.
                val specs = java.util.ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                client.connectionSpecs(specs)
            } catch (e: Exception) {
                // Any failure is only logged, and the builder is returned with whatever was
                // applied before the failure. For example, an error after sslSocketFactory leaves
                // the default connection specs in place.
                Log.e("INTERNAL", "Error while setting TLS 1.2", e)
            }

            return client
        }

        // Asks Google Play services to update the security provider. A repairable failure shows
        // the user a system notification, an unavailable one is only logged, and any other
        // exception reaches the caller.
        fun installAndroidProviders(app: Application) {
            // Make ssl connection okay
            try {
                Log.i("INTERNAL", "Establishing secure connection")
                ProviderInstaller.installIfNeeded(app)
            } catch (e: GooglePlayServicesRepairableException) {
                GoogleApiAvailability.getInstance().showErrorNotification(app, e.connectionStatusCode)
                Log.e("INTERNAL", "Cannot establish secure connection")
            } catch (e: GooglePlayServicesNotAvailableException) {
                Log.e("INTERNAL", "Cannot establish secure connection")
            }

        }
    }
}

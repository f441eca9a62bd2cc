/*
 * A Dagger module for release builds. It pulls in the data, release API and repository modules,
 * and supplies singletons: the image loader, the HTTP client and a stored personal machine URL
 * preference.
 */
package com.ralmedor.connect.data

import android.app.Application
import android.content.SharedPreferences
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.ApiModule
import com.ralmedor.connect.data.api.ReleaseApiModule
import com.ralmedor.connect.data.prefs.StringPreference
import com.ralmedor.connect.data.repository.RepositoryModule
import dagger.Module
import dagger.Provides
import java.net.CookieManager
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module(includes = [
  DataModule::class,
  ReleaseApiModule::class,
  RepositoryModule::class])
class ReleaseDataModule {

  @Provides @Singleton
  internal fun providePicasso(app: Application, downloader: Downloader, endpoint: ApiEndpoint): Picasso {
    val picassoBuilder = Picasso.Builder(app).downloader(downloader)
    return picassoBuilder.build()
  }

  @Provides
  @Singleton
  internal fun provideOkHttpClient(app: Application, cookieManager: java.net.CookieManager): OkHttpClient {
    // The installation runs first inside this singleton provider, so it happens before the shared
    // client builder from DataModule is built.
    ApiModule.installAndroidProviders(app)
    return DataModule.createOkHttpClient(app, cookieManager).build()
  }

  @Singleton
  @PersonalMachineUrl
  @Provides
  internal fun providePersonalMachineUrl(preferences: SharedPreferences): StringPreference {
    // Reads the preference under the key debug_personal_machine_url, and falls back to a fixed
    // default URL when nothing is stored.
    return StringPreference(preferences, "debug_personal_machine_url", "https://connect.example")
  }
}

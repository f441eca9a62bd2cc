/*
 * Dagger module for the data layer that pulls in the API, database and repository modules and
 * holds the shared builders: app preferences, cookie handling, HTTP client setup and the image
 * downloader. createCookieManager builds a cookie manager over a persistent store and installs it
 * as the default java.net CookieHandler. createOkHttpClient routes cookies through whichever
 * CookieManager it is given and attaches a disk cache.
 */
package com.ralmedor.connect.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieSyncManager;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Downloader;
import com.ralmedor.connect.data.api.ApiModule;
import com.ralmedor.connect.data.network.PersistentCookieStore;
import com.ralmedor.connect.data.network.WebkitCookieManagerProxy;
import com.ralmedor.connect.data.repository.RepositoryModule;
import com.ralmedor.connect.data.storage.DatabaseModule;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import dagger.Module;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * Dependency injection module for data and network layer.
 *
 */
@Module(
        includes = {
                ApiModule.class,
                DatabaseModule.class,
                RepositoryModule.class,
        }
)
public class DataModule {
    private static final long CACHE_SIZE_BYTES = 52428800L;

    SharedPreferences createSharedPreferences(Application app) {
        // All values share one private preferences file named "ralmedor".
        return app.getSharedPreferences("ralmedor", Context.MODE_PRIVATE);
    }

    CookieManager createCookieManager(Application app) {
        // Side effects: each call re-initialises CookieSyncManager, enables WebView cookies and
        // replaces the default CookieHandler, so after two calls the second manager is the one
        // installed.
        CookieSyncManager.createInstance(app);
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        PersistentCookieStore persistentCookieStore = new PersistentCookieStore(app);
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        WebkitCookieManagerProxy cookieManager = new WebkitCookieManagerProxy(persistentCookieStore, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        return cookieManager;
    }

    android.webkit.CookieManager createWebkitCookieManager() {
        return android.webkit.CookieManager.getInstance();
    }

    static OkHttpClient.Builder createOkHttpClient(Application app, CookieManager cookieManager) {
        // Install an HTTP cache in the application cache directory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // One 90-second limit applies separately to connecting, reading and writing.
        builder.connectTimeout(90, TimeUnit.SECONDS).readTimeout(90, TimeUnit.SECONDS).writeTimeout(90, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager));

        // The cache lives in the "http" subdirectory of the app cache directory, bounded by
        // CACHE_SIZE_BYTES. The builder is returned unbuilt, so callers can add settings before
        // build().
        File cacheDir = new File(app.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, CACHE_SIZE_BYTES);
        builder.cache(cache);
        return builder;
    }

    // Image loads go through the given client and so share its cache, timeouts and cookies.
    Downloader createDownloader(OkHttpClient client) {
        return new OkHttp3Downloader(client);
    }
}

/*
 * OkHttp interceptor that adds an X-Api-Version header and a User-Agent header to every outgoing
 * request. Both values are built once in the constructor and reused for the life of the instance.
 */
package com.ralmedor.connect.data.api;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.ralmedor.connect.util.Strings;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public final class ApiHeadersInterceptor implements Interceptor {
    public final String apiVersion;
    public final String userAgent;

    public ApiHeadersInterceptor(PackageInfo packageInfo, Application application) {
        this.apiVersion = "1.318.0";
        // Fills the pattern with the fixed version values, the OS release, the display width,
        // height and dpi, and the capitalised device brand and model. These are read only once
        // here, so later display changes do not show up in the header.
        this.userAgent = String.format(Locale.US, "Venue Manager Android/v%s (%d; %s); env: Android %s %dx%d %ddpi %s", "4.318.0", 318862452, "c989b63", Build.VERSION.RELEASE, application.getResources().getDisplayMetrics().widthPixels, application.getResources().getDisplayMetrics().heightPixels, application.getResources().getDisplayMetrics().densityDpi, Strings.capitalize(Build.BRAND) + " " + Strings.capitalize(Build.MODEL));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends a value rather than replacing one, so a request that already has
        // either header ends up carrying two values for it.
        Request request = chain.request().newBuilder()
                .addHeader("X-Api-Version", apiVersion)
                .addHeader("User-Agent", userAgent)
                .build();

        return chain.proceed(request);
    }
}

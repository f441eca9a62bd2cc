/*
 * OkHttp interceptor that passes each request on unchanged and returns the response as is. Along
 * the way it logs responses with status 400 to 500 together with the URL and body text. I/O
 * failures are logged at debug level and rethrown.
 */
package com.ralmedor.connect.data.api;

import android.app.Application;

import com.ralmedor.connect.data.exception.Http4xxException;
import com.ralmedor.connect.data.exception.Http500Exception;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

@Singleton
public class ServerErrorInterceptor implements Interceptor {
    public final Application application;

    public ServerErrorInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());

            int errorCode = response.code();
            // Both bounds are inclusive, so 404 logs an Http4xxException, 500 logs an
            // Http500Exception, and 501 or higher is not logged.
            if (errorCode >= 400 && errorCode <= 500) {
                String httpService = chain.request().url().toString();
                // peekBody reads up to 1,048,576 bytes without consuming the body, so the caller
                // can still read the full response.
                String errorMessage = response.peekBody(1024 * 1024).string();

                Throwable throwable = (errorCode == 500) ? new Http500Exception(httpService, errorCode) : new Http4xxException(httpService, errorCode);
                Timber.e(throwable, "API error code %s: %s", errorCode, errorMessage);
            }

            return response;
        } catch (IOException e) {
            Timber.d(e, "Connectivity error");
            // Rethrowing keeps the failure visible to the caller; the log line does not swallow
            // it.
            throw e;
        }
    }
}

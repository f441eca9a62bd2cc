/*
 * Sorts request failures into two kinds: an HttpException means the server answered with an error
 * status, and an IOException means a connectivity failure. getErrorStatusCode turns a 404
 * HttpException into 404 and returns NO_CONNECTION (-1) for null, an IOException or any other
 * throwable.
 */
package com.ralmedor.connect.data.api;

import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class ApiErrorHelper {
    public static final int NO_CONNECTION = -1;

    public static int getErrorStatusCode(@Nullable Throwable e) {
        if (isApiError(e)) {
            return ((HttpException) e).code();
        }

        return NO_CONNECTION;
    }

    public static boolean isApiError(@Nullable Throwable e) {
        return (e != null && e instanceof HttpException);
    }

    public static boolean isConnectivityError(@Nullable Throwable e) {
        return (e != null && e instanceof IOException);
    }
}

/*
 * Supplies the server's API version by returning the ConnectApi getApiVersion stream unchanged,
 * adding no caching or scheduling of its own.
 */
package com.ralmedor.connect.force_updater;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.storage.entities.ApiVersion;

import rx.Observable;

public class ForceUpdateVersionInteractorImpl implements ForceUpdateVersionInteractor {

    public final ConnectApi api;

    public ForceUpdateVersionInteractorImpl(@NonNull final ConnectApi api) {
        // A null api fails at construction, so version() never needs to check it.
        if (api == null) {
            throw new IllegalArgumentException();
        }

        this.api = api;
    }

    @NonNull
    @Override
    public Observable<ApiVersion> version() {
        return this.api.getApiVersion();
    }
}

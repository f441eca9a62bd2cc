package com.ralmedor.connect.force_updater;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.ApiVersion;

import rx.Observable;

/**
 * Interactor retrieving API version from server.
 */
public interface ForceUpdateVersionInteractor {

    /**
     * Returns version received from API.
     *
     * @return non-null {@link Observable} of {@link ApiVersion}
     */
    @NonNull
    Observable<ApiVersion> version();
}

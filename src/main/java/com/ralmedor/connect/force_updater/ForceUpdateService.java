package com.ralmedor.connect.force_updater;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.ForceUpdateState;

import rx.Observable;

/**
 * Checks the app's API version against the server. onAttach starts a check, onDetach stops it, and
 * forceUpdateStream reports each resulting state.
 */
public interface ForceUpdateService {

    /**
     * Force update service callback.
     */
    interface Listener {

        /**
         * Callback in case if we need to force update the application
         */
        void onNeedForceUpdate();
    }

    /**
     * Returns force update state stream.
     * Do not forget to unsubscribe.
     *
     * @return non-null {@link Observable} of {@link ForceUpdateState}
     */
    @NonNull
    Observable<ForceUpdateState> forceUpdateStream();

    /**
     * Start monitor and trigger for force update.
     */
    void onAttach();

    /**
     * Stop monitor and trigger for force update.
     */
    void onDetach();
}

/*
 * Compares the app's own API version with the one fetched from the server and publishes the
 * outcome as a stream of ForceUpdateState. onAttach emits PENDING and subscribes to the version
 * interactor on the subscribe scheduler, with results handled on the observe scheduler. There,
 * handleVersion calls the listener when an update is required and then pushes the state, while a
 * failure pushes ERROR. stateSubject is shared by all stream subscribers and starts at UNKNOWN;
 * onDetach ends the pending fetch.
 */
package com.ralmedor.connect.force_updater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.ForceUpdateState;
import com.ralmedor.connect.data.storage.entities.ApiVersion;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ForceUpdateServiceImpl implements ForceUpdateService {

    public final Listener listener;
    public final ForceUpdateVersionInteractor versionInteractor;

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final ApiVersion apiVersion;

    /**
     * A BehaviorSubject replays the latest state, so a subscriber that arrives after the check has
     * finished still receives its result.
     */
    @NonNull
    public final BehaviorSubject<ForceUpdateState> stateSubject = BehaviorSubject.create(ForceUpdateState.UNKNOWN);

    /**
     * Set by onAttach and null before that, which is why onDetach checks for null.
     */
    public Subscription updateSubscription;

    public ForceUpdateServiceImpl(@NonNull final ForceUpdateVersionInteractor versionInteractor,
                                  @NonNull final Listener listener,
                                  @NonNull final Scheduler subscribeScheduler,
                                  @NonNull final Scheduler observeScheduler,
                                  @NonNull final ApiVersion apiVersion) {
        // @NonNull is only a lint hint, so each argument is checked here, and a null fails at
        // construction with IllegalArgumentException.
        if (versionInteractor == null) {
            throw new IllegalArgumentException();
        }

        if (listener == null) {
            throw new IllegalArgumentException();
        }

        if (subscribeScheduler == null) {
            throw new IllegalArgumentException();
        }

        if (observeScheduler == null) {
            throw new IllegalArgumentException();
        }

        if (apiVersion == null) {
            throw new IllegalArgumentException();
        }

        this.versionInteractor = versionInteractor;
        this.listener = listener;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.apiVersion = apiVersion;
    }

    private void handleVersion(final ApiVersion apiVersionRetrieved) {
        final ForceUpdateState state = checkForceUpdateState(this.apiVersion, apiVersionRetrieved);

        // The listener is called before the state is emitted, so it reacts before stream
        // subscribers see NEED_FORCE_UPDATE.
        if (state == ForceUpdateState.NEED_FORCE_UPDATE) {
            this.listener.onNeedForceUpdate();
        }

        this.stateSubject.onNext(state);
    }

    @NonNull
    public static ForceUpdateState checkForceUpdateState(@NonNull final ApiVersion me,
                                                         @Nullable final ApiVersion serverVersion) {
        // A missing server version counts as ERROR, not UP_TO_DATE.
        if (serverVersion == null) {
            return ForceUpdateState.ERROR;
        }

        // Only a server version that sorts strictly above this app's version forces an update. An
        // equal or lower server version falls through to UP_TO_DATE.
        if (me.compareTo(serverVersion) < 0) {
            return ForceUpdateState.NEED_FORCE_UPDATE;
        }

        return ForceUpdateState.UP_TO_DATE;
    }

    /**
     * The throwable is dropped, so subscribers learn only that the check failed, not why.
     */
    private void handleError(final Throwable throwable) {
        this.stateSubject.onNext(ForceUpdateState.ERROR);
    }

    @NonNull
    @Override
    public Observable<ForceUpdateState> forceUpdateStream() {
        return this.stateSubject.asObservable();
    }

    @Override
    public void onAttach() {
        // PENDING goes out before the subscription is made, so it always comes before the outcome
        // of this check.
        this.stateSubject.onNext(ForceUpdateState.PENDING);
        this.updateSubscription = this.versionInteractor.version()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(v -> this.handleVersion(v), t -> this.handleError(t));
    }

    @Override
    public void onDetach() {
        // Covers onDetach being called before any onAttach.
        if (this.updateSubscription != null) {
            this.updateSubscription.unsubscribe();
        }
    }

}

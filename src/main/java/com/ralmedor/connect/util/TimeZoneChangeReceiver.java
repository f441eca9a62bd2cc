/*
 * On every intent it receives, whatever the action, the receiver asks the session repository to
 * update the session time zone on the async schedulers. Errors are logged rather than passed on.
 */
package com.ralmedor.connect.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.util.rx.RxUtils;

import timber.log.Timber;

public class TimeZoneChangeReceiver extends BroadcastReceiver {

    public final SessionRepository sessionRepository;

    public TimeZoneChangeReceiver(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The catch covers errors thrown while building the chain, and the subscribe error
        // callback covers failures of the running Completable.
        try {
            sessionRepository
                    .updateSessionTimezone()
                    .compose(RxUtils.applyAsyncSchedulersCompletable())
                    .subscribe(() -> { }, throwable -> Timber.e(throwable, ""));
        } catch (Exception e) {
            Timber.e(e, "");
        }
    }
}

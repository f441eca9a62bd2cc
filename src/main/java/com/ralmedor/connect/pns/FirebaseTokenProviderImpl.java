/*
 * Wraps the FirebaseMessaging getToken task in an Rx Single. The completion listener hands the
 * task to onTokenComplete, which ends the Single with the token on success, or logs the task's
 * exception and ends it with that exception on failure.
 */
package com.ralmedor.connect.pns;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import rx.Single;
import rx.SingleSubscriber;

import timber.log.Timber;

public class FirebaseTokenProviderImpl implements FirebaseTokenProvider {

    @Override
    public Single<String> getToken() {

        // Single.create is lazy: no token request is made until something subscribes, and every
        // subscription makes a request of its own.
        return Single.create(singleSubscriber -> {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {

                        onTokenComplete(singleSubscriber, task);

                    });

        });
    }


    public static void onTokenComplete(final SingleSubscriber<? super String> singleSubscriber, final Task<String> task) {

        if (task.isSuccessful()) {

            String token = task.getResult();
            singleSubscriber.onSuccess(token);

        } else {
            Timber.w(task.getException(), "Fetching FCM registration token failed");
            singleSubscriber.onError(task.getException());
        }

    }
}

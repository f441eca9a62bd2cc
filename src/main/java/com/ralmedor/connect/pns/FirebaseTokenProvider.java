/*
 * Supplies a push token as a Single, which either emits one value or fails.
 */
package com.ralmedor.connect.pns;

import rx.Single;

public interface FirebaseTokenProvider {

    Single<String> getToken();

}

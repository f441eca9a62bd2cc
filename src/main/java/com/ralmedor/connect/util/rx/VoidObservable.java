/*
 * Builds a one-item Observable emitting a null Void, so a step can signal that it is done without
 * carrying a value; forward discards its argument.
 */
package com.ralmedor.connect.util.rx;

import rx.Observable;

public class VoidObservable {

    public static <T> Observable<Void> forward(T response) {
        return create();
    }

    public static Observable<Void> create() {
        return Observable.just((Void) null);
    }

}

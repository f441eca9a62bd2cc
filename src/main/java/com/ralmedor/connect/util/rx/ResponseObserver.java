/*
 * Base observer that ignores completion; subclasses must still implement both onNext and onError.
 */
package com.ralmedor.connect.util.rx;

import rx.Observer;

public abstract class ResponseObserver<T> implements Observer<T> {
    @Override public void onCompleted() {}
}

/*
 * Base observer whose completion and error callbacks do nothing, so subclasses implement only
 * onNext.
 */
package com.ralmedor.connect.util.rx;

import rx.Observer;

public abstract class EndlessObserver<T> implements Observer<T> {
    @Override public void onCompleted() {}
    @Override public void onError(Throwable t) {}
}

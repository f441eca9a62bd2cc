/*
 * Base observer that ignores completion and items, so subclasses implement only onError.
 */
package com.ralmedor.connect.util.rx;

import rx.Observer;

public abstract class ErrorObserver<T> implements Observer<T> {
    @Override public void onCompleted() {}
    @Override public void onNext(T t) {}
}

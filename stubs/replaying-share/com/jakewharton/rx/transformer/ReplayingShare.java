// Stand-in for JakeWharton's RxReplayingShare (RxJava 1), which the registry does not serve:
// shares one upstream subscription and hands each new subscriber the last value seen first.
package com.jakewharton.rx.transformer;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

public final class ReplayingShare<T> implements Observable.Transformer<T, T> {
    private static final ReplayingShare<Object> INSTANCE = new ReplayingShare<>();

    @SuppressWarnings("unchecked")
    public static <T> ReplayingShare<T> instance() {
        return (ReplayingShare<T>) INSTANCE;
    }

    private ReplayingShare() {
    }

    @Override
    public Observable<T> call(Observable<T> upstream) {
        final AtomicReference<T> last = new AtomicReference<>();
        final Observable<T> shared = upstream.doOnNext(last::set).share();
        return Observable.defer(() -> {
            T seen = last.get();
            return seen == null ? shared : shared.startWith(seen);
        });
    }
}

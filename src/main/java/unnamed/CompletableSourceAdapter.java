/*
 * Lets an RxJava 3 CompletableSource be subscribed through the RxJava 1 Completable API. Each
 * RxJava 1 subscription creates one SubscriberObserver, which relays completion and errors to the
 * RxJava 1 subscriber. That observer also serves as the subscriber's Subscription, so
 * unsubscribing disposes the RxJava 3 upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Subscription;

public final class CompletableSourceAdapter implements Completable.OnSubscribe {
    public final CompletableSource source;

    public CompletableSourceAdapter(CompletableSource completableSource) {
        this.source = completableSource;
    }

    @Override
    public void call(CompletableSubscriber completableSubscriber) {
        // A new observer per call keeps each subscriber's disposable separate; the adapter itself
        // holds no per-subscription state.
        this.source.subscribe(new SubscriberObserver(completableSubscriber));
    }

    public static final class SubscriberObserver implements CompletableObserver, Subscription {

        public final CompletableSubscriber subscriber;

        /**
         * Set only in onSubscribe; isUnsubscribed and unsubscribe read it, so they rely on
         * onSubscribe having run first.
         */
        public Disposable disposable;

        public SubscriberObserver(CompletableSubscriber completableSubscriber) {
            this.subscriber = completableSubscriber;
        }

        @Override // rx.Subscription
        public boolean isUnsubscribed() {
            return this.disposable.isDisposed();
        }

        @Override // io.reactivex.rxjava3.core.CompletableObserver
        public void onComplete() {
            this.subscriber.onCompleted();
        }

        @Override // io.reactivex.rxjava3.core.CompletableObserver
        public void onError(Throwable e) {
            this.subscriber.onError(e);
        }

        @Override // io.reactivex.rxjava3.core.CompletableObserver
        public void onSubscribe(Disposable disposable) {
            // Stored before handing this to the subscriber, so an unsubscribe made inside the
            // subscriber's own onSubscribe already reaches the disposable.
            this.disposable = disposable;
            this.subscriber.onSubscribe(this);
        }

        @Override // rx.Subscription
        public void unsubscribe() {
            this.disposable.dispose();
        }
    }
}

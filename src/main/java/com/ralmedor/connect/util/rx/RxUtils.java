/*
 * Static helpers that move Rx work between threads and tie a progress indicator to a stream's
 * lifecycle. The apply* methods return Transformers for use with compose(), each delegating by
 * method reference to a static method that sets subscribeOn and observeOn. The progress helpers
 * attach doOnSubscribe, doOnNext and doOnError hooks that toggle a ShowsProgress view, and they
 * skip a null view.
 */
package com.ralmedor.connect.util.rx;

import com.ralmedor.connect.ui.util.ShowsProgress;
import com.ralmedor.connect.util.Preconditions;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RxUtils {

    public static <T> Observable.Transformer<T, T> applyAsyncSchedulers() {
        return RxUtils::asyncSchedule;
    }

    public static Completable.Transformer applyAsyncSchedulersCompletable() {
        return RxUtils::asyncScheduleCompletable;
    }

    public static <T> Single.Transformer<T, T> applyAsyncSchedulersForSingle() {
        return RxUtils::asyncScheduleForSingle;
    }

    public static <T>  Single.Transformer<T, T> applyAsyncSchedulersSingle() {
        return RxUtils::asyncScheduleSingle;
    }

    public static <T> Observable.Transformer<T, T> applyBackgroundSchedulers() {
        return RxUtils::backgroundSchedule;
    }

    public static <T> Observable.Transformer<T, T> applyUiSchedulers() {
        return RxUtils::uiSchedule;
    }

    /**
     * Subscription and upstream work run on the io scheduler, while every emission and terminal
     * event is delivered on the Android main thread.
     */
    public static Observable asyncSchedule(Observable source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable asyncScheduleCompletable(Completable source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single asyncScheduleForSingle(Single source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading as asyncScheduleForSingle: io for the work, main thread for the results.
     */
    public static Single asyncScheduleSingle(Single source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both the work and the downstream callbacks stay on io threads, so observers of this stream
     * must not touch views.
     */
    public static Observable backgroundSchedule(Observable source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Subscribes and observes on the main thread, so a blocking source here would block the UI.
     */
    public static Observable uiSchedule(Observable source) {
        return source.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> showProgressBar(ShowsProgress view) {
        return o -> applyProgress(view, o);
    }

    /**
     * Progress is shown on subscribe, then hidden again on every onNext and on error.
     */
    public static Observable applyProgress(ShowsProgress view, Observable o) {
        return o.doOnSubscribe(() -> displayProgressIfPresent(view))
                .doOnNext(t -> hideProgressOnNext(view, t))
                .doOnError(t -> hideProgressOnError(view, (Throwable) t));
    }

    public static void displayProgress(ShowsProgress view) {
        view.showProgress(true);
    }

    public static void displayProgressIfPresent(ShowsProgress view) {
        Preconditions.runIfNotNull(view, RxUtils::displayProgress);
    }

    public static void hideProgress(ShowsProgress view) {
        view.showProgress(false);
    }

    /**
     * The item is ignored; the parameter only lets the method fit the doOnNext lambda.
     */
    public static void hideProgressOnNext(ShowsProgress view, Object t) {
        Preconditions.runIfNotNull(view, RxUtils::hideProgress);
    }

    /**
     * Makes no null check itself; the null guard comes from hideProgressOnError, which wraps this
     * call in runIfNotNull.
     */
    public static void hideProgressIfPresent(ShowsProgress view) {
        view.showProgress(false);
    }

    public static void hideProgressOnError(ShowsProgress view, Throwable t) {
        Preconditions.runIfNotNull(view, RxUtils::hideProgressIfPresent);
    }
}

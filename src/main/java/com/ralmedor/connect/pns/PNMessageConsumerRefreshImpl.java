/*
 * Turns refresh push messages into calendar invalidations and listener callbacks. consume splits a
 * message into its date ranges, and onRefreshWithDates turns each range into a PNRefreshRule
 * pushed into refreshSubject. While attached, a pipeline buffers up to 100 rules and invalidates
 * the calendar for one rule at a time with a blocking call on subscribeScheduler. It then drops
 * rules whose venue differs from the session's venue and notifies the registered listeners on
 * observeScheduler. Listeners can use isRefreshNeededByDisplayDateAndRefreshRule to decide whether
 * a rule touches the days they show.
 */
package com.ralmedor.connect.pns;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.SessionStateRepository;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Used to refresh a calendar if a {@link PNOutput} has been received and
 * its type is refresh.
 */
public class PNMessageConsumerRefreshImpl implements PNMessageConsumerRefresh {

    public final CalendarRepository calendarRepository;
    public final SessionStateRepository sessionStateRepository;

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    /**
     * A PublishSubject delivers only to a current subscriber, so rules emitted before onAttach or
     * after onDetach are lost.
     */
    public final PublishSubject<PNRefreshRule> refreshSubject = PublishSubject.create();
    public Subscription subscription;
    /**
     * A raw HashSet holding RefreshListener objects. A listener added twice is kept once, and the
     * order of notification is not defined.
     */
    public Set listeners = new HashSet();

    public static void logRefreshError(Throwable t) {
        Timber.e(t, "Error trying consume calendar refresh message!");
    }

    public static void logBackpressure() {
        Timber.w("Too much pressure trying to refresh calendar!");
    }

    public static void logConsumeError(Throwable t) {
        Timber.w(t, "Error consuming push notifications");
    }

    public PNMessageConsumerRefreshImpl(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                        CalendarRepository calendarRepository,
                                        SessionStateRepository sessionStateRepository) {
        // Each dependency is checked at construction, and a null one throws
        // IllegalArgumentException.
        if (calendarRepository == null) {
            throw new IllegalArgumentException();
        }
        if (sessionStateRepository == null) {
            throw new IllegalArgumentException();
        }
        if (subscribeScheduler == null) {
            throw new IllegalArgumentException();
        }
        if (observeScheduler == null) {
            throw new IllegalArgumentException();
        }

        this.calendarRepository = calendarRepository;
        this.sessionStateRepository = sessionStateRepository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @NonNull
    @Override
    public PNOutputType consumerType() {
        return PNOutputType.REFRESH;
    }

    @Override
    public void consume(@NonNull PNMessageRefresh message) {
        // Each range in the message becomes a separate rule, and an empty collection emits
        // nothing. An error on one range goes to logConsumeError and stops the ranges after it.
        Observable.from(message.getDateRange())
                .subscribeOn(observeScheduler)
                .subscribe(dateRange -> {
                    refreshWithRange(message, dateRange);
                }, e -> logConsumeError(e));
    }

    @Override
    public void onAttach() {
        // The buffer holds up to 100 rules while a slow invalidation runs. In RxJava 1,
        // overflowing it calls logBackpressure and then fails the stream, which reaches
        // logRefreshError and ends the subscription until onAttach is called again. flatMap sees
        // at most one rule per inner Observable because refreshCalendar blocks, so rules are
        // processed strictly in order.
        subscription = refreshSubject.onBackpressureBuffer(100, () -> logBackpressure())
                .observeOn(subscribeScheduler)
                // this will wait until refresh is done even if this is cancelled
                .flatMap(refreshRule -> refreshCalendar(refreshRule))
                .filter(refreshRule -> isVenueMatch(refreshRule))
                .observeOn(observeScheduler)
                // Blocks next refresh until notification has been dispatched
                .subscribe(refreshRule -> notifyListeners(refreshRule), e -> logRefreshError(e));

    }

    @Override
    public void onDetach() {
        // Covers onDetach without a prior onAttach.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Because this filter runs after refreshCalendar, the calendar for another venue is still
     * invalidated; only the listener callbacks are withheld.
     */
    private Boolean isVenueMatch(PNRefreshRule refreshRule) {
        return this.sessionStateRepository.getVenueId() == refreshRule.getVenueId();
    }

    /**
     * single() throws unless the repository stream emits exactly one item. Any exception,
     * including a null bound or a failed invalidation, becomes an empty Observable, so the rule is
     * dropped without notifying listeners while the pipeline keeps running. For example, an
     * unknown rule kind returns empty from invalidateForRule, single() throws
     * NoSuchElementException, and the rule never reaches listeners.
     */
    private Observable<PNRefreshRule> refreshCalendar(PNRefreshRule refreshRule) {
        try {
            Timber.tag("PN_DEBUG").d("Refreshing using refresh rule %s", refreshRule);
            // Use toBlocking, which makes the stream synchronous
            invalidateForRule(refreshRule).toBlocking().single();

            return Observable.just(refreshRule);
        }
        catch (Exception e) {
            return Observable.empty();
        }
    }

    public Observable invalidateForRule(PNRefreshRule rule) {
        // Maps each rule kind to a repository call. The range kind needs both bounds, AFTER_DATE
        // reads only fromDate and BEFORE_DATE reads only toDate.
        switch(rule.getRefreshRule()) {
            case REFRESH_WITH_RANGE:
                DateTime startDate = rule.getDateRange().getFromDate().toDateTimeAtStartOfDay();
                // Adding a day makes the end exclusive, so the whole last day is covered. A
                // one-day rule for day X goes out as the start of X to the start of X+1.
                DateTime endDate = rule.getDateRange().getToDate().toDateTimeAtStartOfDay().plusDays(1);
                return calendarRepository.invalidateCalendarWithDateRange(startDate, endDate,
                        rule.getVenueId());
            case REFRESH_EVERYTHING_AFTER_DATE:
                return calendarRepository.invalidateCalendarWithAfterDate(rule.getDateRange().getFromDate()
                        .toDateTimeAtStartOfDay(), rule.getVenueId());
            case REFRESH_EVERYTHING_BEFORE_DATE:
                return calendarRepository.invalidateCalendarWithBeforeDate(rule.getDateRange().getToDate()
                        .toDateTimeAtStartOfDay(), rule.getVenueId());
            case REFRESH_EVERYTHING:
                return calendarRepository.invalidateCalendarWithAllDates(rule.getVenueId());
            default:
                return Observable.empty();
        }
    }

    private void refreshWithRange(PNMessageRefresh message, PNDateRange dateRange) {
        onRefreshWithDates(dateRange.getFromDate(), dateRange.getToDate(), message.getVenueId());
    }

    @Override
    public void onRefreshWithDates(LocalDate currentFromDate, LocalDate currentToDate, long venueId) {
        // This method can also be called directly. The rule is processed only while onAttach's
        // subscription is live, and PNDateRange.of throws IllegalStateException when from is after
        // to.
        refreshSubject.onNext(new PNRefreshRule(PNDateRange.of(currentFromDate, currentToDate), venueId));
    }

    @Override
    public void addListener(RefreshListener listener) {
        // A null listener is ignored rather than stored.
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Tells whether a rule touches a displayed range. It needs non-null bounds on the displayed
     * range and on whichever rule bound the rule's kind reads, or it throws. Any kind not listed
     * returns false.
     */
    public static boolean isRefreshNeededByDisplayDateAndRefreshRule(@NonNull PNDateRange dateRange,
                                        @NonNull PNRefreshRule refreshRule) {

        // The displayed range becomes a half-open interval from the start of its first day to the
        // start of the day after its last. Showing D to D+6 gives start(D) to start(D+7).
        Interval dateRangeInterval = new Interval(dateRange.getFromDate().toDateTimeAtStartOfDay(),
                dateRange.getToDate().plusDays(1).toDateTimeAtStartOfDay());

        boolean refreshNeeded = false;
        switch (refreshRule.getRefreshRule()) {
            case REFRESH_WITH_RANGE:
                Interval refreshRuleInterval = new Interval(refreshRule.getDateRange().getFromDate()
                        .toDateTimeAtStartOfDay(), refreshRule.getDateRange().getToDate().plusDays(1)
                        .toDateTimeAtStartOfDay());
                // Joda overlaps treats intervals that merely touch as not overlapping. With D to
                // D+6 shown, a rule for D+6 to D+8 overlaps, but a rule ending D-1 only touches
                // start(D) and gives false.
                refreshNeeded = refreshRuleInterval.overlaps(dateRangeInterval);
                break;
            case REFRESH_EVERYTHING_AFTER_DATE:
                // This zero-length interval overlaps only when the rule's day start lies strictly
                // inside the displayed interval, and the two date checks cover earlier or equal
                // days. Together they give true whenever the rule's from is on or before the
                // displayed last day. With D to D+6 shown, a rule from D+3 is true, and a rule
                // from D+7 is false.
                Interval intervalAfterDate = new Interval(refreshRule.getDateRange().getFromDate().toDateTimeAtStartOfDay(),
                        refreshRule.getDateRange().getFromDate().toDateTimeAtStartOfDay());
                boolean isAfterDate = refreshRule.getDateRange().getFromDate().isBefore(dateRange.getFromDate());
                boolean isEqualDate = refreshRule.getDateRange().getFromDate().equals(dateRange.getFromDate());
                refreshNeeded = intervalAfterDate.overlaps(dateRangeInterval) || isAfterDate || isEqualDate;
                break;
            case REFRESH_EVERYTHING_BEFORE_DATE:
                // By the same zero-length logic, this case gives true whenever the rule's to is on
                // or after the displayed first day. With D to D+6 shown, a rule to D is true
                // through the equality check, and a rule to D-1 is false.
                Interval intervalBeforeDate = new Interval(refreshRule.getDateRange().getToDate().toDateTimeAtStartOfDay(),
                        refreshRule.getDateRange().getToDate().toDateTimeAtStartOfDay());
                boolean isBeforeDate = refreshRule.getDateRange().getToDate().isAfter(dateRange.getToDate());
                boolean isEqualBeforeDate = refreshRule.getDateRange().getToDate()
                        .equals(dateRange.getFromDate());
                refreshNeeded = intervalBeforeDate.overlaps(dateRangeInterval) || isBeforeDate || isEqualBeforeDate;
                break;
            case REFRESH_EVERYTHING:
                refreshNeeded = true;
                break;
            default:
                break;
        }
        return refreshNeeded;
    }

    private void notifyListeners(PNRefreshRule refreshRule) {

        try {
            // Runs on observeScheduler, and the cast is unchecked. Because the loop sits inside
            // the try, an exception from one listener is logged and skips the listeners after it
            // for this rule.
            for (RefreshListener listener : (Set<RefreshListener>) listeners) {
                listener.onForceRefresh(refreshRule);
            }
        } catch (Exception ex) {
            Timber.tag("PN_DEBUG").w(ex, "There was an error consuming push notification: " +
                "Failed to trigger refresh");
        }

    }

    @Override
    public void removeListener(RefreshListener listener) {

        // Removing a listener that is absent, or null, changes nothing.
        listeners.remove(listener);

    }
}

/*
 * Serves a day's unconfirmed appointments for a venue from the local database, and refreshes that
 * database from the API when the cached copy is stale. fetch calls the API and writes the response
 * through DbWriter, recording when it did so and for which day. load reads through DbReader, and
 * getAppointments uses the recorded state to choose between the two paths. At construction the
 * instance registers with the default EventBus, and venue-change or invalidate events clear the
 * fetch time so the next getAppointments call refreshes. The returned observables are cold, so no
 * request or read happens until something subscribes.
 */
package com.ralmedor.connect.data.repository;

import com.jakewharton.rx.transformer.ReplayingShare;
import com.jakewharton.rxrelay.PublishRelay;
import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.events.UnconfirmedApptInvalidateEvent;
import com.ralmedor.connect.data.events.VenueChangeEvent;
import com.ralmedor.connect.data.storage.DbReader;
import com.ralmedor.connect.data.storage.DbWriter;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.response.CalendarResponse;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.Observable;

import timber.log.Timber;

public class UnconfirmedApptRepositoryImpl implements UnconfirmedApptRepository
{
    /**
     * A cached day is reused for up to this long, and only a gap strictly longer than this
     * triggers a refresh.
     */
    public static final Duration REFRESH_THRESHOLD = Duration.standardMinutes(1);

    public final PublishRelay<List<Appointment>> relay;
    public final Observable<List<Appointment>> replayedEvents;
    public final ConnectApi api;
    public final SessionRepository sessionRepository;
    public final BriteDatabase database;

    /**
     * Set only by storeResponse and cleared by both event handlers; a null value forces the next
     * getAppointments call to refresh.
     */
    public DateTime lastFetchTime;

    /**
     * Holds the start of the day last stored; it is compared only when lastFetchTime is non-null,
     * so its initial null is never read.
     */
    private DateTime lastFetchDate;

    public UnconfirmedApptRepositoryImpl(ConnectApi api,
                                         SessionRepository sessionRepository,
                                         BriteDatabase database)
    {
        this.api = api;
        this.sessionRepository = sessionRepository;
        this.database = database;
        this.relay = PublishRelay.create();
        this.replayedEvents = relay.compose(ReplayingShare.instance());
        // Registration lets EventBus call the onEvent methods below; without it the invalidation
        // events would never reset the fetch time.
        EventBus.getDefault().register(this);
    }

    /**
     * Decides when called, not when subscribed. Example: after a fetch at 10:00:00 for the same
     * day, a call at 10:00:50 reads only the database, while a call at 10:01:30 fetches first.
     * Both branches end in one sorted list, and a failed database read yields an empty list rather
     * than an error.
     */
    @Override
    public Observable<List<Appointment>> getAppointments(Session session, DateTime date)
    {
        // Refresh when nothing has been fetched yet, the requested day differs from the last
        // fetched day, or more than a minute of clock time has passed since the last fetch.
        boolean shouldRefresh = lastFetchTime == null
                || !date.withTimeAtStartOfDay().isEqual(lastFetchDate)
                || new Duration(lastFetchTime, DateTime.now()).isLongerThan(REFRESH_THRESHOLD);

        // Errors are logged and then replaced by an empty stream, which the sorting step turns
        // into an empty list.
        final Observable<List<Appointment>> localAppts = load(session, date)
                .doOnError(UnconfirmedApptRepositoryImpl::logLoadError)
                .onErrorResumeNext(e -> Observable.empty())
                .compose(sortingTransformer());

        // Refresh from the API, then read the stored list; fall back to the local list on failure
        Observable<List<Appointment>> fetchAppts = fetch(session, date)
                .flatMap(response -> localAppts)
                .onErrorResumeNext(throwable -> localAppts)
                .compose(sortingTransformer());

        return shouldRefresh ? fetchAppts : localAppts;
    }

    /**
     * Each API response is written to the database and mapped to null, so subscribers only learn
     * that the store finished.
     */
    @Override
    public Observable<Void> fetch(Session session, DateTime date)
    {
        return api.getUnconfirmedAppointments(session.getVenueId(), date.toString("yyyy-MM-dd"))
                .map(response -> storeResponse(session, date, response));
    }

    /**
     * Runs inside the map of the API observable, so a DbWriter failure surfaces as an error on
     * fetch and leaves the fetch time unchanged.
     */
    private Void storeResponse(Session session, DateTime date, CalendarResponse response)
    {
        DbWriter writer = new DbWriter(database);

        writer.store(response, session.getVenueId(), session.getEmployeeManager(), session.getOffers());
        // Records the clock time of the fetch and the day that was fetched, which getAppointments
        // checks to decide staleness.
        lastFetchTime = DateTime.now();
        lastFetchDate = date.withTimeAtStartOfDay();
        return null;
    }

    @Override
    public Observable<List<Appointment>> load(Session session, DateTime date)
    {
        // fromCallable defers the database read until subscription and turns a thrown exception
        // into an error notification.
        return Observable.fromCallable(() -> loadFromDatabase(session, date));
    }

    private List<Appointment> loadFromDatabase(Session session, DateTime date)
    {
        DbReader reader = new DbReader(database);

        // Always queries by the start of the day, so any time on the same date gives the same
        // rows.
        return reader.loadUnconfirmedAppts(session.getVenueId(), session.getEmployeeManager(),
                session.getOffers(), date.withTimeAtStartOfDay());
    }

    /**
     * Wraps the cause in an IllegalStateException so the logged trace names the failed load.
     * getAppointments calls it just before it swallows the error.
     */
    public static void logLoadError(Throwable throwable)
    {
        Exception exception = new IllegalStateException("Could not load unconfirmed appt list", throwable);
        Timber.e(exception, "");
    }

    /**
     * Flattens each list into single items and collects them all into one list, ordered by
     * getStart ascending. toSortedList emits only when the source completes, so several upstream
     * lists would merge into one.
     */
    public final Observable.Transformer<List<Appointment>, List<Appointment>> sortingTransformer()
    {
        return listObs -> listObs.flatMap(Observable::from)
                .toSortedList((a1, a2) -> a1.getStart().compareTo(a2.getStart()));
    }

    /**
     * Clearing only the fetch time is enough to force a refresh on the next getAppointments call.
     */
    public void onEvent(VenueChangeEvent event)
    {
        lastFetchTime = null;
    }

    public void onEvent(UnconfirmedApptInvalidateEvent event)
    {
        lastFetchTime = null;
    }
}

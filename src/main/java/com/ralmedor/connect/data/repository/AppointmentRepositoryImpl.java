/*
 * Turns appointment drafts and actions (create, update, confirm, reject, no-show, cancel) into
 * remote API calls scoped to the session's venue, then refetches the calendar for the affected
 * days so local data follows the server. Reads go through DbReader on the shared BriteDatabase,
 * and fetchTreatmentAppt first writes the server response with DbWriter and then reads it back by
 * id. Both updates, confirm and reject post an UnconfirmedApptInvalidateEvent on the default
 * EventBus after the server answers and before the calendar refetch. The overloads without a
 * session take the current one from sessionRepository and delegate to the session-taking versions.
 */
package com.ralmedor.connect.data.repository;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.events.UnconfirmedApptInvalidateEvent;
import com.ralmedor.connect.data.storage.DbReader;
import com.ralmedor.connect.data.storage.DbWriter;
import com.ralmedor.connect.data.storage.entities.Receipt;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.request.AppointmentRequest;
import com.ralmedor.connect.data.storage.entities.request.CancelRequest;
import com.ralmedor.connect.data.storage.entities.request.CancelTransactionRequest;
import com.ralmedor.connect.data.storage.entities.request.MultipleApptRequest;
import com.ralmedor.connect.data.storage.entities.request.NoShowRequest;
import com.ralmedor.connect.data.storage.entities.request.NotifyRejectRequest;
import com.ralmedor.connect.data.storage.entities.request.PackageApptRequest;
import com.ralmedor.connect.data.storage.entities.response.AppointmentResponse;
import com.ralmedor.connect.data.storage.entities.response.CancelTransactionResponse;
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary;
import com.ralmedor.connect.data.storage.entities.response.CheckoutSummaryResponse;
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse;
import com.ralmedor.connect.data.storage.entities.response.TssOperationId;
import com.ralmedor.connect.util.Consts;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.rx.VoidObservable;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Completable;
import rx.Observable;
import rx.Single;

import timber.log.Timber;

/**
 * Holds no mutable state of its own; every operation works through the API, the calendar
 * repository or a fresh DbReader/DbWriter on the injected database.
 */
public class AppointmentRepositoryImpl implements AppointmentRepository {

    public final ConnectApi api;
    public final BriteDatabase database;
    public final SessionRepository sessionRepository;
    public final CalendarRepository calendarRepository;

    public AppointmentRepositoryImpl(
            ConnectApi api,
            CalendarRepository calendarRepository,
            SessionRepository sessionRepository,
            BriteDatabase database) {
        this.api = api;
        this.calendarRepository = calendarRepository;
        this.sessionRepository = sessionRepository;
        this.database = database;
    }

    @Override
    @NotNull
    public Observable<Void> create(
            @NotNull final Session session,
            @NotNull final List<? extends ApptDraft> drafts,
            @NotNull final Customer customer,
            @NotNull final ApptRecurrenceRule recurrenceRule
    ) {
        // This check only logs through Timber: a treatment draft with no SKUs or with null SKU
        // entries still goes on to the create request below. The offer is looked up only to put
        // its id in the log message.
        for (ApptDraft draft : drafts) {
            if (draft instanceof TreatmentApptDraft) {
                final Offer offer = draft.getOffer(session.getOffers());
                if (draft.getSkus().isEmpty()) {
                    Timber.e(new IllegalArgumentException("AppointmentRepository.TreatmentApptDraft.skus are empty; offerId: " + offer.getId()));
                } else {
                    for (Sku sku : draft.getSkus()) {
                        if (sku == null) {
                            Timber.e(new IllegalArgumentException("AppointmentRepository.TreatmentApptDraft.skus sku id is null: " + offer.getId()));
                        }
                    }
                }
            }
        }

        // Walk-in notes are taken from the first draft alone and sent once for the whole batch, so
        // drafts must be non-empty or get(0) throws before any request is built.
        final String walkInNotes = drafts.get(0).getWalkInNotes();

        // distinct days of the drafts are collected eagerly, then each day is fetched
        final Observable<Void> fetchCalendar;
        // withMillisOfDay(0) truncates each draft to midnight, so drafts at 10:00 and 15:30 on the
        // same day collapse to one set entry and one fetch. toBlocking runs when create is called,
        // not on subscription; toList then waits for every day's fetch to finish before a single
        // completion is forwarded.
        fetchCalendar = Observable.from(Observable.from(drafts)
                .map(d -> d.getDate().withMillisOfDay(0))
                .reduce(new HashSet<DateTime>(), (set, time) -> {
                    set.add(time);
                    return set;
                })
                .toBlocking()
                .first())
                .flatMap(calendarRepository::fetch)
                .toList()
                .flatMap(VoidObservable::forward);

        // Each toList emits exactly once even when empty, so zip always yields one pair: package
        // requests first, treatment requests second. A draft that is neither kind lands in neither
        // list. The customer id is sent only when positive, so an id of 0 goes out as null. The
        // calendar is refetched only after the create call emits.
        return Observable.zip(
                Observable.from(drafts)
                        .filter(ApptDraft::isPackageDraft)
                        .cast(PackageApptDraft.class)
                        .map(draft -> PackageApptRequest.Companion.forCreation(draft, customer, recurrenceRule))
                        .toList(),
                Observable.from(drafts)
                        .filter(ApptDraft::isTreatmentDraft)
                        .cast(TreatmentApptDraft.class)
                        .map(draft -> AppointmentRequest.Companion.forCreation(draft, customer, recurrenceRule))
                        .toList(),
                Pair::create
        )
                .flatMap(requestPair -> api.createAppointment(
                        session.getVenueId(),
                        new MultipleApptRequest(
                                walkInNotes,
                                requestPair.first,
                                requestPair.second,
                                customer.getId() > 0L ? Long.valueOf(customer.getId()) : null
                        )
                ))
                .flatMap(response -> fetchCalendar)
                .flatMap(VoidObservable::forward);
    }

    @Override
    @NotNull
    public Observable<Void> update(
            @NotNull final Session session,
            @NotNull final TreatmentApptDraft draft,
            @NotNull final Customer customer,
            final boolean createReceipt
    ) {
        // A draft moved to another day needs both the old and the new day refreshed. Moving from
        // Monday to Wednesday zips two fetches and waits for both, whereas a time change on the
        // same day fetches that day once. The zip combiner returns null because only completion
        // matters.
        final Observable<Void> fetchCalendar;
        if (DateTimeHelper.isSameDay(draft.getDate(), draft.getInitialDate())) {
            fetchCalendar = calendarRepository.fetch(draft.getDate());
        } else {
            fetchCalendar = Observable.zip(
                    calendarRepository.fetch(draft.getInitialDate()),
                    calendarRepository.fetch(draft.getDate()),
                    (unused, unused2) -> null
            );
        }

        // Order matters: the server update comes first, then the unconfirmed-appointment event,
        // then the calendar refetch, so listeners and the calendar see the server's new state.
        return api.updateAppointment(
                session.getVenueId(),
                draft.getId(),
                AppointmentRequest.Companion.forUpdate(draft, customer, createReceipt)
        )
                .doOnNext(ignored -> EventBus.getDefault().post(new UnconfirmedApptInvalidateEvent()))
                .flatMap(response -> fetchCalendar)
                .flatMap(VoidObservable::forward);
    }

    /**
     * Follows the same same-day or two-day refetch rule as the treatment update; the notify flag
     * goes into the package request instead of a receipt flag.
     */
    @Override
    @NotNull
    public Observable<Void> update(
            @NotNull Session session,
            @NotNull final PackageApptDraft draft,
            @NotNull final Customer customer,
            final boolean notify
    ) {
        final Observable<Void> fetchCalendar;
        if (DateTimeHelper.isSameDay(draft.getDate(), draft.getInitialDate())) {
            fetchCalendar = calendarRepository.fetch(draft.getDate());
        } else {
            fetchCalendar = Observable.zip(
                    calendarRepository.fetch(draft.getInitialDate()),
                    calendarRepository.fetch(draft.getDate()),
                    (unused, unused2) -> null
            );
        }

        return api.updatePackageAppt(
                session.getVenueId(),
                draft.getId(),
                PackageApptRequest.Companion.forUpdate(draft, customer, notify)
        )
                .doOnNext(ignored -> EventBus.getDefault().post(new UnconfirmedApptInvalidateEvent()))
                .flatMap(response -> fetchCalendar)
                .flatMap(VoidObservable::forward);
    }

    /**
     * doOnNext writes the response into the database before flatMap reads it back, so the returned
     * appointment comes from local storage rather than from the raw response. The cast throws
     * ClassCastException if the stored record under this id is not a TreatmentAppt.
     */
    @Override
    @NotNull
    public Observable<TreatmentAppt> fetchTreatmentAppt(
            @NotNull final Session session,
            final long id
    ) {
        return api.getAppointmentDetails(session.getVenueId(), id)
                .doOnNext(response -> storeResponse(session, response))
                .flatMap(response -> loadAfterStore(id, response))
                .cast(TreatmentAppt.class);
    }

    /**
     * A new DbWriter is built on each call; it needs the venue, employee manager and offers from
     * the session to store the response.
     */
    private void storeResponse(Session session, AppointmentResponse response) {
        new DbWriter(database)
                .store(
                        response,
                        session.getVenueId(),
                        session.getEmployeeManager(),
                        session.getOffers()
                );
    }

    /**
     * The response is ignored here; taking it as a parameter only orders the read after the store.
     * The reload goes through the session-less load, so it uses sessionRepository's current
     * session rather than the session given to fetchTreatmentAppt.
     */
    private Observable<Appointment> loadAfterStore(long id, AppointmentResponse response) {
        return load(id);
    }

    @Override
    @NotNull
    public Single<CancelTransactionResponse> cancelTransaction(
            @NotNull final Session session,
            @NotNull final Receipt receipt,
            @NotNull String message,
            @Nullable TssOperationId refundOperation
    ) {
        // An employee id of -1 means no current employee and is sent as null. It is read when this
        // method is called, not on subscription.
        final Long employeeId = (session.getEmployeeManager().getCurrentEmployeeId() != -1L) ?
                Long.valueOf(session.getEmployeeManager().getCurrentEmployeeId()) : null;
        // An already refunded receipt fails at once with an error Single, and no request is made.
        if (receipt.isRefunded()) {
            return Single.error(new IllegalArgumentException("Receipt already refunded"));
        }

        // Wrapping in Single.just defers the API call until subscription, because the flatMap
        // function runs only when the receipt is emitted.
        return Single.just(receipt)
                .flatMap(r -> api.cancelTransaction(
                        session.getVenueId(),
                        CancelTransactionRequest.from(receipt, employeeId, message, refundOperation)
                ));
    }

    @Override
    public void storeAppointmentCache(
            @NotNull List<? extends Appointment> appts,
            @NotNull ApptStatus status,
            @Nullable Long employeeId
    ) {
        // One writer is reused for all appointments. Each appointment gets the same status and
        // employee id, and an empty list writes nothing.
        final DbWriter writer = new DbWriter(database);
        for (int i = 0; i < appts.size(); i++) {
            writer.updateAppointmentCache(appts.get(i), status, employeeId);
        }
    }

    @Override
    @NotNull
    public Single<List<CheckoutSummaryResponse>> fetchCheckoutSummaries(@NotNull Session session, long employeeId, @NotNull LocalDate day) {
        // The day is formatted with the shared date formatter into the string form the
        // checkout-summary endpoint takes; this overload covers one employee, the next covers a
        // list.
        String daystr = Consts.DATE_FORMATTER.print(day);
        return api.getCheckoutSummary(session.getVenueId(), employeeId, daystr);
    }

    @Override
    @NotNull
    public Single<List<CheckoutSummaryResponse>> fetchCheckoutSummaries(@NotNull Session session, @NonNull List<Long> empIds, @NotNull LocalDate day) {
        String daystr = Consts.DATE_FORMATTER.print(day);
        return api.getCheckoutSummary(session.getVenueId(), empIds, daystr);
    }

    @Override
    @NotNull
    public Single<CancellationSummary> fetchCancellationSummary(
            @NotNull Session session,
            long appointmentId
    ) {
        return api.cancellationSummary(
                session.getVenue().getId(),
                appointmentId
        );
    }

    @NotNull
    @Override
    public Observable<List<Appointment>> loadCustomerAppts(
            @NotNull Session session,
            long customerId,
            @NotNull DateTime date
    ) {
        // fromCallable defers the database read until subscription and runs it on the subscriber's
        // thread.
        return Observable.fromCallable(() -> new DbReader(database).loadAppointmentsForCustomer(customerId, date, session.getVenueId(), session.getEmployeeManager(), session.getOffers()));
    }

    @Override
    @NotNull
    public Observable<Void> reject(
            @NotNull final Session session,
            @NotNull final Appointment appt,
            @NotNull CancelRequest.CancellationReason reason,
            boolean notifyCustomer
    ) {
        final Observable<Void> rejectAppt;

        // The cancellation reason is sent as its toString value.
        NotifyRejectRequest notifyRejectRequest = new NotifyRejectRequest(
                reason.toString(),
                notifyCustomer);

        // The instanceof checks run in order, so a DatedAppt goes to the booking endpoint even if
        // it also matches a later type. Any other type throws right away, at call time, rather
        // than as an Rx error.
        if (appt instanceof DatedAppt) {
            rejectAppt = api.rejectBooking(session.getVenueId(), appt.getId(), notifyRejectRequest);
        } else if (appt instanceof TreatmentAppt) {
            rejectAppt = api.rejectTreatmentAppt(session.getVenueId(), appt.getId(), notifyRejectRequest);
        } else if (appt instanceof PackageAppt) {
            rejectAppt = api.rejectPackageAppt(session.getVenueId(), appt.getId(), notifyRejectRequest);
        } else {
            throw new IllegalStateException("Must be one of TreatmentAppt, PackageAppt, MultiServiceAppt or DatedAppt");
        }

        // As in the updates, the invalidate event is posted after the server responds and before
        // the calendar around the appointment's start is refetched.
        return rejectAppt
                .doOnNext(ignored -> EventBus.getDefault().post(new UnconfirmedApptInvalidateEvent()))
                .flatMap(response -> fetchCalendar(appt, response));
    }

    @Override
    @NotNull
    public Observable<Void> confirm(
            @NotNull Session session,
            @NotNull final Appointment appt
    ) {
        final Observable<Void> confirmAppt;

        // Dispatches by type in the same order as reject, each branch sending an empty string as
        // its third argument.
        if (appt instanceof DatedAppt) {
            confirmAppt = api.confirmBooking(session.getVenueId(), appt.getId(), "");
        } else if (appt instanceof TreatmentAppt) {
            confirmAppt = api.confirmAppointment(session.getVenueId(), appt.getId(), "");
        } else if (appt instanceof PackageAppt) {
            confirmAppt = api.confirmPackageAppt(session.getVenueId(), appt.getId(), "");
        } else {
            throw new IllegalStateException("Must be one of TreatmentAppt, PackageAppt, MultiServiceAppt or DatedAppt");
        }

        return confirmAppt
                .doOnNext(ignored -> EventBus.getDefault().post(new UnconfirmedApptInvalidateEvent()))
                .flatMap(response -> fetchCalendar(appt, response));
    }

    // refreshes the calendar around the appointment's start
    private Observable<Void> fetchCalendar(Appointment appt, Void response) {
        return calendarRepository.fetch(appt.getStart());
    }

    @Override
    @NotNull
    public Completable noShow(
            @NotNull Session session,
            @NotNull final Appointment appt,
            boolean notifyCustomer,
            boolean chargeFees
    ) {
        // Notes are always sent empty; only the notify and fee flags come from the caller.
        NoShowRequest noShowRequest = new NoShowRequest(
                notifyCustomer,
                "",  // notes
                chargeFees);

        final Observable<Void> noshow;

        // Only treatment and package appointments are accepted here. No invalidate event is
        // posted, unlike confirm and reject, and toCompletable drops the emitted values so callers
        // see only completion or error.
        if (appt instanceof TreatmentAppt) {
            noshow = api.setAppointmentNoShow(session.getVenueId(), appt.getId(), noShowRequest);
        } else if (appt instanceof PackageAppt) {
            noshow = api.setPackageApptNoShow(session.getVenueId(), appt.getId(), noShowRequest);
        } else {
            throw new IllegalStateException("Must TreatmentAppt or PackageAppt");
        }

        return noshow
                .flatMap(response -> fetchCalendar(appt, response))
                .toCompletable();
    }

    @Override
    @NotNull
    public Observable<Void> cancel(
            @NotNull Session session,
            @NotNull final Appointment appt,
            boolean sendMessage,
            @NotNull CancelRequest.CancellationReason reason,
            boolean notifyPress,
            boolean chargeFees
    ) {
        // Whether the appointment is a marketplace order is read from the appointment itself, not
        // supplied by the caller.
        CancelRequest cancelRequest = new CancelRequest(
                sendMessage,
                reason,
                notifyPress,
                chargeFees,
                appt.isMarketplaceOrder()
        );

        final Observable<Void> cancel;

        // Only treatment and package appointments are accepted; other types throw when cancel is
        // called. The calendar is refetched after the server call with no invalidate event.
        if (appt instanceof TreatmentAppt) {
            cancel = api.cancelTreatmentAppt(session.getVenueId(), appt.getId(), cancelRequest);
        } else if (appt instanceof PackageAppt) {
            cancel = api.cancelPackageAppt(session.getVenueId(), appt.getId(), cancelRequest);
        } else {
            throw new IllegalStateException("Must TreatmentAppt or PackageAppt");
        }

        return cancel.flatMap(response -> fetchCalendar(appt, response));
    }

    @NotNull
    @Override
    public Observable<Appointment> load(
            @NotNull Session session,
            long apptId
    ) {
        // The read is deferred to subscription like loadCustomerAppts, and uses the given
        // session's venue, employees and offers to build the appointment.
        return Observable.fromCallable(() -> new DbReader(database).loadAppointment(apptId, session.getVenueId(), session.getEmployeeManager(), session.getOffers()));
    }

    @Override
    @NotNull
    public Observable<ResourceAvailabilityResponse> resourceAvailabilityCheck(
            long venueId,
            long offerId,
            long skuId,
            String resourceType,
            long duration,
            long startTimes,
            long endTimes
    ) {
        // Passes every argument straight to the API with no session lookup and no caching.
        return api.getResourceAvailability(venueId, offerId, skuId, resourceType, duration, startTimes, endTimes);
    }

    @NotNull
    @Override
    @Deprecated
    public Observable<Appointment> load(long apptId) {
        // This and the overloads below read the session from sessionRepository when called and
        // delegate to the session-taking versions.
        return load(sessionRepository.getSession(), apptId);
    }

    @NotNull
    @Override
    @Deprecated
    public Observable<List<Appointment>> loadCustomerAppts(
            long customerId,
            DateTime day
    ) {
        return loadCustomerAppts(sessionRepository.getSession(), customerId, day);
    }

    @Override
    @NotNull
    @Deprecated
    public Observable<TreatmentAppt> fetchTreatmentAppt(long id) {
        return fetchTreatmentAppt(sessionRepository.getSession(), id);
    }

    @NotNull
    @Override
    @Deprecated
    public Observable<Void> reject(
            Appointment appt,
            CancelRequest.CancellationReason reason,
            boolean notifyCustomer
    ) {
        return reject(sessionRepository.getSession(), appt, reason, notifyCustomer);
    }

    @NotNull
    @Override
    @Deprecated
    public Observable<Void> confirm(Appointment appt) {
        return confirm(sessionRepository.getSession(), appt);
    }

    @NotNull
    @Override
    @Deprecated
    public Observable<Void> update(
            @NotNull final TreatmentApptDraft draft,
            @NotNull final Customer customer,
            final boolean createReceipt
    ) {
        return update(sessionRepository.getSession(), draft, customer, createReceipt);
    }

    @NotNull
    @Override
    @Deprecated
    public Observable<Void> update(
            @NotNull final PackageApptDraft draft,
            @NotNull final Customer customer,
            final boolean notify
    ) {
        return update(sessionRepository.getSession(), draft, customer, notify);
    }
}

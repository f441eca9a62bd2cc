/*
 * Edits one treatment appointment and saves the edit through AppointmentRepository, optionally
 * shifting the chain of appointments that follow it back to back. setAppt or loadApptDraft loads
 * the appointment by id and fills appt, apptDraft and packageAppt together. Callers then change
 * apptDraft and call update, which confirms an unconfirmed appointment, saves the single or
 * package draft, optionally moves the chain and finally reloads the appointment.
 * captureInitialApptMetadata must run before getDraftChange, which diffs the draft against that
 * snapshot. The chain is computed by loadBlockingAppts and cached in subsequentAppts.
 */
package com.ralmedor.connect.calendar;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.ralmedor.connect.data.appointments.TreatmentApptDraftChange;
import com.ralmedor.connect.data.appointments.TreatmentApptDraftMetadata;
import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;

import rx.Observable;
import rx.functions.Func1;

public class AppointmentUpdateManager {

    public final AppointmentRepository appointmentRepository;

    /**
     * appt, apptDraft and packageAppt are set together by the load mappers; getAppt and
     * getApptDraft check for null before returning.
     */
    public TreatmentAppt appt;
    public TreatmentApptDraft apptDraft;
    public TreatmentApptDraftMetadata apptMetadata;
    /**
     * Null until first requested, then reused; nothing in this class resets it.
     */
    public List<TreatmentAppt> subsequentAppts;
    /**
     * Only loadBlockingAppts sets this, and only ever to true.
     */
    public boolean firstOfTheDay;
    public boolean packageAppt;

    public AppointmentUpdateManager(@NonNull AppointmentRepository appointmentRepository) {
        this.appointmentRepository = appointmentRepository;
    }

    /**
     * Only the id of the passed appointment is used; the fields change when the repository load
     * emits, through applyLoadedTreatment.
     */
    public void setAppt(@NonNull TreatmentAppt appt) {
        Preconditions.checkNotNull(appt, "TreatmentAppt must be not null");
        appointmentRepository
                .load(appt.getId())
                .map(this::applyLoadedTreatment)
                .subscribe();
    }

    /**
     * A draft set here is replaced by a fresh one whenever a later load emits.
     */
    public void setApptDraft(@NonNull TreatmentApptDraft apptDraft) {
        this.apptDraft = apptDraft;
    }

    /**
     * Loads the stored appointment with the draft's id; the passed draft is not kept, because
     * applyLoadedAppt builds a new draft from the loaded appointment.
     */
    public void loadApptDraft(@NonNull TreatmentApptDraft appointmentDraft) {
        Preconditions.checkNotNull(appointmentDraft, "TreatmentApptDraft must be not null");

        appointmentRepository
                .load(appointmentDraft.getId())
                .map(this::applyLoadedAppt)
                .subscribe();
    }

    @NonNull
    public TreatmentAppt getAppt() {
        Preconditions.checkNotNull(appt, "Cannot access appointment if it is not set");
        return appt;
    }

    @NonNull
    public TreatmentApptDraft getApptDraft() {
        Preconditions.checkNotNull(apptDraft, "Cannot access appointment draft if it is not set");
        return apptDraft;
    }

    /**
     * Snapshots the appointment before editing; an absent offer is stored as -1.
     */
    public void captureInitialApptMetadata() {
        Preconditions.checkNotNull(appt, "Set TreatmentAppt must be not null");

        List<Long> skuIds = new ArrayList<>();
        for (TreatmentSku sku : appt.getSkus()) {
            skuIds.add(sku.getId());
        }

        this.apptMetadata = new TreatmentApptDraftMetadata(
                appt.getId(),
                appt.getCustomer().isWalkIn(),
                appt.getOffer().isPresent() ? appt.getOffer().get().getId() : -1L,
                skuIds,
                appt.getEmployeeId(),
                appt.getStart(),
                appt.getDuration(),
                appt.getBookingActor()
        );
    }

    /**
     * Requires captureInitialApptMetadata to have run, since apptMetadata is read without a check.
     */
    public TreatmentApptDraftChange getDraftChange(@NonNull TreatmentApptDraft apptDraft) {

        List<Long> skuIds = new ArrayList<>();
        for (Sku sku : apptDraft.getSkus()) {
            skuIds.add(sku.getId());
        }
        // Set comparison ignores order and repeats: ids [3, 5, 5] and [5, 3] count as the same
        // SKUs.
        boolean sameSkus = new HashSet<>(apptMetadata.getSkuIds()).equals(new HashSet<>(skuIds));
        //different offer could have same skus
        boolean isOfferChanged = apptMetadata.getOfferId() != apptDraft.getOfferId() || !sameSkus;

        // The actor label is "walkIn" for walk-in customers, otherwise the booking actor's string
        // form; the two date flags separate a changed date value from a changed secondOfDay.
        return new TreatmentApptDraftChange(
                apptMetadata.getId(),
                apptMetadata.isWalkIn() ? "walkIn" : apptMetadata.getBookingActor().toString(),
                !apptMetadata.getDate().equals(apptDraft.getDate()),
                !apptMetadata.getDate().secondOfDay().equals(apptDraft.getDate().secondOfDay()),
                !apptMetadata.getDuration().equals(apptDraft.getDuration()),
                apptMetadata.getEmployeeId() != apptDraft.getEmployee().getId(),
                isOfferChanged);


    }

    public Observable<List<TreatmentAppt>> getSubsequentAppts() {
        return Observable.fromCallable(this::loadSubsequentAppts);
    }

    private List<TreatmentAppt> loadSubsequentAppts() {
        if (subsequentAppts == null) {
            subsequentAppts = loadBlockingAppts();
            // The cache is sorted only when filled here; if checkHasSubsequentAppts filled it
            // first, it is returned in the order loadBlockingAppts built it.
            Collections.sort(subsequentAppts, Appointment.DATE_COMPARATOR);
        }

        return subsequentAppts;
    }

    public Observable<Boolean> hasSubsequentAppointments() {
        return Observable.fromCallable(this::checkHasSubsequentAppts);
    }

    /**
     * Shares the cache with loadSubsequentAppts, so a later call of either reuses the list already
     * loaded.
     */
    private Boolean checkHasSubsequentAppts() {
        if (subsequentAppts == null) {
            subsequentAppts = loadBlockingAppts();
        }

        return subsequentAppts.size() > 0;
    }

    public boolean isFirstOfTheDay() {
        return firstOfTheDay;
    }

    /**
     * Confirms the appointment if needed, saves the draft and optionally shifts the subsequent appointments.
     *
     * @param notifyCustomer true - notify customer, false - do not notify
     * @return {@link Observable} with updated {@link TreatmentAppt}
     */
    public Observable<Appointment> update(boolean notifyCustomer, boolean shouldUpdateSubsequentAppts) {
        return update(notifyCustomer, shouldUpdateSubsequentAppts, null);
    }

    /**
     * blockOriginalTime may be null, but if given it must hold non-blank text, otherwise an
     * IllegalStateException is thrown before any repository call.
     */
    public Observable<Appointment> update(boolean notifyCustomer, boolean shouldUpdateSubsequentAppts, final String blockOriginalTime) {
        if (blockOriginalTime != null && Strings.isBlank(blockOriginalTime)) {
            throw new IllegalStateException("Blocking original time w/o providing block title");
        }

        Observable<Void> confirmedObservable;
        // An appointment that is not unconfirmed gets a single null emission, so the following
        // flatMap still runs once.
        if (getAppt().getStatus() == ApptStatus.UNCONFIRMED) {
            confirmedObservable = appointmentRepository.confirm(getAppt());
        } else {
            confirmedObservable = Observable.just(null);
        }

        Observable<Void> mainUpdate;
        if (!packageAppt) { // single appointment
            mainUpdate = confirmedObservable.flatMap(confirmed -> updateSingleTreatmentAppt(notifyCustomer, confirmed));
        } else {
            // Computed now from the stored start and the draft date, before any save changes the
            // stored appointment.
            boolean changedDay = !DateTimeHelper.isSameDay(getAppt().getStart(), getApptDraft().getDate());
            mainUpdate = confirmedObservable.flatMap(confirmed -> updatePackageApptBlock(changedDay, notifyCustomer, confirmed));
        }

        // lastOrDefault collapses the per-appointment emissions of the shift into one item, or
        // null if there are none, so the reload runs once; without the shift, the reload follows
        // each emission of the main update.
        Observable<Void> subsequentUpdate = shouldUpdateSubsequentAppts ?
                mainUpdate.flatMap(v -> updateSubsequentApptsStep(notifyCustomer, v)).lastOrDefault(null) :
                mainUpdate;


        // The result is the appointment loaded again after the saves, not the draft.
        return subsequentUpdate.flatMap(r -> reloadAppt(r));
    }

    private Observable<Void> updateSingleTreatmentAppt(boolean notifyCustomer, Void ignored) {
        return updateTreatmentAppt(notifyCustomer);
    }

    private Observable<Void> updatePackageApptBlock(boolean changedDay, boolean notifyCustomer, Void confirmed) {
        return updatePackageAppt(changedDay, notifyCustomer);
    }

    private Observable<Void> updateSubsequentApptsStep(boolean notifyCustomer, Void ignored) {
        return updateSubsequentAppts(notifyCustomer);
    }

    private Observable<Appointment> reloadAppt(Void r) {
        return appointmentRepository.load(getAppt().getId());
    }

    public final Observable<Void> updateSubsequentAppts(boolean notifyCustomer) {
        return getSubsequentAppts()
                .flatMap(apptList -> shiftSubsequentDrafts(notifyCustomer, apptList));
    }

    /**
     * Moves each chain member by the offset the edited appointment's end moved: if the old full
     * end was 11:00 and the draft starts at 11:30 with 60 minutes in total, newEnd is 12:30 and
     * each chained single appointment moves 90 minutes later.
     */
    private Observable<Void> shiftSubsequentDrafts(boolean notifyCustomer, List<TreatmentAppt> apptList) {
        DateTime newEnd = getApptDraft().getDate().plus(getApptDraft().getTotalDuration());
        Duration timeShift = new Duration(getAppt().getFullEnd(), newEnd);
        // True when the end moved by at least a whole day or landed on another day of the year; it
        // only matters for package members outside the chain.
        boolean shiftOneDay = timeShift.getStandardDays() != 0 || getAppt().getFullEnd().getDayOfYear() != newEnd.getDayOfYear();

        List<Pair<TreatmentApptDraft, Customer>> singleAppts2Update = new ArrayList<>();
        List<Pair<PackageApptDraft, Customer>> packages2Update = new ArrayList<>();
        Map<Long, PackageAppt> packageApptMap = new HashMap<>();
        // separate packages from single appointments
        for (TreatmentAppt appt : apptList) {
            if (!appt.getPackageAppt().isPresent()) {
                TreatmentApptDraft apptDraft = new TreatmentApptDraft(appt);
                // The minute count is cast to int before plusMinutes, so the shift is applied in
                // whole minutes.
                apptDraft.setDate(apptDraft.getDate().plusMinutes((int) timeShift.getStandardMinutes()));
                singleAppts2Update.add(new Pair<>(apptDraft, appt.getCustomer()));
            } else {
                PackageAppt pp = appt.getPackageAppt().get();
                // Keying by package id means a package with several chained members is rewritten
                // once.
                packageApptMap.put(pp.getId(), pp);
            }
        }

        // in case of packages, we have to shift the whole packages
        for (PackageAppt packageAppt : packageApptMap.values()) {

            Func1<Long, Boolean> containsId = (Long id) -> containsApptId(apptList, id);

            PackageApptDraft packageDraft = new PackageApptDraft(packageAppt);

            // replace the changed treatment
            if (getAppt().getPackageAppt().isPresent()) {
                // The edited treatment's package gets the live draft in place of its stored copy,
                // so the saved package includes the edit.
                if (packageDraft.getId() == getAppt().getPackageAppt().get().getId()) {
                    for (int i = 0; i < packageDraft.getApptDrafts().size(); ++i) {
                        if (packageDraft.getApptDrafts().get(i).getId() == getApptDraft().getId()) {
                            packageDraft.getApptDrafts().remove(i);
                            packageDraft.getApptDrafts().add(i, getApptDraft());
                        }
                    }
                }
            }

            for (ApptDraft apptDraft : packageDraft.getApptDrafts()) {
                if (apptDraft.getId() == getApptDraft().getId()) {
                    continue;
                }

                // Chained members move by the full offset; other members keep their time and only
                // move by the whole-day difference between the old and new end dates, for example
                // two days when the end moved to the date two days later.
                if (containsId.call(apptDraft.getId())) {
                    apptDraft.setDate(apptDraft.getDate().plusMinutes((int) timeShift.getStandardMinutes()));
                } else {
                    if (shiftOneDay) {
                        apptDraft.setDate(apptDraft.getDate().plusDays(Days.daysBetween(getAppt().getFullEnd().toLocalDate(), newEnd.toLocalDate()).getDays()));
                    }
                }
            }

            packages2Update.add(new Pair<>(packageDraft, packageAppt.getCustomer()));
        }

        // Each save yields one null, and merge lets single and package saves run side by side.
        return Observable.merge(
                Observable.from(singleAppts2Update)
                        .flatMap(pair -> updateTreatmentApptDraft(notifyCustomer, pair))
                        .flatMap(apptId -> Observable.just(null)),

                Observable.from(packages2Update)
                        .flatMap(pair -> updatePackageApptDraft(notifyCustomer, pair))
                        .flatMap(r -> Observable.just(null))
        );
    }

    /**
     * Linear scan over the chain; a package member is shifted by the full offset only if its id
     * appears here.
     */
    public static Boolean containsApptId(List<TreatmentAppt> apptList, Long id) {
        for (TreatmentAppt appt : apptList) {
            if (appt.getId() == id) {
                return true;
            }
        }
        return false;
    }


    /**
     * Requires the appointment to belong to a package, since the package Optional is read with
     * get().
     */
    public final Observable<Void> updatePackageAppt(boolean changedDay, boolean notifyCustomer) {
        PackageAppt packageAppt = getAppt().getPackageAppt().get();

        PackageApptDraft packageDraft = new PackageApptDraft(packageAppt);

        // replace the changed treatment
        for (int i = 0; i < packageDraft.getApptDrafts().size(); ++i) {
            if (packageDraft.getApptDrafts().get(i).getId() == getApptDraft().getId()) {
                packageDraft.getApptDrafts().remove(i);
                packageDraft.getApptDrafts().add(i, getApptDraft());
            }
        }

        // On a day change every other member keeps its time of day but takes the draft's year,
        // month and day, so a 14:00 member on the old date becomes 14:00 on the new one.
        if (changedDay) {
            DateTime newDate = getApptDraft().getDate();
            packageDraft.setDateForPackage(newDate);

            for (ApptDraft apptDraft : packageDraft.getApptDrafts()) {
                if (apptDraft.getId() == getApptDraft().getId()) {
                    continue;
                }
                apptDraft.setDate(apptDraft.getDate()
                        .withYear(newDate.getYear())
                        .withMonthOfYear(newDate.getMonthOfYear())
                        .withDayOfMonth(newDate.getDayOfMonth()));
            }
        }

        // The package is saved with the edited appointment's customer.
        return appointmentRepository.update(packageDraft, getAppt().getCustomer(), notifyCustomer);
    }

    public final Observable<Void> updateTreatmentAppt(boolean notifyCustomer) {
        return appointmentRepository.update(getApptDraft(), getAppt().getCustomer(), notifyCustomer);
    }

    private Observable<Void> updateTreatmentApptDraft(boolean notifyCustomer, Pair<TreatmentApptDraft, Customer> updatePair) {
        return appointmentRepository.update(updatePair.first, updatePair.second, notifyCustomer);
    }

    private Observable<Void> updatePackageApptDraft(boolean notifyCustomer, Pair<PackageApptDraft, Customer> updatePair) {
        return appointmentRepository.update(updatePair.first, updatePair.second, notifyCustomer);
    }

    /**
     * Casts the loaded appointment, builds a fresh draft from it and records whether it is in a
     * package; the null return only satisfies map and is ignored.
     */
    private Object applyLoadedAppt(Appointment appt) {
        this.appt = (TreatmentAppt) appt;
        Preconditions.checkNotNull(this.appt, "TreatmentAppt must be not null");
        this.apptDraft = new TreatmentApptDraft(this.appt);
        this.packageAppt = this.appt.getPackageAppt().isPresent();

        return null;
    }

    /**
     * Same steps as applyLoadedAppt, used by setAppt.
     */
    private Object applyLoadedTreatment(Appointment appt) {
        this.appt = (TreatmentAppt) appt;
        Preconditions.checkNotNull(this.appt, "TreatmentAppt must be not null");
        this.apptDraft = new TreatmentApptDraft(this.appt);
        this.packageAppt = this.appt.getPackageAppt().isPresent();

        return null;
    }

    /**
     * Collects the appointments that follow the current one back to back, each starting where the previous one ends.
     */
    public final List<TreatmentAppt> loadBlockingAppts() {
        List<TreatmentAppt> subsequentAppts;

        // For a non-walk-in customer, all their appointments from this start are fetched blocking,
        // taking the first emission or an empty list, and packages are flattened into their
        // treatments.
        if (!getAppt().getCustomer().isWalkIn()) {
            List<Appointment> allConfirmedAppts = appointmentRepository
                    .loadCustomerAppts(
                            getAppt().getCustomer().getId(),
                            getAppt().getStart())
                    .toBlocking()
                    .firstOrDefault(Collections.emptyList());

            subsequentAppts = new ArrayList<>();
            for (Appointment appointment : allConfirmedAppts) {
                if (appointment instanceof TreatmentAppt) {
                    subsequentAppts.add((TreatmentAppt) appointment);
                } else if (appointment instanceof PackageAppt) {
                    subsequentAppts.addAll(((PackageAppt) appointment).getAppointments());
                }
            }

            Collections.sort(subsequentAppts, Appointment.DATE_COMPARATOR);

            // Marks firstOfTheDay when the edited appointment sorts first among the loaded ones.
            if (!subsequentAppts.isEmpty() && subsequentAppts.get(0).equals(getAppt())) {
                firstOfTheDay = true;
            }
        } else {
            // For walk-ins only the treatments of the same package are candidates; a walk-in
            // outside a package has no chain.
            if (packageAppt) {
                subsequentAppts = getAppt().getPackageAppt().get().getAppointments();
            } else {
                subsequentAppts = new ArrayList<>();
            }
        }


        // blockingStarts holds every end reached so far, and an appointment joins when its start
        // equals one of them; the scan relies on ascending order, which the sort gives in the
        // non-walk-in branch.
        Set<DateTime> blockingStarts = new HashSet<>();
        List<TreatmentAppt> blockingAppts = new ArrayList<>();
        blockingStarts.add(getAppt().getFullEnd());

        for (TreatmentAppt appt : subsequentAppts) {
            if (appt.getStart().isBefore(getAppt().getFullEnd())) {
                continue;
            }
            if (blockingStarts.contains(appt.getStart())) {
                boolean isConfirmedAppt = appt.getStatus() == ApptStatus.CONFIRMED;
                // Example: the current appointment ends 11:00; a confirmed 11:00 to 11:30 joins
                // and adds 11:30, while one starting 11:45 does not join. Unconfirmed appointments
                // join only within the current package.
                boolean isUnconfirmedPackageAppt = appt.getStatus() == ApptStatus.UNCONFIRMED && isSamePackage(appt, getAppt());
                if (isConfirmedAppt || isUnconfirmedPackageAppt) {
                    blockingAppts.add(appt);
                    blockingStarts.add(appt.getFullEnd());
                }
            }
        }

        return blockingAppts;
    }

    /**
     * False when either appointment has no package.
     */
    public final boolean isSamePackage(TreatmentAppt appt, TreatmentAppt apptCurrent) {
        return appt.getPackageAppt().isPresent() && apptCurrent.getPackageAppt().isPresent()
                && appt.getPackageAppt().get().getId() == apptCurrent.getPackageAppt().get().getId();
    }

}

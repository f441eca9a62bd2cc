/*
 * Holds a treatment appointment while it is being created or edited, before it is saved: start
 * date, employee, the chosen offer id and skus, notes, and the durations that add up to its total
 * length. It can start empty, from a date and employee, from an existing TreatmentAppt, or from
 * another draft plus an offer and skus. setOfferAndSkus takes the main and finishing durations
 * from the skus and the cleanup and processing durations from the offer. Parcelling stores the
 * employee and skus only as ids, so after reading back, postDeserialize must be called with the
 * menu and employee manager before those objects are set again. The offer object is looked up on
 * demand by getOffer and cached against offerId.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.util.Lists;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.Observable;

import timber.log.Timber;

public class TreatmentApptDraft implements ApptDraft, Parcelable, Serializable {
    private long id;

    private DateTime date;
    private Employee employee;
    private List<TreatmentSku> skus;
    private Duration duration;
    private String notes;
    private String walkInNotes;
    private TreatmentOffer treatmentOffer;
    /**
     * Starts at zero so that getTotalDuration adds nothing when the offer defines no cleanup time.
     */
    private Duration cleanupDuration = Duration.ZERO;
    private Optional<Duration> processingDuration = Optional.absent();
    private Optional<Duration> finishingDuration = Optional.absent();
    private boolean wasTimeChanged = false;

    // Needed for serialization
    private long employeeId;
    /**
     * Boxed, so it can hold null when copied from another appointment or draft; writeToParcel
     * writes null as false.
     */
    private Boolean employeeSelected = false;

    // Special field for facilitating the editing of existing Appointments.
    // An Appointment can only contain one Offer, so we just keep track of its id
    private long offerId;

    // Special field for facilitating the editing of existing Appointments.
    // A list of ids is maintained to be serialized to JSON
    private List<Long> skuIds;

    /**
     * Set only by the editing, base-draft and parcel constructors; it stays null for drafts built
     * from a date or from nothing.
     */
    private DateTime initialDate;

    /**
     * id stays 0, so isNew is true, and date and employee are null, so isPrepared is false until
     * they are set.
     */
    public TreatmentApptDraft() {
        // Default settings
        duration = ApptDraft.DEFAULT_DURATION;
        skus = new ArrayList<>();
        offerId = 0;
    }

    public TreatmentApptDraft(TreatmentAppt apptToEdit) {
        this.id = apptToEdit.getId();
        // Both fields take the appointment's start, so a later setDate moves only date and the
        // original start stays readable through getInitialDate.
        this.initialDate = this.date = apptToEdit.getStart();
        this.employee = apptToEdit.getEmployee();
        this.employeeSelected = apptToEdit.getEmployeeSelected();
        // An offer id of 0 means no offer; isPrepared then returns false.
        this.offerId = (apptToEdit.getOffer().isPresent())
                ? apptToEdit.getOffer().get().getId()
                : 0;

        // Uses a new list, so changing the draft's skus does not change the list that the
        // appointment returned.
        skus = new ArrayList<>();
        skus.addAll(apptToEdit.getSkus());
        // An empty sku list is only logged and the draft is still built.
        warnOnSkusEmpty(skus);

        this.notes = apptToEdit.getNotes();
        this.walkInNotes = apptToEdit.getWalkInNotes();
        this.duration = apptToEdit.getDuration();

        this.cleanupDuration = apptToEdit.getCleanupDuration().isPresent() ? apptToEdit.getCleanupDuration().get() : Duration.ZERO;

        this.processingDuration = apptToEdit.getProcessingDuration();
        this.finishingDuration = apptToEdit.getFinishingDuration();
    }

    public TreatmentApptDraft(@NonNull DateTime date, @Nullable Employee employee) {
        this();
        this.date = date;
        this.employee = employee;
    }

    /**
     * With id 0 the result counts as new; walkInNotes is not taken from the base draft, and every
     * duration comes from setOfferAndSkus.
     */
    public TreatmentApptDraft(@NonNull ApptDraft baseDraft,
                              @NonNull Offer offerToSchedule,
                              @NonNull List<? extends Sku> skusToSchedule) {
        // Add default properties here
        this.id = 0;

        this.employee = baseDraft.getEmployee();
        this.employeeSelected = baseDraft.getEmployeeSelected();
        this.initialDate = this.date = baseDraft.getDate();
        this.notes = baseDraft.getNotes();
        skus = new ArrayList<>();
        offerId = 0;

        setOfferAndSkus(offerToSchedule, skusToSchedule);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The employee and skus come back
     * only as employeeId and skuIds, until postDeserialize resolves them.
     */
    private TreatmentApptDraft(Parcel in) {
        this.id = in.readLong();
        this.date = (DateTime) in.readSerializable();
        this.initialDate = (DateTime) in.readSerializable();
        this.notes = in.readString();
        this.walkInNotes = in.readString();
        this.duration = (Duration) in.readSerializable();
        this.cleanupDuration = (Duration) in.readSerializable();
        this.processingDuration = (Optional<Duration>) in.readSerializable();
        this.finishingDuration = (Optional<Duration>) in.readSerializable();
        this.employeeId = in.readLong();
        // writeToParcel stores the flag as 1 for true and 0 otherwise.
        this.employeeSelected = in.readInt() == 1;
        this.offerId = in.readLong();
        this.skuIds = Lists.toLongList(in.createLongArray());
    }

    /**
     * Logs an exception at warn level under the "APPT" tag instead of throwing it; for a new draft
     * the id in the message is 0.
     */
    private void warnOnSkusEmpty(@Nullable List<? extends Sku> skus) {
        if (skus == null || skus.isEmpty())
            Timber.tag("APPT").w(new IllegalArgumentException("Appointment has no skus! ApptId: " + id));
    }

    @Override
    public ApptDraft setEmployee(Employee employee) {
        this.employee = employee;
        return this;
    }

    @Override
    public ApptDraft setEmployeeSelected(Boolean employeeSelected) {
        this.employeeSelected = employeeSelected;
        return this;
    }

    public TreatmentApptDraft setFinishingDuration(Optional<Duration> finishingDuration) {
        this.finishingDuration = finishingDuration;
        return this;
    }

    public TreatmentApptDraft setDuration(Duration duration) {
        this.duration = duration;
        return this;
    }

    public TreatmentApptDraft setProcessingDuration(Optional<Duration> processingDuration) {
        this.processingDuration = processingDuration;
        return this;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public DateTime getDate() {
        return date;
    }

    @Override
    public Employee getEmployee() {
        return employee;
    }

    @Override
    public Boolean getEmployeeSelected() {
        return employeeSelected;
    }

    @Override
    public List<Sku> getSkus() {
        // Returns a new list typed as List<Sku>, so callers that change it leave the draft's own
        // list unchanged.
        return new ArrayList<>(skus);
    }

    @Override
    public TreatmentOffer getOffer(OffersMenu menu) {
        // Looks the offer up again when nothing is cached or the offer id has changed. For
        // example, if the cache holds offer 5 and setOfferAndSkus set offerId to 7, the menu is
        // queried again. If the menu returns null, the next call queries it again.
        if (treatmentOffer == null || treatmentOffer.getId() != offerId)
            treatmentOffer = menu.getTreatmentOfferById(offerId);
        return treatmentOffer;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public TreatmentApptDraft setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    @Override
    public String getWalkInNotes() {
        return walkInNotes;
    }

    @Override
    public TreatmentApptDraft setWalkInNotes(String notes) {
        this.walkInNotes = notes;
        return this;
    }

    @Override
    public Duration getDuration() {
        return duration;
    }

    @Override
    public Duration getTotalDuration() {
        // Absent parts count as zero. For example, 45 min main + 15 min processing + 10 min
        // finishing + 5 min cleanup gives 75 min.
        return getDuration()
                .plus(getProcessingDuration().isPresent() ? getProcessingDuration().get() : Duration.ZERO)
                .plus(getFinishingDuration())
                .plus(getCleanupDuration());
    }

    @Override
    public Duration getCleanupDuration() {
        return (cleanupDuration == null) ? Duration.ZERO : cleanupDuration;
    }

    public Optional<Duration> getProcessingDuration() {
        return processingDuration;
    }

    public boolean hasSkus() {
        return skus != null && !skus.isEmpty();
    }

    public Duration getFinishingDuration() {
        return finishingDuration.isPresent() ? finishingDuration.get() : Duration.ZERO;
    }

    public boolean hasFinishingDuration() {
        return finishingDuration.isPresent();
    }

    @Override
    public long getOfferId() {
        return offerId;
    }

    @Override
    public boolean isNew() {
        // An id of 0 marks a draft that was never saved as an appointment.
        return 0 == id;
    }

    @Override
    public boolean isPrepared() {
        // getStandardMinutes truncates, so a duration shorter than one whole minute, such as 30
        // seconds, counts as 0 and the draft is not prepared.
        return date != null && employee != null && offerId != 0 && skus != null && duration.getStandardMinutes() > 0;
    }

    @Override
    public boolean isPackageDraft() {
        return false;
    }

    @Override
    public boolean isTreatmentDraft() {
        return true;
    }

    @Override
    public ApptDraft setDateForPackage(DateTime dateTime) {
        // Returns the draft unchanged; only a package draft uses this date.
        return this;
    }

    /**
     * For convenience of creating one appointment to replace another, the date of the original
     * appointment is available through this getter
     *
     * @return The date of the original appointment. Null if this is an entirely new appointment
     */
    public DateTime getInitialDate() {
        return initialDate;
    }

    @Override
    public ApptDraft setDate(DateTime date) {
        this.date = date;
        return this;
    }

    /**
     * Update this instance with the passed in offer and skus.
     *
     * @param offerToSchedule - offer
     * @param skusToSchedule  - at least 1 sku
     * @return this draft
     */
    @Override
    public ApptDraft setOfferAndSkus(Offer offerToSchedule,
                                     List<? extends Sku> skusToSchedule) {
        Preconditions.checkNotNull(offerToSchedule);
        Preconditions.checkNotNull(skusToSchedule);
        // Rejects any offer that is not a TreatmentOffer, because the cleanup and processing
        // durations below come only from that type.
        Preconditions.checkArgument(offerToSchedule instanceof TreatmentOffer, "Offer must by instance of TreatmentOffer");

        this.offerId = offerToSchedule.getId();
        this.skus = new ArrayList<>(skusToSchedule.size());
        for (Sku sku : skusToSchedule) {
            // Each sku is cast to TreatmentSku, so a sku of another type throws ClassCastException
            // partway through the loop and leaves the skus list partly filled.
            this.skus.add((TreatmentSku) sku);
        }
        warnOnSkusEmpty(skusToSchedule);
        // Both durations are folded from the new skus. Finishing is always wrapped with
        // Optional.of, so hasFinishingDuration returns true after this call even if the fold gives
        // zero.
        this.setDuration(AppointmentUtils.foldTreatmentSkuDuration(this.skus));
        this.setFinishingDuration(Optional.of(AppointmentUtils.foldTreatmentSkuFinishingDuration(this.skus)));

        TreatmentOffer treatmentOfferToSchedule = (TreatmentOffer) offerToSchedule;
        // Processing and cleanup durations come from the offer. An absent cleanup becomes zero;
        // processing keeps the offer's Optional, or becomes absent.
        this.cleanupDuration = treatmentOfferToSchedule.getCleanupDuration().isPresent()
                ? treatmentOfferToSchedule.getCleanupDuration().get()
                : Duration.ZERO;
        this.processingDuration = treatmentOfferToSchedule.getProcessingDuration().isPresent()
                ? treatmentOfferToSchedule.getProcessingDuration()
                : Optional.<Duration>absent();
        return this;
    }


    /**
     * Restores the employee and skus from the ids kept for serialization.
     */
    @Override
    public void postDeserialize(OffersMenu offersMenu, EmployeeManager employeeManager) {
        // An employeeId of 0 means there is nothing to restore. It is reset to 0 after use, so a
        // second call does not replace an employee set in the meantime.
        if (this.employeeId != 0) {
            this.employee = employeeManager.byId(employeeId);
            this.employeeId = 0;
        }
        if (this.skuIds != null) {
            // Turns each stored id into a sku from the menu and drops ids the menu no longer has,
            // so the list can be shorter than skuIds. toBlocking().first() collects the result
            // straight away, because the source is an in-memory list.
            this.skus = Observable.from(this.skuIds)
                    .map(offersMenu::getTreatmentSkuById)
                    .filter(v -> v != null)
                    .toList()
                    .toBlocking()
                    .first();

            // Clearing skuIds marks the skus as restored, so later calls skip this step.
            this.skuIds = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeSerializable(this.date);
        dest.writeSerializable(this.initialDate);
        dest.writeString(this.notes);
        dest.writeString(this.walkInNotes);
        dest.writeSerializable(this.duration);
        dest.writeSerializable(this.cleanupDuration);
        dest.writeSerializable(this.processingDuration);
        dest.writeSerializable(this.finishingDuration);
        // Writes 0 when no employee is set; postDeserialize then leaves the employee empty.
        dest.writeLong(this.employee != null ? this.employee.getId() : 0);
        dest.writeInt((this.employeeSelected != null && this.employeeSelected) ? 1 : 0);
        dest.writeLong(this.offerId);

        // As a side effect, writing also refreshes skuIds from the current skus, and the field
        // keeps that value afterwards. If skus is null, whatever skuIds already holds is written.
        if (this.skus != null)
            this.skuIds = Observable.from(skus).map(Sku::getId).toList().toBlocking().first();
        dest.writeLongArray(Lists.toLongArray(this.skuIds));
    }

    /**
     * Parcelable creator; each parcel becomes a new draft through the private Parcel constructor.
     */
    public static final Creator<TreatmentApptDraft> CREATOR = new Creator<TreatmentApptDraft>() {
        @Override
        public TreatmentApptDraft createFromParcel(Parcel source) {
            return new TreatmentApptDraft(source);
        }

        @Override
        public TreatmentApptDraft[] newArray(int size) {
            return new TreatmentApptDraft[size];
        }
    };

    /**
     * This flag is set only through this setter and is not written to the parcel, so a draft read
     * back from a parcel has it false.
     */
    public void setWasTimeChanged(boolean wasChanged) {
        this.wasTimeChanged = wasChanged;
    }

    public boolean wasTimeChanged() {
        return wasTimeChanged;
    }

    @Override
    public String toString() {
        // The processing duration is printed as its value or null rather than as an Optional.
        return "TreatmentApptDraft{" +
                "id=" + id +
                ", date=" + date +
                ", employee=" + employee +
                ", skus=" + skus +
                ", duration=" + duration +
                ", notes='" + notes + '\'' +
                ", walkInNotes='" + walkInNotes + '\'' +
                ", treatmentOffer=" + treatmentOffer +
                ", cleanupDuration=" + cleanupDuration +
                ", processingDuration=" + processingDuration.orNull() +
                ", employeeId=" + employeeId +
                ", employeeSelected=" + employeeSelected +
                ", offerId=" + offerId +
                ", skuIds=" + skuIds +
                ", initialDate=" + initialDate +
                '}';
    }
}

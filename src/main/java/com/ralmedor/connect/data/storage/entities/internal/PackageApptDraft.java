/*
 * A booking draft for a package, holding a package offer id, one package sku, a start date and an
 * employee, and deriving one treatment draft for each treatment offer found in that sku.
 * recreateTreatmentApptDrafts rebuilds those child drafts when the offer and skus are set, and
 * when the date or employee changes while an offer id is set. The child drafts are placed end to
 * end, and the package durations are sums over them. A Parcel carries only ids for the employee
 * and sku, so a draft read from one needs postDeserialize with the menu and employee manager
 * before its employee, sku and children exist.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.data.storage.entities.menu.PackageSku;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import timber.log.Timber;

import unnamed.ApptDrafts;

public class PackageApptDraft implements ApptDraft, Parcelable {

  private long id;
  private DateTime date;
  private DateTime initialDate;
  private String notes;
  private String walkInNotes;
  private Employee employee;
  /**
   * Nullable; writeToParcel writes null as 0, so it comes back from a Parcel as false rather than
   * null.
   */
  private Boolean employeeSelected;
  private long offerId;
  /**
   * Holds a value only between reading from a Parcel and postDeserialize, which resolves it to an
   * Employee and resets it to 0.
   */
  private long employeeId;
  /**
   * Filled from a Parcel or cached by writeToParcel; null on drafts built by either public
   * constructor until they are parcelled.
   */
  private Long skuId;
  private PackageOffer packageOffer;
  private PackageSku sku;
  /**
   * Null until first built; the duration getters fall back to zero or DEFAULT_DURATION while it is
   * null.
   */
  private List<TreatmentApptDraft> apptDrafts;

  /**
   * Copies each stored TreatmentAppt into its own draft instead of rebuilding from the sku, so
   * existing children keep their own times; the employee is not copied, so isPrepared stays false
   * until setEmployee is called.
   */
  public PackageApptDraft(PackageAppt appt) {
    this.id = appt.getId();
    this.notes = appt.getNotes();
    this.employeeSelected = appt.getEmployeeSelected();

    this.date = appt.getStart();
    PackageOffer offer = appt.getOffer();
    this.offerId = offer != null ? offer.getId() : 0;
    this.sku = offer != null ? (PackageSku) offer.getSkus()
        .get(0) : null;
    // Keeps the stored start so callers can compare it against later date changes.
    this.initialDate = date;
    this.apptDrafts = new ArrayList<>(appt.getAppointments()
        .size());
    for (TreatmentAppt treatmentAppt : appt.getAppointments()) {
      apptDrafts.add(new TreatmentApptDraft(treatmentAppt));
    }
    warnOnNoSku(sku);
  }

  /**
   * Date and employee are copied before setOfferAndSkus because the rebuild it triggers reads both
   * when creating the child drafts.
   */
  public PackageApptDraft(@NonNull ApptDraft apptDraft,
      @NonNull Offer offer,
      @NonNull List<? extends Sku> skus) {
    this.id = 0;
    this.notes = apptDraft.getNotes();
    this.date = apptDraft.getDate();
    this.employee = apptDraft.getEmployee();
    this.employeeSelected = apptDraft.getEmployeeSelected();

    this.offerId = 0;
    setOfferAndSkus(offer, skus);
  }

  /**
   * Groups the sku's treatment skus by treatment offer in first-seen order; for example, skus A1,
   * B1, A2 (offers A, B, A) give a draft for A with [A1, A2], then a draft for B with [B1].
   */
  private void recreateTreatmentApptDrafts() {
    // Without an offer or sku this returns with no change, so any earlier child list stays as it
    // was.
    if (offerId == 0) {
      return;
    }

    if (sku == null) {
      return;
    }

    Map<TreatmentOffer, List<TreatmentSku>> skusPerOffer = new LinkedHashMap<>();
    for (TreatmentSku treatmentSku : sku.getSkus()) {
      TreatmentOffer treatmentOffer = treatmentSku.getOffer();
      if (!skusPerOffer.containsKey(treatmentOffer)) {
        skusPerOffer.put(treatmentOffer, new ArrayList<TreatmentSku>());
      }
      skusPerOffer.get(treatmentOffer)
          .add(treatmentSku);
    }

    apptDrafts = new ArrayList<>(skusPerOffer.size());
    DateTime nextDate = getDate();
    for (Map.Entry<TreatmentOffer, List<TreatmentSku>> e : skusPerOffer.entrySet()) {
      TreatmentApptDraft apptDraft = new TreatmentApptDraft();
      apptDraft.setEmployee(getEmployee());
      apptDraft.setDate(nextDate);
      apptDraft.setWalkInNotes(walkInNotes);
      apptDraft.setWasTimeChanged(false);
      apptDraft.setOfferAndSkus(e.getKey(), new ArrayList<Sku>(e.getValue()));

      // Each child starts where the previous one's total duration ends: with a 10:00 start and a
      // 60-minute first child, the second starts at 11:00.
      nextDate = apptDraft.getDate()
          .plus(apptDraft.getTotalDuration());
      apptDrafts.add(apptDraft);
    }
  }

  /**
   * Logs a warning carrying an exception for its stack trace, but does not throw, so the draft
   * stays usable.
   */
  private void warnOnNoSku(@Nullable Sku skuParam) {
    if (skuParam == null) {
      Timber.tag("APPT")
          .w(new IllegalArgumentException("Appointment has no skus! ApptId: " + id));
    }
  }

  //region Getters

  public List<TreatmentApptDraft> getApptDrafts() {
    // Builds the children lazily, but the result can still be null when the sku is missing.
    if (apptDrafts == null && offerId != 0) {
      recreateTreatmentApptDrafts();
    }
    return apptDrafts;
  }

  @Override
  public Duration getCleanupDuration() {
    if (apptDrafts == null) {
      return Duration.ZERO;
    }

    Duration ret = Duration.ZERO;
    for (ApptDraft apptDraft : apptDrafts) {
      ret = ret.plus(apptDraft.getCleanupDuration());
    }

    return ret;
  }

  @Override
  public DateTime getDate() {
    return date;
  }

  @Override
  public Duration getDuration() {
    if (apptDrafts == null) {
      return DEFAULT_DURATION;
    }

    Duration ret = Duration.ZERO;
    for (ApptDraft apptDraft : apptDrafts) {
      ret = ret.plus(apptDraft.getDuration());
    }

    return ret;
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
  public long getId() {
    return id;
  }

  public DateTime getInitialDate() {
    return initialDate;
  }

  @Override
  public String getNotes() {
    return notes;
  }

  @Override
  public PackageOffer getOffer(OffersMenu offersMenu) {
    // Caches the looked-up offer and fetches it again only when offerId has changed since the last
    // lookup.
    if (packageOffer == null || packageOffer.getId() != offerId) {
      packageOffer = offersMenu.getPackageOfferById(offerId);
    }
    return packageOffer;
  }

  @Override
  public long getOfferId() {
    return offerId;
  }

  @Nullable
  public PackageSku getSkuOrNull() {
    return sku;
  }

  @Override
  public List<Sku> getSkus() {
    return sku != null ? Collections.<Sku>singletonList(sku) : Collections.<Sku>emptyList();
  }

  @Override
  public Duration getTotalDuration() {
    if (apptDrafts == null) {
      return DEFAULT_DURATION;
    }

    Duration ret = Duration.ZERO;
    for (ApptDraft apptDraft : apptDrafts) {
      ret = ret.plus(apptDraft.getTotalDuration());
    }

    return ret;
  }

  @Override
  public String getWalkInNotes() {
    return walkInNotes;
  }

  //endregion

  @Override
  public boolean isNew() {
    return ApptDrafts.isNew(this);
  }

  @Override
  public boolean isPackageDraft() {
    return true;
  }

  @Override
  public boolean isPrepared() {
    // All four values must be present; a draft built from a stored appointment lacks the employee
    // until one is set.
    return date != null && employee != null && offerId != 0 && sku != null;
  }

  @Override
  public boolean isTreatmentDraft() {
    return false;
  }

  @Override
  public void postDeserialize(OffersMenu offersMenu, EmployeeManager employeeManager) {
    if (employeeId != 0) {
      employee = employeeManager.byId(employeeId);
      employeeId = 0;
    }
    // Resets to 0 rather than null, so a second call skips the lookup.
    if (skuId != null && skuId != 0) {
      sku = offersMenu.getPackageSkuById(skuId);
      skuId = 0L;
    }

    // The children are not parcelled, so they are rebuilt here once the sku and employee are
    // resolved.
    if (offerId != 0) {
      recreateTreatmentApptDrafts();
    }

    warnOnNoSku(sku);
  }

  @Override
  public ApptDraft setDate(DateTime date) {
    this.date = date;
    if (offerId != 0) {
      recreateTreatmentApptDrafts();
    }
    return this;
  }

  @Override
  public ApptDraft setDateForPackage(DateTime dateTime) {
    // Unlike setDate, this leaves the child drafts and their times untouched.
    this.date = dateTime;
    return this;
  }

  @Override
  public ApptDraft setEmployee(Employee employee) {
    this.employee = employee;
    if (offerId != 0) {
      recreateTreatmentApptDrafts();
    }
    return this;
  }

  @Override
  public ApptDraft setEmployeeSelected(Boolean employeeSelected) {
    this.employeeSelected = employeeSelected;
    return this;
  }

  @Override
  public ApptDraft setNotes(String notes) {
    this.notes = notes;
    return this;
  }

  @Override
  public ApptDraft setOfferAndSkus(@NonNull Offer offer, @NonNull List<? extends Sku> skus) {
    Preconditions.checkNotNull(offer, "Offer cannot be null");
    Preconditions.checkArgument(offer instanceof PackageOffer,
        "Offer must be an instance of PackageOffer");
    // An open-selection offer accepts any number of skus, zero included; any other offer needs
    // exactly one. Only the first sku is kept.
    Preconditions.checkArgument(((PackageOffer) offer).isOpenSelection() || skus.size() == 1,
        "Must pass at least on sku or be an open selection Offer");
    this.offerId = offer.getId();
    if (skus.size() > 0) {
      Preconditions.checkArgument(skus.get(0) instanceof PackageSku, "Can only pass PackageSku");
      this.sku = (PackageSku) skus.get(0);
    } else {
      // A null sku makes the rebuild below return early, so the previous child drafts remain.
      this.sku = null;
    }
    recreateTreatmentApptDrafts();
    warnOnNoSku(sku);
    return this;
  }

  @Override
  public ApptDraft setWalkInNotes(String walkInNotes) {
    this.walkInNotes = walkInNotes;
    return this;
  }

  //region Parcelable

  public static final Creator<PackageApptDraft> CREATOR = new Creator<PackageApptDraft>() {
    @Override
    public PackageApptDraft createFromParcel(Parcel source) {
      return new PackageApptDraft(source);
    }

    @Override
    public PackageApptDraft[] newArray(int size) {
      return new PackageApptDraft[size];
    }
  };

  /**
   * Fields must be read in the same order writeToParcel writes them; walk-in notes and the initial
   * date are not carried.
   */
  private PackageApptDraft(Parcel in) {
    this.id = in.readLong();
    this.date = (DateTime) in.readSerializable();
    this.notes = in.readString();
    this.employeeId = in.readLong();
    this.employeeSelected = in.readInt() == 1;
    this.offerId = in.readLong();
    this.skuId = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeSerializable(date);
    dest.writeString(notes);
    dest.writeLong(employee != null ? employee.getId() : 0);
    dest.writeInt(employeeSelected != null && employeeSelected ? 1 : 0);
    dest.writeLong(offerId);

    // Caches the sku id as a side effect, so a later write still has it.
    if (sku != null) {
      skuId = sku.getId();
    }
    dest.writeLong(skuId != null ? skuId : 0);
  }

  //endregion
}

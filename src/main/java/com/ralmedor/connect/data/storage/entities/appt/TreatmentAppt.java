/*
 * Represents a single treatment booking: base appointment data plus the assigned employee, walk-in
 * notes, optional package and multi-service ids, and optional cleanup, processing and finishing
 * durations. Once built, the package link, offer, offer colour and SKUs are attached through
 * setters. Their getters fail until the setter has run, and most of these setters refuse a second
 * call. Available actions depend on whether a package link is present: package members get at most
 * EDIT, while standalone treatments use the shared ApptUtils rules. Status flags delegate to
 * Bookable defaults.
 */
package com.ralmedor.connect.data.storage.entities.appt;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.ralmedor.connect.data.storage.AppointmentValues;
import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.util.ObjectUtils;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Duration;

public class TreatmentAppt extends Appointment implements Bookable {

  private final Employee employee;
  private final String walkInNotes;
  /**
   * Parent package id from the source data, separate from the packageAppt object link that is
   * attached later; action rules read only the link.
   */
  private final Optional<Long> packageApptId;
  private final Optional<Long> multiServiceApptId;
  /**
   * The three extra durations follow the booked end time; an absent one adds nothing in
   * getFullEnd.
   */
  private final Optional<Duration> cleanupDuration;
  private final Optional<Duration> processingDuration;
  private final Optional<Duration> finishingDuration;

  /**
   * null means not yet attached and makes getPackageAppt fail. An Optional here means
   * setPackageAppt has run.
   */
  private Optional<PackageAppt> packageAppt;
  /**
   * null until setOffer runs; an absent Optional means the offer was set with no value.
   */
  private Optional<TreatmentOffer> offer;
  /**
   * Not guarded like the others: setOfferColor may be called repeatedly and stores whatever it is
   * given.
   */
  private Optional<String> offerColor;
  /**
   * null until setSkus runs, after which it holds an unmodifiable view of the caller's list.
   */
  private List<TreatmentSku> skus;

  /**
   * Copies base fields through the source appointment's getters, then wraps each nullable duration
   * and id in an Optional, so the getters never return null.
   */
  private TreatmentAppt(@NonNull Appointment appointment,
                        @NonNull Employee employee,
                        @NonNull String walkInNotes,
                        @Nullable Duration cleanupDuration,
                        @Nullable Duration processingDuration,
                        @Nullable Duration finishingDuration,
                        @Nullable Long packageApptId,
                        @Nullable Long multiServiceApptId
  ) {
    super(
      appointment.getId(),
      appointment.getEmployeeId(),
      appointment.getEmployeeSelected(),
      appointment.getOrderId(),
      appointment.getName(),
      appointment.getNotes(),
      appointment.getStart(),
      appointment.getEnd(),
      appointment.getNoShowTimeLimit(),
      appointment.getStatus(),
      appointment.getPaymentType(),
      appointment.getCancelPeriodEndDate(),
      appointment.getBookingActor(),
      appointment.getCustomer(),
      appointment.getPricingDetails(),
      appointment.getCreatedAt(),
      appointment.getCreatedBy(),
      appointment.getOrderReference(),
      appointment.getCheckoutId(),
      appointment.getConsumerName(),
      appointment.getConsumerFirstName(),
      appointment.getRecipientName(),
      appointment.getRecipientFirstName(),
      appointment.isFirstTimeCustomer(),
      appointment.getZenritoFeePercentage(),
      appointment.isPayAtVenue(),
      appointment.isPaymentProtected(),
      appointment.isHasEvoucher(),
      appointment.getChannelCode(),
      appointment.getDiscount(),
      appointment.getRecurrencePropertiesId());
    this.employee = employee;
    this.walkInNotes = walkInNotes;
    this.packageApptId = Optional.fromNullable(packageApptId);
    this.multiServiceApptId = Optional.fromNullable(multiServiceApptId);
    this.cleanupDuration = Optional.fromNullable(cleanupDuration);
    this.processingDuration = Optional.fromNullable(processingDuration);
    this.finishingDuration = Optional.fromNullable(finishingDuration);
  }

  @VisibleForTesting
  public static TreatmentAppt fromAppointment(@NonNull Appointment appointment,
                                              @NonNull Employee employee,
                                              @NonNull String walkInNotes,
                                              @Nullable Duration cleanupDuration,
                                              @Nullable Duration processingDuration,
                                              @Nullable Duration finishingDuration,
                                              @Nullable Long packageApptId,
                                              @Nullable Long multiServiceApptId
  ) {
    return new TreatmentAppt(
      appointment,
      employee,
      walkInNotes,
      cleanupDuration,
      processingDuration,
      finishingDuration,
      packageApptId,
      multiServiceApptId
    );
  }

  @NotNull
  @Override
  public ApptStatus apptStatus() {
    return getStatus();
  }

  @NotNull
  @Override
  public BookingActor bookingActor() {
    return getBookingActor();
  }

  /**
   * Compares the current {@link TreatmentAppt} with {@code o} based on all of its fields.
   * @param o the object to compare to
   * @return true of the visited object is equal to the current appt, false otherwise
   */
  @Override
  public boolean equalsTo(Appointment o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equalsTo(o)) return false;
    TreatmentAppt treatmentAppt = (TreatmentAppt) o;
    // Requires equal base fields, employee, all three durations and both ids. Optionals are
    // compared by unwrapped value, so absent equals absent. Walk-in notes, offer, offer colour,
    // SKUs and the package link are not compared.
    return !(!ObjectUtils.equal(employee, treatmentAppt.employee) ||
      !(ObjectUtils.equal(cleanupDuration.orNull(), treatmentAppt.cleanupDuration.orNull()) &&
        ObjectUtils.equal(processingDuration.orNull(), treatmentAppt.processingDuration.orNull()) &&
        ObjectUtils.equal(finishingDuration.orNull(), treatmentAppt.finishingDuration.orNull())) ||
      !ObjectUtils.equal(packageApptId.orNull(), treatmentAppt.packageApptId.orNull()) || !ObjectUtils.equal(multiServiceApptId.orNull(), treatmentAppt.multiServiceApptId.orNull()));
  }

  @NonNull
  @Override
  public List<ApptAction> getAvailableActions() {
    // Reads the field directly rather than through getPackageAppt, so this works before any link
    // is set; an unlinked treatment is handled as standalone.
    if (packageAppt != null && packageAppt.isPresent()) {
      // a treatment belonging to a package can only be edited
      if (getStatus() == ApptStatus.NO_SHOW || getStatus() == ApptStatus.CHECKED_OUT) {
        // Collections.emptyList is immutable, unlike the other two branches, which return mutable
        // lists.
        return Collections.emptyList();
      } else {
        return new ArrayList<>(Arrays.asList(ApptAction.EDIT));
      }
    } else {
      // Standalone treatments follow the shared status rules, such as CONFIRMED giving EDIT and
      // CANCEL, plus NO_SHOW after the deadline.
      return ApptUtils.getAvailableActions(this, getNotes(), getCancelPeriodEndDate());
    }
  }

  @NonNull
  public Optional<Duration> getCleanupDuration() {
    return cleanupDuration;
  }

  @NonNull
  public Employee getEmployee() {
    return employee;
  }

  @NonNull
  public Optional<Duration> getFinishingDuration() {
    return finishingDuration;
  }

  @NonNull
  public Duration getFullDuration() {
    // Runs from the start to the end including extra times. For example, start 10:00, end 11:00
    // and extras of 10, 15 and 5 minutes give a full end of 11:30 and 90 minutes.
    return new Duration(getStart(), getFullEnd());
  }

  @NonNull
  public DateTime getFullEnd() {
    // Joda's plus with a null duration returns the same instant, so each absent extra time adds
    // zero.
    return getEnd()
      .plus(finishingDuration.orNull())
      .plus(processingDuration.orNull())
      .plus(cleanupDuration.orNull());
  }

  /**
   * Returns the {@link Optional} instance wrapping the offer the treatment is linked to.
   * {@link #setOffer(TreatmentOffer)} needs to be invoked beforehand or an exception will be thrown.
   * @return an optional containing the offer. If the treatment hasn't been configured with
   * the offer details, the call yields an absent optional representing the offer
   * @see #setOffer(TreatmentOffer)
   */
  @NonNull
  public Optional<TreatmentOffer> getOffer() {
    // Fails if setOffer was never called, even when no offer exists; after setOffer(null) it
    // returns an absent Optional.
    Preconditions.checkState(offer != null, "Accessing offer when its value was not set.");
    return offer;
  }

  @NonNull
  public Optional<String> getOfferColor() {
    // Fails until setOfferColor has stored a non-null Optional.
    Preconditions.checkState(offerColor != null, "Accessing offerColor when its value was not set.");
    return offerColor;
  }

  @NonNull
  public Optional<PackageAppt> getPackageAppt() {
    // Fails until setPackageAppt has run; callers that only need to test for a package can use
    // getPackageApptId.
    Preconditions.checkState(packageAppt != null, "Accessing packageAppt when its value was not set.");
    return packageAppt;
  }

  @NonNull
  public Optional<Long> getPackageApptId() {
    return packageApptId;
  }

  @NonNull
  public Optional<Duration> getProcessingDuration() {
    return processingDuration;
  }

  @NonNull
  public List<TreatmentSku> getSkus() {
    // Fails until setSkus has run; after that it returns the unmodifiable view.
    Preconditions.checkState(skus != null, "Accessing skus when its value was not set.");
    return skus;
  }

  public String getWalkInNotes() {
    return walkInNotes;
  }

  @Override
  public boolean isCheckedOut() {
    return Bookable.DefaultImpls.isCheckedOut(this);
  }

  @Override
  public boolean isCompleted() {
    return Bookable.DefaultImpls.isCompleted(this);
  }

  @Override
  public boolean isConfirmed() {
    return Bookable.DefaultImpls.isConfirmed(this);
  }

  @Override
  public boolean isConnectOrder() {
    return Bookable.DefaultImpls.isConnectOrder(this);
  }

  @Override
  public boolean isMarketplaceOrder() {
    return Bookable.DefaultImpls.isMarketplaceOrder(this);
  }

  @Override
  public boolean isValid() {
    // A treatment counts as valid without further checks, unlike a package, which needs children.
    return true;
  }

  @Override
  public boolean isWidgetOrder() {
    return Bookable.DefaultImpls.isWidgetOrder(this);
  }

  /**
   * Writes nothing, so none of the treatment's state is carried through a Parcel.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {}

  /**
   * A null offer records an absent Optional. Even then the field is no longer null, so a second
   * call still fails.
   */
  public void setOffer(@Nullable TreatmentOffer offer) {
    Preconditions.checkState(this.offer == null, "Offer value is not modifiable and was already set");
    this.offer = Optional.fromNullable(offer);
  }

  /**
   * No once-only check: this overwrites any earlier colour, and passing null makes getOfferColor
   * fail again.
   */
  public void setOfferColor(Optional<String> offerColor) {
    this.offerColor = offerColor;
  }

  public void setPackageAppt(@NonNull PackageAppt packageAppt) {
    // Allows exactly one link. A second call fails even with the same package.
    Preconditions.checkState(this.packageAppt == null, "PackageAppt value is not modifiable and was already set");
    this.packageAppt = Optional.fromNullable(packageAppt);
  }

  public void setSkus(@NonNull List<TreatmentSku> skus) {
    Preconditions.checkState(this.skus == null, "Skus value is not modifiable and was already set");
    // Stores a read-only view, so later changes to the caller's list still show through getSkus.
    this.skus = Collections.unmodifiableList(skus);
  }

  /**
   * Builds from stored values. The package link, offer, offer colour and SKUs remain unset, so
   * their getters fail until the setters run.
   */
  public TreatmentAppt(AppointmentValues apptValues, Customer customer, Employee employee, PricingDetails pricingDetails) {
    super(apptValues, customer, pricingDetails);
    this.employee = employee;
    walkInNotes = apptValues.getWalkInNotes();
    packageApptId = Optional.fromNullable(apptValues.getPackageApptId());
    multiServiceApptId = Optional.fromNullable(apptValues.getMultiServiceApptId());
    cleanupDuration = Optional.fromNullable(apptValues.getCleanupDuration());
    processingDuration = Optional.fromNullable(apptValues.getProcessingDuration());
    finishingDuration = Optional.fromNullable(apptValues.getFinishingDuration());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

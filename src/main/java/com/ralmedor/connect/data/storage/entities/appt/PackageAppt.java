/*
 * Groups TreatmentAppt children under one package booking. The children are appended through
 * addTreatmentAppt after construction, and the offer is set once through setOffer. Validity,
 * cleanup duration and equality all read that list, so it must be filled before they are used.
 * Status-derived flags are delegated to Bookable's default implementations. The action list reuses
 * the shared ApptUtils rules but drops EDIT.
 */
package com.ralmedor.connect.data.storage.entities.appt;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralmedor.connect.data.storage.AppointmentValues;
import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.Duration;

public class PackageAppt extends Appointment implements Bookable {

  /**
   * Mutable list, exposed directly by getAppointments. Insertion order matters: equalsTo compares
   * children by index and getCleanupDuration reads the last one.
   */
  private final List<TreatmentAppt> appointments = new ArrayList<>();

  /**
   * Stays null until setOffer runs; unlike TreatmentAppt, getOffer has no check and returns null
   * before then.
   */
  private PackageOffer offer;

  /**
   * Passes each base field of the source appointment through its getter; the child list starts
   * empty.
   */
  private PackageAppt(@NonNull Appointment appointment) {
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
  }

  @VisibleForTesting
  public static PackageAppt fromAppointment(@NonNull Appointment appointment) {
    return new PackageAppt(appointment);
  }

  /**
   * Appends without any duplicate or ordering check, so callers decide the order that equality and
   * cleanup lookup rely on.
   */
  public void addTreatmentAppt(@NonNull TreatmentAppt treatmentAppt) {
    appointments.add(treatmentAppt);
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
   * Compares the current {@link PackageAppt} with {@code o} based on all of its fields.
   * @param o the object to compare to
   * @return true of the visited object is equal to the current appt, false otherwise
   */
  @Override
  public boolean equalsTo(Appointment o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equalsTo(o)) return false;
    PackageAppt packageAppt = (PackageAppt) o;
    // Compares children pairwise in list order via ApptUtils.equal. Lists of different size, or
    // the same treatments in a different order, make the packages unequal. The offer is not
    // compared.
    return ApptUtils.equal(appointments, packageAppt.appointments);
  }

  public List<TreatmentAppt> getAppointments() {
    return appointments;
  }

  @NonNull
  @Override
  public List<ApptAction> getAvailableActions() {
    // ApptUtils returns a fresh ArrayList, so removing an entry is allowed. For example, CONFIRMED
    // with blank notes gives [EDIT, ADD_NOTES, CANCEL], which becomes [ADD_NOTES, CANCEL], with
    // NO_SHOW added after the deadline.
    List<ApptAction> availableActions = ApptUtils.getAvailableActions(this, getNotes(), getCancelPeriodEndDate());
    // from a package we cannot EDIT a booking, only its treatments
    availableActions.remove(ApptAction.EDIT);
    return availableActions;
  }

  @NonNull
  public Optional<Duration> getCleanupDuration() {
    // Takes the cleanup time of the last child in the list. With no children, get(-1) throws
    // IndexOutOfBoundsException, so check isValid first.
    TreatmentAppt treatmentToCheckoutAfter = getAppointments().get(getAppointments().size() - 1);
    return treatmentToCheckoutAfter.getCleanupDuration();
  }

  public PackageOffer getOffer() {
    return offer;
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
    // A package is valid only once at least one treatment has been added.
    return getAppointments().size() > 0;
  }

  @Override
  public boolean isWidgetOrder() {
    return Bookable.DefaultImpls.isWidgetOrder(this);
  }

  /**
   * Writes nothing to the parcel, so neither the children nor the offer survive parceling.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {}

  public void setOffer(@NonNull PackageOffer offer) {
    // Allows exactly one assignment; a second call fails the state check even when it passes the
    // same offer.
    Preconditions.checkState(this.offer == null, "Offer value is not modifiable and was already set");
    this.offer = offer;
  }

  /**
   * Builds from stored values; the child list stays empty and the offer stays null until set.
   */
  public PackageAppt(AppointmentValues apptValues, Customer customer, PricingDetails pricingDetails) {
    super(apptValues, customer, pricingDetails);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

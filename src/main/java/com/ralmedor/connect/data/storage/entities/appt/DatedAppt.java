/*
 * Extends an appointment with a night count, an optional room type name and a list of guest names.
 * The base state comes either from copying every field of an existing Appointment through its
 * getters (the test factory) or from stored DatedApptValues plus a Customer. The offered actions
 * are only confirm and reject, and only while the booking awaits confirmation. The order-kind
 * flags are fixed: always marketplace, never widget, always valid. Parceling writes nothing.
 */
package com.ralmedor.connect.data.storage.entities.appt;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralmedor.connect.data.storage.DatedApptValues;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.util.ObjectUtils;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DatedAppt extends Appointment {

  private final int numberOfNights;
  private final Optional<String> roomTypeName;
  private final List<String> guestNames;

  /**
   * Passes each base field through its getter to the super constructor. guestNames is stored as
   * given, whereas the values constructor wraps it in an unmodifiable view.
   */
  private DatedAppt(@NonNull Appointment appointment, int numberOfNights, Optional<String> roomTypeName, List<String> guestNames) {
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
    this.numberOfNights = numberOfNights;
    this.roomTypeName = roomTypeName;
    this.guestNames = guestNames;
  }

  @VisibleForTesting
  public static DatedAppt fromAppointment(@NonNull Appointment appointment, int numberOfNights, Optional<String> roomTypeName, List<String> guestNames) {
    return new DatedAppt(appointment, numberOfNights, roomTypeName, guestNames);
  }

  /**
   * Checks the base fields first via super.equalsTo, then the night count, the room type and the
   * guest list. Room types are compared by unwrapped value, so two absent names match. Returns
   * true only when all three extra fields agree.
   */
  @Override
  public boolean equalsTo(Appointment o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equalsTo(o)) return false;
    DatedAppt datedAppt = (DatedAppt) o;
    return !(!ObjectUtils.equal(numberOfNights, datedAppt.numberOfNights) || !ObjectUtils.equal(roomTypeName.orNull(), datedAppt.roomTypeName.orNull()) || !ObjectUtils.equal(guestNames, datedAppt.guestNames));
  }

  @NonNull
  @Override
  public List<ApptAction> getAvailableActions() {
    // For UNCONFIRMED or BOOKED this returns a fixed-size list from Arrays.asList, so a caller
    // that adds or removes entries gets UnsupportedOperationException. Every other status gets a
    // new, empty, mutable ArrayList.
    return (getStatus() == ApptStatus.UNCONFIRMED || getStatus() == ApptStatus.BOOKED)
      ? Arrays.asList(ApptAction.CONFIRM, ApptAction.REJECT)
      : new ArrayList<ApptAction>();
  }

  public List<String> getGuestNames() {
    return guestNames;
  }

  public int getNumberOfNights() {
    return numberOfNights;
  }

  @NonNull
  public String getRoomTypeName() {
    // Also guards against a null roomTypeName field, which the test factory could store. An absent
    // or null name yields an empty string rather than null.
    return roomTypeName != null && roomTypeName.isPresent() ? roomTypeName.get() : "";
  }

  @Override
  public boolean isCompleted() {
    // Treats only CHECKED_OUT as completed; CONFIRMED is reported separately by isConfirmed.
    return getStatus() == ApptStatus.CHECKED_OUT;
  }

  @Override
  public boolean isConfirmed() {
    return getStatus() == ApptStatus.CONFIRMED;
  }

  @Override
  public boolean isMarketplaceOrder() {
    return true;
  }

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public boolean isWidgetOrder() {
    return false;
  }

  /**
   * Writes nothing to the parcel, so none of this object's state is carried through a Parcel.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {}

  /**
   * roomTypeName may be null in the stored values and becomes an absent Optional. Guest names are
   * exposed as an unmodifiable view of the stored list.
   */
  public DatedAppt(DatedApptValues datedApptValues, Customer customer) {
    super(datedApptValues, customer);
    numberOfNights = datedApptValues.getNumberOfNights();
    roomTypeName = Optional.fromNullable(datedApptValues.getRoomTypeName());
    guestNames = Collections.unmodifiableList(datedApptValues.getGuestNames());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

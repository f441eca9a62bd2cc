/*
 * Holds the outcome of a quick search: the query text, customers, and appointment rows built from
 * visit responses. Appointment.from maps the response visits into display rows, dropping any visit
 * without an appointment id, and hasResults is true when either list has entries.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.response.SearchResponse;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public class QuickSearchResult {

  private List<Appointment> appointments = new ArrayList<>();
  private List<Customer> customers = new ArrayList<>();
  private String query;

  /**
   * Returns a read-only view; the setters keep the passed list itself, so later changes to that
   * list show through here.
   */
  public List<Appointment> getAppointments() {
    return Collections.unmodifiableList(this.appointments);
  }

  public List<Customer> getCustomers() {
    return Collections.unmodifiableList(this.customers);
  }

  public String getQuery() {
    return this.query;
  }

  public boolean hasResults() {
    return !(this.getAppointments().isEmpty() && this.getCustomers().isEmpty());
  }

  public void setAppointments(@NonNull List<Appointment> appointments) {
    this.appointments = appointments;
  }

  public void setCustomers(@NonNull List<Customer> customers) {
    this.customers = customers;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public static class Appointment {

    private final long appointmentId;
    private final String customerNameLabel;
    private final String customerNameSublabel;
    private final String offerName;
    private final DateTime visitDate;

    public Appointment(long appointmentId,
        String customerNameLabel,
        String customerNameSublabel,
        String offerName,
        DateTime visitDate) {
      this.appointmentId = appointmentId;
      this.customerNameLabel = customerNameLabel;
      this.customerNameSublabel = customerNameSublabel;
      this.offerName = offerName;
      this.visitDate = visitDate;
    }

    /**
     * Drops visits with no appointment id first, because the single-visit overload rejects a null
     * id. toList emits one list, and firstOrDefault supplies an empty list when nothing is
     * emitted.
     */
    public static List<Appointment> from(List<SearchResponse.VisitResponse> qsVisits) {
      List<Appointment> appointments = Observable.from(qsVisits)
          .filter(qsVisit -> qsVisit.getAppointmentId() != null)
          .map(Appointment::from)
          .toList()
          .toBlocking()
          .firstOrDefault(Collections.emptyList());

      return appointments;
    }

    /**
     * For an anonymous visit the label is the anonymous note, but the sublabel is still taken from
     * the consumer and recipient names. The visit date is parsed first, then its time of day is
     * replaced by the separately parsed visit time.
     */
    public static Appointment from(SearchResponse.VisitResponse src) {
      Preconditions.checkNotNull(src.getAppointmentId(), "Appointment id must not be null");

      final AppointmentUtils appointmentUtils = AppointmentUtils.INSTANCE;
      final String consumerName = src.getConsumerName();
      final String recipientName = src.getRecipientName();
      final String customerSublabel = appointmentUtils.extractCustomerSublabel(consumerName,
          recipientName);
      // if this is an anonymous appointment, then return the anonymous label
      final String anonymousLabel = src.isAnonymous()
          ? src.getAnonymousNote()
          : appointmentUtils.extractCustomerLabel(consumerName, recipientName);

      return new Appointment(src.getAppointmentId(),
          anonymousLabel,
          customerSublabel,
          src.getOfferName(),
          DateTime.parse(src.getVisitDate())
              .withTime(DateTimeHelper.parseTimeSafely(src.getVisitTime())));
    }

    public long getAppointmentId() {
      return this.appointmentId;
    }

    public String getCustomerNameLabel() {
      return this.customerNameLabel;
    }

    public String getCustomerNameSublabel() {
      return this.customerNameSublabel;
    }

    public String getOfferName() {
      return this.offerName;
    }

    public DateTime getVisitDate() {
      return this.visitDate;
    }
  }
}

/*
 * Describes a customer: contact details, notes, locale, flags, gender, booking count, birth date
 * parts and visit history. The constructor fixes the identity and contact fields, and the other
 * fields have no setter in this class. Getters collapse null or absent flags to defaults: mass
 * emails and prepayment default to false, and the booking count defaults to 0.
 */
package com.ralmedor.connect.data.storage.entities.response;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.customer.Gender;
import com.ralmedor.core.util.optional.Optional;

import java.util.List;

import org.joda.time.DateTime;

public class CustomerResponse {
    private final Long                                id;
    private final String                              name;

    private final String emailAddress;
    private final String phone;
    private final String notes;
    private final String locale;
    private Optional<Boolean> sendMassEmails;
    private Optional<Boolean> prepaymentRequired;

    private Optional<Boolean>                       active;
    private Optional<Boolean>                       repeat;
    private @Nullable Gender                        gender;
    private Integer                                 bookingCount;
    private Integer                                 birthDay;
    private Integer                                 birthMonth;
    private Integer                                 birthYear;
    private List<CustomerHistoryApptResponse>       history;

    public CustomerResponse(final Long id, final String name, final String emailAddress, final String phone,
                            final String notes, Optional<String> locale, final Optional<Boolean> active,
                            final Optional<Boolean> sendMassEmails, final Optional<Boolean> prepaymentRequired,
                            final Optional<Boolean> repeat) {
        this.id = id;
        this.name = name;
        this.emailAddress = emailAddress;
        this.phone = phone;
        this.notes = notes;
        // The locale is unwrapped once here. A null or absent Optional is stored as a null string,
        // so getLocale returns a plain String.
        this.locale = locale != null && locale.isPresent() ? locale.get() : null;
        this.sendMassEmails = sendMassEmails;
        this.prepaymentRequired = prepaymentRequired;
        this.active = active;
        this.repeat = repeat;
    }

    /**
     * A null field and an absent Optional both count as false.
     */
    public boolean doSendMassEmails() { return sendMassEmails != null && sendMassEmails.isPresent() ? sendMassEmails.get() : false; }

    public DateTime getBirthDate() {
        // Gives a value only when year, month and day are all non-null; otherwise it returns null.
        // It starts from today's start of day and replaces the year, month and day, in that order.
        return birthYear != null && birthMonth != null && birthDay != null ?
                DateTime.now().withTimeAtStartOfDay().withYear(birthYear).
                        withMonthOfYear(birthMonth).withDayOfMonth(birthDay) : null;
    }

    public Integer getBookingCount() {
        return bookingCount == null ? 0 : bookingCount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @Nullable
    public Gender getGender() {
        return gender;
    }

    public List<CustomerHistoryApptResponse> getHistory() {
        return history;
    }

    public Long getId() {
        return id;
    }

    public String getLocale() { return locale; }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A null field reads as active; otherwise the Optional's or(true) decides the result.
     */
    public boolean isActive() { return active != null ? active.or(true) : true; }

    /**
     * Same defaulting as doSendMassEmails: a null field or an absent value gives false.
     */
    public boolean isPrepaymentRequired() {
        return prepaymentRequired == null ? false :
            prepaymentRequired.isPresent() ? prepaymentRequired.get() : false;
    }
}

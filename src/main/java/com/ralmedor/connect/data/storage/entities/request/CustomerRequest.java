/*
 * Copies a CustomerDraft into a request payload for saving a customer. The single constructor
 * reads each draft property once, converts the gender through GenderKt.toSavableGender and splits
 * the birthday into year, month and day.
 */
package com.ralmedor.connect.data.storage.entities.request;

import com.ralmedor.connect.data.storage.entities.customer.Gender;
import com.ralmedor.connect.data.storage.entities.customer.GenderKt;
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft;

public class CustomerRequest {

    /**
     * Fixed for every request this class builds, whatever the draft holds.
     */
    private final String channel = "SUP";
    /**
     * The constructor always assigns both flags from the draft, so these initial values never
     * reach a built request.
     */
    private boolean sendMassEmails = true;
    private boolean prepaymentRequired = false;

    private final boolean active;
    private final String name;
    private final String phone;
    private final String emailAddress;
    private final String notes;

    private final Gender gender;
    private final String locale; // TODO: Should locale be a String or a Locale object?

    /**
     * Boxed so that all three stay null when the draft has no birthday. A birthday sets all three
     * together, with the month in 1..12 as Joda's getMonthOfYear reports it.
     */
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;

    public CustomerRequest(CustomerDraft customerDraft) {
        this.active = customerDraft.isActive();
        this.name = customerDraft.getName();
        this.phone = customerDraft.getPhone();
        this.emailAddress = customerDraft.getEmail();
        this.notes = customerDraft.getNotes();

        this.gender = GenderKt.toSavableGender(customerDraft.getGender());
        this.sendMassEmails = customerDraft.doSendMassEmails();
        this.prepaymentRequired = customerDraft.isPrepaymentRequired();
        this.locale  = customerDraft.getLocale();

        if (customerDraft.getBirthday() != null) {
            this.birthYear = customerDraft.getBirthday().getYear();
            this.birthMonth = customerDraft.getBirthday().getMonthOfYear();
            this.birthDay = customerDraft.getBirthday().getDayOfMonth();
        }

    }

}

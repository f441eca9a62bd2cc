/*
 * Holds the editable fields of a customer while it is being created or edited, and carries them
 * between Android components as a Parcelable. A draft is filled either field by field, from a
 * Customer, or through the all-fields constructor that parses gender from a string. A null id
 * means a new customer: getId reports it as -1 and isInEditMode is false. Most setters return the
 * draft so calls can be chained; setLocale does not. The parcel stores the fields in a fixed order
 * that the private Parcel constructor reads back in the same order.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.customer.Gender;

import org.joda.time.DateTime;

/**
 * Wrapper for storing data about a customer that is being created or edited
 */
public class CustomerDraft implements Parcelable {
    /**
     * Null for a customer not yet saved; after a parcel round trip it comes back as -1, which
     * getId and isInEditMode treat the same way.
     */
    private @Nullable Long id;
    private @Nullable String name;
    private @Nullable String phone;
    private @Nullable String email;
    private @Nullable String notes;
    private @Nullable String locale;
    private @Nullable DateTime birthday;
    /**
     * Defaults to NOT_SPECIFIED so getGender has a value even for an empty draft.
     */
    private @NonNull Gender gender = Gender.NOT_SPECIFIED;
    private boolean active;
    private boolean sendMassEmails;
    private boolean prepaymentRequired;

    public CustomerDraft() {
    }

    public CustomerDraft(@Nullable Long id, @Nullable String name, @Nullable String phone,
                         @Nullable String email, @Nullable String notes, @Nullable DateTime birthday,
                         @Nullable String gender, boolean isActive,
                         boolean doSendMassEmails, boolean isPrepaymentRequired,
                         @Nullable String locale) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.notes = notes;
        this.birthday = birthday;
        // The gender arrives as text and is converted with Gender.fromString.
        this.gender = Gender.fromString(gender);
        this.active = isActive;
        this.sendMassEmails = doSendMassEmails;
        this.prepaymentRequired = isPrepaymentRequired;
        this.locale = locale;
    }

    /**
     * Copies every field of the existing customer, so a draft built this way keeps that customer's
     * id and is in edit mode if the id is set.
     */
    public CustomerDraft(Customer clientData) {
        this.id = clientData.getId();
        this.name = clientData.getName();
        this.phone = clientData.getPhone();
        this.email = clientData.getEmail();
        this.notes = clientData.getNotes();
        this.gender = clientData.getGender();
        this.birthday = clientData.getBirthDay();
        this.locale = clientData.getLocale();
        this.active = clientData.getActive();
        this.sendMassEmails = clientData.getSendMassEmails();
        this.prepaymentRequired = clientData.getPrepaymentRequired();
    }

    public boolean doSendMassEmails() {
        return sendMassEmails;
    }

    public DateTime getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public @NonNull Gender getGender() {
        return gender;
    }

    /**
     * A null id is reported as -1, e.g. a draft from the empty constructor returns -1 here.
     */
    public long getId() {
        return id != null ? id : -1;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * True only when an id other than -1 is present; a draft from the empty constructor is not in
     * edit mode.
     */
    public boolean isInEditMode() {
        return getId() != -1;
    }

    public boolean isPrepaymentRequired() {
        return prepaymentRequired;
    }

    public CustomerDraft setActive(boolean active) {
        this.active = active;
        return this;
    }

    public CustomerDraft setBirthday(DateTime birthday) {
        this.birthday = birthday;
        return this;
    }

    public CustomerDraft setEmail(String email) {
        this.email = email;
        return this;
    }

    public CustomerDraft setGender(@NonNull Gender gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public CustomerDraft setName(String name) {
        this.name = name;
        return this;
    }

    public CustomerDraft setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public CustomerDraft setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public CustomerDraft setPrepaymentRequired(boolean prepaymentRequired) {
        this.prepaymentRequired = prepaymentRequired;
        return this;
    }

    public CustomerDraft setSendMassEmails(boolean sendMassEmails) {
        this.sendMassEmails = sendMassEmails;
        return this;
    }

    /**
     * Parcelable
     */

    private CustomerDraft(Parcel in) {
        // A null id was written as -1 by writeToParcel, so the read value is -1 rather than null.
        this.id = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.notes = in.readString();
        // The birthday travels as a Java serialized object and is cast back to DateTime.
        this.birthday = (DateTime) in.readSerializable();
        // Gender is stored by its constant name and restored with valueOf, so the written name
        // must match an existing constant.
        this.gender = Gender.valueOf(in.readString());
        this.locale = in.readString();
        this.setActive(in.readInt() == 1);
        this.sendMassEmails = in.readInt() == 1;
        this.prepaymentRequired = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must stay identical to the Parcel constructor: id, name, phone, email, notes,
     * birthday, gender, locale, then the three flags as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.notes);
        dest.writeSerializable(this.birthday);
        dest.writeString(this.gender.name());
        dest.writeString(this.locale);
        dest.writeInt(this.isActive() ? 1 : 0);
        dest.writeInt(this.doSendMassEmails() ? 1 : 0);
        dest.writeInt(this.isPrepaymentRequired() ? 1 : 0);
    }

    public static final Parcelable.Creator<CustomerDraft> CREATOR = new Parcelable.Creator<CustomerDraft>() {
        @Override
        public CustomerDraft createFromParcel(Parcel source) {
            return new CustomerDraft(source);
        }

        @Override
        public CustomerDraft[] newArray(int size) {
            return new CustomerDraft[size];
        }
    };
}

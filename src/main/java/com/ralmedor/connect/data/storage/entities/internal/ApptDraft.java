/*
 * Declares a parcelable appointment draft as an interface: getters cover timing, employee, notes,
 * offer and SKUs, and each setter returns an ApptDraft so calls can be chained. Resolving the
 * offer needs an OffersMenu passed in, and postDeserialize takes both an OffersMenu and an
 * EmployeeManager.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcelable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeManager;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.Sku;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public interface ApptDraft extends Parcelable {
    long NO_ID = 0;
    Duration DEFAULT_DURATION = Duration.ZERO;

    Duration getCleanupDuration();

    DateTime getDate();

    Duration getDuration();

    Employee getEmployee();

    Boolean getEmployeeSelected();

    long getId();

    String getNotes();

    Offer getOffer(OffersMenu offersMenu);

    long getOfferId();

    List<Sku> getSkus();

    Duration getTotalDuration();

    String getWalkInNotes();

    boolean isNew();

    boolean isPackageDraft();

    boolean isPrepared();

    boolean isTreatmentDraft();

    void postDeserialize(OffersMenu offersMenu, EmployeeManager employeeManager);

    ApptDraft setDate(DateTime dateTime);

    ApptDraft setDateForPackage(DateTime dateTime);

    ApptDraft setEmployee(Employee employee);

    ApptDraft setEmployeeSelected(Boolean bool);

    ApptDraft setNotes(String notes);

    /**
     * The wildcard lets callers pass a list of any Sku subtype, while getSkus always hands back a
     * plain List<Sku>.
     */
    ApptDraft setOfferAndSkus(Offer offer, List<? extends Sku> skus);

    ApptDraft setWalkInNotes(String notes);
}

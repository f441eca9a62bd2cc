/*
 * A mutable, parcelable working copy of a block. It can be built from an existing Block (which
 * sets the id, so isInEditMode is true), from a start, end and employee as a new single-day draft,
 * or from a Parcel. Setters return this for chaining, except setOriginalBlock. The original Block
 * is never written to the parcel, so a restored draft has an absent block until setOriginalBlock
 * supplies one with a matching id.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Serializers;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Hours;

public class BlockDraft implements Parcelable {

    /**
     * Used by the two-argument constructor: a start of 10:00 gives an end of 11:00.
     */
    private static final Hours DEFAULT_DURATION = Hours.ONE;
    public static final transient Parcelable.Creator<BlockDraft> CREATOR = new Parcelable.Creator<BlockDraft>() {
        @Override
        public BlockDraft createFromParcel(Parcel parcel) {
            return new BlockDraft(parcel);
        }

        @Override
        public BlockDraft[] newArray(int size) {
            return new BlockDraft[size];
        }
    };
    private String id;
    private Employee employee;
    private DateTime startDate;
    private DateTime endDate;
    private String name;
    private RecurrenceType recurrenceType;
    private List<DayOfWeek> recurrenceDays;
    private DateTime recurrenceEnd;
    /**
     * Holds the Block this draft was made from. It is absent for new drafts and after reading from
     * a parcel.
     */
    private Optional<Block> block;

    @VisibleForTesting
    public BlockDraft(String id, Employee employee, DateTime startDate, DateTime endDate, String name, RecurrenceType recurrenceType, List<DayOfWeek> recurrenceDays, DateTime recurrenceEnd, Optional<Block> block) {
        this.id = id;
        this.employee = employee;
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
        this.recurrenceType = recurrenceType;
        this.recurrenceDays = recurrenceDays;
        this.recurrenceEnd = recurrenceEnd;
        this.block = block;
    }

    public Employee getEmployee() {
        return this.employee;
    }

    public DateTime getEndDate() {
        return this.endDate;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Optional<Block> getOriginalBlock() {
        return this.block;
    }

    public DateTime getRecurrenceEnd() {
        return this.recurrenceEnd;
    }

    public RecurrenceType getRepeatFrequency() {
        return this.recurrenceType;
    }

    public List<DayOfWeek> getRepeatWeekdays() {
        return this.recurrenceDays;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    /**
     * Only the Block and Parcel constructors set id, so drafts made from dates alone report false.
     */
    public boolean isInEditMode() {
        return getId() != null;
    }

    public BlockDraft setEmployee(Employee employee) {
        this.employee = employee;
        return this;
    }

    public BlockDraft setEndDate(DateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    public BlockDraft setName(String name) {
        this.name = name;
        return this;
    }

    public void setOriginalBlock(Block block) {
        // These checks accept the block only while none is held and only when its id equals this
        // draft's id; otherwise Preconditions rejects the call.
        Preconditions.checkState(!this.block.isPresent(), "Block data already set");
        Preconditions.checkNotNull(block, "Block cannot be null");
        Preconditions.checkArgument(block.getId().equals(this.id), "Block ids do not match");
        this.block = Optional.fromNullable(block);
    }

    public BlockDraft setRecurrenceEnd(DateTime recurrenceEnd) {
        this.recurrenceEnd = recurrenceEnd;
        return this;
    }

    public BlockDraft setRepeatFrequency(RecurrenceType recurrenceType) {
        this.recurrenceType = recurrenceType;
        return this;
    }

    public BlockDraft setRepeatWeekdays(Collection<DayOfWeek> newRecurrenceDays) {
        // Copying into a new ArrayList means later changes to the caller's collection do not reach
        // the draft.
        this.recurrenceDays = new ArrayList<>(newRecurrenceDays);
        return this;
    }

    public BlockDraft setStartDate(DateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here (id, employee JSON, start, end, name, recurrence type, recurrence
        // end, weekdays) must match the read order in the Parcel constructor; changing one without
        // the other corrupts every later field.
        out.writeString(this.id);
        // The employee travels as a Gson JSON string.
        out.writeString(Serializers.getGson().toJson(this.employee));
        out.writeSerializable(this.startDate);
        out.writeSerializable(this.endDate);
        out.writeString(this.name);
        out.writeSerializable(this.recurrenceType);
        out.writeSerializable(this.recurrenceEnd);
        // An empty weekday list comes back as null, because the reader turns an empty list into
        // null.
        out.writeList(this.recurrenceDays);
    }

    public BlockDraft(Block block) {
        this.id = block.getId();
        this.employee = block.getEmployee();
        // Recurring blocks take their own start and end, and only recurring blocks get a
        // recurrence end (the period end). Non-recurring blocks use the period bounds as start and
        // end.
        this.startDate = block.isRecurring() ? block.getStart() : block.getPeriodStart();
        this.endDate = block.isRecurring() ? block.getEnd() : block.getPeriodEnd();
        this.name = block.getName();
        this.recurrenceType = block.getRecurrenceType();
        // Null when the block has no weekday list.
        this.recurrenceDays = block.getRecurrenceWeekdays().orNull();
        this.recurrenceEnd = block.isRecurring() ? block.getPeriodEnd() : null;
        this.block = Optional.fromNullable(block);
    }

    public BlockDraft(DateTime startDate, DateTime endDate, Employee employee) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.employee = employee;
        // Defaults to a single-day recurrence on the start's weekday, so a Wednesday start gives
        // [Wednesday]. id and name stay null.
        this.recurrenceType = RecurrenceType.SINGLE_DAY;
        this.recurrenceDays = Collections.singletonList(DayOfWeek.from(startDate.getDayOfWeek()));
        this.block = Optional.absent();
    }

    public BlockDraft(DateTime startDate, Employee employee) {
        this(startDate, startDate.plus(DEFAULT_DURATION), employee);
    }

    public BlockDraft(Parcel in) {
        this.id = in.readString();
        // Reverses the Gson JSON written for the employee in writeToParcel.
        this.employee = Serializers.getGson().fromJson(in.readString(), Employee.class);
        this.startDate = (DateTime) in.readSerializable();
        this.endDate = (DateTime) in.readSerializable();
        this.name = in.readString();
        this.recurrenceType = (RecurrenceType) in.readSerializable();
        this.recurrenceEnd = (DateTime) in.readSerializable();
        this.recurrenceDays = new ArrayList();
        in.readList(this.recurrenceDays, DayOfWeek.class.getClassLoader());
        // Normalises an empty list to null, so a draft whose weekdays were null or empty reads
        // back as null.
        if (this.recurrenceDays.size() == 0) {
            this.recurrenceDays = null;
        }
        // The block was not written, so it starts absent and can be restored once through
        // setOriginalBlock.
        this.block = Optional.absent();
    }
}

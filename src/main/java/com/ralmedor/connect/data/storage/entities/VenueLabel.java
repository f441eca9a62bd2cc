/*
 * Value object pairing a venue id with a full name; equals and hashCode both use exactly these two
 * fields and agree with each other.
 */
package com.ralmedor.connect.data.storage.entities;

public class VenueLabel {
    private long id;
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public long getVenueId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VenueLabel)) {
            return false;
        }
        VenueLabel that = (VenueLabel)o;

        if (id != that.id) {
            return false;
        }
        return fullName != null ? fullName.equals(that.fullName) : that.fullName == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the 64-bit id into an int by xoring its high and low halves, e.g. id 2^32+5 gives
        // 4, then mixes in the name hash with factor 31; a null name adds 0.
        result = 31 * result + (int)(id ^ (id >>> 32));
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        return result;
    }
}

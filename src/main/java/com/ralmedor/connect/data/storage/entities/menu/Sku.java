/*
 * Base for sellable skus, holding ids, name, employee category and visibility, while subclasses
 * supply the owning offer. Equality checks all these fields but hashing uses only the id, which
 * stays consistent because equal skus share an id. Skus are ordered by name.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.SkuValues;

public abstract class Sku implements ServiceItem, Comparable<Sku> {

    /**
     * Category ids above this value count as set, so zero counts as a real category.
     */
    public static final long NO_EMPLOYEE_CATEGORY_ID = -1;
    private final long id;
    private final long offerId;
    private final String name;
    private final long employeeCategoryId;
    private final boolean isVisible;

    public Sku(long id, long offerId, String name, long employeeCategoryId, boolean isVisible) {
        this.id = id;
        this.offerId = offerId;
        this.name = name;
        this.employeeCategoryId = employeeCategoryId;
        this.isVisible = isVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Sku sku = (Sku) o;

        // Names are compared through getName, so a null name equals an empty one.
        return id == sku.id && offerId == sku.offerId && getName().equals(sku.getName()) && employeeCategoryId == sku.employeeCategoryId && isVisible == sku.isVisible;
    }

    public long getEmployeeCategoryId() {
        return employeeCategoryId;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    @NonNull
    public String getName() {
        // A null name reads as an empty string, which also keeps compareTo from failing.
        return (null == name) ? "" : name;
    }

    public long getOfferId() {
        return offerId;
    }

    abstract public Offer getOffer();

    /**
     * @return True if an employee category id is set, False otherwise
     */
    public boolean hasEmployeeCategoryId(){
        return employeeCategoryId > NO_EMPLOYEE_CATEGORY_ID;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public String toString() {
        return "Sku{" +
                "id=" + id +
                ", offerId=" + offerId +
                ", name='" + name + '\'' +
                ", employeeCategoryId=" + employeeCategoryId +
                '}';
    }

    @Override
    public int compareTo(@NonNull Sku another) {
        // Uses case-sensitive String order, so for example "Zeta" sorts before "alpha".
        return getName().compareTo(another.getName());
    }

    /**
     * Copies all five fields from the stored record.
     */
    public Sku(SkuValues values) {
        this.id = values.getId();
        this.offerId = values.getOfferId();
        this.name = values.getName();
        this.employeeCategoryId = values.getEmployeeCategoryId();
        this.isVisible = values.getIsVisible();
    }
}

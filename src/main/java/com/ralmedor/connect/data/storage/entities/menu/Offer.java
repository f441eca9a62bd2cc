/*
 * Base for menu offers, holding the id, group link, display type, selection flags and optional
 * color that treatment and package offers share. Each subclass supplies its own sku list through
 * getSkus. Instances are built from explicit values or from an OfferValues record. Equality and
 * hashing depend only on the class and id, so offers can serve as hash map keys, as OffersMenu
 * uses them when grouping skus.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import android.os.Parcelable;

import com.ralmedor.connect.data.storage.OfferValues;
import com.ralmedor.connect.data.storage.entities.response.MenuItemType;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.util.optional.Optional;

import java.util.List;

public abstract class Offer implements ServiceItem, Parcelable {

    private final long id;
    private final long groupId;
    private final String name;
    private final MenuItemType menuItemType;
    private final boolean isMultiSelectable;
    private final boolean isVisible;
    private final Optional<String> color;

    public Offer(long id, long groupId, String name, MenuItemType menuItemType, boolean isMultiSelectable, boolean isVisible, Optional<String> color) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.menuItemType = menuItemType;
        this.isMultiSelectable = isMultiSelectable;
        this.isVisible = isVisible;
        this.color = color;
    }

    public Offer(OfferValues values) {
        this.id = values.getId();
        this.groupId = values.getGroupId();
        this.name = values.getName();
        this.menuItemType = MenuItemType.toMenuItemType(values.getMenuItemType());
        this.isMultiSelectable = values.getIsMultiSelectable();
        this.isVisible = values.getIsVisible();
        // A color that Strings.isBlank reports blank becomes absent, so callers only need to check
        // presence, not emptiness.
        this.color = Strings.isBlank(values.getColor()) ? Optional.<String>absent() : Optional.fromNullable(values.getColor());
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass instead of instanceof means a package offer and a treatment offer with
        // the same id are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        Offer offer = (Offer) o;

        return id == offer.id;
    }

    public Optional<String> getColor() {
        return color;
    }

    public long getGroupId() {
        return groupId;
    }

    @Override
    public long getId() {
        return id;
    }

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    @Override
    public String getName() {
        return name;
    }

    abstract public List<? extends Sku> getSkus();

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, so id 5 gives 5. This stays consistent with
        // equals because both use only the id.
        return (int) (id ^ (id >>> 32));
    }

    public boolean isMultiSelectable() {
        return isMultiSelectable;
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public String toString() {
        return "Offer{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", name='" + name + '\'' +
                ", isMultiSelectable=" + isMultiSelectable +
                ", color=" + color +
                '}';
    }
}

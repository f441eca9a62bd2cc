package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Expander component responsible for handling the action of expanding child
 * item(s) of a defined parent item.
 * One of the rules to expand #{@link ServiceViewEntity#}, is that the entity refers to
 * #{@link TreatmentOffer} and also has multiple assigned #{@link TreatmentSku#}.
 */
public interface ServiceViewExpander {

    /**
     * Clears the entire set of currently expanded #{@link ServiceViewEntity#}. This
     * operation does not affect the UI in any way, as expanded entries might still
     * be expanded. This method is often used when reloading the menu, as
     * the entire set is expected to have been changed, i.e. current expansion
     * is less meaningful.
     */
    void clearItemsInExpand();

    /**
     * Reads the set of entities, that are currently expanded within the underlying dataset.
     *
     * @return A full subset of the whole set of #{@link ServiceViewEntity#} instances.
     * That also might not be everytime the same final subset that the data set
     * has at the very time this method call.
     */
    @NonNull
    Set<ServiceViewEntity> entitiesInExpand();

    /**
     * Expands all child items associated to a parent instance of type #{@link ServiceViewEntity}
     * represented by the argument #{@code expandable}. Entities that are already expanded
     * are skipped.
     *
     * @param expandable The full whole set of #{@link List#} entities to expand. The entire set
     *                   also might actually have an intersection set of entities, that are already
     *                   expanded in the whole set.
     */
    void forceExpand(@NonNull List<ServiceViewEntity> expandable);

    /**
     * Forcefully intersects the given #{@code expandable} and #{@link ServiceViewExpander#entitiesInExpand()}
     * and removes all child items of each entity from #{@code this} state if and only if
     * references of both are equal.
     *
     * @param expandable The full whole set of #{@link List#} entities to subtract from the
     *                   subset to subtract.
     */
    void forceSubtract(@NonNull List<ServiceViewEntity> expandable);

    /**
     * Determine if an instance of #{@link ServiceItem}, denoted by the argument #{@code serviceItem}
     * can be expanded under #{@code this} expander.
     *
     * @param serviceItem Instance to determine, of type #{@link ServiceItem}.
     * @return TRUE, if and only if the general expansion rules apply to this #{@code serviceItem}
     * instance.
     */
    boolean isExpandable(@NonNull ServiceItem serviceItem);

    /**
     * Reads the current state of expansion of a given instance #{@link ServiceViewEntity} denoted
     * by #{@code viewEntity} if it was expanded before calling this method. Otherwise, FALSE is always returned.
     *
     * @param viewEntity Represents a given instance of the parent #{@link ServiceViewEntity}.
     * @return TRUE, if and only if #{@code viewEntity} was expanded before calling this method,
     * FALSE otherwise. In the case of NULL, FALSE is always returned.
     */
    boolean isInExpand(@Nullable ServiceViewEntity viewEntity);

    /**
     * Incorporates previous expanded state from the serializable key-value map represented by
     * the argument #{@code instance} into the current state management.
     *
     * @param instance Serialized from a persistent storage method or #{@link android.os.Bundle},
     *                 the state of previous expanded instances of #{@link ServiceViewEntity}.
     */
    void onRestoreInstance(@NonNull Map<String, Object> instance);

    /**
     * Incorporates the current internal expanded state into a serializable key-value map entity.
     * This map is provided externally by the argument #{@code instance}, so that the storing
     * state of #{@code this} #{@link ServiceViewExpander} is still expected to be considered
     * in the context of parent #{@link ServiceSelectionController}.
     *
     * @param instance Simply the #{@link Map} of storeable keys and their values.
     * @return The given #{@code instance} map with the ids of the expanded entities stored in it.
     */
    @NonNull
    Map<String, Object> onSaveInstance(@NonNull Map<String, Object> instance);

    /**
     * Tries to expand/collapse the given #{@code uiEntity}. Only if conditions from
     * #{@link ServiceViewExpander#isExpandable(ServiceItem)} are met, the subsequent
     * procedure is continued, otherwise no expansion state is affected.
     *
     * @param uiEntity Possibly expandable item.
     */
    void tryExpandToggle(@Nullable ServiceViewEntity uiEntity);
}

package com.ralmedor.connect.ui.adapters.service;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu;
import com.ralmedor.connect.data.storage.entities.menu.ServiceItem;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.featureswitch.FeatureSwitch;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceSelectionResult;
import com.ralmedor.connect.ui.adapters.service.entity.ServiceViewEntity;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceViewHolder;
import com.ralmedor.connect.ui.adapters.service.holder.ServiceViewHolderListener;

import java.util.List;
import java.util.Map;

import lib.com.ralmedor.connect.R;
import lib.com.ralmedor.connect.ui.adapters.service.ServiceStringResourceImpl;

/**
 * RecyclerView adapter for service selection; the selection logic is delegated to a {@link ServiceSelectionController}.
 */
public class ServiceSelectionAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    @NonNull public final Context                                   context;
    @NonNull public final TrackerServiceSelection                   tracker;
    @NonNull public final ServiceSelectionController                controller;
    @Nullable public final ServiceSelectionAdapter.Listener listener;
    @NonNull          public boolean                                restrictPackageSelection;

    /**
     * The controller built here takes the three listener fields declared below. They are instance
     * initializers, which run before this body, so they are already non-null when passed.
     * Assigning them after the controller is created would hand it nulls.
     */
    public ServiceSelectionAdapter(@NonNull Context context,
                                   @NonNull FeatureSwitch featureSwitch,
                                   @Nullable Listener listener,
                                   @NonNull boolean restrictPackageSelection) {

        // @NonNull is not enforced at run time, so null is rejected here explicitly.
        if(context == null)
            throw new IllegalArgumentException();

        this.context           = context;
        this.tracker           = new TrackerServiceSelectionImpl();
        this.controller        = new ServiceSelectionControllerImpl(controllerListener,
                                                                     adapterListener,
                                                                     assemblyListener,
                                                                     new ServiceStringResourceImpl(context),
                                                                     featureSwitch,
                                                                     tracker);
        this.listener          = listener;
        this.restrictPackageSelection = restrictPackageSelection;
        controller.setRestrictPackageSelection(restrictPackageSelection);
        // Stable ids come from getItemId, so the service item id of each row must be unique and
        // stay the same across data changes.
        setHasStableIds(true);
    }

    /**
     * Used to instruct the {@link ServiceSelectionAdapter} to confirm selection.
     */
    public void confirmSelection() {
        controller.confirmSelection();
    }

    /**
     * Used to filter the items inserted in the {@link ServiceSelectionAdapter}.
     *
     * @param query the query to filter by
     */
    public void filterItems(String query) {
        controller.filter(query);
    }

    /**
     * Get the item count as reported by the controller.
     *
     * @return the count of the current mapped items
     */
    @Override
    public int getItemCount() {
        return controller.size();
    }

    /**
     * For RecyclerView, getItemId will return the {@link ServiceItem}'s id of an item at a certain position in the
     * list.
     *
     * @param position the position to get the id for
     * @return the stable ID of the item at position
     */
    @Override
    public long getItemId(int position) {
        // The position must be within 0 to size() - 1, because entityAtPosition may return null.
        return controller.entityAtPosition(position).getServiceItem().getId();
    }

    /**
     * Utility method for retrieving the adapter's position for a given {@link ServiceItem}.
     *
     * @param serviceItem the service item to find within the adapter's internal list.
     * @return the position of the item, if found
     */
    @SuppressWarnings("unused")
    public int getItemPosition(ServiceItem serviceItem) {
        return controller.entityPositionByServiceItem(serviceItem);
    }

    /**
     * Returns the view type of the item at {@code position} for the purposes of view recycling.
     *
     * @param position The index of view
     * @return The view type
     */
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder maps the ordinal back through ServiceViewType.VALUES, so that list
        // must stay in ordinal order.
        return controller.entityAtPosition(position).getViewType().ordinal();
    }

    /**
     * Restores the adapter's state from a previously saved state map.
     *
     * @param instanceState a map to restore the state from
     * @see ServiceSelectionAdapter#onSaveInstance(Map)
     */
    public void onRestoreInstance(@NonNull Map<String, Object> instanceState) {
        controller.onRestoreInstance(instanceState);
    }

    /**
     * Stores the adapter's state in the given map.
     *
     * @param instanceState the map to store the state in
     */
    @SuppressWarnings("SameParameterValue")
    @NonNull
    public  Map<String, Object> onSaveInstance(@NonNull Map<String, Object> instanceState) {
        return controller.onSaveInstance(instanceState);
    }

    @SuppressWarnings("SameParameterValue")
    public void setItems(OffersMenu offersMenu,
                         List<Long> skuTypeIds,
                         Employee preselectedEmployee,
                         boolean showDifferentSkuOption) {

        // The controller owns the entity list; the adapter keeps no copy.
        controller.populate(offersMenu, skuTypeIds, preselectedEmployee, showDifferentSkuOption);
    }

    public void  setRestrictPackageSelection(boolean restrictPackageSelection) {
       controller.setRestrictPackageSelection(restrictPackageSelection);
    }

    public void suggestPreselect(long kindServiceTypeId, @Nullable List<Long> alreadySelectedSkuIds){
        controller.suggestPreselect(kindServiceTypeId, alreadySelectedSkuIds);
    }

    /**
     * Method override from {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}. It binds the
     * entity at the given position to the view holder, highlighting it if it is expanded or selected.
     *
     * @param holder   the {@link ServiceViewHolder} returned from either {@link #onCreateViewHolder(ViewGroup, int)} or
     *                 {@link RecyclerView#getRecycledViewPool()}
     * @param position position of the item to bind
     */
    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        ServiceViewEntity entity = controller.entityAtPosition(position);
        // A row is highlighted when it is either expanded or selected.
        boolean isHighlighted = controller.isItemInExpand(entity)
                                || controller.isItemInSelection(entity);

        // The holder is passed as a ServiceViewHolderAction, and the display rules are applied
        // before the entity is bound.
        controller.modifyDisplayRules(holder, entity.getServiceItem());
        holder.setEntity(entity, isHighlighted);
    }

    /**
     * Method override from {@link RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)}.
     *
     * @param parent   the {@link android.view.ViewGroup} that hosts the {@link ServiceViewHolder}
     * @param viewType the type of view that the item requires
     * @return a valid {@link ServiceViewHolder}
     */
    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This reverses getItemViewType: viewType is a ServiceViewType ordinal.
        return ServiceViewFactory.createViewHolder(ServiceViewType.VALUES.get(viewType), parent, holderListener);
    }

    /**
     * A single instance is shared by every holder this adapter creates.
     */
    public final ServiceViewHolderListener holderListener = new ServiceViewHolderListener() {
        /**
         * Called when an item is clicked.
         *
         * @param viewHolder the {@link ServiceViewHolder} belonging to the item being clicked
         */
        @Override
        public void onClick(ServiceViewHolder viewHolder) {
            // The controller's contract allows the entity to be null.
            controller.clickViewItemAt(viewHolder.getEntity());
        }

        /**
         * Called when the show all option is toggled on a view holder.
         *
         * @param basicProviderViewHolder the holder for which we toggle the show all button state
         * @param showAllSkus            true if SHOW ALL option is checked, false otherwise
         */
        @Override
        public void onClick(ServiceViewHolder basicProviderViewHolder, boolean showAllSkus) {
            if(listener == null)
                return;

            listener.onShowAllServices(showAllSkus);
        }
    };

    /**
     * Turns controller change events into RecyclerView notifications.
     */
    public final ServiceViewAdapterListener adapterListener = new ServiceViewAdapterListener() {
        /**
         * Called whenever there is a non granular change in the data
         */
        @Override
        public void notifyDataChanged() {
            // Used for changes with no index range; RecyclerView then treats every row as changed.
            notifyDataSetChanged();
        }

        /**
         * Called when a group of items are removed from the adapter, based on a range.
         *
         * @param positionStart the first index in the data set of the range
         * @param itemCount     the number of items in the range
         */
        @Override
        public void notifyItemsDeletedByIndex(int positionStart, int itemCount) {
            // positionStart and itemCount must describe the range as it was before the removal.
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        /**
         * Called when a group of items are inserted into the adapter, based on a range.
         *
         * @param positionStart the first index in the data set of the range
         * @param endIndex      the index after the range
         */
        @Override
        public void notifyItemsInsertedByIndex(int positionStart, int endIndex) {
            notifyItemRangeInserted(positionStart, endIndex - positionStart);
        }
    };

    /**
     * Receives selection events from the controller and forwards the ones the outside listener
     * needs.
     */
    public final ServiceSelectionController.Listener controllerListener = new ServiceSelectionController.Listener() {
        /**
         * Called when the provided position index should be scrolled to.
         *
         * @param index the index that should be scrolled to.
         */
        @Override
        public void onScrollToPosition(int index) {
            // The outside listener is optional; each forwarding callback drops the event when it
            // is null.
            if(listener == null)
                return;

            listener.onScrollToPosition(index);
        }

        /**
         * Called when an item is selected
         *
         * @param serviceItem the service item being selected
         * @param isMultiSelected if the item is being selected in multi select mode
         */
        @Override
        public void onServiceItemSelect(@NonNull ServiceItem serviceItem, boolean isMultiSelected) {
            // Single selections are confirmed at once; a multi-selection waits for an explicit
            // confirmSelection call.
            if (!isMultiSelected)
                controller.confirmSelection();
        }

        // Deselection needs no action here.
        @Override
        public void onServiceItemDeselect(@NonNull ServiceItem serviceItem) {
            // no op
        }

        /**
         * For tracking convenience, {@link ServiceSelectionAdapter} handles search query changes via a listener.
         *
         * @param query the search query that was provided
         */
        @Override
        public void onServiceSearchQueryChange(@NonNull String query) {
            if(listener == null)
                return;

            listener.onServiceSearchQueryChange(query);
        }

        /**
         * Called when the selection is full; the listener is notified with the max capacity warning message.
         */
        @Override
        public void onShowTooManyInSelection() {
            if(listener == null)
                return;

            // This only shows the warning text; the selection stays unchanged.
            listener.onNotifyUserWithMessage(context.getString(R.string.service_selection_max_sku_exceeded));
        }
    };

    /**
     * Receives the outcome of turning the selection into a ServiceSelectionResult.
     */
    public final ServiceViewAssembly.Listener assemblyListener = new ServiceViewAssembly.Listener() {
        /**
         * Called when the current selection could not be turned into a result; the listener is notified with an
         * error message.
         *
         * @param error the error thrown
         */
        @Override
        public void onError(Throwable error) {
            if(listener == null)
                return;

            // The message reads as the unhandled-error text followed by the detail in parentheses,
            // for example "(Skus have different parent offer!)". A null detail prints as "(null)".
            listener.onNotifyUserWithMessage(String.format("%s (%s)",
                                                                       context.getString(R.string.service_selection_error_unhandled_error),
                                                                       error.getMessage()));
        }

        /**
         * Called when the selection is empty, a {@link Listener#onNotifyUserWithMessage(String)} will be fired to the
         * provided {@link Listener}.
         */
        @Override
        public void onNoSelection() {
            if(listener == null)
                return;

            listener.onNotifyUserWithMessage(context.getString(R.string.service_selection_error_no_item_selected));
        }

        /**
         * Called when the selection is valid and the results shall be returned to the listener.
         *
         * @param result the service selection results
         */
        @Override
        public void onValidSelection(ServiceSelectionResult result) {
            if(listener == null)
                return;

            // The result's offer and sku list are passed on to the listener unchanged.
            listener.onServicesSelected(result.getOffer(), result.getSkus());
        }
    };

    /**
     * The outward interface for the {@link ServiceSelectionAdapter}.
     */
    public interface Listener {
        /**
         * Called when the user has completed the selection.
         *
         * @param offer the selected offer
         * @param skus  the selected skus
         */
        void onServicesSelected(@NonNull Offer offer, @NonNull List<Sku> skus);

        /**
         * Called when the user toggles the show all option.
         */
        void onShowAllServices(boolean showUnpopularServices);

        /**
         * Called when the search query changes.
         */
        void onServiceSearchQueryChange(@NonNull String query);

        /**
         * Used to notify the user of an action/possible error that has occurred.
         *
         * @param message the error message
         */
        void onNotifyUserWithMessage(@NonNull String message);

        /**
         * Called when the list should scroll to a position of interest.
         *
         * @param adapterIndex the adapter of the position of interest
         */
        void onScrollToPosition(int adapterIndex);
    }
}

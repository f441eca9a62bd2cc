package com.ralmedor.connect.ui.adapters.service;

/**
 * Adapter/System-boundary interaction component to notify the underlying Android Adapter
 * implementation from an abstract layer to update its data set.
 * This layer is mainly used to separate core business logic of #{@link ServiceSelectionController}
 */
public interface ServiceViewAdapterListener {
    /**
     * Performs a system call to #{@link RecyclerView.Adapter} class to indicate that
     * the whole set of data was changed.
     */
    void notifyDataChanged();

    /**
     * Performs a system call to #{@link RecyclerView.Adapter} class to indicate the range
     * of items by direct lookup index which indicates the range [startIndex, endIndex)
     * where the upper bound does not apply for a new item.
     */
    void notifyItemsDeletedByIndex(int startIndex, int endIndex);

    /**
     * Performs a system call to #{@link RecyclerView.Adapter} class to indicate the range
     * of items by direct lookup index which indicates the range [startIndex, endIndex)
     */
    void notifyItemsInsertedByIndex(int startIndex, int endIndex);
}

package com.ralmedor.connect.ui.adapters.user

/**
 * Interface which receives callbacks when an item is dropped or moved.
 *
 *
 * Implementations can do proper cleanup of the View at disposal time or transfer ownership to
 * another View.
 */
interface ItemTouchViewHolder {
    /**
     * Called by the [androidx.recyclerview.widget.ItemTouchHelper] when an item is selected.
     */
    fun onItemSelected()

    /**
     * Called by the [androidx.recyclerview.widget.ItemTouchHelper] when a move or swipe
     * has completed. This callback can be used to perform any necessary clean-up.
     */
    fun onItemClear()
}

package com.ralmedor.connect.ui.adapters.user

/**
 * Interface to be notified of item moves from
 * [androidx.recyclerview.widget.ItemTouchHelper.Callback].  */
interface ItemTouchHelperAdapter {
    /**
     * fromPosition is the item's position before the move, toPosition its target.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}

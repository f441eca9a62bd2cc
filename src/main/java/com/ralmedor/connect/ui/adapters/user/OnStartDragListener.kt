package com.ralmedor.connect.ui.adapters.user

import androidx.recyclerview.widget.RecyclerView

/**
 * Interface to listen for when a view should be dragged.
 */
interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param holder The holder of the view to drag.
     */
    fun onStartDrag(holder: RecyclerView.ViewHolder)
}

/*
 * Shows a string array resource as a list of buttons, one per entry, and runs the action at the
 * same index when a button is tapped. Each view holder keeps its button's inflated text colors so
 * that recycled rows can be restored after the last row's gray styling.
 */
package com.ralmedor.connect.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrito.utils.R
import org.jetbrains.anko.textColor
import rx.functions.Action0
import lib.com.ralmedor.connect.R as Rs

class MultipleOptionsDialogAdapter(
    private val appContext: Context,
    private val resource: Int,
    private val actions: ArrayList<Action0>
) : RecyclerView.Adapter<MultipleOptionsDialogAdapter.ViewHolder>() {

    var items: Array<String> = appContext.resources.getStringArray(resource)

    override fun getItemCount(): Int = appContext.resources.getStringArray(resource).size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.button.text = items[position]
        // Only the final entry is drawn gray. Every other row restores the saved colors, because a
        // recycled holder may still carry the gray.
        if (position == itemCount - 1) {
            viewHolder.button.textColor = ContextCompat.getColor(appContext, R.color.gray70)
        } else {
            viewHolder.button.setTextColor(viewHolder.defaultTextColors)
        }
        // Entries and actions are paired by position, so actions must follow the resource array's
        // order.
        viewHolder.button.setOnClickListener { actions[position].call() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(appContext)
            .inflate(
                Rs.layout.item_multiple_options_dialog,
                parent,
                false
            )
        return ViewHolder(view)
    }

    inner class ViewHolder(parentView: View) : RecyclerView.ViewHolder(parentView) {
        val button: Button = parentView.findViewById(Rs.id.multiple_options_dialog_list_item)
        val defaultTextColors = button.textColors
    }
}

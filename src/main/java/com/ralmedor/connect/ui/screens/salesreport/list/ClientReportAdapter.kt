/*
 * Feeds client report rows to a RecyclerView. Each item's renderType picks its view type, and
 * ClientReportItemFactory both creates and binds the holder for that type.
 */
package com.ralmedor.connect.ui.screens.salesreport.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.connect.data.sales_report.ClientReportRenderItem

class ClientReportAdapter(
        private val context: Context,
        private val listener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<ClientReportRenderItem>()

    /**
     * Clears the list before adding, so repeated calls replace the rows rather than add to them,
     * and an empty list leaves the view empty.
     */
    fun populateData(reportItems: List<ClientReportRenderItem>) {
        items.clear()
        items.addAll(reportItems)
        notifyDataSetChanged()
    }

    /**
     * This value becomes the type passed to onCreateViewHolder, so it must be one of the two types
     * the factory handles.
     */
    override fun getItemViewType(position: Int) = items[position].renderType()

    /**
     * The same listener goes to every row, but only body rows attach it.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) =
            ClientReportItemFactory.bindWithData(viewHolder, items[pos], listener)

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int) =
            ClientReportItemFactory.createByType(context, viewGroup, type)

    override fun getItemCount() = items.size
}

/*
 * Shows a list of rota rows in a RecyclerView. Each item's render type becomes the row's view
 * type, and RotaAdapterItemFactory creates and binds the matching view holder. populateData swaps
 * in the whole list and redraws everything.
 */
package com.ralmedor.connect.ui.screens.rota

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.rota.RotaRenderItem
import com.ralmedor.connect.ui.views.widget.AvatarInteractor

class RotaAdapter(
    private val context: Context,
    private val avatarInteractor: AvatarInteractor
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<RotaRenderItem>()

    override fun getItemCount() = items.size

    /**
     * Whatever renderType returns comes back as itemType in onCreateViewHolder, and the factory
     * throws for any value other than VENUE or EMPLOYEE.
     */
    override fun getItemViewType(position: Int) = items[position].renderType()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        RotaAdapterItemFactory.bindWithData(viewHolder, items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return RotaAdapterItemFactory.createByType(
            context = context,
            viewGroup = viewGroup,
            rotaItemType = itemType,
            avatarInteractor = avatarInteractor
        )
    }

    /**
     * The passed items are copied into the adapter's own list. notifyDataSetChanged then redraws
     * every row, because the new list is never compared with the old one.
     */
    fun populateData(reportItems: List<RotaRenderItem>) {
        items.clear()
        items.addAll(reportItems)
        notifyDataSetChanged()
    }
}

/*
 * Shows the names of portfolio characteristics as tag items, one item per entry of the list given
 * at construction. The list is read-only and never swapped, so different tags need a new adapter.
 */
package com.ralmedor.connect.ui.adapters.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.PortfolioResponse

class PortfolioLookbookTagsAdapter(private val context: Context,
    private val characteristicsNames: List<PortfolioResponse.Characteristic> = emptyList()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return characteristicsNames.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates this holder type. The position is
     * always in range because the count is the list size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PortfolioLookbookTagsViewHolder).bindLookbookTag(characteristicsNames[position].name
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PortfolioLookbookTagsViewHolder(LayoutInflater.from(context).inflate(R.layout.portfolio_lookbook_tag_item,
            parent, false), context)
    }

    class PortfolioLookbookTagsViewHolder(val view: View, val context: Context) :
            RecyclerView.ViewHolder(view) {

        /**
         * The TextView is looked up on every bind rather than cached.
         */
        fun bindLookbookTag(lookbookTagName: String) {
            view.findViewById<TextView>(R.id.portfolio_lookbook_tag_name).text = lookbookTagName
        }
    }
}

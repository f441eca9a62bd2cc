/*
 * Lists rating entries in a RecyclerView, each shown as a title next to a RatingBar. The adapter
 * keeps its own ArrayList and copies into it whatever setItems receives. Later changes to the
 * caller's list therefore have no effect until setItems is called again, and that call also
 * rebinds every row.
 */
package com.ralmedor.connect.ui.adapters.review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.reviews.DisplayableRating
import com.ralmedor.connect.ui.views.widget.TextView

@StabilityInferred(parameters = 0)
class DisplayableRatingAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is private and is changed only by setItems.
     */
    private val items = ArrayList<DisplayableRating>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This cast holds because onCreateViewHolder only ever creates a ReviewDetailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ReviewDetailViewHolder).bind(
            items[position].title(),
            items[position].rating()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val layout = R.layout.reviews_details_treatment_item

        val view: View = inflater.inflate(layout, parent, false)

        return ReviewDetailViewHolder(view)
    }

    fun setItems(items: List<DisplayableRating>) {
        // Clearing and then adding replaces the contents in place, so passing an empty list leaves
        // the adapter empty.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class ReviewDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are looked up once, when the holder is created, and reused on every bind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.review_details_treatment_name)
        private val ratingBar: RatingBar = itemView.findViewById(R.id.review_details_treatment_rating)

        fun bind(title: String, rating: Float) {
            titleView.text = title
            ratingBar.rating = rating
        }
    }
}

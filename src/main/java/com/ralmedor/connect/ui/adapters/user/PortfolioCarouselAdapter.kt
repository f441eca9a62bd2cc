/*
 * Feeds a carousel of portfolio images in one of two modes. When newPortfolioImagePath is
 * non-blank, the carousel shows a single local file. Otherwise it shows one item per photoUris
 * entry, with the string for each image chosen by portfolioUriPicker. Assigning photoUris
 * refreshes the whole list, while assigning the path takes effect on the next refresh.
 */
package com.ralmedor.connect.ui.adapters.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.ui.views.widget.PortfolioView
import com.ralmedor.connect.util.PortfolioUriPicker

class PortfolioCarouselAdapter(
    private val context: Context,
    private val portfolioUriPicker: PortfolioUriPicker,
    private var positionChangeListener: (Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-blank value switches the adapter to single-item mode; a blank or whitespace-only value
     * selects photoUris.
     */
    var newPortfolioImagePath: String = ""

    var photoUris: List<PortfolioResponse.PortfolioImage> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // For example, with three photos and a blank path the count is 3; any non-blank path gives
        // 1, whatever photoUris holds.
        return if (newPortfolioImagePath.isBlank()) {
            photoUris.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This fires on every bind, including rebinds, so it reports each position as it is bound.
        positionChangeListener.invoke(position)
        if (newPortfolioImagePath.isBlank() && photoUris.isNotEmpty()) {
            (holder as PortfolioPhotoViewHolder).bindPortfolioPhoto(portfolioUriPicker.pickPortfolioUri(photoUris[position].uris!!)
            )
        } else if (newPortfolioImagePath.isNotBlank()) {
            (holder as PortfolioPhotoViewHolder).bindNewPortfolioPhoto(String.format("file://%s", newPortfolioImagePath)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PortfolioPhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.portfolio_carousel_list_item,
            parent, false), context)
    }

    /**
     * Each bind looks up the PortfolioView again; the two methods differ only in which display
     * call receives the string.
     */
    class PortfolioPhotoViewHolder(
        val view: View,
        val context: Context,
    ) : RecyclerView.ViewHolder(view) {

        fun bindNewPortfolioPhoto(currentPhotoUri: String) {
            val view = view.findViewById<PortfolioView>(R.id.portfolio_image_list_item)
            view.showNewOriginalImage(currentPhotoUri)
        }

        fun bindPortfolioPhoto(currentPhotoUri: String) {
            val view = view.findViewById<PortfolioView>(R.id.portfolio_image_list_item)
            view.showOriginalImage(currentPhotoUri)
        }
    }

}

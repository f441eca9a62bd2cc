/*
 * Shows portfolio photos in a grid. When the portfolio can be edited, one add cell comes first and
 * shifts every photo by one. getItemCount, getItemViewType and onBindViewHolder all use the
 * addCells offset to convert between an adapter position and a photo index. setPhotoUris keeps the
 * caller's list itself, without copying it. photoUris exposes that same list, and a tap on a photo
 * passes it to onPhotoClick.
 */
package com.ralmedor.connect.ui.adapters.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.storage.entities.PortfolioResponse.PortfolioImage
import com.ralmedor.connect.databinding.PortfolioAddPhotoListItemBinding
import com.ralmedor.connect.databinding.PortfolioPhotoListItemBinding
import com.ralmedor.connect.util.PortfolioUriPicker

/**
 * The portfolio grid: an "add photo" cell first when the portfolio can be edited, then the photos.
 * A tap on a photo opens the whole list at that photo; in an editable portfolio a photo without
 * taxonomy is marked.
 */
class PortfolioAdapter(
    context: Context,
    private val canEdit: Boolean,
    private val onPhotoClick: (List<PortfolioImage>, Int) -> Unit,
    private val onAddPhotoClick: () -> Unit,
    private val portfolioUriPicker: PortfolioUriPicker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var photoUris: MutableList<PortfolioImage> = mutableListOf()
        private set

    /**
     * Keeps the caller's reference rather than a copy, so later changes to that list show up at
     * the next bind even without another notify.
     */
    fun setPhotoUris(photos: MutableList<PortfolioImage>) {
        photoUris = photos
        notifyDataSetChanged()
    }

    private val addCells: Int get() = if (canEdit) 1 else 0

    override fun getItemCount(): Int = photoUris.size + addCells

    /**
     * Only position 0, and only when canEdit, is the add cell. Without edit rights every position
     * is a photo.
     */
    override fun getItemViewType(position: Int): Int = if (position < addCells) TYPE_ADD else TYPE_PHOTO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ADD) {
            val binding = PortfolioAddPhotoListItemBinding.inflate(inflater, parent, false)
            // The listener is attached once, when the cell is created, because onBindViewHolder
            // returns early for this cell and never binds it.
            binding.portfolioListItemAddPhotoContainer.setOnClickListener { onAddPhotoClick() }
            object : RecyclerView.ViewHolder(binding.root) {}
        } else {
            PhotoHolder(PortfolioPhotoListItemBinding.inflate(inflater, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PhotoHolder) return
        // Removes the add-cell offset. For example, with canEdit true, position 3 maps to
        // photoUris[2].
        val index = position - addCells
        val image = photoUris[index]
        // Uses the URI picked from uris. If uris is null, or the picker returns null, it falls
        // back to uploadedUri.
        val uri = image.uris?.let { portfolioUriPicker.pickPortfolioUri(it) } ?: image.uploadedUri
        if (uri != null) holder.binding.portfolioPhotoListItemPhoto.showRoundedImage(uri)
        else holder.binding.portfolioPhotoListItemPhoto.setImageDrawable(null)
        holder.binding.portfolioPhotoListItemPhotoOverlay.visibility = View.GONE
        holder.binding.portfolioPhotoListItemPhotoNoTaxonomy.visibility =
            if (canEdit && image.taxonomy == null) View.VISIBLE else View.GONE
        // Passes the photo index, not the adapter position, together with the same list that
        // photoUris holds.
        holder.binding.root.setOnClickListener { onPhotoClick(photoUris, index) }
    }

    private class PhotoHolder(val binding: PortfolioPhotoListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_ADD = 0
        const val TYPE_PHOTO = 1
    }
}

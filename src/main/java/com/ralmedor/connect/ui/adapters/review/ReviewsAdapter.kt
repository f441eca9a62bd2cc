/*
 * Shows a list of reviews for one venue, with a summary header row at the top and a loader row at
 * the bottom. The adapter keeps its own copy of the reviews and the venue statistics. Callers push
 * data in four ways: setReviews replaces everything, addReviews appends a page, updateReview
 * refreshes one row, and setLoading shows or hides the loader. Each position maps to a view type,
 * which picks both the holder built in onCreateViewHolder and the branch taken in
 * onBindViewHolder. Clicks on review rows go to the OnSelectedListener given at construction.
 */
package com.ralmedor.connect.ui.adapters.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import com.ralmedor.connect.databinding.ReviewsItemBinding
import com.ralmedor.connect.databinding.ReviewsVenueHeaderBinding
import com.ralmedor.connect.ui.screens.review.SeeMoreResourceImpl
import com.ralmedor.connect.ui.util.NumberFormatter
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.databinding.InfiniteListProgressBinding
import lib.com.ralmedor.connect.ui.views.reviews.ReviewViewBinder

/**
 * These three values must stay distinct, because getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on them.
 */
private const val ITEM_TYPE_HEADER = 1
private const val ITEM_TYPE_NORMAL = 2
private const val ITEM_TYPE_LOADER = 3

class ReviewsAdapter(
    private val context: Context,
    private val listener: OnSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This flag is read only when the loader row is bound. It starts false, so the loader starts
     * collapsed.
     */
    private var loading = false
    private val reviews = arrayListOf<Review>()
    private var venueStatistics: VenueStatistics = VenueStatistics()

    /**
     * Appends the reviews and announces only the inserted rows. For example, with three old
     * reviews (the last at index 2) and two new ones, the call is notifyItemRangeInserted(4, 2).
     */
    fun addReviews(newReviews: List<Review>, newItemsFromIndex: Int) {
        reviews.addAll(newReviews)
        // newItemsFromIndex is the last old review's index, so the first new row is two below it.
        notifyItemRangeInserted(newItemsFromIndex + HEADER_ITEM + LOADER_ITEM, newReviews.size)
    }

    override fun getItemCount(): Int {
        // There are always two extra rows, so an empty review list still yields a header and a
        // loader.
        return reviews.size + HEADER_ITEM + LOADER_ITEM
    }

    /**
     * With three reviews: position 0 is the header, positions 1 to 3 are reviews, and position 4
     * is the loader. The middle bound works only while HEADER_ITEM and LOADER_ITEM are both 1.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> ITEM_TYPE_HEADER
        position < reviews.size + LOADER_ITEM -> ITEM_TYPE_NORMAL
        else -> ITEM_TYPE_LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_NORMAL -> {
                // Removes the header offset, so position 1 reads reviews[0].
                val review = reviews[position - HEADER_ITEM]
                (holder as ReviewItemViewHolder).bind(review)
            }
            ITEM_TYPE_HEADER -> {
                (holder as HeaderViewHolder).bindSummary(
                    venueStatistics.reviews.weightedRating,
                    venueStatistics.reviews.reviewCount
                )
            }
            ITEM_TYPE_LOADER -> {
                (holder as LoaderViewHolder).setExpanded(loading)
            }
            else -> throw IllegalStateException("Invalid view type ${getItemViewType(position)}")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                HeaderViewHolder(ReviewsVenueHeaderBinding.inflate(inflater, parent, false))
            }
            ITEM_TYPE_NORMAL -> ReviewItemViewHolder(
                ReviewsItemBinding.inflate(inflater, parent, false),
                listener
            )
            ITEM_TYPE_LOADER -> LoaderViewHolder(
                InfiniteListProgressBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalStateException("Undefined view holder")
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // This is the loader row's position, for example 4 with three reviews. Rebinding that row
        // calls setExpanded with the new flag.
        notifyItemChanged(reviews.size + HEADER_ITEM)
    }

    fun setReviews(items: List<Review>, venueStatistics: VenueStatistics) {
        this.venueStatistics = venueStatistics
        reviews.clear()
        reviews.addAll(items)
        // A full refresh is used because the header's statistics may change along with the review
        // rows.
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list but notifies only the row at updateItemIndex plus the header offset.
     * Any other rows whose content differs keep their old views until they are rebound.
     */
    fun updateReview(reviews: List<Review>, updateItemIndex: Int) {
        this.reviews.clear()
        this.reviews.addAll(reviews)
        notifyItemChanged(updateItemIndex + HEADER_ITEM)
    }

    companion object {
        const val HEADER_ITEM = 1
        const val LOADER_ITEM = 1
    }

    interface OnSelectedListener {
        fun onReviewClicked(review: Review)
        fun onReplyReviewClicked(review: Review)
    }

    /**
     * Holder for one review row. It hands its views to ReviewViewBinder and routes both the
     * content tap and the reply tap to the listener, with the review bound to that row.
     */
    class ReviewItemViewHolder(
        private val binding: ReviewsItemBinding,
        private val listener: OnSelectedListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(review: Review) {
            ReviewViewBinder.bindViewInReview(
                review,
                binding.reviewItemContent,
                SeeMoreResourceImpl(binding.root.context),
                { listener.onReviewClicked(review) },
                binding.reviewItemReplyContainer,
                binding.reviewItemReply.reviewItemReplyText,
                binding.reviewItemReply.reviewItemReplyOwnerName,
                binding.reviewItemReplyButton,
                { listener.onReplyReviewClicked(review) },
                binding.reviewItemEmployees,
                object : ReviewViewBinder.StringResource {
                    // The plural form of the employee prefix is chosen by employeeSize.
                    override fun quantitiveEmployeePrefix(employeeSize: Int): String {
                        return binding.root.context.resources.getQuantityString(
                            R.plurals.abbrev_customer_reviews_employee_names,
                            employeeSize
                        )
                    }
                },
                binding.reviewItemReviewer,
                binding.root.context.getString(R.string.reviews_hidden_reviewer_name),
                binding.reviewItemDate,
                binding.reviewItemRatingBar
            )

            // A tap anywhere on the row also reports the review, not only a tap on the content
            // view.
            binding.root.setOnClickListener {
                listener.onReviewClicked(review)
            }
        }
    }

    class HeaderViewHolder(
        private val binding: ReviewsVenueHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the average as formatted text and on the rating bar. The count string receives
         * both the number and its plural noun, with the plural picked by ratingsCount.
         */
        fun bindSummary(averageRating: Double, ratingsCount: Int) {
            binding.venueRatingTotalLabel.text = NumberFormatter.formatReviewRating(averageRating)
            binding.venueRatingTotalRatingBar.rating = averageRating.toFloat()
            binding.venueRatingReviewCount.text =
                binding.root.context.resources.getString(
                    R.string.reviews_review_count,
                    ratingsCount,
                    binding.root.context.resources.getQuantityString(
                        R.plurals.abbrev_customer_reviews,
                        ratingsCount
                    )
                )
        }
    }

    class LoaderViewHolder(
        private val binding: InfiniteListProgressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Hides the loader and shrinks it to zero height so it takes no space in the list.
        fun collapse() {
            binding.root.gone()
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = 0
            }
        }

        fun expand() {
            binding.root.visible()
            // New layout params are set instead of editing the old ones, so the zero height left
            // by collapse is replaced with wrap-content.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Called on every bind of the loader row. The holder is recycled, so each bind must set
         * the state explicitly.
         */
        fun setExpanded(expanded: Boolean) {
            if (expanded) {
                expand()
            } else {
                collapse()
            }
        }
    }
}

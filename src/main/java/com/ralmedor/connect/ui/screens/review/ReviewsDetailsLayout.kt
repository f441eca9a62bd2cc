/*
 * Shows the details of a single review in a presenter-backed scroll view. Dagger injection in the
 * constructor supplies the instance bundler before inflation ends. onFinishInflate then creates
 * the two rating adapters, attaches click handlers that forward to the presenter and sets up the
 * notice banner. populateLayout fills the review text, reply and rating lists, and must run after
 * inflation because it uses adapters created there. The show and hide methods toggle the
 * client-history row and the share row, each together with its separator or divider.
 */
package com.ralmedor.connect.ui.screens.review

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R.id as ViewIds
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewRating
import com.ralmedor.connect.data.storage.entities.reviews.ReviewTreatment
import com.ralmedor.connect.ui.ConnectNotificationWidget
import com.ralmedor.connect.ui.RouteSource
import com.ralmedor.connect.ui.adapters.review.DisplayableRatingAdapter
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.base.ProgressScrollView
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.InstanceBundlerReviewDetails
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.ui.views.reviews.ReviewViewBinder

class ReviewsDetailsLayout(context: Context, attrs: AttributeSet) : ProgressScrollView<ReviewsDetailsScreen.Presenter>(context, attrs), ReviewsDetailsView {


    /**
     * These two adapters are lateinit and are assigned only in onFinishInflate, so reading them
     * earlier throws.
     */
    private lateinit var venueRatingAdapter: DisplayableRatingAdapter
    private lateinit var reviewsTreatmentAdapter: DisplayableRatingAdapter

    @Inject
    lateinit var instanceBundler: InstanceBundlerReviewDetails

    @Inject
    lateinit var tracker: ITracker

    /**
     * Injection runs in the constructor, before onFinishInflate, so instanceBundler is already set
     * when the banner reads its route source.
     */
    init {
        DaggerService.getDaggerComponent<ReviewsDetailsScreen.Component>(context).inject(this)
    }

    private fun onClientHistoryClicked(view: View) {
        presenter.goToClientHistory()
    }

    private fun onShareClicked(view: View) {
        presenter.shareReview()
    }

    override fun onFinishInflate() {
        reviewsTreatmentAdapter = DisplayableRatingAdapter(context)
        venueRatingAdapter = DisplayableRatingAdapter(context)

        // Nested scrolling is turned off on both lists, leaving scrolling to the enclosing
        // ProgressScrollView.
        findViewById<RecyclerView>(ViewIds.review_details_treatment_rating_list).apply {
            adapter = reviewsTreatmentAdapter
            layoutManager = LinearLayoutManager(this@ReviewsDetailsLayout.context)
            isNestedScrollingEnabled = false
        }

        findViewById<RecyclerView>(ViewIds.review_details_venue_rating_list).apply {
            adapter = venueRatingAdapter
            layoutManager = LinearLayoutManager(this@ReviewsDetailsLayout.context)
            isNestedScrollingEnabled = false
        }

        // The client-history row and its separator start hidden and appear only when
        // showCustomerReviewHistory is called.
        hideCustomerReviewHistoryButton()

        super.onFinishInflate()
        // Method references are used as listeners, and the clicked View argument is ignored.
        findViewById<LinearLayout>(ViewIds.reviews_details_client_history_container).setOnClickListener(::onClientHistoryClicked)
        findViewById<RelativeLayout>(ViewIds.review_details_social_media_container).setOnClickListener(::onShareClicked)

        findViewById<ConnectNotificationWidget>(ViewIds.reviews_notification)
                .viewNotificationText.text = context.getString(R.string.review_30_day_notice);

        // The 30-day notice is shown only when the screen was reached with
        // RouteSource.ReviewDetails.FROM_PUSH_NOTIFICATION; any other route hides it.
        findViewById<View>(ViewIds.reviews_notification).visibleIf(
                instanceBundler.routeSource == RouteSource.ReviewDetails.FROM_PUSH_NOTIFICATION)
    }

    /**
     * Binds the review into the shared item views. The reply button calls
     * presenter.goToReviewReplyScreen. An empty treatment or rating list hides that section's
     * title.
     */
    fun populateLayout(review: Review, reviewTreatments: List<ReviewTreatment>, reviewRatings: List<ReviewRating>) {
        ReviewViewBinder.bindViewInReview(
                review,
                findViewById<TextView>(ViewIds.review_item_content),
                null,
                null,
                findViewById<View>(ViewIds.review_item_reply_container),
                findViewById<TextView>(ViewIds.review_item_reply_text),
                findViewById<TextView>(ViewIds.review_item_reply_owner_name),
                findViewById<View>(ViewIds.review_item_reply_button),
                { presenter.goToReviewReplyScreen() },
                findViewById<TextView>(ViewIds.review_item_employees),
                object: ReviewViewBinder.StringResource {
                    // The plural form depends on employeeSize, so one employee and three employees
                    // can give different prefixes, following the locale's quantity rules.
                    override fun quantitiveEmployeePrefix(employeeSize: Int): String =
                            context.resources.getQuantityString(R.plurals.abbrev_customer_reviews_employee_names,
                                    employeeSize)
                },
                findViewById<TextView>(ViewIds.review_item_reviewer),
                context.getString(R.string.reviews_hidden_reviewer_name),
                findViewById<TextView>(ViewIds.review_item_date),
                findViewById<RatingBar>(ViewIds.review_item_rating_bar)
        )

        // An empty list hides only the section title and leaves its RecyclerView with no items.
        if (reviewTreatments.isNotEmpty()) reviewsTreatmentAdapter.setItems(reviewTreatments)
        else findViewById<View>(ViewIds.review_details_treatment_rating_title).gone()

        // Each ReviewRating is wrapped in a DisplayableReviewRating for the adapter; for example,
        // two ratings become two rows whose titles come from their rating types.
        if (reviewRatings.isNotEmpty()) venueRatingAdapter.setItems(reviewRatings.map { DisplayableReviewRating(context, it) })
        else findViewById<View>(ViewIds.review_details_venue_rating_title).gone()
    }

    fun showCustomerReviewHistory() {
        findViewById<View>(ViewIds.reviews_details_client_history_container).visible()
        findViewById<View>(ViewIds.reviews_details_history_separator).visible()
    }

    fun hideCustomerReviewHistoryButton() {
        findViewById<View>(ViewIds.reviews_details_client_history_container).gone()
        findViewById<View>(ViewIds.reviews_details_history_separator).gone()
    }

    /**
     * One flag drives both the share container and its divider, so the two always show or hide
     * together.
     */
    fun showReviewShareContainer(isVisible: Boolean) {
        findViewById<View>(ViewIds.review_details_share_container).visibleIf(isVisible)
        findViewById<View>(ViewIds.review_details_share_divider).visibleIf(isVisible)
    }
}

/*
 * Fills the views of a review row from a Review, turning each field into text and visibility. Each
 * bind method handles one view group, so that empty or missing data hides the view and clears its
 * text where a TextView is involved. bindViewInReview runs all of them for a review that can be
 * replied to. bindViewInReviewReply binds the same content but always hides the reply views, which
 * it accepts as nullable. The caller supplies labels and click actions through StringResource,
 * SeeMoreResource and lambdas, so the binder holds no state besides a shared date formatter.
 */
package lib.com.ralmedor.connect.ui.views.reviews

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.nameOrDefault
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.util.Joiner
import com.ralmedor.connect.util.SeeMoreResource
import com.ralmedor.connect.util.TextViewMinimizerImpl
import com.ralmedor.connect.util.TextViewSpanner
import org.joda.time.format.DateTimeFormat

object ReviewViewBinder {
    /**
     * One shared formatter printing day/month/year with two-digit day and month.
     */
    val reviewFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")

    interface StringResource {
        // Supplies the localised label placed before the employee list, chosen by how many
        // employees there are.
        fun quantitiveEmployeePrefix(employeeSize: Int): String
    }

    fun bindContent(
        review: Review,
        viewContent: TextView,
        seeMoreResource: SeeMoreResource?,
        onClickText: (() -> Unit)?
    ) {
        viewContent.text = review.content
        // Empty content hides the view; the text is still set first, so it is cleared to empty as
        // well.
        if (review.content.isEmpty()) {
            ViewExtensions.gone(viewContent)
        } else {
            ViewExtensions.visible(viewContent)
            // Truncation with a "see more" span happens only when a SeeMoreResource is given;
            // otherwise the full content is shown.
            seeMoreResource?.apply {
                val textViewSpanner = TextViewSpanner(viewContent, seeMoreResource, onClickText)
                TextViewMinimizerImpl(viewContent, textViewSpanner).minimizeText(review.content)
            }
        }
    }

    fun bindDate(review: Review, viewDateText: TextView) {
        // A missing creation date clears the text but leaves the view visible.
        if (review.createdAt == null) {
            viewDateText.text = ""
        } else {
            viewDateText.text = reviewFormatter.print(review.createdAt)
        }
    }

    fun bindEmployees(review: Review, viewEmployees: TextView, stringResource: StringResource) {
        if (review.employeeNames.isEmpty()) {
            viewEmployees.text = ""
            ViewExtensions.gone(viewEmployees)
        } else {
            // For example, names ["Ann", "Bo"] give quantitiveEmployeePrefix(2) + " Ann, Bo".
            val employees = Joiner.on(", ").join(review.employeeNames)
            viewEmployees.text =
                stringResource.quantitiveEmployeePrefix(review.employeeNames.size) + " " + employees
            ViewExtensions.visible(viewEmployees)
        }
    }

    fun bindReply(review: Review, viewReplyContainer: View, viewReplyText: TextView) {
        val reply = review.response
        // A reply with empty content is treated like no reply, so the container and text are
        // hidden together.
        if (reply == null || reply.content.isEmpty()) {
            ViewExtensions.gone(viewReplyContainer)
            ViewExtensions.gone(viewReplyText)
            viewReplyText.text = ""
        } else {
            // Sets visibility directly; the effect matches the visible branches elsewhere, which
            // use ViewExtensions.
            viewReplyContainer.visibility = View.VISIBLE
            viewReplyText.visibility = View.VISIBLE
            viewReplyText.text = reply.content
        }
    }

    fun bindReplyButton(review: Review, viewReplyButton: View, viewReplyOnClickEvent: (() -> Unit)?) {
        // The reply button appears only for a review that has content and no response yet; a
        // response with empty content still counts as a response here.
        if (review.content.isNotEmpty() && review.response == null) {
            ViewExtensions.visible(viewReplyButton)
            // The listener is set on each bind, so a recycled view gets the current lambda; a null
            // lambda makes taps do nothing.
            viewReplyButton.setOnClickListener { viewReplyOnClickEvent?.invoke() }
        } else {
            ViewExtensions.gone(viewReplyButton)
        }
    }

    fun bindReplyOwnerName(review: Review, viewReplyOwnerText: TextView) {
        val reply = review.response
        if (reply == null || reply.ownerName.isEmpty()) {
            viewReplyOwnerText.text = ""
            ViewExtensions.gone(viewReplyOwnerText)
        } else {
            viewReplyOwnerText.text = reply.ownerName
            ViewExtensions.visible(viewReplyOwnerText)
        }
    }

    fun bindReviewerName(review: Review, defaultName: String, viewReviewerText: TextView) {
        // Falls back to defaultName through nameOrDefault on the reviewer.
        viewReviewerText.text = review.reviewer.nameOrDefault(defaultName)
    }

    /**
     * Binds the full row; the order of the reply calls does not matter, because each call touches
     * only its own views.
     */
    fun  bindViewInReview(
        review: Review,
        viewContent: TextView,
        viewContentSeeMoreResource: SeeMoreResource?,
        viewContentOnClickText: (() -> Unit)?,
        viewReplyContainer: View,
        viewReplyText: TextView,
        viewReplyOwnerText: TextView,
        viewReplyButton: View,
        viewReplyOnClickEvent: (() -> Unit)?,
        viewEmployees: TextView,
        reviewEmployeesStringResource: StringResource,
        viewReviewerText: TextView,
        defaultReviewerName: String,
        viewDateText: TextView,
        viewRatingBar: RatingBar
    ) {
        bindContent(review, viewContent, viewContentSeeMoreResource, viewContentOnClickText)
        bindReply(review, viewReplyContainer, viewReplyText)
        bindReplyOwnerName(review, viewReplyOwnerText)
        bindReplyButton(review, viewReplyButton, viewReplyOnClickEvent)
        bindEmployees(review, viewEmployees, reviewEmployeesStringResource)
        bindReviewerName(review, defaultReviewerName, viewReviewerText)
        bindDate(review, viewDateText)
        // Integer rating converted for RatingBar, which takes a float.
        viewRatingBar.rating = review.rating.toFloat()
    }

    /**
     * Used where replying isn't offered, so every reply view present is hidden regardless of
     * review.response.
     */
    fun  bindViewInReviewReply(
        review: Review,
        viewContent: TextView,
        viewContentSeeMoreResource: SeeMoreResource?,
        viewContentOnClickText: (() -> Unit)?,
        viewReplyContainer: View?,
        viewReplyText: TextView?,
        viewReplyOwnerText: TextView?,
        viewReplyButton: View?,
        viewEmployees: TextView,
        reviewEmployeesStringResource: StringResource,
        viewReviewerText: TextView,
        defaultReviewerName: String,
        viewDateText: TextView,
        viewRatingBar: RatingBar
    ) {
        bindContent(review, viewContent, viewContentSeeMoreResource, viewContentOnClickText)
        // Each reply view may be absent from the layout, so each is hidden only when non-null.
        viewReplyContainer?.apply { ViewExtensions.gone(viewReplyContainer)}
        viewReplyText?.apply { ViewExtensions.gone(viewReplyText)}
        viewReplyOwnerText?.apply { ViewExtensions.gone(viewReplyOwnerText)}
        viewReplyButton?.apply { ViewExtensions.gone(viewReplyButton)}
        bindEmployees(review, viewEmployees, reviewEmployeesStringResource)
        bindReviewerName(review, defaultReviewerName, viewReviewerText)
        bindDate(review, viewDateText)
        viewRatingBar.rating = review.rating.toFloat()
    }

}

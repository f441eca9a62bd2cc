/*
 * Screen view for replying to a single review, with its dependencies injected from the Context's
 * Dagger component in init, before the inflater calls onFinishInflate. After inflation the submit
 * icon sends the input field's text to the presenter. populateLayout shows the review through
 * ReviewViewBinder and focuses the input. The keyboard and invalid-reply dialog helpers are left
 * for the presenter to call.
 */
package com.ralmedor.connect.ui.screens.review

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.ralmedor.connect.R.id as ViewIds
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService
import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.ui.views.reviews.ReviewViewBinder

class ReviewsReplyLayout(context: Context, attrs: AttributeSet) : ProgressFrameLayout<ReviewsReplyScreen.Presenter>(context, attrs), ReviewReplyView {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The text is read when the icon is tapped, not at inflation, so whatever the field holds
        // at that moment is posted.
        findViewById<ImageView>(ViewIds.review_reply_submit).setOnClickListener {
            presenter.postReviewReply(findViewById<EditText>(ViewIds.review_reply_input_edit).text.toString())
        }
    }

    fun populateLayout(review: Review) {
        // The nulls stand for binder arguments this layout gives no view for; only the views it
        // does have are filled.
        ReviewViewBinder.bindViewInReviewReply(review,
                findViewById<TextView>(ViewIds.review_item_content),
                null, null,
                findViewById<View>(ViewIds.review_item_reply_container),
                null, null,
                findViewById<View>(ViewIds.review_item_reply_button),
                findViewById<TextView>(ViewIds.review_item_employees),
                object : ReviewViewBinder.StringResource {
                    // The plural form is picked by employeeSize, so 1 and 3 employees may get
                    // different prefix wording.
                    override fun quantitiveEmployeePrefix(employeeSize: Int): String {
                        return context.resources.getQuantityString(R.plurals.abbrev_customer_reviews_employee_names, employeeSize)
                    }
                }, findViewById<TextView>(ViewIds.review_item_reviewer),
                context.getString(R.string.reviews_hidden_reviewer_name),
                findViewById<TextView>(ViewIds.review_item_date),
                findViewById<RatingBar>(ViewIds.review_item_rating_bar)
        )

        // Focus is requested after binding so the reply field is active once the review is shown.
        findViewById<EditText>(ViewIds.review_reply_input_edit).requestFocus()
    }

    fun showInvalidReplyDialog() {
        DialogHelper.createSimpleAlertDialog(context, R.string.reviews_invalid_reply, R.string.ok).show()
    }

    fun showSoftKeyboard() {
        // post queues the call on the UI thread behind pending work, so it runs after layout and
        // focus changes such as requestFocus have been applied.
        post { SoftKeyboardUtils.showSoftKeyboard(this@ReviewsReplyLayout) }
    }

    fun hideSoftKeyboard() {
        post { SoftKeyboardUtils.hideSoftKeyboard(this@ReviewsReplyLayout) }
    }

    init {
        // The component is looked up from the Context, so this view must be inflated where that
        // component is registered.
        val component = DaggerService.getDaggerComponent<ReviewsReplyScreen.Component>(context)
        component.inject(this)
    }


}

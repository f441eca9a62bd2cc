/*
 * Android view for the rate-app feedback screen. It holds the text field the presenter reads and
 * maps the loader's progress calls onto the base layout's boolean progress toggle. It also shows
 * dialogs for an empty description and for success. Its dependencies come from the screen's Dagger
 * component while the view is being constructed.
 */
package com.ralmedor.connect.ui.screens.report

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.ui.views.report.RateAppLoader
import rx.Subscription

class RateAppFeedbackLayout(context: Context, attrs: AttributeSet) : ProgressFrameLayout<RateAppFeedbackScreen.Presenter>(context, attrs), RateAppLoader.View {

    @Inject
    lateinit var dialogWithDelayFactory: DialogWithDelayFactory

    private var subscription: Subscription? = null
    /**
     * The view is looked up on first access, which must come after the layout is inflated; the
     * cast fails if the id does not belong to an EditText.
     */
    val inputEditText: EditText by lazy { findViewById(R.id.report_screen_input) as EditText }

    /**
     * Injection runs in the constructor, so dialogWithDelayFactory is set before any dialog is
     * needed. The context must carry this screen's component.
     */
    init {
        (DaggerService.getDaggerComponent<RateAppFeedbackScreen.Component>(context)).inject(this)
    }

    fun inputReport(): String {
        return inputEditText.getText().toString()
    }

    override fun hideProgress() {
        super.showProgress(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.unsubscribe()
    }

    override fun onEmptyDescription() {
        // The negative button leaves the screen through the presenter, and no handler is attached
        // to the positive button here.
        val dialog = DialogHelper
                .builderForAlertDialog(context)
                .content(context.getString(lib.com.ralmedor.connect.R.string.report_feedback_screen_error_no_description))
                .positiveText(context.getString(lib.com.ralmedor.connect.R.string.report_feedback_screen_error_dialog_positive))
                .negativeText(context.getString(lib.com.ralmedor.connect.R.string.report_feedback_screen_error_dialog_negative))
                .onNegative { _, _ -> presenter.finishAndGoBack() }
                .build()
        DialogHelper.initDialogWindow(dialog)
        dialog.show()
    }

    override fun onSuccess() {
        val message = context.getString(lib.com.ralmedor.connect.R.string.success_dialog_title)
        // The success dialog shows the success title string as its message.
        dialogWithDelayFactory.showSuccessDialog(message)
    }

    override fun showProgress() {
        super.showProgress(true)
    }
}

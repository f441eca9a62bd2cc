/*
 * Adds a progress dialog to a presenter-backed scroll view, forwarding isDefaultScrollPosition to
 * the superclass.
 */
package com.ralmedor.connect.ui.views.base

import android.content.Context
import android.util.AttributeSet

import com.ralmedor.connect.ui.util.ShowsProgress
import com.ralmedor.core.container.BetterViewPresenter
import com.ralmedor.core.view.PresentedScrollView

open class ProgressScrollViewDefaultPosition<T : BetterViewPresenter<*>>(context: Context, attrs: AttributeSet?, isDefaultScrollPosition: Boolean = true) : PresentedScrollView<T>(context, attrs, isDefaultScrollPosition), ShowsProgress {
    @JvmField
    val progressDialog: ProgressDialogWrapper = ProgressDialogWrapper(context)

    /**
     * Dismissing on detach keeps the dialog from outliving the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDialog.dismiss()
    }

    /**
     * showProgress toggles the dialog through the wrapper.
     */
    override fun showProgress(visible: Boolean) {
        progressDialog.show(visible)
    }
}

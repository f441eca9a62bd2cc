/*
 * The data error view injects itself from DataErrorScreen's component and sends taps on the
 * try-again button to the presenter's session retry. It also exposes no-argument show and hide
 * calls, which the presenter uses to toggle progress while the retry runs.
 */
package com.ralmedor.connect.ui.screens.update

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.Button
import com.ralmedor.core.DaggerService

class DataErrorLayout(context: Context, attrs: AttributeSet) : ProgressRelativeLayout<DataErrorScreen.Presenter>(context, attrs) {
    init {
        val component = DaggerService.getDaggerComponent<DataErrorScreen.Component>(context)
        component.inject(this)
    }

    internal fun onTryAgainClick(view: View) {
        presenter.retryLoadSession()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<Button>(R.id.data_error_try_again).setOnClickListener { onTryAgainClick(it) }
    }

    fun showProgress() {
        showProgress(true)
    }

    fun hideProgress() {
        showProgress(false)
    }
}

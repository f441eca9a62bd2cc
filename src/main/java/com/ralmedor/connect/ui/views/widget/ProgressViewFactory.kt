/*
 * Creates ZenritoProgress views that already have wrap-content layout parameters and the
 * zenrito_progress_bg background, and have already been started. The class form forwards to the
 * companion function, so callers can pass either an instance or the function itself.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralmedor.connect.R

/**
 * Implements (Context) -> ZenritoProgress so an instance can be passed directly as the
 * AndroidView factory.
 */
class ProgressViewFactory : (Context) -> ZenritoProgress {

    override operator fun invoke(context: Context): ZenritoProgress = ProgressViewFactory.createProgressView(context)

    companion object {

        fun createProgressView(context: Context): ZenritoProgress {
            val zenritoProgress = ZenritoProgress(context, null)
            zenritoProgress.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            zenritoProgress.background = ContextCompat.getDrawable(context, R.drawable.zenrito_progress_bg)
            // start() runs before the view is returned, so every caller gets a view that is
            // already started.
            zenritoProgress.start()
            return zenritoProgress
        }
    }
}

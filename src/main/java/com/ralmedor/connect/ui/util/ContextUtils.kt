package com.ralmedor.connect.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {

    /**
     * The activity that a view's context stands for, found through the context wrappers around it.
     * Throws when the context belongs to no activity.
     */
    @JvmStatic
    fun unwrapActivity(context: Context): Activity {
        var current: Context = context
        while (current !is Activity) {
            current = (current as? ContextWrapper)?.baseContext
                ?: throw IllegalStateException("The context belongs to no activity: $context")
        }
        return current
    }
}

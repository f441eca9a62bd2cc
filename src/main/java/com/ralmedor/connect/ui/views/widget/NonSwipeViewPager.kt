/*
 * Lets callers turn a ViewPager's swiping off and on at runtime through a public flag.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * View Pager which can have swipe disabled / enabled.
 */
class NonSwipeViewPager : ViewPager {

    var isSwipeEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false here and in onTouchEvent means the pager neither steals nor consumes
     * touches, so drags never turn pages while swiping is disabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) super.onTouchEvent(ev) else false
    }
}

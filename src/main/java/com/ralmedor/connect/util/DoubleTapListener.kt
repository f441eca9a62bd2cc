/*
 * Runs the given callback when a double tap is detected.
 */
package com.ralmedor.connect.util

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapListener(private val actionDoubleTap: () -> Unit): GestureDetector.SimpleOnGestureListener(){
    /**
     * Returning true claims the gesture; otherwise GestureDetector stops reporting it and
     * onDoubleTap never arrives.
     */
    override fun onDown(e : MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(e : MotionEvent): Boolean {
        actionDoubleTap()
        return true
    }
}

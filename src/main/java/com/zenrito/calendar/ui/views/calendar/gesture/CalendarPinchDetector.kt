/*
 * Turns pinch gestures into stepped zoom levels. Touch events go through onTouchEvent to a
 * platform ScaleGestureDetector; a ScaleFactorFilter screens each scale reading, and only readings
 * that leave its band move currentScale by one step, clamped to the min and max, before
 * Listener.onScale receives the result. The filter is reset when each gesture begins and when it
 * ends.
 */
package com.zenrito.calendar.ui.views.calendar.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.max
import kotlin.math.min

class CalendarPinchDetector(
        var isEnabled: Boolean,
        private val context: Context,
        private val listener: Listener,
        private val scaleFactorMin: Float,
        private val scaleFactorMax: Float,
        private val scaleFactorStep: Float,
        initialScaleFactor: Float
) {
    interface Listener {
        fun onScale(newScale: Float)
    }

    private val scaleFilter: ScaleFactorFilter = ScaleFactorFilter()

    private var currentScale: Float = initialScaleFactor

    private val scaleDetector: ScaleGestureDetector =
            ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val notConsumed = super.onScale(detector)
                    // Only the factor's direction matters in applyScaleChange; its size only
                    // decides whether the filter lets the update through.
                    if (scaleFilter.isScaleUpdateNeeded(detector.scaleFactor)) {
                        listener.onScale(applyScaleChange(detector.scaleFactor))
                    }
                    return notConsumed
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    val notConsumed = super.onScaleBegin(detector)
                    scaleFilter.reset()
                    return notConsumed
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    super.onScaleEnd(detector)
                    scaleFilter.reset()
                }
            })

    /**
     * Example: min 0.5, max 2, step 0.25, current 1.9 and a factor of 1.3 give 2.15, clamped to
     * 2.0; a factor of exactly 1 counts as shrinking.
     */
    private fun applyScaleChange(scaleChangeFactor: Float): Float {
        currentScale = when {
            scaleChangeFactor > 1 -> currentScale + scaleFactorStep
            else -> currentScale - scaleFactorStep
        }
        currentScale = max(scaleFactorMin, min(currentScale, scaleFactorMax))
        return currentScale
    }

    fun onTouchEvent(motionEvent: MotionEvent) {
        // When disabled, the detector sees no events.
        if (!isEnabled) {
            return
        }

        scaleDetector.onTouchEvent(motionEvent)
    }


}

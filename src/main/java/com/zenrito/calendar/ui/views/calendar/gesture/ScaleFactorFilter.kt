/*
 * Decides whether a pinch scale reading has moved far enough to justify a zoom step, using a band
 * around the last accepted reading that reset() returns to 1.0.
 */
package com.zenrito.calendar.ui.views.calendar.gesture

class ScaleFactorFilter {

    private var lastScaleFactor = SCALE_FACTOR_DEFAULT

    private var upperThreshold = SCALE_FACTOR_DEFAULT
    private var lowerThreshold = SCALE_FACTOR_DEFAULT

    init {
        updateThresholds(SCALE_FACTOR_DEFAULT)
    }

    /**
     * The band is uneven: from 1.0 a reading must pass 1.2 or fall below 0.9, and after accepting
     * 1.25 the band becomes 1.15 to 1.45.
     */
    private fun updateThresholds(scaleFactor: Float) {
        upperThreshold = scaleFactor + SCALE_FACTOR_TICK_NEXT
        lowerThreshold = scaleFactor - SCALE_FACTOR_TICK_PREV
    }

    /**
     * A reading exactly on a threshold stays inside the band.
     */
    fun isScaleUpdateNeeded(scaleFactor: Float): Boolean {
        lastScaleFactor = scaleFactor
        when {
            scaleFactor > upperThreshold -> {
                updateThresholds(scaleFactor)
                return true
            }
            scaleFactor < lowerThreshold -> {
                updateThresholds(scaleFactor)
                return true
            }
            else -> return false
        }
    }

    fun reset() {
        lastScaleFactor = SCALE_FACTOR_DEFAULT
        updateThresholds(SCALE_FACTOR_DEFAULT)
    }

    companion object {
        const val SCALE_FACTOR_DEFAULT = 1f
        const val SCALE_FACTOR_TICK_NEXT = 0.2f
        const val SCALE_FACTOR_TICK_PREV = 0.1f
    }

}

package com.ralmedor.connect.ui.views.calendar

/**
 * Calculates the correct position of the drop area to accessible drop items
 */
class DragAndDropRegionCalc {
    companion object {
        /**
         * Detect the correct dquare based on current drag item heigh and half item movement
         * @param regionHeight - visible drop area height
         * @param stepHeight - app drag square size
         * @return correct drop item related top position
         */
        @JvmStatic
        fun dndDropItemHeightCenterCalc(regionHeight: Float, stepHeight: Int): Float {
            // The result is the first multiple of stepHeight strictly below regionHeight that lies
            // past the region's midpoint.
            val dropAreaCenter = regionHeight * 0.5f
            // A zero or negative step, or one taller than the region, falls back to the plain
            // midpoint.
            if (0 >= stepHeight || stepHeight > regionHeight) {
                return dropAreaCenter
            } else {
                val step = stepHeight.toFloat()
                var currentHeightCalc = 0.0f
                // Example: regionHeight 100, stepHeight 30 gives midpoint 50; steps 0, 30, 60 are
                // tried and 60 is returned.
                while (currentHeightCalc < regionHeight) {
                    if (dropAreaCenter < currentHeightCalc) {
                        return currentHeightCalc
                    }
                    currentHeightCalc += step
                }
                return dropAreaCenter
            }
        }
    }
}

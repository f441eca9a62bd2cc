package com.ralmedor.connect.util

import android.graphics.BitmapFactory
import java.io.File

class ImageRatioCoordinatesCalculator(ratioHorizontal: Int, ratioVertical: Int, imageAsFile: File) {

    var x1 : Int = 0
        private set
    var x2 : Int = 0
        private set
    var y1 : Int = 0
        private set
    var y2 : Int = 0
        private set

    init {
        val options = BitmapFactory.Options()
        // Decodes only the size, so no pixel memory is allocated.
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(imageAsFile.absolutePath, options)
        val imageHeight=  options.outHeight
        val imageWidth = options.outWidth
        calculateCoordinates(ratioVertical, ratioHorizontal, imageHeight, imageWidth)
    }

    /**
     * Both ratios must be non-zero; coordinates not set here stay 0.
     */
    fun calculateCoordinates(ratioVertical: Int, ratioHorizontal: Int, imageHeight: Int, imageWidth: Int) {

        when {
            imageWidth > imageHeight -> { // It means the selected picture is horizontal
                // Dividing first rounds down: 1920x1080 at 4:3 gives 1080/3*4 = 1440, so x1 = 240
                // and x2 = 1680.
                val adjustedScale = imageHeight / ratioVertical * ratioHorizontal
                x1 = (imageWidth - adjustedScale) / 2
                x2 = x1 + adjustedScale
                y2 = imageHeight
            }
            // A square picture at a landscape ratio is cropped like a vertical one.
            imageWidth < imageHeight || ratioHorizontal > ratioVertical -> { // It means the selected picture is vertical
                val adjustedScale = imageWidth / ratioHorizontal * ratioVertical
                y1 = (imageHeight - adjustedScale) / 2
                y2 = y1 + adjustedScale
                x2 = imageWidth
            }
            // Other square images reuse the horizontal crop formula.
            imageWidth == imageHeight -> { // It means the selected picture is square
                val adjustedScale = imageHeight / ratioVertical * ratioHorizontal
                x1 = (imageWidth - adjustedScale) / 2
                x2 = x1 + adjustedScale
                y2 = imageHeight
            }
        }
    }
}

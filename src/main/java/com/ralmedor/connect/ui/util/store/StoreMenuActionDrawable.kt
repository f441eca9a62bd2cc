/*
 * Builds the store toolbar icon, overlaying a red circular badge with the item count when that
 * count is positive. The nested BadgeDrawable paints a white, centered number on a filled red
 * circle, and doAdjustments stacks it over the icon drawable in a LayerDrawable.
 */
package com.ralmedor.connect.ui.util.store

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable

import lib.com.ralmedor.connect.R

class StoreMenuActionDrawable(private val count: Int?) : MenuActionDrawable(R.drawable.ic_store) {
    class BadgeDrawable(private val text: String) : Drawable() {

        private val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = 25F
            isAntiAlias = true
            isFakeBoldText = true
            style = Paint.Style.FILL_AND_STROKE
            textAlign = Paint.Align.CENTER
        }

        private val backgroundPaint = Paint().apply {
            color = Color.RED
            style = Paint.Style.FILL
        }

        /**
         * Horizontal center of the badge in canvas pixels; with the 20px radius the circle spans x
         * 30 to 70.
         */
        private var translationX = 50F

        override fun draw(canvas: Canvas) {
            // Drawn at fixed canvas coordinates, not relative to getBounds(); centered at y 0, so
            // the upper half of the circle lies above the origin.
            canvas.drawCircle(translationX, 0f, 20f, backgroundPaint)
            // With Align.CENTER, x is the text's midpoint; the baseline at y 8 puts 25px text
            // roughly in the middle of the circle.
            canvas.drawText(text, (translationX), 8f, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            textPaint.alpha = alpha
            backgroundPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            textPaint.setColorFilter(colorFilter)
            backgroundPaint.setColorFilter(colorFilter)
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    override fun doAdjustments(context: Context?, drawable: Drawable?): Drawable? {
        // With no drawable there is nothing to decorate, so null is returned.
        return if (drawable != null) {
            var drawables = arrayOf(drawable)
            // A null or non-positive count leaves a single icon layer; for example, count 3 adds a
            // second layer showing "3", which LayerDrawable draws on top because later layers
            // paint last.
            count?.let { if (it > 0) drawables += arrayOf(BadgeDrawable(count.toString())) }

            LayerDrawable(drawables)
        } else {
            null
        }
    }
}

/*
 * Draws a thin horizontal line across the full width to mark the current time. The view is a fixed
 * 16dp strip with the line through its middle, and updateTime moves the strip with translationY so
 * that the middle sits near the position TimeScaleCalc gives for the current time.
 * recalculateHeight supplies the hour height and time-scale items, and the strip stays gone until
 * it has run and isIndicatorVisible is true.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.data.storage.entities.CalendarStepSize
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible

import org.joda.time.DateTime
import org.joda.time.LocalTime

class CurrentTimeIndicatorLine @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        View(context, attrs, defStyleAttr), TimeUpdateConsumer {

    var isIndicatorVisible: Boolean = true
        set(value) {
            field = value
            updateVisibility()
        }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Cleared only by recalculateHeight; until then, updateVisibility keeps the line gone.
     */
    private var heightUnset = true
    private var timeScaleItems: List<TimeScaleItemData> = TimeScaleCalc.defaultTimeScaleItemDatas()
    private var hourHeight = CalendarStepSize.DEFAULT.oneHourHeight(100)

    private var currentTime: LocalTime = LocalTime.MIDNIGHT

    private val screenWidth = ScreenHelper.getScreenWidth(context)


    private val viewHeight = ScreenHelper.dpToPx(context, 16f)

    private val strokeWidth = ScreenHelper.dpToPx(context, 1f)

    init {
        linePaint.color = Color.BLACK
        linePaint.strokeWidth = strokeWidth.toFloat()

        updateTime()
        setWillNotDraw(false)
    }

    private fun updateVisibility() {
        if (!heightUnset && isIndicatorVisible)
            visible()
        else
            gone()
    }

    override fun onDraw(canvas: Canvas) {
        val height = canvas.height
        // Drawn at half the canvas height, the vertical centre that updateTime's offset targets.
        canvas.drawLine(
                0f,
                (height / 2).toFloat(),
                canvas.width.toFloat(),
                (height / 2).toFloat(),
                linePaint
        )
    }

    /**
     * Ignores the parent's specs: width comes from screenWidth, and height is fixed at viewHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * heightUnset must be cleared before updateVisibility runs, or the line stays gone.
     */
    fun recalculateHeight(hourHeight: Int, timeScaleItems: List<TimeScaleItemData>) {
        this.timeScaleItems = timeScaleItems
        this.hourHeight = hourHeight
        heightUnset = false
        updateTime()
        updateVisibility()
    }

    override fun updateTime(currentDateTime: DateTime) {
        currentTime = currentDateTime.toLocalTime()
        val firstItem = TimeScaleCalc.firstVisibleItem(timeScaleItems)
        // Subtracting half of viewHeight centres the line on the time's position, and the extra
        // 1dp raises it; for example, 500 - 24 - 3 = 473 for a 48px view at 3px per dp.
        translationY =
                (TimeScaleCalc.positionByTime(currentTime, firstItem.localTime, hourHeight) - viewHeight / 2 - ScreenHelper.dpToPx(context, 1f)).toFloat()
    }
}

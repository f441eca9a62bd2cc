/*
 * Draws a label marking the current time beside the calendar's time scale: a bar up to lineStartX,
 * a diamond marker at its end and the formatted time centred in the bar. updateTime formats the
 * time and sets translationY from TimeScaleCalc, using the hour height and items that
 * recalculateHeight stores. The view stays gone until recalculateHeight has run and
 * isIndicatorVisible is true.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zenrito.calendar.R
import com.zenrito.connect.ui.util.FontCache
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.data.storage.entities.CalendarStepSize
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.util.Strings

import org.joda.time.DateTime
import org.joda.time.LocalTime

class CurrentTimeIndicatorClock @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        View(context, attrs, defStyleAttr), TimeUpdateConsumer {

    var use24HourFormat = true

    var isIndicatorVisible: Boolean = true
        set(value) {
            field = value
            updateVisibility()
        }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val timeScaleWidth = resources.getDimensionPixelSize(R.dimen.calendar_time_scale_width)

    /**
     * Stays true until recalculateHeight runs; while it is true, updateVisibility keeps the view
     * gone.
     */
    private var heightUnset = true
    private var timeScaleItems: List<TimeScaleItemData> = TimeScaleCalc.defaultTimeScaleItemDatas()
    private var hourHeight = CalendarStepSize.DEFAULT.oneHourHeight(100)

    private var timeText = ""
    private var textWidth = 0f

    private var currentTime: LocalTime = LocalTime.MIDNIGHT

    private val screenWidth = ScreenHelper.getScreenWidth(context)


    private val labelSize = ScreenHelper.dpToPx(context, 16f)
    private val markerSize = ScreenHelper.dpToPx(context, 10f)
    /**
     * The bar stops markerSize short of timeScaleWidth, and the diamond drawn in onDraw covers
     * that end.
     */
    private val lineStartX = timeScaleWidth - markerSize

    private val strokeWidth = ScreenHelper.dpToPx(context, 1f)

    init {
        linePaint.color = Color.BLACK
        linePaint.strokeWidth = strokeWidth.toFloat()

        textPaint.typeface = FontCache.loadFont(context, com.zenrito.utils.R.string.font_regular)
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = (labelSize * 3 / 4).toFloat()

        updateTime()
        setWillNotDraw(false)
    }

    private fun setText(text: String) {
        timeText = text
        updateTextWidth()
        invalidate()
    }

    private fun updateTextWidth() {
        if (!Strings.isBlank(timeText))
            textWidth = textPaint.measureText(timeText)
    }

    private fun updateVisibility() {
        if (!heightUnset && isIndicatorVisible)
            visible()
        else
            gone()
    }

    override fun onDraw(canvas: Canvas) {
        val height = canvas.height
        canvas.drawRect(0f, 0f, lineStartX.toFloat(), height.toFloat(), linePaint)
        canvas.save()
        canvas.translate((lineStartX - markerSize).toFloat(), 0f)
        // The square is height pixels on a side and is turned 45 degrees about its own centre, so
        // it becomes a diamond centred at lineStartX - markerSize + height / 2.
        canvas.rotate(45f, (height / 2).toFloat(), (height / 2).toFloat())
        canvas.drawRect(0f, 0f, height.toFloat(), height.toFloat(), linePaint)
        canvas.restore()
        if (!Strings.isBlank(timeText)) {
            // ascent is negative, so subtracting half of ascent + descent centres the glyphs
            // vertically; for example, ascent -12 and descent 3 put the baseline 4.5px below the
            // middle.
            val textHeight = textPaint.ascent() + textPaint.descent()
            // With CENTER alignment, x works out to lineStartX / 2; for example, 100 and a text
            // width of 40 give 30 + 20 = 50, the middle of the bar.
            canvas.drawText(
                    timeText,
                    (lineStartX - textWidth) / 2f + textWidth / 2f,
                    (height / 2).toFloat() - textHeight / 2f,
                    textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(labelSize, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * heightUnset must be cleared before updateVisibility runs, or the view stays gone.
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
        val value = currentTime.toString(
                when {
                    use24HourFormat -> "HH:mm"
                    else -> "h:mm"
                }
        )
        setText(value)
        val firstItem = TimeScaleCalc.firstVisibleItem(timeScaleItems)
        // Centres the label on the time's position and raises it 1dp more; for example, position
        // 500 with labelSize 48 and 1dp = 3px gives 500 - 24 - 3 = 473.
        translationY =
                (TimeScaleCalc.positionByTime(currentTime, firstItem.localTime, hourHeight) - labelSize / 2 - ScreenHelper.dpToPx(context, 1f)).toFloat()
    }
}

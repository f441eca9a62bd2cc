/*
 * Draws one row of a calendar time scale: a light background with a small minute label pinned to
 * the right edge, a larger hour label to its left, and a 1dp divider along the right edge. setTime
 * stores a LocalTime and a 12/24-hour flag, then calls refreshTime, which fills both labels
 * through CalendarDateTimeFormatter and shows the hour label only on whole hours. Row height is
 * kept in the height field and in the inner RelativeLayout's params, and changeHeight keeps the
 * two in step. The time and the flag survive configuration changes through the parcelable
 * SavedState.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenrito.calendar.R
import com.zenrito.calendar.utils.CalendarDateTimeFormatter

import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.joda.time.LocalTime

internal class TimeScaleItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Time and flag are kept so that refreshTime can rebuild the labels and onSaveInstanceState
     * can store them.
     */
    private var time: LocalTime = LocalTime.MIDNIGHT
    private var use24HourFormat: Boolean = false

    /**
     * Starts at 0, and init sets it to wrapContent before the root layout reads it.
     */
    private var height: Int = 0
    /**
     * Fixed pixel width, read in init from the calendar_time_scale_width dimension.
     */
    private var width: Int
    private lateinit var rootView: RelativeLayout
    private lateinit var hoursView: TextView
    private lateinit var minutesView: TextView

    /**
     * Data record for this row, set by the owner along with setTime and not read anywhere in this
     * class.
     */
    var timeScaleItem : TimeScaleItemData = TimeScaleItemData.DEFAULT()

    init {
        width = context.resources.getDimensionPixelSize(R.dimen.calendar_time_scale_width)
        height = wrapContent
        rootView = relativeLayout {
            backgroundColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray98)
            // qualified so the widget's own sizes are used, not the layout's measured ones
            layoutParams = RelativeLayout.LayoutParams(this@TimeScaleItemWidget.width, this@TimeScaleItemWidget.height)

            minutesView = textView {
                // The hour label below is placed leftOf this view, and RelativeLayout rules refer
                // to views by id, so this label needs a generated id.
                id = View.generateViewId()
                textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray50)
                textSize = 10f
            }.lparams(wrapContent, wrapContent) {
                alignParentRight()
                horizontalMargin = dip(2)
                verticalMargin = dip(1)
            }

            hoursView = textView {
                textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray30)
                textSize = 14f
            }.lparams(wrapContent, wrapContent) {
                leftOf(minutesView)
            }
            // The divider is 1dp wide, spans the full row height and sits on the right edge; it is
            // added last, so it draws above the labels where they overlap.
            view {
                backgroundColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray70)
            }.lparams(dip(1), matchParent) {
                alignParentRight()
            }
        }
    }

    /**
     * init runs first and builds the root with wrapContent height, and this body only updates the
     * field, so the root takes the given height only once changeHeight is called.
     */
    constructor(context: Context, height: Int) : this(context, null) {
        this.height = height
    }

    fun refreshTime() {
        // Labels mark whole hours only: 9:00 shows both labels, while 9:30 shows only the minute
        // label, and GONE frees the hour label's space.
        hoursView.visibility = if (time.minuteOfHour != 0) View.GONE else View.VISIBLE


        if (use24HourFormat) {
            hoursView.text = CalendarDateTimeFormatter.formatHour24(time)
            minutesView.text = CalendarDateTimeFormatter.formatMinute24(time)
        } else {
            hoursView.text = CalendarDateTimeFormatter.formatHour(time)
            minutesView.text = CalendarDateTimeFormatter.formatMinute(time)
        }
    }

    /**
     * Sets the inner root's height but not this frame's own layout params, which callers set
     * separately.
     */
    internal fun changeHeight(height: Int) {
        this.height = height
        rootView.layoutParams.height = height
    }

    internal fun setTime(time: LocalTime, use24HourFormat: Boolean) {
        this.time = time
        this.use24HourFormat = use24HourFormat
        refreshTime()
    }

    /**
     * Reads back the fields written by onSaveInstanceState; the cast throws if a Parcelable of
     * another type is passed.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        time = ss.time
        use24HourFormat = ss.use24HourFormat
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState!!)
        ss.time = time
        ss.use24HourFormat = use24HourFormat
        return ss
    }

    internal class SavedState : BaseSavedState {
        var time: LocalTime = LocalTime.MIDNIGHT
        var use24HourFormat: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads fields after the base state, in the same order writeToParcel writes them: the time
         * as a Serializable, then the flag as 1 or 0.
         */
        private constructor(source: Parcel) : super(source) {
            time = source.readSerializable() as LocalTime
            use24HourFormat = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(time)
            out.writeInt(if (use24HourFormat) 1 else 0)
        }

        companion object {

            /**
             * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery
             * looks up by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

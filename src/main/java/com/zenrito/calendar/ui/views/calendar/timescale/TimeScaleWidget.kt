/*
 * Hosts a vertical stack of TimeScaleItemWidget rows and keeps them matched to a list of
 * TimeScaleItemData. recalculateHeight turns the current rows into item data and asks
 * TimeScaleCalc.compareTimeScales how they differ from the new list. Depending on the answer, it
 * updates the rows in place, rebuilds them all, or leaves them as they are. The 12/24-hour flag
 * comes from the system setting at creation and is passed to each row when that row is updated or
 * built.
 */
package com.zenrito.calendar.ui.views.calendar.timescale

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.ralmedor.connect.util.DateTimeHelper

import org.jetbrains.anko.childrenSequence
import org.jetbrains.anko.wrapContent

class TimeScaleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {


    private var timeScaleItems: List<TimeScaleItemData> = TimeScaleCalc.defaultTimeScaleItemDatas();
    /**
     * Changing this later relabels the rows only on the next in-place update or rebuild.
     */
    var use24HourFormat = true


    init {
        orientation = LinearLayout.VERTICAL

        use24HourFormat = DateTimeHelper.isSystem24hourFormat(context)
    }

    private fun currentTimeScaleWidgetItems() = this.childrenSequence().filterIsInstance<TimeScaleItemWidget>().toList()


    fun recalculateHeight(newTimeScaleItems: List<TimeScaleItemData>) {
        val currentItems = TimeScaleItemData.from(currentTimeScaleWidgetItems())
        val diff = TimeScaleCalc.compareTimeScales(currentItems, newTimeScaleItems)
        timeScaleItems = newTimeScaleItems
        when (diff) {
            is TimeScaleParamsChanged -> {
                val newItems = diff.newTimeScaleItemData
                // Rows pair with the new data by position, so the new list needs at least as many
                // entries as there are rows.
                currentTimeScaleWidgetItems().forEachIndexed { index, it ->
                    val timeScaleItemData = newItems[index]
                    // Sets both the frame's params and the inner root's height, because
                    // changeHeight alone leaves the frame's params unchanged.
                    it.layoutParams.height = timeScaleItemData.itemHeight
                    it.changeHeight(timeScaleItemData.itemHeight)
                    it.setTime(timeScaleItemData.localTime, use24HourFormat)
                    it.timeScaleItem = timeScaleItemData
                    it.visibility = if (timeScaleItemData.isVisible) View.VISIBLE else View.GONE
                }

                this.invalidate()
            }


            is TimeScaleNeedRedraw -> {
                // Removes every child, not only item rows.
                this.removeAllViews()


                diff.newTimeScaleItemData.forEach {
                    val timeScaleItemWidget = TimeScaleItemWidget(context, it.itemHeight)
                    timeScaleItemWidget.setTime(it.localTime, use24HourFormat)
                    timeScaleItemWidget.timeScaleItem = it
                    timeScaleItemWidget.visibility = if (it.isVisible) View.VISIBLE else View.GONE
                    this.addView(timeScaleItemWidget, LinearLayout.LayoutParams(wrapContent, it.itemHeight))
                    // Needed because the height-taking constructor does not size the inner root.
                    timeScaleItemWidget.changeHeight(it.itemHeight)
                }
            }

            is TimeScaleNotChanged -> {

            }
        }
    }
}

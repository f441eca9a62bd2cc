/*
 * Lets the user pick a processing time from a fixed set of minute values. The NumberPicker holds
 * an index into MINUTE_OPTIONS, not minutes. The formatter turns that index into a label,
 * onValueChange turns it into minutes and passes it to the listener, and setValue maps a Duration
 * back to an index.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralmedor.connect.R.id as ViewIds
import lib.com.ralmedor.connect.R
import org.joda.time.Duration

class ProcessingDurationPicker(context: Context,
                               attrs: AttributeSet) : LinearLayout(context, attrs), NumberPicker.OnValueChangeListener {
  /**
   * Holds minutes, such as 30, not a picker index.
   */
  var minute = DEFAULT_MINUTE
    private set

  private var title: String = ""

  private var listener: OnDurationChangedListener? = null

  private var hasFinishingTime: Boolean = false

  /**
   * Value is an index: index 0 shows the "none" string, and index 2 shows the plural label for 20
   * minutes.
   */
  private val minuteFormatter: (Int) -> String = { value ->
    if (value == 0) context.getString(R.string.none)
    else context.resources.getQuantityString(R.plurals.duration_minutes, MINUTE_OPTIONS.get(value), MINUTE_OPTIONS.get(value))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Applies a title stored by setTitle before inflation.
    findViewById<TextView>(ViewIds.minute_picker_title).text = title

    findViewById<NumberPicker>(ViewIds.minute_picker_minute).setOnValueChangedListener(this)
    findViewById<NumberPicker>(ViewIds.minute_picker_minute).minValue = 0
    findViewById<NumberPicker>(ViewIds.minute_picker_minute).maxValue = MINUTE_OPTIONS.size - 1
    findViewById<NumberPicker>(ViewIds.minute_picker_minute).setFormatter(minuteFormatter)
    findViewById<NumberPicker>(ViewIds.minute_picker_minute).setWrapSelectorWheel(false)

    // Runs after the range and formatter are set, so the stored minute selects its index within
    // the full option list.
    val duration = Duration.standardMinutes(minute.toLong())
    setValue(duration)
  }
  override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
    minute = MINUTE_OPTIONS.get(newVal)
    // Minute updates even when no listener is set, and the listener gets the new minutes as a
    // Duration.
    listener?.let {
      val duration = Duration.standardMinutes(minute.toLong())
      it.onDurationChanged(this, duration)
    }
  }

  fun setHasFinishingTime(hasFinishingTime: Boolean) {
    this.hasFinishingTime = hasFinishingTime
    if (hasFinishingTime) {
      // Only true touches the range, and false leaves it as it is.
      findViewById<NumberPicker>(ViewIds.minute_picker_minute).minValue = 0
    }
  }

  fun setListener(listener: OnDurationChangedListener) {
    this.listener = listener
  }

  fun setTitle(dialogName: String) {
    title = dialogName
    findViewById<TextView>(ViewIds.minute_picker_title).text = dialogName
  }

  fun setValue(duration: Duration) {
    val minute = duration.standardMinutes.toInt()
    // Values outside the list fall back: 35 minutes becomes 30, which is index 4.
    this.minute = if (MINUTE_OPTIONS.contains(minute)) minute else DEFAULT_MINUTE
    findViewById<NumberPicker>(ViewIds.minute_picker_minute).value = MINUTE_OPTIONS.indexOf(this.minute)
  }

  interface OnDurationChangedListener {
    fun onDurationChanged(view: ProcessingDurationPicker, duration: Duration)
  }

  companion object {

    private val DEFAULT_MINUTE = 30

    val MINUTE_OPTIONS = listOf<Int>(0, 15, 20, 25, 30, 45, 60)

    val SELECTABLE_MINUTES = listOf(15, 20, 25, 30, 45, 60)
  }

}

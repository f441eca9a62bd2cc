/*
 * Lets the user build a recurrence rule with two wheel pickers, one for the repeat gap and one for
 * the repeat count. Each picker position is an index into a fixed list in the companion object.
 * Each change copies the current rule with one field replaced and refreshes a summary label.
 * setValue pushes a rule in from outside and moves both pickers to match; it runs at inflation so
 * the label shows the initial rule.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import com.ralmedor.connect.ui.util.AppointmentCreationUtils
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime

class RecurrenceSetupPicker(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Read only when the summary label is built; setReferenceDate does not refresh the label, so a
     * new date appears only after the next rule change.
     */
    private var referenceDate = DateTime()

    var rule: ApptRecurrenceRule = ApptRecurrenceRule(0, repeatCountValues.first())
        private set

    private val repeatEndFormatter = { i: Int -> this.context.resources.getQuantityString(
        R.plurals.appointment_recurrence_repeat_end,
        repeatCountValues[i],
        repeatCountValues[i])
    }

    /**
     * Stores the rule before building the label, because the label is derived from it; a
     * non-repeating rule clears the label text.
     */
    private fun setRulAndRecalculate(rule: ApptRecurrenceRule) {
        this.rule = rule
        findViewById<TextView>(com.ralmedor.connect.R.id.repeat_until_label).text = if(rule.isRepeating) {
            AppointmentCreationUtils.recurrenceRuleRepeatString(context, rule, referenceDate)
        } else ""
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_times_picker).setOnValueChangedListener { _, _, newVal ->
            setRulAndRecalculate(rule.copy(repeatGap = repeatGapValues[newVal]))
        }
        // Bounds 0..14 cover exactly the 15 entries of repeatGapValues, so newVal always indexes
        // the list: index 12 gives a gap of 12, 13 gives 16 and 14 gives 20.
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_times_picker).minValue = 0
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_times_picker).maxValue = repeatGapValues.size - 1
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_times_picker).setFormatter { i ->
            AppointmentCreationUtils.repeatIntervalString(context, repeatGapValues[i])
        }
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_times_picker).wrapSelectorWheel = false

        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_end_picker).setOnValueChangedListener { _, _, newVal ->
            setRulAndRecalculate(rule.copy(repeatCount = repeatCountValues[newVal]))
        }
        // Indices 0..48 map to counts 2..50; for example, index 0 gives 2.
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_end_picker).minValue = 0
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_end_picker).maxValue = repeatCountValues.size - 1
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_end_picker).setFormatter { i ->
            context.resources.getQuantityString(
                R.plurals.appointment_recurrence_repeat_end,
                repeatCountValues[i],
                repeatCountValues[i])
        }
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_end_picker).wrapSelectorWheel = false

        setValue(rule)
    }

    fun setReferenceDate(date: DateTime) {
        referenceDate = date
    }

    fun setValue(rule: ApptRecurrenceRule) {
        setRulAndRecalculate(rule)
        // Positions come from indexOf on the companion lists, so a value that is not in a list
        // gives index -1.
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_end_picker).value = repeatCountValues.indexOf(rule.repeatCount)
        findViewById<NumberPicker>(com.ralmedor.connect.R.id.repeat_times_picker).value = repeatGapValues.indexOf(rule.repeatGap)
    }

    companion object {
        private val repeatGapValues = (0..11).toList() + listOf(12, 16, 20)
        private val repeatCountValues = (2..50).toList()
    }
}

/*
 * Shows one row per schedule entry, each with a checkbox, a summary text and a pair of from/to
 * time pickers. Every user edit is written back into the entry and into the shared working-hours
 * or opening-times lists passed in. Binding reads each ScheduleTimePickerEntry's isEnabled,
 * isSelected and isExpanded flags to choose texts, colors, visibility and which listeners are
 * wired. Checkbox, summary-click and picker callbacks change the entry in place and refresh only
 * that row's views. The edit then goes to propagateEntryChanges, which copies the entry into the
 * matching day and reports a recomputed weekly total through the listener, while onReady reports
 * the starting total without changing any day.
 */
package com.ralmedor.connect.ui.screens.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.rota.RotaRenderUtils
import com.ralmedor.connect.data.rota.ScheduleTimeEntry
import com.ralmedor.connect.data.rota.ScheduleTimePickerEntry
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.TimeSlot
import com.ralmedor.connect.databinding.ScheduleScreenTimeSelectorItemBinding
import com.ralmedor.connect.ui.util.enableIf
import com.ralmedor.connect.ui.util.goneViewList
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.util.visibleViewList
import lib.com.ralmedor.connect.R

/**
 * Entry objects are mutated in place, so the caller sees every edit. A row's position is used
 * directly as the index into the first employee's workingHours and into defaultOpeningTimes, so
 * those lists must line up with items.
 */
class ScheduleAdapter(
    private var stepInMins: Int,
    private var items: List<ScheduleTimePickerEntry>,
    private val employeeWorkingHours: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>,
    private val defaultOpeningTimes: List<DefaultOpeningTime>,
    private val workingHourCountUpdateListener: (totalWorkingHours: Double) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    class ViewHolder(val binding: ScheduleScreenTimeSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ScheduleScreenTimeSelectorItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The last row gets no separator below it; with 7 items only position 6 hides it.
        val renderSeparator = position != items.size - 1
        holder.binding.apply {
            scheduleWeekDay.text = item.name
            scheduleSeparator.visibleIf(renderSeparator)
            // Picker values and their limits are set only for enabled days.
            if (item.isEnabled) {
                filterFromHour.root.setValues(
                    item.valueFrom.hour,
                    item.valueFrom.minute,
                    stepInMins
                )
                filterToHour.root.setValues(item.valueTo.hour, item.valueTo.minute, stepInMins)
                updateTimeRangeLimits(holder, position)
            }
            // The old listener is removed before isChecked is restored, so binding a recycled row
            // does not fire onItemCheckedChanged for it.
            scheduleCheckbox.setOnCheckedChangeListener(null)
            scheduleCheckbox.isChecked = item.isSelected
            scheduleCheckbox.enableIf(item.isEnabled)
        }
        updateTimeSelectorVisibility(holder, position)
        updateSelectedTimeText(holder, position)
        // Disabled days get no checkbox or summary-click listener, so they cannot be toggled or
        // expanded from the row.
        if (!item.isEnabled) {
            holder.binding.apply {
                scheduleCheckbox.setOnCheckedChangeListener(null)
                selectedScheduleTime.setOnClickListener(null)
            }
        } else {
            holder.binding.apply {
                scheduleCheckbox.setOnCheckedChangeListener { _, _ ->
                    onItemCheckedChanged(position, holder)
                }
                selectedScheduleTime.setOnClickListener {
                    onSelectedTimeClicked(position, holder)
                }
            }
        }
        holder.binding.apply {
            // The picker's third callback value is dropped and 0 is passed instead.
            filterFromHour.root.setOnValueChangedListener { newHour, newMinute, _ ->
                onFromTimeChanged(position, holder, newHour, newMinute, 0)
            }
            filterToHour.root.setOnValueChangedListener { newHour, newMinute, _ ->
                onToTimeChanged(position, holder, newHour, newMinute, 0)
            }
        }
    }

    fun onReady() {
        propagateEntryChanges(null)
    }

    /**
     * When both times share an hour, the from picker's minutes are capped at the to time and the
     * to picker's minutes start at the from time. For 09:15–09:45, from stays at or before 09:45
     * and to at or after 09:15; otherwise the minute limits are reset. Each picker's hour range is
     * then bounded by the other picker's value and one end of minMaxValues.
     */
    private fun updateTimeRangeLimits(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (item.valueFrom.hour == item.valueTo.hour) {
            holder.binding.filterFromHour.root.setMaxStartingMinute(item.valueTo.raw)
            holder.binding.filterToHour.root.setMinEndingMinute(item.valueFrom.raw)
        } else {
            holder.binding.filterFromHour.root.restoreMinMaxMinutes()
            holder.binding.filterToHour.root.restoreMinMaxMinutes()
        }
        holder.binding.filterFromHour.root.setMaxEndingHour(
            item.valueTo.raw,
            item.minMaxValues.second
        )
        holder.binding.filterToHour.root.setMaxEndingHour(
            item.minMaxValues.first,
            item.valueFrom.raw
        )
    }

    /**
     * The two pickers, the divider and the border are shown or removed together, following
     * isExpanded alone.
     */
    private fun updateTimeSelectorVisibility(holder: ViewHolder, position: Int) {
        val item = items[position]
        val timeSelectors = listOf(
            holder.binding.filterFromHour.root,
            holder.binding.filterToHour.root,
            holder.binding.filterTimeDivider,
            holder.binding.filterTimeBorder
        )
        if (item.isExpanded) {
            timeSelectors.visibleViewList()
        } else {
            timeSelectors.goneViewList()
        }
    }

    /**
     * The summary is clickable only for enabled, selected days. Those show their times through a
     * format string taking four numbers: from hour, from minute, to hour, to minute. Enabled but
     * unselected days show the not-working text, and disabled days show the salon-closed text.
     */
    private fun updateSelectedTimeText(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.selectedScheduleTime.enableIf(item.isEnabled && item.isSelected)
        if (item.isEnabled) {
            if (item.isSelected) {
                holder.binding.selectedScheduleTime.text =
                    String.format(
                        holder.binding.selectedScheduleTime.context
                            .getString(R.string.rota_employee_schedule_time_from_time_to),
                        item.valueFrom.hour,
                        item.valueFrom.minute,
                        item.valueTo.hour,
                        item.valueTo.minute
                    )
                // Expanded rows use a different color resource than collapsed ones; the
                // not-working and closed texts share the collapsed color.
                if (item.isExpanded) {
                    holder.binding.selectedScheduleTime.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            2131099684
                        )
                    )
                } else {
                    holder.binding.selectedScheduleTime.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            2131099819
                        )
                    )
                }
            } else {
                holder.binding.selectedScheduleTime.text =
                    holder.itemView.resources.getString(R.string.rota_employee_schedule_not_working)
                holder.binding.selectedScheduleTime.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        2131099819
                    )
                )
            }
        } else {
            holder.binding.selectedScheduleTime.text =
                holder.itemView.context.resources
                    .getString(R.string.rota_employee_schedule_salon_closed)
            holder.binding.selectedScheduleTime.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    2131099819
                )
            )
        }
    }

    private fun onItemCheckedChanged(position: Int, holder: ViewHolder) {
        // A selected day is expanded, a deselected one collapsed
        val isSelected = !items[position].isSelected
        items[position].isSelected = isSelected
        items[position].isExpanded = isSelected
        updateSelectedTimeText(holder, position)
        updateTimeSelectorVisibility(holder, position)
        propagateEntryChanges(position)
    }

    /**
     * Toggling the summary only expands or collapses the pickers and changes no times, so nothing
     * is propagated.
     */
    private fun onSelectedTimeClicked(position: Int, holder: ViewHolder) {
        items[position].isExpanded = !items[position].isExpanded
        updateSelectedTimeText(holder, position)
        updateTimeSelectorVisibility(holder, position)
    }

    /**
     * The from time is replaced and the summary and shared lists follow it. Limits are recomputed
     * last because the to picker's allowed range depends on this value.
     */
    private fun onFromTimeChanged(position: Int, holder: ViewHolder, newHour: Int, newMin: Int, format: Int) {
        items[position].valueFrom = ScheduleTimeEntry(newHour, newMin)
        updateSelectedTimeText(holder, position)
        propagateEntryChanges(position)
        updateTimeRangeLimits(holder, position)
    }

    /**
     * Mirrors onFromTimeChanged for the end time, which bounds the from picker's range.
     */
    private fun onToTimeChanged(position: Int, holder: ViewHolder, newHour: Int, newMin: Int, format: Int) {
        items[position].valueTo = ScheduleTimeEntry(newHour, newMin)
        updateSelectedTimeText(holder, position)
        propagateEntryChanges(position)
        updateTimeRangeLimits(holder, position)
    }

    /**
     * With a null position nothing is written and only the totals are reported; otherwise the day
     * at that index is overwritten. The two lists are handled independently, so when both are
     * non-empty the listener fires twice, last with the opening-times total.
     */
    private fun propagateEntryChanges(originalPos: Int?) {
        if (employeeWorkingHours.isNotEmpty()) {
            originalPos?.let {
                val entry = items[it]
                // A deselected day gets an empty slot list. A selected one gets exactly one slot
                // from valueFrom.raw to valueTo.raw, replacing any earlier slots.
                if (!entry.isSelected) {
                    // Weekday was deselected
                    employeeWorkingHours[0].workingHours[it].timeSlots = arrayListOf()
                } else {
                    // Weekday was selected
                    employeeWorkingHours[0].workingHours[it].timeSlots =
                        arrayListOf(
                            TimeSlot(
                                entry.valueFrom.raw,
                                entry.valueTo.raw
                            )
                        )
                }
            }
            // The total is recomputed from the whole week of the first employee, not just the
            // edited day.
            workingHourCountUpdateListener(
                RotaRenderUtils.calculateTotalWorkingHoursForTheWeek(employeeWorkingHours[0].workingHours)
            )
        }

        if (defaultOpeningTimes.isNotEmpty()) {
            originalPos?.let {
                val entry = items[it]
                // Opening and closing times are cleared together or set together from the entry's
                // raw values.
                if (!entry.isSelected) {
                    // Weekday was deselected
                    defaultOpeningTimes[it].openingTime = ""
                    defaultOpeningTimes[it].closingTime = ""
                } else {
                    // Weekday was selected
                    defaultOpeningTimes[it].openingTime = entry.valueFrom.raw
                    defaultOpeningTimes[it].closingTime = entry.valueTo.raw
                }
            }

            // The weekly total of opening times goes to the same listener as the working-hours
            // total.
            workingHourCountUpdateListener(
                RotaRenderUtils.calculateTotalDefaultOpeningTimesForTheWeek(defaultOpeningTimes)
            )
        }
    }
}

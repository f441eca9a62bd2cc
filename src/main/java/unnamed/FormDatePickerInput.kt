/*
 * Shows a form date field, with an optional time picker, whose start, minimum and maximum dates
 * arrive as strings in the input's own format, and writes the user's choice back into the input as
 * a string in that same format. FormDatePickerInput parses the strings into UTC milliseconds
 * through parseDate. FormDatePicker keeps the picker state, limits which days can be chosen and
 * formats the result through formatDate. Both helpers share formatWithUtcFormat, so parsing and
 * formatting use the same UTC time zone and current locale, and a failure gives null instead of an
 * exception.
 */
package unnamed

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.common.domain.LocaleUtil
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Composable
internal fun FormDatePickerInput(dateInput: Input.DatePickerInput, validationError: Input.ValidationError?) {
    // A saved value wins over startDate, and an unparseable value also falls back to startDate,
    // because a failed parse yields null.
    val initialDate = dateInput.value?.let { parseDate(it, dateInput.dateOrTimeFormat) } ?: parseDate(dateInput.startDate, dateInput.dateOrTimeFormat)
    val initialMillis = initialDate?.time
    val minimumMillis = parseDate(dateInput.minimumDate, dateInput.dateOrTimeFormat)?.time
    val maximumMillis = parseDate(dateInput.maximumDate, dateInput.dateOrTimeFormat)?.time

    FormDatePicker(
        input = dateInput,
        initialMillis = initialMillis,
        minimumMillis = minimumMillis,
        maximumMillis = maximumMillis,
        validationError = validationError
    )
}

@Composable
internal fun FormDatePicker(
    input: Input.DatePickerInput,
    initialMillis: Long?,
    minimumMillis: Long?,
    maximumMillis: Long?,
    validationError: Input.ValidationError?
) {
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialMillis,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = object: SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // Both bounds are inclusive, and a null bound, from a missing or unparseable date,
                // leaves that side open.
                val isAfterMin = minimumMillis == null || utcTimeMillis >= minimumMillis
                val isBeforeMax = maximumMillis == null || utcTimeMillis <= maximumMillis
                return isAfterMin && isBeforeMax
            }
        })

    val timePickerState = rememberTimePickerState()

    // The result is null until a day is selected, so no time is set without a date.
    val selectedValue = datePickerState.selectedDateMillis?.let { selectedMillis ->
        val calendar = Calendar.getInstance().apply {
            // UTC matches the time zone used for parsing and formatting, so the chosen day does
            // not shift by the device's offset before the hour and minute are set.
            timeZone = TimeZone.getTimeZone("UTC")
            timeInMillis = selectedMillis
            set(Calendar.HOUR_OF_DAY, timePickerState.hour)
            set(Calendar.MINUTE, timePickerState.minute)
        }

        formatDate(calendar.time, input.dateOrTimeFormat)
    }

    // This runs on every recomposition and overwrites the input, so clearing the selection sets
    // the value back to null.
    input.value = selectedValue

    DatePicker(
        state = datePickerState,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(
            titleContentColor = MaterialTheme.branding.form.formDatePickerIcon
        )
    )
    
    // When the time picker is hidden, the time picker state still supplies the hour and minute
    // written into the value above.
    if (input.isDateTimeValue) {
        TimePicker(
            state = timePickerState,
        )
    }

    validationError?.mapToString(LocalContext.current)?.let {
        Text(it, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * A bad pattern or unparseable text makes the callback throw, and the exception is turned into
 * null.
 */
internal fun formatWithUtcFormat(format: String, cb: (SimpleDateFormat) -> Any?): Any? {
    return try {
        SimpleDateFormat(format, LocaleUtil.getCurrentLocale()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.let(cb)
    } catch (e: Exception) {
        null
    }
}

internal fun parseDate(value: String?, format: String): Date? {
    return value?.let {
        formatWithUtcFormat(format) { it.parse(value) } as Date?
    }
}

internal fun formatDate(date: Date?, format: String): String? {
    return date?.let {
        formatWithUtcFormat(format) { it.format(date) } as String?
    }
}

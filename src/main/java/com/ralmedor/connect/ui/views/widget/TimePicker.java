/*
 * A three-wheel time picker whose 12- or 24-hour mode is fixed at construction from the system
 * setting. onFinishInflate binds and sets up the hour, minute and AM/PM pickers. setValues then
 * supplies the minute step and a starting hour from 0 to 24, and onValueChange copies each wheel's
 * value into hour, minute and ampm. getHour turns those fields back into an hour from 0 to 23.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Preconditions;

public class TimePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    public static final int MINUTE_STEP_15 = 15;
    public static final int MINUTE_STEP_5 = 5;

    public final boolean is24Hour;

    @BindView(R.id.time_picker_hour) NumberPicker hourPicker;
    @BindView(R.id.time_picker_minute) NumberPicker minutePicker;
    @BindView(R.id.time_picker_ampm) NumberPicker ampmPicker;

    public OnTimeSetListener listener;

    public NumberPicker.Formatter hourFormatter = String::valueOf;
    public NumberPicker.Formatter minuteFormatter = this::formatMinute;
    public NumberPicker.Formatter ampmFormatter = TimePicker::formatAmPm;
    public int minuteStep;

    public int hour;
    public int minute;
    public int ampm;

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        is24Hour = DateTimeHelper.isSystem24hourFormat(context);
    }

    /**
     * Labels a minute-step index with its real minute, so index 3 with a 5-minute step shows 15.
     */
    private String formatMinute(int minute) {
        return String.valueOf(minute * minuteStep);
    }

    public static String formatAmPm(int ampm) {
        return ampm == 0 ? "AM" : "PM";
    }

    /**
     * Undoes the split in setValues: 12 AM gives 0, 12 PM gives 12 and 3 PM gives 15; in 24-hour
     * mode the picker's 24 becomes 0.
     */
    public int getHour() {
        if (is24Hour) {
            return hour == 24 ? 0 : hour;
        }

        if (ampm == 0) { //AM
            return hour == 12 ? 0 : hour;
        } else {
            return hour == 12 ? hour : hour + 12;
        }
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        hourPicker.setOnValueChangedListener(this);
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(is24Hour ? 24 : 12);
        hourPicker.setFormatter(hourFormatter);
        hourPicker.setWrapSelectorWheel(true);

        minutePicker.setOnValueChangedListener(this);
        minutePicker.setMinValue(0);
        minutePicker.setFormatter(minuteFormatter);
        minutePicker.setWrapSelectorWheel(true);

        ampmPicker.setOnValueChangedListener(this);
        ampmPicker.setMinValue(0);
        ampmPicker.setMaxValue(1);
        ampmPicker.setFormatter(ampmFormatter);
        ampmPicker.setWrapSelectorWheel(false);

        ampmPicker.setVisibility(is24Hour ? GONE : VISIBLE);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == hourPicker) {
            hour = newVal;
        } else if (picker == minutePicker) {
            // Stores real minutes, the index times minuteStep; minuteStep is 0 until setValues
            // runs.
            minute = newVal * minuteStep;
        } else if (picker == ampmPicker) {
            ampm = newVal;
        }
    }

    public void setListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    public void setValues(int hour, int minute, int minuteStep) {
        Preconditions.checkArgument(hour >= 0 && hour <= 24, "Hour must be greater than 0 and less than %s", 24);
        Preconditions.checkArgument(minute >= 0 && minute <= 59, "Minute must be greater than 0 and less than %s", 59);

        if (is24Hour) {
            this.hour = hour;
        } else {
            this.ampm = hour / 12 == 0 ? 0 : 1;
            // Maps 0–24 onto the 12-hour wheels: 0 becomes 12 AM, 12 becomes 12 PM, 15 becomes 3
            // PM, and 24 gives ampm 1 with hour 12.
            this.hour = hour % 12 == 0 ? 12 : hour % 12;
        }

        this.minuteStep = minuteStep;
        // Minutes snap down to the step, so 52 with a 15-minute step stores 45 and selects index
        // 3; the step must be non-zero because it divides.
        this.minute = minute - minute % minuteStep;

        // The range comes from the new step before setValue, so the selected index fits it.
        minutePicker.setMaxValue(59 / minuteStep);
        minutePicker.setWrapSelectorWheel(true);

        hourPicker.setValue(this.hour);
        minutePicker.setValue(minute / minuteStep);
        ampmPicker.setValue(ampm);
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hours, int minutes);
    }
}

/*
 * Time picker with hour, minute and AM/PM wheels. The hour wheel runs 1–24 on 24-hour devices and
 * 1–12 with an AM/PM wheel otherwise, and a minute-wheel index stands for index*minuteStep
 * minutes. onFinishInflate sets ranges and formatters, and setValues fills the fields and wheels.
 * setMaxEndingHour and setMinStartingHour narrow the hour and minute ranges from "hour:minute"
 * bound strings. Wheel moves arrive in onValueChange, which updates hour, minute or ampm,
 * reapplies those limits and forwards all three to the OnValueChangeListener. setValues must run
 * before the minute limits are computed, because minuteStep starts at 0 and is the divisor in
 * every minute range.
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * A time picker view with hour, minute and AM/PM wheels.
 */
public class EmployeeTimePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    public static final int MINUTE_STEP_5 = 5;
    public static final int MINUTE_STEP_15 = 15;

    @BindView(R.id.time_picker_hour)
    NumberPicker hourPicker;
    @BindView(R.id.time_picker_minute)
    NumberPicker minutePicker;
    @BindView(R.id.time_picker_ampm)
    NumberPicker ampmPicker;

    /**
     * Hour as shown on the wheel (1–24, or 1–12 with ampm); getHour converts it to 0–23.
     */
    public int hour;
    public int ampm;
    public int minute;
    public int minuteStep;
    public boolean is24HourClock;
    /**
     * Hour parts of the bound strings, read by setMaxEndingHour and setMinStartingHour and used as
     * hour-wheel limits in 24-hour mode.
     */
    public int maxHour = 24;
    public int minHour = 1;
    public String maxEndingTime = "";
    public String minStartingTime = "";

    public OnTimeSetListener timeSetListener;
    public OnValueChangeListener valueChangeListener;

    public NumberPicker.Formatter hourFormatter = String::valueOf;
    public NumberPicker.Formatter minuteFormatter = this::formatMinute;
    public NumberPicker.Formatter ampmFormatter = EmployeeTimePicker::formatAmPm;

    public static String formatAmPm(int value) {
        return value == 0 ? "AM" : "PM";
    }

    private String formatMinute(int value) {
        return String.valueOf(value * minuteStep);
    }

    public EmployeeTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        is24HourClock = DateTimeHelper.isSystem24hourFormat(context);
    }

    public final int parseHour(String timeString) {
        // Parses and re-formats with "hh:mm", so the hour comes back in 12-hour form, e.g. "14:00"
        // gives 2. If parsing fails, the stack trace is printed and 1 is returned.
        final DateFormat fmt = new SimpleDateFormat("hh:mm");
        try {
            return Integer.parseInt(fmt.format(fmt.parse(timeString)).split(":")[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public final int parseMinute(String timeString) {
        final DateFormat fmt = new SimpleDateFormat("hh:mm");
        try {
            // Returns the minute part in the same way; on a parse failure it returns 0.
            return Integer.parseInt(fmt.format(fmt.parse(timeString)).split(":")[1]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getAmpm() {
        return ampm;
    }

    public String getAmpmString() {
        if (ampm == 0) {
            return "AM";
        } else {
            return "PM";
        }
    }

    /**
     * Converts the wheel hour to 0–23. In 24-hour mode, 24 becomes 0. In 12-hour mode, 12 AM
     * becomes 0, 12 PM stays 12 and 3 PM becomes 15.
     */
    public int getHour() {
        if (is24HourClock) {
            return hour == 24 ? 0 : hour;
        } else {
            if (ampm == 0) {
                return hour != 12 ? hour : 0;
            } else {
                return hour != 12 ? hour + 12 : hour;
            }
        }
    }

    public int getHourIn24Format() {
        return hour == 24 ? 0 : hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Register for updates
        hourPicker.setOnValueChangedListener(this);
        // The wheel starts at 1, so in 24-hour mode midnight is picked as 24, which getHour
        // reports as 0.
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(is24HourClock ? 24 : 12);
        hourPicker.setFormatter(hourFormatter);
        hourPicker.setWrapSelectorWheel(true);

        minutePicker.setOnValueChangedListener(this);
        // The minute maximum is left unset here; setValues sets it from minuteStep.
        minutePicker.setMinValue(0);
        minutePicker.setFormatter(minuteFormatter);
        minutePicker.setWrapSelectorWheel(true);

        ampmPicker.setOnValueChangedListener(this);
        ampmPicker.setMinValue(0);
        ampmPicker.setMaxValue(1);
        ampmPicker.setFormatter(ampmFormatter);
        ampmPicker.setWrapSelectorWheel(false);
        ampmPicker.setVisibility(is24HourClock ? GONE : VISIBLE);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == hourPicker) {
            hour = newVal;

            // When the picked hour equals the last allowed hour in the PM half, the minute wheel
            // is capped at the bound's minute. Example: maxEndingTime "18:30", 12-hour mode, step
            // 15 gives hour 6 and a maximum index of 30/15 = 2. Otherwise the cap is 59/step,
            // which is 11 for step 5 and 3 for step 15.
            int maxAvailableHour = is24HourClock ? maxHour : parseHour(String.valueOf(maxEndingTime));
            if (maxAvailableHour == hour && ampm == 1) {
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(parseMinute(maxEndingTime) / minuteStep);
            } else {
                minutePicker.setMaxValue(59 / minuteStep);
            }

        } else if (picker == minutePicker) {
            minute = minuteStep * newVal;
        } else if (picker == ampmPicker) {
            //AM / PM picker
            ampm = newVal;
            if (newVal == 1) {
                // The PM half caps the hour wheel at the ending bound and the AM half raises its
                // minimum to the starting bound, each in the form that suits the clock mode.
                hourPicker.setMaxValue(is24HourClock ? maxHour : parseHour(String.valueOf(maxEndingTime)));
                hourPicker.setMinValue(is24HourClock ? 13 : 1);
            } else {
                hourPicker.setMaxValue(is24HourClock ? 24 : 12);
                hourPicker.setMinValue(is24HourClock ? minHour : parseHour(minStartingTime));
            }

            int maxAvailableHour = is24HourClock ? maxHour : parseHour(String.valueOf(maxEndingTime));
            if (maxAvailableHour == hour && ampm == 1) {
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(parseMinute(maxEndingTime) / minuteStep);
            } else {
                minutePicker.setMaxValue(59 / minuteStep);
            }

            // hour is re-read from the wheel after its range changes, so the field holds what the
            // wheel now shows.
            hour = hourPicker.getValue();
        }

        if (valueChangeListener != null) {
            // The listener receives the hour as shown on the wheel, not the 0–23 value from
            // getHour.
            valueChangeListener.onValueChange(hour, minute, ampm);
        }
    }

    public void setListener(OnTimeSetListener listener) {
        this.timeSetListener = listener;
    }

    public void setMaxEndingHour(String maxEndingTime, String minStartingTime) {
        this.maxEndingTime = maxEndingTime;
        this.minStartingTime = minStartingTime;

        // Both strings need an integer before the first ':', or parseInt throws; "18:30" gives
        // maxHour 18.
        maxHour = Integer.parseInt(maxEndingTime.split(":")[0]);
        minHour = Integer.parseInt(minStartingTime.split(":")[0]);

        // Setting the max for the hour picker, based on the selected ending time
        if (ampm == 1 || is24HourClock)
            hourPicker.setMaxValue(is24HourClock ? maxHour : parseHour(maxEndingTime));

        // In 12-hour mode the maximum is applied only in the PM half and the minimum only in the
        // AM half; in 24-hour mode both are applied.
        if (ampm == 0 || is24HourClock) {
            hourPicker.setMinValue(is24HourClock ? minHour : parseHour(minStartingTime));
        }

        int maxAvailableHour = is24HourClock ? maxHour : parseHour(maxEndingTime);
        if (maxAvailableHour == hour && ampm == 1) {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(parseMinute(maxEndingTime) / minuteStep);
        } else {
            minutePicker.setMaxValue(59 / minuteStep);
        }
    }

    public void setMinStartingHour(String minStartingTime, int ampm) {
        // The new minimum applies only when the given half matches the current ampm (or in 24-hour
        // mode). When the halves match, the hour field is also moved to that minimum.
        if (this.ampm == ampm || is24HourClock) {
            minHour = Integer.parseInt(minStartingTime.split(":")[0]);

            // Setting the minimum for the hour picker, based on the selected starting time
            hourPicker.setMinValue(is24HourClock ? minHour : parseHour(minStartingTime));
        }

        if (this.ampm == ampm) {
            hour = is24HourClock ? minHour : parseHour(minStartingTime);
        }
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setValues(int hour, int minute, int minuteStep) {
        // Accepts hour 0–24 and minute 0–59; anything else fails the precondition.
        Preconditions.checkArgument(hour >= 0 && hour <= 24, "Hour must be greater than 0 and less than %s", 24);
        Preconditions.checkArgument(minute >= 0 && minute <= 59, "Minute must be greater than 0 and less than %s", 59);
        if (is24HourClock) {
            this.hour = hour;
        } else {
            // Splits a 0–24 hour into half and 12-hour value: 0 becomes AM 12 and 13 becomes PM 1.
            this.ampm = hour / 12 != 0 ? 1 : 0;
            this.hour = hour % 12 == 0 ? 12 : hour % 12;
        }
        this.minuteStep = minuteStep;
        // Rounds the minute down to the step, e.g. 47 with step 15 gives 45; the wheel index below
        // uses 47 / 15 = 3, the same slot.
        this.minute = minute - minute % minuteStep;
        minutePicker.setMaxValue(59 / minuteStep);
        minutePicker.setWrapSelectorWheel(true);
        hourPicker.setValue(this.hour);
        minutePicker.setValue(minute / minuteStep);
        ampmPicker.setValue(ampm);
    }

    public interface OnValueChangeListener {
        void onValueChange(int pickerHour, int pickerMinute, int amPm);
    }

    public interface OnTimeSetListener {
        /**
         * The callback uses a TimePicker type; the listener stored by setListener has this shape.
         */
        void onTimeSet(TimePicker view, int hour, int minute);
    }

}

/*
 * A composite time picker that keeps three NumberPickers (hour, minute index, AM/PM) in step with
 * its own hour, minute and ampm fields, and narrows their ranges to a start/end time window.
 * ButterKnife binds the pickers in onFinishInflate, which also sets the first ranges. setValues
 * must follow, because it supplies minuteStep, which every minute calculation multiplies or
 * divides by. The set* range methods read "hour:minute" strings split on ':'. onValueChange
 * re-applies the hour-dependent minute cap, and on an AM/PM flip also the hour range, before
 * reporting hour, minute and ampm to the OnValueChangeListener.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.util.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScheduleTimePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    public static final int MINUTE_STEP_15 = 15;
    public static final int MINUTE_STEP_5 = 5;

    @BindView(R.id.time_picker_hour) NumberPicker hourPicker;
    @BindView(R.id.time_picker_minute) NumberPicker minutePicker;
    @BindView(R.id.time_picker_ampm) NumberPicker ampmPicker;

    public OnTimeSetListener listener;

    public NumberPicker.Formatter hourFormatter = String::valueOf;
    /**
     * Minute picker values are step indices, so this formatter turns index 2 with a step of 15
     * into the label 30.
     */
    public NumberPicker.Formatter minuteFormatter = this::formatMinute;
    public NumberPicker.Formatter ampmFormatter = ScheduleTimePicker::formatAmPm;
    /**
     * Spacing between selectable minutes; it stays 0 until setValues runs, and
     * restoreMinMaxMinutes, the set*Minute methods and onValueChange divide by it.
     */
    public int minuteStep;

    /**
     * Hour as the hour picker reports it (1–24 in the 24-hour range), minute in real minutes
     * (already multiplied by minuteStep), and ampm as 0 for AM or 1 for PM.
     */
    public int hour;
    public int minute;
    public int ampm;

    /**
     * Window bounds as "hour:minute" strings; they are empty until a set* method stores them, and
     * parseHour and parseMinute fall back to 1 and 0 when the text cannot be parsed.
     */
    public String startTime;
    public String endTime;
    /**
     * Hour bounds taken from the hour part of startTime (maxHour) and endTime (minHour); the
     * defaults 1 and 24 match the hour picker's first range.
     */
    public int minHour;
    public int maxHour;
    public boolean is24HourClock;

    public OnValueChangeListener valueChangeListener;

    public ScheduleTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxHour = 24;
        minHour = 1;
        startTime = "";
        endTime = "";
        is24HourClock = true;
    }

    /**
     * Returns the minute picker to its full range, 0 to 59 / minuteStep, for example indices 0–3
     * for a 15-minute step.
     */
    public void restoreMinMaxMinutes() {
        minutePicker.setMaxValue(59 / minuteStep);
        minutePicker.setMinValue(0 / minuteStep);
    }

    public static String formatAmPm(int ampm) {
        return ampm == 0 ? "AM" : "PM";
    }

    private String formatMinute(int minute) {
        return String.valueOf(minute * minuteStep);
    }
    
    /**
     * Round-trips the text through the "hh:mm" pattern, so the returned hour is in 12-hour form
     * (1–12); it returns 1 when parsing throws.
     */
    public final int parseHour(final String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm");

        try {
            Date date = inputFormat.parse(time);
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm");
            String output = outputFormat.format(date);

            return Integer.parseInt(output.split(":")[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Same round trip as parseHour, but it returns the minute field, or 0 when parsing throws.
     */
    public final int parseMinute(final String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm");

        try {
            Date date = inputFormat.parse(time);
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm");
            String output = outputFormat.format(date);

            return Integer.parseInt(output.split(":")[1]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    /**
     * Takes the upper hour bound from startTime and the lower one from endTime, so "18:30" and
     * "09:00" give an hour range of 9–18. Because is24HourClock is set true first, both range
     * branches use the raw hour numbers.
     */
    public void setMaxEndingHour(String startTime, String endTime) {
        is24HourClock = true;
        this.startTime = startTime;
        this.endTime = endTime;
        maxHour = Integer.parseInt(startTime.split(":")[0]);
        minHour = Integer.parseInt(endTime.split(":")[0]);

        if (ampm == 1 || is24HourClock) {
            int maxValueHour = is24HourClock ? maxHour : parseHour(startTime);
            hourPicker.setMaxValue(maxValueHour);
        }

        if (ampm == 0 || is24HourClock) {
            int minValueHour = is24HourClock ? minHour : parseHour(endTime);
            hourPicker.setMinValue(minValueHour);
        }

        int maxHour = is24HourClock ? this.maxHour : parseHour(startTime);

        // When the selected hour already sits on the upper bound in PM, minutes are capped at the
        // start minute, so "18:30" with a 15-minute step allows indices 0–2.
        if (maxHour == hour && ampm == 1) {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(parseMinute(startTime) / minuteStep);
        }
    }

    /**
     * Raises only the lower hour bound; in 12-hour mode the bound comes from parseHour instead of
     * the raw hour part.
     */
    public void setMinStartingHour(String startTime) {
        minHour = Integer.parseInt(startTime.split(":")[0]);
        int minValueStartHour = !is24HourClock ? parseHour(startTime) : minHour;
        hourPicker.setMinValue(minValueStartHour);
    }

    /**
     * Caps the minute picker at the start time's minute, so "10:45" with a 15-minute step gives a
     * maximum index of 3; the text needs a minute part after ':' or split()[1] throws.
     */
    public void setMaxStartingMinute(String startTime) {
        this.startTime = startTime;
        int maxHourMinute = Integer.parseInt(startTime.split(":")[1]);
        minutePicker.setMaxValue(maxHourMinute / minuteStep);
    }

    public void setMinEndingMinute(String endTime) {
        this.endTime = endTime;
        int minHourMinute = Integer.parseInt(endTime.split(":")[1]);
        minutePicker.setMinValue(minHourMinute / minuteStep);
    }

    public int getAmpm() {
        return ampm;
    }

    public String getAmpmString() {
        boolean first = ampm == 0;
        return first ? "AM" : "PM";
    }


    /**
     * Converts the stored picker hour to 0–23: in 24-hour mode 24 becomes 0; in 12-hour mode 12 AM
     * becomes 0, 12 PM stays 12 and other PM hours gain 12, so 3 PM gives 15.
     */
    public int getHour() {
        if (is24HourClock) {
            return hour == 24 ? 0 : hour;
        }

        if (ampm == 0) {
            return hour == 12 ? 0 : hour;
        } else {
            boolean parsedHour = hour == 12;
            return parsedHour ? hour : hour + 12;
        }
    }

    public int getHourIn24Format() {
        return hour == 24 ? 0 : hour;
    }

    public int getMinute() {
        return minute;
    }
    /**
     * Reads the hour picker directly, so the result can differ from hour, which changes only
     * through onValueChange and setValues.
     */
    public int getPickerValue() {
        return hourPicker.getValue();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        is24HourClock = true;

        hourPicker.setOnValueChangedListener(this);
        hourPicker.setMinValue(1);
        // Hours run 1–24 rather than 0–23, so midnight shows as 24 and getHour maps it back to 0.
        hourPicker.setMaxValue(is24HourClock ? 24 : 12);
        hourPicker.setFormatter(hourFormatter);
        hourPicker.setWrapSelectorWheel(true);

        minutePicker.setOnValueChangedListener(this);
        minutePicker.setMinValue(0);
        // No upper bound is set yet; setValues or restoreMinMaxMinutes sets it once minuteStep is
        // known.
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

            // After an hour change, minutes are capped at the start minute only when the new hour
            // equals the upper bound in PM; any other hour reopens minutes up to 59 / minuteStep
            // and leaves the lower bound as it was.
            int maxHour = is24HourClock ? this.maxHour : parseHour(String.valueOf(startTime));

            if (maxHour == hour && ampm == 1) {
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(parseMinute(startTime) / minuteStep);
            } else {
                minutePicker.setMaxValue(59 / minuteStep);
            }
        } else if (picker == minutePicker) {
            // Picker values are step indices, so index 3 with a 5-minute step stores 15.
            minute = newVal * minuteStep;
        } else if (picker == ampmPicker) {
            ampm = newVal;

            // Choosing PM sets the hours from 13 to maxHour (1 to parseHour(startTime) in 12-hour
            // mode); AM sets them from minHour to 24 (parseHour(endTime) to 12).
            if (newVal == 1) {
                int maxValueHour = is24HourClock ? maxHour : parseHour(String.valueOf(startTime));
                hourPicker.setMaxValue(maxValueHour);

                int minValueHour = is24HourClock ? 13 : 1;
                hourPicker.setMinValue(minValueHour);
            } else {
                hourPicker.setMaxValue(is24HourClock ? 24 : 12);

                int minValueHour = is24HourClock ? minHour : parseHour(endTime);
                hourPicker.setMinValue(minValueHour);
            }

            // The minute cap depends on both hour and AM/PM, so it is applied again after the
            // flip.
            int maxHour = is24HourClock ? this.maxHour : parseHour(String.valueOf(startTime));

            if (maxHour == hour && ampm == 1) {
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(parseMinute(startTime) / minuteStep);
            } else {
                minutePicker.setMaxValue(59 / minuteStep);
            }

            // hour is read again because the hour range just changed, and the picker's value is
            // what the user now sees.
            hour = hourPicker.getValue();
        }

        // Fires after a change from any of the three pickers and passes the raw hour field, not
        // getHour().
        if (valueChangeListener != null) {
            valueChangeListener.onValueChange(hour, minute, ampm);
        }
    }

    public void setListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    public void setValues(int hour, int minute, int minuteStep) {
        Preconditions.checkArgument(hour >= 0 && hour <= 24, "Hour must be greater than 0 and less than %s", 24);
        Preconditions.checkArgument(minute >= 0 && minute <= 59, "Minute must be greater than 0 and less than %s", 59);

        if (is24HourClock) {
            this.hour = hour;
        } else {
            // 12-hour mode splits the hour, so 15 gives ampm 1 and hour 3.
            this.ampm = hour / 12 == 0 ? 0 : 1;
            this.hour = hour % 12;
        }

        this.minuteStep = minuteStep;
        // Minutes snap down to the step, so 37 with a 15-minute step stores 30 and selects index
        // 37 / 15 = 2; the step must be non-zero.
        this.minute = minute - minute % minuteStep;

        // The minute range is rebuilt from the new step before setValue, so the selected index
        // fits it.
        minutePicker.setMaxValue(59 / minuteStep);
        minutePicker.setWrapSelectorWheel(true);

        hourPicker.setValue(hour);
        minutePicker.setValue(minute / minuteStep);
        ampmPicker.setValue(ampm);
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hours, int minutes);
    }

    public interface OnValueChangeListener {
        void onValueChange(int hour, int minutes, int ampm);
    }
}

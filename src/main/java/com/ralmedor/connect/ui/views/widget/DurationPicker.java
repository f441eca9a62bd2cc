/*
 * Lets the user pick a duration with an hour wheel (0–23) and a minute wheel whose index i stands
 * for i*5 minutes, keeping the choice in the hour and minute fields. onFinishInflate binds the
 * views, sets the wheel ranges and formatters, and calls setValues. After that, every wheel change
 * goes through onValueChange, which updates the fields, narrows the minute wheel via
 * updateMinutePicker, refreshes the subtitle and reports the duration to the listener. setValues
 * also stores a reference duration that the subtitle shows next to the selection. The views must
 * be bound before setValues or updateMinutePicker run, because both touch the pickers.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.util.TimeFormatter;
import com.ralmedor.connect.util.DateTimeHelper;

import org.joda.time.Duration;

/**
 * Appointment duration picker with an hour wheel and a minute wheel
 * that moves in steps of 5 minutes.
 */
public class DurationPicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    @BindView (R.id.duration_picker_title)
    TextView title;
    @BindView (R.id.duration_picker_subtitle)
    TextView subtitle;
    @BindView (R.id.duration_picker_hour)
    NumberPicker hourPicker;
    @BindView (R.id.duration_picker_minute)
    NumberPicker minutePicker;

    public long hour = 1;
    public long minute = 0;
    /**
     * The "before" duration given to setValues; the subtitle shows it, and while hour is 0 it sets
     * the lowest minute that can be picked.
     */
    public Duration referenceDuration = Duration.ZERO;
    public OnDurationChangedListener durationChangedListener;

    public NumberPicker.Formatter hourFormatter = this::formatHours;
    public NumberPicker.Formatter minuteFormatter = this::formatMinutes;

    public DurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String formatHours(int value) {
        return getContext().getResources().getQuantityString(lib.com.ralmedor.connect.R.plurals.duration_hours, value, value);
    }

    private String formatMinutes(int value) {
        // The wheel index is scaled by 5 for both the plural choice and the number shown, so index
        // 3 shows the text for 15 minutes.
        return getContext().getResources().getQuantityString(lib.com.ralmedor.connect.R.plurals.duration_minutes, value * 5, value * 5);
    }

    public final Duration toDuration(long hours, long minutes) {
        return Duration.standardHours(hours).plus(Duration.standardMinutes(minutes));
    }

    private Duration getAppointmentDuration() {
        // The raw hours-plus-minutes sum goes through DateTimeHelper.ensureWithinDay before it is
        // shown in the subtitle or passed to the listener.
        return DateTimeHelper.ensureWithinDay(toDuration(hour, minute));
    }

    private String getSubtitle() {
        String formattedSelectedDuration = TimeFormatter.formatToShortHoursAndMinutes(getContext(), getAppointmentDuration());
        String formattedBefore = TimeFormatter.formatToShortHoursAndMinutes(getContext(), referenceDuration);
        // The string resource takes the selected duration as its first argument and the reference
        // duration as its second.
        return getContext().getString(lib.com.ralmedor.connect.R.string.appointment_duration_cleanup, formattedSelectedDuration, formattedBefore);
    }

    public final void updateMinutePicker() {
        // With at least one hour chosen, every minute index from 0 up is allowed.
        if (this.hour > 0) {
            this.minutePicker.setMinValue(0);
            this.minutePicker.setWrapSelectorWheel(false);
        } else {
            // Example: for a reference under one hour, getStandardHours is 0, so this is 5; the
            // wheel minimum becomes index 1 and a zero duration (0 h 0 min) cannot be picked.
            int firstMinuteWeCanSelect = (int) (5 - referenceDuration.getStandardHours() * 60);
            boolean resetMinutePickerValue = false;
            // Raises a stored minute that is below the new minimum, so the field agrees with the
            // wheel's lower bound.
            if (this.minute < firstMinuteWeCanSelect) {
                this.minute = firstMinuteWeCanSelect;
                resetMinutePickerValue = true;
            }
            int minuteMinValue = firstMinuteWeCanSelect / 5;
            this.minutePicker.setMinValue(minuteMinValue);
            this.minutePicker.setWrapSelectorWheel(false);
            if (resetMinutePickerValue) {
                // Two setValue calls leave the wheel on minuteMinValue, matching the raised minute
                // field (5 minutes is index 1).
                this.minutePicker.setValue(minuteMinValue + 2);
                this.minutePicker.setValue(minuteMinValue);
            }
        }
    }

    public long getHour() {
        return hour;
    }

    public long getMinute() {
        return minute;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        title.setText(lib.com.ralmedor.connect.R.string.appointment_application_time);

        hourPicker.setOnValueChangedListener(this);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(hourFormatter);
        hourPicker.setWrapSelectorWheel(false);

        minutePicker.setOnValueChangedListener(this);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(11);
        minutePicker.setFormatter(minuteFormatter);
        minutePicker.setWrapSelectorWheel(false);

        // Starts at 1 h 0 min with a zero reference, so setValues hides the subtitle.
        setValues(toDuration(hour, minute), Duration.ZERO);

    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == hourPicker) {
            hour = newVal;
            updateMinutePicker();
        } else if (picker == minutePicker) {
            // Turns the wheel index back into minutes, e.g. index 7 becomes 35.
            minute = 5 * newVal;
        }

        // The subtitle text is refreshed on every change, even while setValues has hidden it.
        subtitle.setText(getSubtitle());
        if (durationChangedListener != null) {
            durationChangedListener.onDurationChanged(this, getAppointmentDuration());
        }
    }

    public void setListener(OnDurationChangedListener listener) {
        this.durationChangedListener = listener;
    }


    public void setValues(Duration duration, Duration before) {
        hour = duration.getStandardHours();
        // Keeps only the minutes past the whole hours, rounded down to a multiple of 5. Example:
        // 97 minutes gives hour 1 and 97 - 60 - 2 = 35, which is wheel index 7.
        minute = duration.getStandardMinutes() - hour * 60 - duration.getStandardMinutes() % 5;
        referenceDuration = before;
        hourPicker.setValue((int) hour);
        minutePicker.setValue((int) minute / 5);
        updateMinutePicker();
        // The subtitle is shown only when the reference is at least one whole minute; a zero
        // reference hides it.
        if (before.getStandardMinutes() > 0) {
            subtitle.setVisibility(VISIBLE);
            subtitle.setText(getSubtitle());
        } else {
            subtitle.setVisibility(GONE);
        }
    }

    public interface OnDurationChangedListener {
        void onDurationChanged(DurationPicker picker, Duration newDuration);
    }

}

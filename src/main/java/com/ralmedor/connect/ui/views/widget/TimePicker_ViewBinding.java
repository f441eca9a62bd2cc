/*
 * Looks up the hour, minute and AM/PM pickers of a TimePicker by view id and stores them in its
 * fields; this is the lookup that ButterKnife.bind(this) performs from onFinishInflate. unbind()
 * nulls those fields and drops the target, and calling it again throws IllegalStateException.
 */
package com.ralmedor.connect.ui.views.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;

public class TimePicker_ViewBinding implements Unbinder {
    public TimePicker target;

    @UiThread
    public TimePicker_ViewBinding(TimePicker target) {
        this(target, target);
    }

    @UiThread
    public TimePicker_ViewBinding(TimePicker target, View source) {
        this.target = target;

        target.hourPicker = Utils.findRequiredViewAsType(source, R.id.time_picker_hour, "field 'hourPicker'", NumberPicker.class);
        target.minutePicker = Utils.findRequiredViewAsType(source, R.id.time_picker_minute, "field 'minutePicker'", NumberPicker.class);
        target.ampmPicker = Utils.findRequiredViewAsType(source, R.id.time_picker_ampm, "field 'ampmPicker'", NumberPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first is what lets a repeated unbind be detected.
        TimePicker target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hourPicker = null;
        target.minutePicker = null;
        target.ampmPicker = null;
    }
}

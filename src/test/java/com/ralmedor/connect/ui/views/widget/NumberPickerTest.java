package com.ralmedor.connect.ui.views.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The number picker as the appointment duration picker uses it: hour and 5-minute wheels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberPickerTest {

    /** Drags a laid-out picker by 111 px, a little over one step of a third of its height. */
    private static void drag(NumberPicker picker, int direction) {
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 300);
        long time = SystemClock.uptimeMillis();
        float[] ys = {150, 150 - direction * 50, 150 - direction * 111};
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < ys.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent event = MotionEvent.obtain(time, time + i * 20L, action, 100, ys[Math.min(i, ys.length - 1)], 0);
            picker.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void draggingStepsTheWheelsWithinTheirRange() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        DurationPicker view = (DurationPicker) LayoutInflater.from(context)
                .inflate(lib.com.ralmedor.connect.R.layout.widget_duration_picker, null);
        List<Long> minutes = new ArrayList<>();
        view.setListener((v, duration) -> minutes.add(duration.getStandardMinutes()));
        NumberPicker hours = view.findViewById(lib.com.ralmedor.connect.R.id.duration_picker_hour);
        NumberPicker fives = view.findViewById(lib.com.ralmedor.connect.R.id.duration_picker_minute);

        // From 1h 0m, one hour down leaves 0h, where the minute wheel starts at 5 minutes.
        assertEquals(1, hours.getValue());
        drag(hours, -1);
        assertEquals(0, hours.getValue());
        assertEquals(1, fives.getValue());
        assertEquals(List.of(5L), minutes);

        // Neither wheel wraps below its minimum, and a change from code tells no one.
        drag(hours, -1);
        drag(fives, -1);
        fives.setValue(0);
        assertEquals(0, hours.getValue());
        assertEquals(1, fives.getValue());
        assertEquals(List.of(5L), minutes);

        drag(fives, 1);
        assertEquals(2, fives.getValue());
        assertEquals(List.of(5L, 10L), minutes);
    }
}

package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import lib.com.ralmedor.connect.databinding.WidgetNumberPickerBinding;

/**
 * Picks a whole number between a minimum and a maximum. The value shows in an input, through the
 * formatter when one is set; a vertical drag steps it by one for each third of the picker's
 * height (up is higher), a tap beside the input on the upper or lower third steps it down or up,
 * and a typed value
 * or label is taken when the input is done. Past either end the value wraps round when the wheel
 * wraps, and stops otherwise. Only the user's changes reach the listener; setValue does not.
 */
public class NumberPicker extends LinearLayout {

    /** Gives the text shown for a value. */
    public interface Formatter {
        String format(int value);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /** The picker's input. */
    public static class CustomEditText extends AppCompatEditText {
        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private final CustomEditText input;
    private final GestureDetector gestureDetector;
    private int minValue;
    private int maxValue;
    private int value;
    private boolean wrapSelectorWheel = true;
    @Nullable private Formatter formatter;
    @Nullable private OnValueChangeListener listener;
    private float scrolled;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        input = WidgetNumberPickerBinding.inflate(LayoutInflater.from(context), this).npNumberpickerInput;
        input.setGravity(Gravity.CENTER);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((view, actionId, event) -> {
            takeTypedValue();
            return false;
        });
        input.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) takeTypedValue();
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrolled = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float step = Math.max(1, getHeight() / 3f);
                scrolled += distanceY;
                while (Math.abs(scrolled) >= step) {
                    changeValueByOne(scrolled > 0);
                    scrolled -= Math.signum(scrolled) * step;
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (e.getY() < getHeight() / 3f) {
                    changeValueByOne(false);
                } else if (e.getY() > getHeight() * 2 / 3f) {
                    changeValueByOne(true);
                }
                return true;
            }
        });
        updateInput();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A drag is the picker's own; a tap still reaches the input for typing.
        if (!isEnabled()) return false;
        gestureDetector.onTouchEvent(event);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && gestureDetector.onTouchEvent(event);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) maxValue = minValue;
        setValue(value);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) minValue = maxValue;
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    /**
     * Sets the value without telling the listener: past either end it wraps round when the wheel
     * wraps (a 1..12 wheel shows 14 as 2), and is held within the range otherwise.
     */
    public void setValue(int value) {
        int span = maxValue - minValue + 1;
        if (wrapSelectorWheel && span > 0) value = minValue + Math.floorMod(value - minValue, span);
        this.value = Math.max(minValue, Math.min(maxValue, value));
        updateInput();
    }

    public boolean getWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    public void setFormatter(@Nullable Formatter formatter) {
        this.formatter = formatter;
        updateInput();
    }

    public void setOnValueChangedListener(@Nullable OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** The user's step: one up or down, wrapping or stopping at the ends. */
    public void changeValueByOne(boolean increment) {
        int next = value + (increment ? 1 : -1);
        if (next > maxValue) next = wrapSelectorWheel ? minValue : maxValue;
        if (next < minValue) next = wrapSelectorWheel ? maxValue : minValue;
        changeValue(next);
    }

    private void changeValue(int next) {
        int old = value;
        setValue(next);
        if (old != value && listener != null) {
            listener.onValueChange(this, old, value);
        }
    }

    /** Takes the input's text as a label of a value, or as a number. */
    private void takeTypedValue() {
        String text = String.valueOf(input.getText()).trim();
        for (int v = minValue; v <= maxValue; v++) {
            if (format(v).equalsIgnoreCase(text)) {
                changeValue(v);
                return;
            }
        }
        try {
            changeValue(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            updateInput();
        }
    }

    private String format(int value) {
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }

    private void updateInput() {
        if (input != null) input.setText(format(value));
    }
}

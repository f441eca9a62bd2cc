/*
 * Number-only edit field whose text stays in step with a QuantitySanitizer holding the current
 * integer quantity. Each text change, through the watcher or the setText override, feeds the text
 * to the sanitizer, which updates its stored quantity but leaves the shown text alone. Only losing
 * focus and setQuantity(String) write sanitized text back into the field. increase and decrease
 * step the sanitizer and then display its result.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class QuantityEditText extends AppCompatEditText {

    public static final int DEFAULT_MAX_LINES = 1;

    /**
     * The only store of the numeric value; getQuantity reads from it, not from the text.
     */
    public final QuantitySanitizer appender = new QuantitySanitizerImpl();
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The sanitized string is thrown away so text being typed is not rewritten, but the
            // stored quantity still follows each keystroke.
            appender.sanitizeQuantity(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public QuantityEditText(Context context) {
        this(context, null);
        init();
    }

    public QuantityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuantityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setText runs the override and the watcher, which parse the same value again; e.g. a quantity
     * of 1 shows "0", and one more decrease shows "1" because -1 is reset.
     */
    public String decrease() {
        final String s = this.appender.decrease();
        setText(s);
        return s;
    }

    /**
     * Starts at 1 before any text has been parsed.
     */
    public int getQuantity() {
        return appender.amount();
    }

    public String increase() {
        final String s = appender.increase();
        setText(s);
        return s;
    }

    /**
     * The digit key listener and number input type limit typing to digits, and select-all on focus
     * lets a typed quantity replace the old one.
     */
    public final void init() {
        setKeyListener(DigitsKeyListener.getInstance());
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSelectAllOnFocus(true);
        setMaxLines(DEFAULT_MAX_LINES);

        addTextChangedListener(textWatcher);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            // An emptied field becomes "1" here, since text with no digits sanitizes to 1.
            setText(appender.sanitizeQuantity(getText().toString()));
        }
    }

    public void setQuantity(int qtd) {
        // Shows the number as given; the sanitizer only parses it, unlike setQuantity(String),
        // which shows the sanitized text.
        this.setText(String.valueOf(qtd));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        // Called from the super constructor before the field is initialised
        if (appender == null) {
            return;
        }

        appender.sanitizeQuantity(text.toString());
    }

    public void setQuantity(String qtd) {
        setText(this.appender.sanitizeQuantity(qtd));
    }
}

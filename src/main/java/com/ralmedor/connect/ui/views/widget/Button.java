/*
 * A button whose typeface comes from a font name set on its XML attributes, or from a fixed string
 * resource when that attribute is blank. The name is read at construction and applied once
 * inflation finishes.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zenrito.connect.ui.util.FontCache;
import com.ralmedor.connect.util.Strings;

import lib.com.ralmedor.connect.R;

public class Button extends AppCompatButton {

    private String fontName;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Only runs the lookup when XML attributes exist; the single-argument constructor passes null,
     * leaving fontName null.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.TextView, 0, 0);
            try {
                // Index 0 of the TextView styleable holds the font name; the array is recycled
                // even if the read throws.
                fontName = values.getString(0);
            } finally {
                values.recycle();
            }

            if (Strings.isBlank(fontName)) {
                fontName = getContext().getString(2132017917);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Called only for inflated views, so a button built in code keeps its default typeface.
        setTypeface(FontCache.loadFont(getContext(), fontName));
    }
}

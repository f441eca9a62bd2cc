package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrito.connect.ui.util.FontCache;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.utils.R;
import com.ralmedor.connect.util.Strings;

/**
 * TextView that loads its font through FontCache and supports letter spacing.
 */
public class TextView extends AppCompatTextView {

    public static final int DEFAULT_FONT = R.string.font_regular;

    public String fontName;
    /**
     * The caller's text is kept apart from what is displayed, because spacing inserts extra
     * characters. getText returns this value.
     */
    private CharSequence text;

    /**
     * Letter spacing read from the view's attributes.
     */
    public float letterSpacing;

    /**
     * Amount in pixels subtracted from the screen width to give the maximum width of the TextView,
     * or {@code -1} when not set.
     */
    public float maxWidthOffset = -1;

    /**
     * Constructor entry from code
     *
     * @param context Context of the application provided by the host activity
     */
    public TextView(final Context context) {
        this(context, null);
    }

    /**
     * Constructor entry from XML
     *
     * @param context Context of the application provided by the host activity
     * @param attrs   Set of attributes associated to this view
     */
    public TextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Constructor entry from XML
     *
     * @param context Context of the application provided by the host activity
     * @param attrs   Set of attributes associated to this view
     */
    public TextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The font is applied after inflation, from the attribute or the default font name.
        setTypeface(FontCache.loadFont(getContext(), fontName));
        updateText();
    }

    public final void updateText() {
        if (Strings.isBlank(text)) {
            super.setText("", BufferType.NORMAL);
            return;
        }

        if (letterSpacing != 0) {
            StringBuilder spacedTitle = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                final int end = i + Character.charCount(Character.codePointAt(text, i));
                spacedTitle.append(text, i, end);
                i = end - 1;

                if (i + 1 < text.length()) {
                    // Non-breaking, so the spacing never lets a line break fall inside a word.
                    final String s = "\u00A0";
                    spacedTitle.append(s);
                }
            }

            SpannableString finalString = new SpannableString(spacedTitle.toString());

            if (spacedTitle.toString().length() > 1) {
                // Each character except the last is followed by one space, so every second code
                // point is exactly an inserted space.
                for (int i = spacedTitle.offsetByCodePoints(0, 1); i < spacedTitle.toString().length(); i = spacedTitle.offsetByCodePoints(i, 2)) {
                    finalString.setSpan(new ScaleXSpan((letterSpacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            super.setText(finalString, BufferType.SPANNABLE);
        } else {
            super.setText(text, BufferType.NORMAL);
        }
    }

    @Override
    public CharSequence getText() {
        return text == null ? "" : text;
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        // Every setText goes through updateText, so the spacing is rebuilt from the raw text.
        this.text = text;
        updateText();
    }

    public final void readAttributes(final Context context, final AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, lib.com.ralmedor.connect.R.styleable.TextView, 0, 0);

        try {
            fontName = typedArray.getString(lib.com.ralmedor.connect.R.styleable.TextView_connectFont);
            letterSpacing = typedArray.getFloat(lib.com.ralmedor.connect.R.styleable.TextView_letterSpacing, 0);
            // -1 means not set. A match_parent value also reads as -1 and is treated as unset.
            maxWidthOffset = typedArray.getLayoutDimension(lib.com.ralmedor.connect.R.styleable.TextView_overrideMaxWidthWithScreenSizeMinusWidth, -1);
        } finally {
            typedArray.recycle();
        }

        if (Strings.isBlank(fontName)) {
            fontName = getContext().getString(DEFAULT_FONT);
        }

        /*
         * Note: we do *not* want the local max width settings to be set when this is shown in the preview,
         * only when it's for real.
         */
        if (!isInEditMode() && maxWidthOffset != -1) {
            // For example, a 1080 px wide screen with an offset of 200 gives a maximum width of
            // 880 px.
            final int maxWidth = ScreenHelper.getScreenWidth(getContext()) - (int) maxWidthOffset;
            setMaxWidth(maxWidth);
        }
    }
}

/*
 * Label layout whose single child is a text view built in code, with its text and text appearance
 * read from the LabelLayout attribute set.
 */
package com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import lib.com.ralmedor.connect.R;

public class LabeledTextView extends LabelLayout<android.widget.TextView> {

    public LabeledTextView(Context context) {
        this(context, null);
    }

    public LabeledTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelLayout);
        // The attributes are read by raw index; an appearance of 0 means none, and the text view
        // keeps its default styling.
        final int textAppearance = a.getResourceId(7, 0);
        final String text = a.getString(6);
        a.recycle();

        final TextView tv = new TextView(context);
        tv.setText(text);
        if (textAppearance != 0) {
            tv.setTextAppearance(getContext(), textAppearance);
        }

        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // addView later adds childBottomMargin to this value, so the final bottom margin is the
        // sum of both dimensions.
        lp.bottomMargin = getResources().getDimensionPixelSize(com.ralmedor.connect.R.dimen.spacing_16_negative);
        addView(tv, lp);
    }

    /**
     * getView returns the child added in the constructor; getText returns the current text as a
     * String.
     */
    public String getText() {
        return getView().getText().toString();
    }

    public void setText(String text) {
        getView().setText(text);
    }

    public void setText(@StringRes int text) {
        getView().setText(text);
    }
}

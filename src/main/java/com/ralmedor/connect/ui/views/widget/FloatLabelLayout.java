/*
 * A frame layout that holds one EditText and a label TextView above it. The label text comes from
 * the EditText's hint. The label fades and slides in when the field gets text and out when it is
 * emptied, and it is set activated while the field has focus. The constructor builds the label
 * from styled attributes. addView catches the EditText child, shifts it below the label, and wires
 * the listeners through setEditText.
 */
package com.ralmedor.connect.ui.views.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zenrito.connect.ui.util.ScreenHelper;

import lib.com.ralmedor.connect.R;

public final class FloatLabelLayout extends FrameLayout {
    public EditText editText;
    public TextView label;
    public boolean ignoreHint;

    public FloatLabelLayout(Context context) {
        this(context, null);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelLayout);
        // The attribute at index 0 of the FloatLabelLayout styleable sets the label's side
        // padding; it is 12dp when unset.
        final int hPadding = typedArray.getDimensionPixelSize(0, ScreenHelper.dpToPx(getContext(), 12F));

        label = new TextView(context);
        label.setPadding(hPadding, 0, hPadding, 0);
        // The label starts hidden and appears only once the field has text.
        label.setVisibility(View.INVISIBLE);

        // The attribute at index 1 picks the label's text appearance, with the platform small
        // style as the default.
        final int labelTextAppearance = typedArray.getResourceId(1, android.R.style.TextAppearance_Small);
        label.setTextAppearance(context, labelTextAppearance);
        // ignore_hint is read without a namespace. It is set here, before inflated children are
        // added, so setEditText can see it.
        this.ignoreHint = attrs != null && attrs.getAttributeBooleanValue(null, "ignore_hint", false);
        // This goes through the overridden addView, which passes the label straight through
        // because it is not an EditText.
        addView(label, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        typedArray.recycle();
    }

    private void setEditText(EditText editText) {
        this.editText = editText;

        this.editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Animates only on a change of state, so typing into a non-empty field does not
                // restart the show animation; a GONE label counts as not visible and can be shown
                // again.
                if (TextUtils.isEmpty(s)) {
                    if (label.getVisibility() == View.VISIBLE) hideLabel();
                } else {
                    if (label.getVisibility() != View.VISIBLE) showLabel();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // unused
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // unused
            }
        });

        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(final View v, final boolean hasFocus) {
                label.setActivated(hasFocus);
            }
        });

        // The label takes the hint text. With ignoreHint set, the hint is cleared so only the
        // label shows it, which means setIgnoreHint only affects an EditText added later.
        label.setText(this.editText.getHint());
        if (ignoreHint) {
            this.editText.setHint("");
        }
    }

    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        boolean isEditText = child instanceof EditText;
        if (isEditText) {
            if (editText != null) {
                // Only one EditText is accepted; a second one throws.
                throw new IllegalArgumentException("We already have an EditText, can only have one");
            }

            final LayoutParams flp = new LayoutParams(params);
            flp.gravity = Gravity.BOTTOM;
            // Pins the field to the bottom and adds a top margin the size of the label text in
            // pixels, leaving room for the label above it.
            flp.topMargin = (int) label.getTextSize();

            setEditText((EditText) child);
            super.addView(child, index, flp);
        } else {
            super.addView(child, index, params);
        }
    }

    public final void hideLabel() {
        // Resets alpha and offset, then fades out while moving down by the label height over 150
        // ms, and sets GONE only when the animation ends.
        label.setAlpha(1F);
        label.setTranslationY(0);
        label.animate().alpha(0F).translationY(label.getHeight()).setDuration(150).setListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        label.setVisibility(View.GONE);
                    }
                }).start();
    }

    public final void showLabel() {
        label.setVisibility(View.VISIBLE);
        label.setAlpha(0F);
        label.setTranslationY(label.getHeight());
        // Clearing the listener removes the end callback left by hideLabel, so this animation
        // finishes without setting the label to GONE.
        label.animate().alpha(1F).translationY(0).setDuration(150).setListener(null).start();
    }

    public EditText getEditText() {
        return this.editText;
    }

    public android.widget.TextView getLabel() {
        return this.label;
    }

    public void setIgnoreHint(boolean ignoreHint) {
        this.ignoreHint = ignoreHint;
    }
}

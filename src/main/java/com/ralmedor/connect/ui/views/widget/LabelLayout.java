/*
 * Wraps a single child view under a text label, optionally with a left icon, and can paint an
 * error message and an underline at the bottom that fade in and out. The constructor reads the
 * attribute set, builds the label first and then the error paint and animator. Any later child
 * goes through addView, which pins it to the bottom and shifts its margins to clear the label, the
 * icon and the error area. draw paints the error while errorVisible is set, and showError and
 * hideError animate the paint's alpha and redraw on each frame. errorAnimator and errorPaint are
 * only created when ll_errorEnabled is true, so the error methods depend on that attribute.
 */
package com.ralmedor.connect.ui.views.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Strings;

import lib.com.ralmedor.connect.R;

public class LabelLayout<T extends View> extends FrameLayout {

    /**
     * Vertical room left for the label above the child; it is also the default icon padding, so it
     * must be set before initLabel runs.
     */
    public final int labelGap;
    /**
     * Added to the child's bottom margin to leave room for the error line, and the default
     * errorPadding when the attribute is absent.
     */
    public final int childBottomMargin;

    public int drawablePadding;

    /**
     * Read by draw on every frame; it is set at the start of showError but cleared only when the
     * hide animation ends, so the text stays drawn while it fades out.
     */
    public boolean errorVisible;

    @Nullable
    public String errorMessage;

    /**
     * Animates errorPaint's alpha between 0 and 255; it is shared by showError and hideError,
     * which end it before reusing it.
     */
    public ObjectAnimator errorAnimator;

    @Nullable
    public TextPaint errorPaint;

    @Nullable
    public TextView label;

    @Nullable
    public View childView;

    public int errorPadding;

    public int errorTextSize;

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Both dimensions are read before the attributes because initLabel and initError use them
        // as defaults.
        labelGap = getResources().getDimensionPixelSize(R.dimen.spacing_24);
        childBottomMargin = getResources().getDimensionPixelSize(R.dimen.spacing_16);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelLayout);
        // The label must exist before any child arrives, since addView reads its text and icon;
        // children declared in XML are added only after the constructor finishes.
        initLabel(context, ta);
        initError(context, ta);
        ta.recycle();
    }

    /**
     * Only sets the flag without animating or invalidating, so the change shows at the next
     * redraw, and drawing then needs errorPaint to exist.
     */
    public static void setErrorVisible(LabelLayout layout, boolean visible) {
        layout.errorVisible = visible;
    }

    /**
     * The animator only changes the paint's alpha, so the view has to be invalidated for each new
     * value to reach the screen.
     */
    private void onErrorAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    @Override
    public final void addView(@NonNull View child, int index, ViewGroup.LayoutParams params) {
        // Holds for the label too: the label is added before childView is set, so this only fails
        // on a second non-label child.
        Preconditions.checkState(childView == null, "Can only have one child view");

        // The label keeps the layout params it was given; only the single content child is
        // repositioned.
        if (child != label) {
            final FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(params);

            newParams.gravity = Gravity.BOTTOM;

            // The incoming params are cast to margin params, so they have to carry margins, as
            // FrameLayout params do.
            final ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) params;

            // With a left icon on the label, the child is shifted right by the label's compound
            // left padding so it lines up with the label text rather than the icon.
            if (label.getCompoundDrawables()[0] != null) {
                newParams.leftMargin = lp.leftMargin + label.getCompoundPaddingLeft();
            }

            // A blank label takes no room, so the child only drops by labelGap when the label has
            // text.
            newParams.topMargin = lp.topMargin + (Strings.isBlank(label.getText()) ? 0 : labelGap);
            newParams.bottomMargin = lp.bottomMargin + childBottomMargin;

            childView = child;
            params = newParams;
        }

        super.addView(child, index, params);
    }

    public final void initError(Context context, TypedArray ta) {
        final boolean errorEnabled = ta.getBoolean(R.styleable.LabelLayout_ll_errorEnabled, false);
        if (errorEnabled) {
            errorMessage = ta.getString(R.styleable.LabelLayout_ll_errorMessage);
            // Distance from the view's bottom edge up to the error underline; draw places both the
            // line and the text relative to it.
            errorPadding = ta.getDimensionPixelSize(R.styleable.LabelLayout_ll_errorPadding, childBottomMargin);
            errorTextSize = getResources().getDimensionPixelSize(R.dimen.text_small);

            errorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            errorPaint.setTextSize(errorTextSize);
            errorPaint.setColor(context.getResources().getColor(com.zenrito.utils.R.color.dark_coral));
            errorPaint.setStrokeWidth(ScreenHelper.dpToPx(context, 3f));
            errorPaint.setTextAlign(Paint.Align.LEFT);

            // The animator drives the paint's alpha property, starting from fully transparent.
            errorAnimator = ObjectAnimator.ofInt(errorPaint, "alpha", new int[]{0, 255});
            errorAnimator.addUpdateListener(this::onErrorAnimationUpdate);
            errorAnimator.setDuration(200L);

            // Without this the framework can skip drawing for a layout, and the error text in draw
            // would never appear.
            setWillNotDraw(false);
        }
    }

    public final void initLabel(Context context, TypedArray ta) {
        final String titleText = ta.getString(R.styleable.LabelLayout_ll_titleText);
        final int drawable = ta.getResourceId(R.styleable.LabelLayout_ll_drawable, 0);
        // Kept in a field so setLabelIcon applies the same padding when the icon is changed later.
        drawablePadding = ta.getDimensionPixelSize(R.styleable.LabelLayout_ll_drawablePadding, labelGap);
        label = new TextView(context);
        label.setText(titleText);
        if (drawable != 0) {
            label.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
            label.setCompoundDrawablePadding(drawablePadding);
        }
        final int titleTextAppearance = ta.getResourceId(R.styleable.LabelLayout_ll_labelTextAppearance, R.style.TextAppearance_Ralmedor_Form_Label_Title);
        label.setTextAppearance(context, titleTextAppearance);
        label.setGravity(Gravity.CENTER_VERTICAL);

        // Goes through the overridden addView, which leaves the label's params untouched because
        // child equals label.
        addView(label, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        if (errorVisible) {
            int maxWidth = canvas.getWidth();

            // The error text starts at the same x as the child when the label has a left icon, and
            // its width shrinks by that offset.
            final Drawable[] ds = label.getCompoundDrawables();
            int startX = 0;
            if (ds[0] != null) {
                startX = label.getCompoundPaddingLeft();
                maxWidth -= startX;
            }

            // Long messages are cut to the available width with an ellipsis at the end.
            CharSequence txt = TextUtils.ellipsize(errorMessage, errorPaint, maxWidth, TextUtils.TruncateAt.END);

            // The underline sits errorPadding above the bottom and the text baseline one text size
            // plus descent below it; e.g. height 200, errorPadding 48, text size 36 and descent 8
            // give a line at y 152 and a baseline at y 196.
            canvas.drawText(txt.toString(), startX, canvas.getHeight() - errorPadding + errorPaint.getTextSize() + errorPaint.descent(), errorPaint);
            canvas.drawLine(startX, canvas.getHeight() - errorPadding, canvas.getWidth(), canvas.getHeight() - errorPadding, errorPaint);
        }
    }

    @Nullable
    public TextView getLabel() {
        return label;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T getView() {
        return (T) childView;
    }

    public void hideError() {
        // Ending first jumps any running fade to its final value before the values are swapped.
        errorAnimator.end();
        errorAnimator.setIntValues(255, 0);
        // errorVisible is cleared only once the fade to 0 finishes, so the text keeps drawing
        // while it fades.
        errorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                errorVisible = false;
            }
        });
        errorAnimator.start();
    }

    public void setLabelIcon(@DrawableRes int drawable) {
        label.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        label.setCompoundDrawablePadding(drawablePadding);
    }

    public void setLabelText(@Nullable String text) {
        label.setText(text);
    }

    public void showError() {
        errorAnimator.end();
        // Set before the fade starts so draw renders the text from alpha 0 upward.
        errorVisible = true;
        errorAnimator.setIntValues(0, 255);
        // Drops the end listener a previous hideError added; otherwise it would fire when this
        // animation ends and hide the error again.
        errorAnimator.removeAllListeners();
        errorAnimator.start();
    }
}

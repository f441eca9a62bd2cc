/*
 * Frame layout that shows progress in one of two ways: as an inline indicator view inflated at
 * construction and kept hidden, or as a lazily created dialog held by ProgressDialogWrapper. The
 * useInflatedProgressIndicator flag chooses the path each time showProgress runs. Detaching from
 * the window dismisses the dialog.
 */
package com.ralmedor.connect.ui.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.util.ShowsProgress;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.view.PresentedFrameLayout;

/**
 * Extends PresentedFrameLayout to allow easy display of a progress dialog that is dismissed when the view is detached.
 */
public class ProgressFrameLayout<T extends BetterViewPresenter>
        extends PresentedFrameLayout<T> implements ShowsProgress {

    public View progressView;
    public boolean useInflatedProgressIndicator = false;
    public ProgressDialogWrapper dialogWrapper;

    public ProgressFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        dialogWrapper = new ProgressDialogWrapper(context);

        inflateProgressView(context);
    }

    public final void inflateProgressView(final Context context) {
        // With a null parent, the layout's own root params are ignored, and the FrameLayout params
        // built below apply instead.
        progressView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null, false);

        progressView.setVisibility(View.GONE);

        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        progressView.setBackgroundColor(0xFFFFFFFF);

        // Index 0 puts the indicator first in child order, beneath later children, which is why
        // showProgress calls bringToFront.
        addView(progressView, 0, layoutParams);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // A dialog that is still showing is closed so it does not stay on screen after the view is
        // gone.
        dialogWrapper.dismiss();
    }

    public void setUseInflatedProgressIndicator(boolean useInflatedProgressIndicator) {
        this.useInflatedProgressIndicator = useInflatedProgressIndicator;
    }

    @Override
    public void showProgress(boolean show) {
        // Changing the flag while progress is visible leaves the other indicator in its current
        // state.
        if (useInflatedProgressIndicator) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            progressView.bringToFront();
        } else {
            dialogWrapper.show(show);
        }
    }
}

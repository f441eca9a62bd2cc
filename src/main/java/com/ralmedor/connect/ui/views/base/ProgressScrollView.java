package com.ralmedor.connect.ui.views.base;

import android.content.Context;
import android.util.AttributeSet;

import com.ralmedor.connect.ui.util.ShowsProgress;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.view.PresentedScrollView;

/**
 * Extends PresentedScrollView to allow easy display of a progress dialog that is dismissed when the view is detached.
 */
public class ProgressScrollView<T extends BetterViewPresenter>
        extends PresentedScrollView<T> implements ShowsProgress {

    public ProgressDialogWrapper dialogWrapper;

    public ProgressScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        dialogWrapper = new ProgressDialogWrapper(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismiss after detaching so a progress dialog shown for this view does not outlive its
        // window.
        dialogWrapper.dismiss();
    }

    @Override
    public void showProgress(boolean show) {
        // Unlike ProgressFrameLayout, this view has no inline indicator, so progress always goes
        // through the dialog wrapper.
        dialogWrapper.show(show);
    }
}

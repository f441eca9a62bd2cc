/*
 * Relative layout that shows progress only through a lazily created dialog held by
 * ProgressDialogWrapper, and dismisses that dialog when the view leaves its window.
 */
package com.ralmedor.connect.ui.views.base;

import android.content.Context;
import android.util.AttributeSet;

import com.ralmedor.connect.ui.util.ShowsProgress;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.view.PresentedRelativeLayout;

public class ProgressRelativeLayout<T extends BetterViewPresenter>
        extends PresentedRelativeLayout<T> implements ShowsProgress {

    public ProgressDialogWrapper dialogWrapper;

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        dialogWrapper = new ProgressDialogWrapper(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes a dialog that is still showing so it does not remain on screen after the view is
        // gone.
        dialogWrapper.dismiss();
    }

    @Override
    public void showProgress(boolean show) {
        dialogWrapper.show(show);
    }
}

/*
 * FrameLayout that limits its height to the modal_max_height dimension at measure time. Each
 * constructor only forwards to the matching FrameLayout constructor.
 */
package com.ralmedor.connect.ui.core.container;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralmedor.connect.R;

public class ModalScreenContainer extends FrameLayout {
    public ModalScreenContainer(Context context) {
        super(context);
    }

    // Caps the measured height at the modal's maximum height.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This spec allows any height up to modal_max_height.
        int maxHeightSpec = View.MeasureSpec.makeMeasureSpec(getContext().getResources().getDimensionPixelSize(R.dimen.modal_max_height), View.MeasureSpec.AT_MOST);
        // Raw MeasureSpec ints are compared, so the mode bits in the top of the int outweigh the
        // size. When the parent also passes AT_MOST, this keeps the smaller size: AT_MOST 800
        // against a cap of 600 uses the cap, while AT_MOST 400 is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec >= maxHeightSpec ? maxHeightSpec : heightMeasureSpec);
    }

    public ModalScreenContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ModalScreenContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @TargetApi(21)
    public ModalScreenContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}

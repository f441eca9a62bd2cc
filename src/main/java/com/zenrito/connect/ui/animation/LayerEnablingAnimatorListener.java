package com.zenrito.connect.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Draws the given view through a hardware layer while an animation runs, and puts its own layer
 * type back when the animation ends or is cancelled.
 */
public class LayerEnablingAnimatorListener extends AnimatorListenerAdapter {
    private final View targetView;
    private int layerType;

    public LayerEnablingAnimatorListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layerType = targetView.getLayerType();
        targetView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        targetView.setLayerType(layerType, null);
    }
}

/*
 * Infers soft keyboard visibility from how much shorter a view is than its root view, and rechecks
 * on each global layout pass after register. The callback fires only when the inferred state
 * changes. unregister removes the listener that register stored.
 */
package com.ralmedor.connect.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardDetector {

    /**
     * Pixel gap above which the keyboard counts as open; e.g. a root of 1920 and a view of 1500
     * give 420, so the keyboard counts as visible.
     */
    public static final int SOFT_KEYBOARD_HEIGHT = 300;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final View view;
    public boolean keyboardVisible;

    public interface SoftKeyboardCallback {
        void onSoftKeyboardVisibilityChange(boolean isVisible);
    }

    public SoftKeyboardDetector(final View view) {
        this.view = view;
    }

    private void checkKeyboardVisibility(final SoftKeyboardCallback callback) {
        int heightDiff = view.getRootView().getHeight() - view.getHeight();
        boolean lastVisibility = keyboardVisible;

        // Compares the old state with the new one, so repeated layouts with the same result do not
        // call back.
        if (lastVisibility != heightDiff > SOFT_KEYBOARD_HEIGHT) {
            if (heightDiff > SOFT_KEYBOARD_HEIGHT) {
                keyboardVisible = true;
                callback.onSoftKeyboardVisibilityChange(true);
            } else {
                keyboardVisible = false;
                callback.onSoftKeyboardVisibilityChange(false);
            }
        }
    }

    public boolean isSoftKeyboardVisible() {
        return keyboardVisible;
    }

    public void register(final SoftKeyboardCallback callback) {
        layoutListener = () -> checkKeyboardVisibility(callback);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unregister() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}

package com.ralmedor.core.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs work once a view has its size.
 */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    /** Runs at once for a view that is already measured, else just before its next draw. */
    public static void runAfterMeasure(final View view, final Runnable runnable) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            runnable.run();
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(this);
                }
                runnable.run();
                return true;
            }
        });
    }
}

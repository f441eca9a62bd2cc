/*
 * Maps Flow's navigation direction enum onto the app's own FlowDirection.
 */
package com.ralmedor.connect.ui.util;

import androidx.annotation.NonNull;

import com.ralmedor.connect.FlowDirection;

import flow.Flow;

public final class FlowLifecycleResourceUtil {

    @SuppressWarnings("incomplete-switch")
    public static FlowDirection toFlowDirection(@NonNull Flow.Direction direction) {
        // A constant not listed falls through to the IllegalArgumentException; the suppression
        // covers the switch having no default.
        switch (direction) {
            case FORWARD:
                return FlowDirection.FORWARD;
            case BACKWARD:
                return FlowDirection.BACKWARD;
            case REPLACE:
                return FlowDirection.REPLACE;
        }

        throw new IllegalArgumentException();
    }
}

package com.ralmedor.core.anim;

import android.animation.AnimatorInflater;
import android.content.Context;

import com.ralmedor.core.container.Screen;

import java.util.HashMap;
import java.util.Map;

/**
 * The animations that a screen class declares with {@link Transition}: enter, exit, popEnter and
 * popExit animator resources, in that order.
 */
public final class Transitions {
    /** No animation. */
    public static final int NONE = 0;

    /** The declared animations of each screen class read so far; null where it declares none. */
    public static final Map<Class<?>, int[]> transitionMap = new HashMap<>();

    private Transitions() {
    }

    /** The screen's enter and exit animators, or null when it declares none. */
    public static AnimatorPair forward(Context context, Screen screen) {
        int[] transition = of(screen);
        return transition == null ? null : pair(context, transition[0], transition[1]);
    }

    /** The screen's popEnter and popExit animators, or null when it declares none. */
    public static AnimatorPair backward(Context context, Screen screen) {
        int[] transition = of(screen);
        return transition == null ? null : pair(context, transition[2], transition[3]);
    }

    private static int[] of(Screen screen) {
        Class<?> type = screen.getClass();
        if (!transitionMap.containsKey(type)) {
            Transition annotation = type.getAnnotation(Transition.class);
            transitionMap.put(type, annotation == null || annotation.value().length < 4
                    ? null : annotation.value());
        }
        return transitionMap.get(type);
    }

    private static AnimatorPair pair(Context context, int in, int out) {
        if (in == NONE || out == NONE) {
            return null;
        }
        return new AnimatorPair(AnimatorInflater.loadAnimator(context, in),
                AnimatorInflater.loadAnimator(context, out));
    }
}

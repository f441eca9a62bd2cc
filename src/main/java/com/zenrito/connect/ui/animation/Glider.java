/*
 * Makes a ValueAnimator follow a Skill easing curve: glide installs an evaluator that turns the
 * animator's fraction into elapsed time over duration and asks the curve for the value.
 */
package com.zenrito.connect.ui.animation;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/**
 * Gives an animator the easing of a {@link Skill} over a span of {@code duration} ms.
 */
public final class Glider {

    private Glider() {
    }

    public static ValueAnimator glide(Skill skill, float duration, ValueAnimator animator) {
        animator.setEvaluator(new EasingEvaluator(skill, duration));
        return animator;
    }

    private static final class EasingEvaluator implements TypeEvaluator<Number> {
        private final Skill skill;
        private final float duration;

        EasingEvaluator(Skill skill, float duration) {
            this.skill = skill;
            this.duration = duration;
        }

        @Override
        public Number evaluate(float fraction, Number startValue, Number endValue) {
            float start = startValue.floatValue();
            // For ExpoEaseOut with duration 300, going from 0 to 100 at fraction 0.5, t is 150,
            // giving 100 × (1 − 2^−5) = 96.875.
            float value = skill.ease(fraction * duration, start, endValue.floatValue() - start, duration);
            if (startValue instanceof Integer) {
                // Integer animations stay Integer, so 96.875 becomes 97.
                return Math.round(value);
            }
            return value;
        }
    }
}

package com.zenrito.connect.ui.animation;

/**
 * Easing curves for {@link Glider}. Each maps the elapsed time {@code t} of a {@code d} ms span to a
 * value going from {@code b} to {@code b + c}.
 */
public enum Skill {
    ExpoEaseIn {
        @Override
        public float ease(float t, float b, float c, float d) {
            return t == 0 ? b : c * (float) Math.pow(2, 10 * (t / d - 1)) + b;
        }
    },
    ExpoEaseOut {
        @Override
        public float ease(float t, float b, float c, float d) {
            return t == d ? b + c : c * (-(float) Math.pow(2, -10 * t / d) + 1) + b;
        }
    };

    public abstract float ease(float t, float b, float c, float d);
}

/*
 * A CancellationException that carries an integer code and the AnimationState it concerns. Both
 * are fixed at construction and readable through the getters or the public final fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import java.util.concurrent.CancellationException;

public final class AnimationCancellationException extends CancellationException {
    public final int code;
    public final AnimationState state;

    public AnimationCancellationException(int code, AnimationState animationState) {
        this.code = code;
        this.state = animationState;
    }

    public final int getCode() {
        return this.code;
    }

    public final AnimationState getState() {
        return this.state;
    }
}

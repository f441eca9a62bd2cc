package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Indicates that a suspend function is being cancelled because its CoroutineScope has left the
 * composition.
 */
public final class LeftCompositionCancellationException extends CancellationException {

    public LeftCompositionCancellationException() {
        super("The coroutine scope left the composition");
    }

    // Skips capturing the stack trace.
    @Override
    public Throwable fillInStackTrace() {
        // Setting an empty trace means getStackTrace returns no frames, which keeps repeated
        // throws cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

/*
 * Runs a continuation on a chosen executor once a Task completes. onComplete wraps this listener
 * and the finished task in a ContinuationRunnable and submits it, so the continuation does not run
 * on the completing thread. The static accessors expose the continuation and the ResultTask to
 * code that holds only the listener.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements TaskCompletionCallback {
    public final Executor executor;
    public final Continuation continuation;
    public final ResultTask completionSource;

    public ExecutorTaskListener(Executor executor, Continuation continuation, ResultTask completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    public static Continuation getContinuation(ExecutorTaskListener listener) {
        return listener.continuation;
    }

    public static ResultTask getCompletionSource(ExecutorTaskListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void cancel() {
        // Cancelling this listener is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(Task task) {
        ContinuationRunnable runnable = new ContinuationRunnable(this, task);
        // Any rejection thrown by the executor propagates to whoever reported completion.
        this.executor.execute(runnable);
    }
}

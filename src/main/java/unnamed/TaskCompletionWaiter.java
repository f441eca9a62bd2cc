/*
 * Lets a thread block until a task settles. Success, failure and cancellation each count down a
 * latch that starts at one, and await or awaitTimeout wait on it. The first callback releases
 * every waiter, and later callbacks have no effect.
 */
package unnamed;

import com.google.android.gms.tasks.zzac;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionWaiter implements TaskCompletionListener {

    public final CountDownLatch latch;

    public TaskCompletionWaiter(zzac source) {
        this.latch = new CountDownLatch(1);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any callback arrives.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }
}

/*
 * Static forwards to android.os.Trace async sections and counters, which need API 29. An async
 * section closes only when end receives the same name and cookie as begin.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceCompat {

    public static void beginAsyncSection(String method, int cookie) {
        Trace.beginAsyncSection(method, cookie);
    }

    public static void endAsyncSection(String method, int cookie) {
        Trace.endAsyncSection(method, cookie);
    }

    public static void setCounter(String counterName, int value) {
        Trace.setCounter(counterName, value);
    }
}

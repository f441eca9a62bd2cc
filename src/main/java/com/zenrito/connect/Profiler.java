package com.zenrito.connect;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralmedor.connect.util.ObjectUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Simple profiler; logs the milliseconds elapsed between calls for an object's class.
 * Call "start" before profiling the class / method / method chain, place breakpoints as needed, and stop with "end".
 */
public final class Profiler {
    @NonNull
    public static String TAG = "Profiler";

    public static final Map<String, ProfileEntry> profiles = Collections.synchronizedMap(new HashMap<String, ProfileEntry>());

    /**
     * Use this to switch on and off profiling
     */
    public static boolean DEBUG;

    public static class ProfileEntry {
        public long lastNanos;
        public String threadName;

        public void logElapsed(String className, String declaringClassName) {
            long currentNanos = System.nanoTime();
            if (DEBUG) {
                long el = currentNanos - lastNanos;
                long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(el);

                String log = String.format(className + ": %s: %s ms | thread: %s", declaringClassName, elapsedMillis, threadName);
                // Logs 100 ms or more as errors, 10 to 99 ms as warnings, and anything faster as
                // debug.
                if (elapsedMillis >= 100) {
                    Log.e(TAG, log);
                } else if (elapsedMillis >= 10) {
                    Log.w(TAG, log);
                } else {
                    Log.d(TAG, log);
                }
            }

            // The anchor advances even when DEBUG is off, so each logged value is the time since
            // the previous breakpoint.
            lastNanos = currentNanos;
        }
    }

    public static String getCallerMethodName() {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        // Index 4 is a fixed depth into the current thread's stack. A stack of four frames or
        // fewer yields the placeholder instead of throwing.
        if (stackTraces.length <= 4) {
            return "[method_not_found]";
        }

        return stackTraces[4].getMethodName();
    }

    /**
     * Use this method to create the starting time anchor. Breakpoints and "end" are ignored
     * until it has been called. Failure to call "end" keeps the entry stored.
     */
    public static void start(Object obj) {
        ProfileEntry profileEntry = new ProfileEntry();
        // The log reports the thread that called start, not the thread that reaches the
        // breakpoint.
        profileEntry.threadName = Thread.currentThread().getName();
        profileEntry.lastNanos = System.nanoTime();

        // The key is the class name, so all instances of one class share one entry. Calling start
        // again replaces the timing anchor.
        profiles.put(ObjectUtils.getHumanClassName(obj), profileEntry);
    }

    /**
     * Places a profiling breakpoint in the code
     */
    public static void breakpoint(@NonNull Object obj, String declaringClassName) {
        final ProfileEntry profileEntry = profiles.get(ObjectUtils.getHumanClassName(obj));
        if (profileEntry == null) {
            Log.w(TAG, String.format("%s could not be profiled. Did you call start()? Called from %s", ObjectUtils.getHumanClassName(obj), getCallerMethodName()));
            return;
        }

        profileEntry.logElapsed(ObjectUtils.getHumanClassName(obj), declaringClassName);
    }

    public static void end(@NonNull Object obj) {
        end(obj, getCallerMethodName());
    }

    /**
     * Stops use of breakpoints
     */
    public static void end(@NonNull Object obj, String declaringClassName) {
        if (!profiles.containsKey(ObjectUtils.getHumanClassName(obj))) {
            Log.w(TAG, String.format("%s could not be profiled. Did you call start()? Called from %s", ObjectUtils.getHumanClassName(obj), getCallerMethodName()));
            return;
        }

        final ProfileEntry profileEntry = profiles.get(ObjectUtils.getHumanClassName(obj));
        profileEntry.logElapsed(ObjectUtils.getHumanClassName(obj), declaringClassName);
        // Removing the entry means later breakpoints for this class only warn until start is
        // called again.
        profiles.remove(ObjectUtils.getHumanClassName(obj));
    }
}

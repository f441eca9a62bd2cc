/*
 * Static guard helpers that throw IllegalArgumentException, IllegalStateException or
 * NullPointerException when a check fails, plus a helper that runs an action only for a non-null
 * item.
 */
package com.ralmedor.core.util;

import androidx.annotation.Nullable;
import rx.functions.Action1;

/**
 * runtime check helpers.
 */
@SuppressWarnings("unused")
public final class Preconditions
{
    /**
     * String.format runs only when the check fails, so a passing check pays no formatting cost.
     */
    public static void checkArgument(boolean expression, String template, Object... replacements)
    {
        if (!expression) throw new IllegalArgumentException(String.format(template, replacements));
    }

    /**
     * Ensures that an object reference is not null.
     */
    public static <T> T checkNotNull(T reference)
    {
        // Calling getClass on null throws NullPointerException, so this call alone is the null
        // check.
        reference.getClass();
        return reference;
    }

    public static void checkState(boolean expression, String template, Object... replacements)
    {
        if (!expression) throw new IllegalStateException(String.format(template, replacements));
    }

    public static <T> void runIfNotNull(@Nullable T item, Action1<T> action1)
    {
        if (item != null)
            action1.call(item);
    }

    public static <T> T checkNotNull(T reference, String template, Object... replacements)
    {
        if (reference == null) throw new NullPointerException(String.format(template, replacements));
        return reference;
    }
}

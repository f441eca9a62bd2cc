package com.ralmedor.core.util.optional;

import androidx.annotation.Nullable;

/**
 * Both input and result may be null, so implementations must accept null and callers must expect
 * it back.
 */
public interface Function<F, T>
{
    /**
     * Returns the result of applying this function to {@code input}.
     */
    @Nullable
    T apply(@Nullable F input);

    /**
     * Indicates whether some other object is &quot;equal to&quot; this function.
     */
    @Override
    boolean equals(@Nullable Object object);
}

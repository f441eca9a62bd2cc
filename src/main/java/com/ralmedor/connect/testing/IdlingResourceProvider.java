package com.ralmedor.connect.testing;

import androidx.annotation.NonNull;

/**
 * Holds one counting listener that callers install with register, remove with unregister and read
 * with get.
 */
public interface IdlingResourceProvider {
    void register(@NonNull CountingIdlingResourceListener countingIdlingResourceListener);
    void unregister(@NonNull CountingIdlingResourceListener countingIdlingResourceListener);
    @NonNull CountingIdlingResourceListener get();
}

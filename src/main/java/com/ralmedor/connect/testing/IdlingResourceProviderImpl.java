package com.ralmedor.connect.testing;

import androidx.annotation.NonNull;

/**
 * Keeps one current listener, starting as the no-op EmptyResourceListener. register replaces it
 * outright, and unregister resets it to a fresh no-op only when handed the held listener. Through
 * these calls, get hands back a no-op listener rather than null.
 */
public class IdlingResourceProviderImpl implements IdlingResourceProvider {

    /**
     * Public and mutable, so code outside this class can also replace the listener directly.
     */
    public CountingIdlingResourceListener countingIdlingResourceListener = new EmptyResourceListener();

    @Override
    public void register(@NonNull CountingIdlingResourceListener countingIdlingResourceListener) {
        // @NonNull is not enforced at run time; this check rejects null with
        // IllegalStateException.
        if (countingIdlingResourceListener == null) throw new IllegalStateException();
        this.countingIdlingResourceListener = countingIdlingResourceListener;
    }

    @Override
    public void unregister(@NonNull CountingIdlingResourceListener countingIdlingResourceListener) {
        // Null is rejected before the identity test below, which uses ==, so an equal but distinct
        // listener leaves the held one in place.
        if (countingIdlingResourceListener == null) throw new IllegalStateException();
        // Unregistering the held listener restores the no-op listener instead of leaving the field null.
        if (this.countingIdlingResourceListener == countingIdlingResourceListener) {
            this.countingIdlingResourceListener = new EmptyResourceListener();
        }
    }

    @NonNull
    @Override
    public CountingIdlingResourceListener get() {
        return countingIdlingResourceListener;
    }

}

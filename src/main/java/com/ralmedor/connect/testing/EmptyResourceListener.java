package com.ralmedor.connect.testing;

/**
 * No-op listener: both counting calls do nothing, and get throws IllegalStateException because
 * there is no resource.
 */
public class EmptyResourceListener implements CountingIdlingResourceListener {

    @Override
    public void increment() {

    }

    @Override
    public void decrement() {

    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

}

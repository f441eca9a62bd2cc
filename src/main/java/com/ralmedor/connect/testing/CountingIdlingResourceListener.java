/*
 * Counts pending work up and down and returns the resource it wraps.
 */
package com.ralmedor.connect.testing;

public interface CountingIdlingResourceListener<IdlingResource> {
    void increment();
    void decrement();
    IdlingResource get();
}

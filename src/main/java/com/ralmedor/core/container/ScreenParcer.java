package com.ralmedor.core.container;

import android.os.Parcelable;

import flow.StateParceler;

/**
 * A {@link StateParceler} that passes {@link Parcelable} screens through unchanged.
 */
public final class ScreenParcer implements StateParceler
{

    @Override
    public Parcelable wrap(final Object key)
    {
        // Every key must be Parcelable, otherwise the cast throws ClassCastException.
        return (Parcelable) key;
    }

    @Override
    public Object unwrap(final Parcelable parcelable)
    {
        return parcelable;
    }
}

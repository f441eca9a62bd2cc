package com.ralmedor.core.util.optional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A value that may be absent. An absent Optional holds null; get() on it throws, orNull() gives
 * null and or(default) gives the default.
 */
public final class Optional<T> implements Serializable {

    private static final Optional<?> ABSENT = new Optional<>(null);

    @Nullable
    private final T reference;

    private Optional(@Nullable T reference) {
        this.reference = reference;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public static <T> Optional<T> of(@NonNull T reference) {
        if (reference == null) {
            throw new NullPointerException("Optional.of(null)");
        }
        return new Optional<>(reference);
    }

    public static <T> Optional<T> fromNullable(@Nullable T nullableReference) {
        return nullableReference == null ? Optional.<T>absent() : new Optional<>(nullableReference);
    }

    public boolean isPresent() {
        return reference != null;
    }

    @NonNull
    public T get() {
        if (reference == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return reference;
    }

    @NonNull
    public T or(@NonNull T defaultValue) {
        return reference != null ? reference : defaultValue;
    }

    @Nullable
    public T orNull() {
        return reference;
    }

    /** Applies the function to a present value; an absent value, or a null result, gives absent. */
    public <V> Optional<V> transform(@NonNull Function<? super T, V> function) {
        return reference == null ? Optional.<V>absent() : Optional.fromNullable(function.apply(reference));
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof Optional)) return false;
        Object other = ((Optional<?>) object).reference;
        return reference == null ? other == null : reference.equals(other);
    }

    @Override
    public int hashCode() {
        return reference == null ? 0x79a31aac : 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return reference == null ? "Optional.absent()" : "Optional.of(" + reference + ")";
    }
}

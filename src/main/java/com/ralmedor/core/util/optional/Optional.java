/*
 * Wraps a value that may be missing. One shared ABSENT instance stands for every missing value,
 * whatever T is, and every other instance holds a non-null reference, so presence is a null check.
 * of rejects null, and fromNullable maps null to ABSENT. transform gives ABSENT when either the
 * held value or the function's result is null.
 */
package com.ralmedor.core.util.optional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value that may be absent, for streams and JSON fields that can't carry null.
 */
public final class Optional<T> implements java.io.Serializable {
    /**
     * One instance serves every T because it holds no value.
     */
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
        // Fails at creation rather than at a later get().
        if (reference == null) throw new NullPointerException("Optional.of(null)");
        return new Optional<>(reference);
    }

    public static <T> Optional<T> fromNullable(@Nullable T reference) {
        return reference == null ? absent() : new Optional<>(reference);
    }

    public boolean isPresent() {
        return reference != null;
    }

    /** The value; throws when it is absent. */
    @NonNull
    public T get() {
        if (reference == null) throw new IllegalStateException("Optional.get() cannot be called on an absent value");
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

    public <V> Optional<V> transform(@NonNull Function<? super T, V> function) {
        // A null result from the function gives absent instead of throwing.
        return reference == null ? Optional.<V>absent() : fromNullable(function.apply(reference));
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Equality compares the held values, so any two absents are equal.
        return object instanceof Optional && java.util.Objects.equals(reference, ((Optional<?>) object).reference);
    }

    @Override
    public int hashCode() {
        // Absent hashes to a fixed constant, which keeps hashCode consistent with equals.
        return reference == null ? 0x79a31aac : reference.hashCode();
    }

    @Override
    public String toString() {
        return reference == null ? "Optional.absent()" : "Optional.of(" + reference + ")";
    }
}

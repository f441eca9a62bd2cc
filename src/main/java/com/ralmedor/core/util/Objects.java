package com.ralmedor.core.util;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Helper functions that can operate on any {@code Object}.
 */
@SuppressWarnings("unused")
public final class Objects
{
    /**
     * Determines whether two possibly-null objects are equal. Returns:
     * <p><ul>
     * <li>{@code true} if {@code a} and {@code b} are both null.
     * <li>{@code true} if {@code a} and {@code b} are both non-null and they are
     *     equal according to {@link Object#equals(Object)}.
     * <li>{@code false} in all other situations.
     * </ul><p>
     * <p/>
     * This assumes that any non-null objects passed to this function conform
     * to the {@code equals()} contract.
     */
    public static boolean equal(@Nullable Object a, @Nullable Object b)
    {
        // The identity check covers the both-null and same-instance cases before equals runs, so a
        // null a is never dereferenced.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Unchecked cast: T is not verified, so a wrong type argument fails only where the result is
     * used. A null object throws NullPointerException.
     */
    public static <T> Class<T> getClass(Object object) {
        return (Class<T>) object.getClass();
    }

    public static String getHumanClassName(Object object)
    {
        Class klass = getClass(object);
        String name = klass.getSimpleName();
        // A member class is prefixed with its declaring class, giving Outer.Inner. Top-level,
        // local and anonymous classes give the plain simple name.
        return (klass.isMemberClass() ? (klass.getDeclaringClass().getSimpleName() + '.') + name : name);
    }

    /**
     * Generates a hash code for multiple values. The generated hash code is
     * compatible with the {@link java.util.List#hashCode} method.
     */
    public static int hashCode(@Nullable Object... objects)
    {
        // Matches List.hashCode for the same elements. A null array gives 0, and calling with no
        // arguments hashes an empty array, giving 1.
        return Arrays.hashCode(objects);
    }

    /**
     * Throws NullPointerException if {@code reference} parameter is null.
     *
     * @return reference
     * @throws NullPointerException if reference is null
     */
    public static <T> T requireNonNull(final T reference, final String message)
    {
        if (reference == null)
        {
            throw new NullPointerException(message);
        }
        return reference;
    }
}

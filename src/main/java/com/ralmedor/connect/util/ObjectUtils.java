package com.ralmedor.connect.util;

import androidx.annotation.Nullable;

import com.ralmedor.core.util.Objects;

/**
 * Each method forwards its arguments unchanged to the matching method in
 * com.ralmedor.core.util.Objects; new code can call that class directly.
 */
public final class ObjectUtils {
    @Deprecated
    public static <T> Class<T> getClass(Object object) {
        return Objects.getClass(object);
    }

    @Deprecated
    public static String getHumanClassName(Object instance) {
        return Objects.getHumanClassName(instance);
    }

    @Deprecated
    public static int hashCode(@Nullable Object... objects) {
        return Objects.hashCode(objects);
    }

    @Deprecated
    public static <T> T requireNonNull(T object, String objectName) {
        return Objects.requireNonNull(object, objectName);
    }

    @Deprecated
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return Objects.equal(a, b);
    }
}

/*
 * Static null, argument and state checks plus a run-if-not-null helper, all deprecated, with no
 * state and no required call order; each returns or throws exactly as the core Preconditions class
 * does.
 */
package com.ralmedor.connect.util;

import rx.functions.Action1;

/**
 * Every method passes its arguments unchanged to com.ralmedor.core.util.Preconditions, so message
 * formatting and the exceptions thrown are whatever that class defines.
 */
public final class Preconditions {

    @Deprecated
    public static <T> T checkNotNull(T reference) {
        // Returning the reference lets a caller check and assign in one expression.
        return com.ralmedor.core.util.Preconditions.checkNotNull(reference);
    }

    @Deprecated
    public static <T> T checkNotNull(T reference, String errorMessageTemplate,
                                     Object... errorMessageArgs) {
        // The args array is passed as a single array, so Java does not wrap it again as one vararg
        // element.
        return com.ralmedor.core.util.Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArgs);
    }

    @Deprecated
    public static void checkArgument(boolean expression, String errorMessageTemplate,
                                     Object... errorMessageArgs) {
        com.ralmedor.core.util.Preconditions.checkArgument(expression, errorMessageTemplate, errorMessageArgs);
    }

    @Deprecated
    public static void checkState(boolean expression, String errorMessageTemplate,
                                  Object... errorMessageArgs) {
        com.ralmedor.core.util.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    @Deprecated
    public static <T> void runIfNotNull(T object, Action1<T> action) {
        // The action is an RxJava 1 Action1, which the core class is given unchanged.
        com.ralmedor.core.util.Preconditions.runIfNotNull(object, action);
    }
}
